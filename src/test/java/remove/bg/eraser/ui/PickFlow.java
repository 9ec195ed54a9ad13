package remove.bg.eraser.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Function;
import org.junit.Assert;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import remove.bg.eraser.AppStart;
import remove.bg.eraser.widget.CustomTitleBar;

/**
 * Test helper: runs the program from its start through a main tile and the picker (PictureSelector) with a
 * picture made here, and the steps the editors' tests share (the picked picture, the hand-on file, waiting).
 */
public final class PickFlow {
    private PickFlow() {
    }

    /** A rectangle of the given colour (width/4..3width/4, height/4..3height/4) on a white background. */
    public static Bitmap picture(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setColor(color);
        canvas.drawRect(width / 4f, height / 4f, width * 3 / 4f, height * 3 / 4f, paint);
        return bitmap;
    }

    public static byte[] png(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** Puts the picture into the media store (the picker hands its content Uri on). */
    public static Uri insertIntoMediaStore(Bitmap bitmap) {
        Application app = RuntimeEnvironment.getApplication();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "shape.png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri uri = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        byte[] png = png(bitmap);
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(png));
        return uri;
    }

    /** The file the editors hand their picture on through (cacheDir/img_temp.png, as saveBitmapToFile writes it). */
    public static File tempFile() {
        return new File(RuntimeEnvironment.getApplication().getCacheDir(), "img_temp.png");
    }

    /** Writes bitmap where the editors and the result screens read it. */
    public static void writeTemp(Bitmap bitmap) throws Exception {
        try (FileOutputStream out = new FileOutputStream(tempFile())) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Lets background jobs post to the main looper until done holds (at most ~10 s). */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(200);
            idle();
        }
        idle();
    }

    /**
     * Launcher -> main, a tap on the tile, the picture picked in the picker (in the app's skin) through its own
     * result path; returns the intent the pick starts, which carries the picture's uri as "path".
     */
    public static Intent pickFromMain(Function<MainActivity, View> tile, Bitmap bitmap) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<Activity> screens = AppStart.launch(2);
        MainActivity main = (MainActivity) screens.get(1);
        Uri uri = insertIntoMediaStore(bitmap);
        // The picker's double-click guard keeps its last time in a static across tests, while the clock restarts
        // (a device starts each run in a fresh process).
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", -1000L);
        tile.apply(main).performClick();
        idle();
        Intent pickerIntent = shadowOf(app).getNextStartedActivity();
        FragmentActivity picker = (FragmentActivity) Robolectric.buildActivity(
                Class.forName(pickerIntent.getComponent().getClassName()).asSubclass(Activity.class), pickerIntent).setup().get();
        idle();
        // The picker opens in the app's skin.
        Assert.assertNotNull(findView(picker.getWindow().getDecorView(), CustomTitleBar.class));
        PictureCommonFragment fragment = null;
        for (Fragment f : picker.getSupportFragmentManager().getFragments()) {
            if (f instanceof PictureCommonFragment) fragment = (PictureCommonFragment) f;
        }
        LocalMedia media = LocalMedia.create();
        media.setPath(uri.toString());
        media.setMimeType("image/png");
        media.setWidth(bitmap.getWidth());
        media.setHeight(bitmap.getHeight());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        fragment.onResultEvent(result);
        idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        Assert.assertEquals(uri.toString(), opened.getStringExtra("path"));
        // The picker's own permission request is left behind.
        shadowOf(app).clearNextStartedActivities();
        return opened;
    }

    /** A one-finger stroke on v through the given points (x0, y0, x1, y1, ...). */
    public static void stroke(View v, float... xy) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, xy[0], xy[1], 0));
        for (int i = 2; i < xy.length; i += 2) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, xy[i], xy[i + 1], 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + xy.length, MotionEvent.ACTION_UP, xy[xy.length - 2], xy[xy.length - 1], 0));
    }

    static <T extends View> T findView(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = findView(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
