package remove.bg.eraser.ui.replacebg;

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
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import remove.bg.eraser.AppStart;
import remove.bg.eraser.ui.MainActivity;

/** Test helper: runs the program from its start into the replace-background screens with pictures made here. */
final class ReplaceFlow {
    private ReplaceFlow() {
    }

    /** A blue rectangle (w/4..3w/4, h/4..3h/4) on a white background. */
    static Bitmap picture(int w, int h) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setColor(Color.BLUE);
        canvas.drawRect(w / 4f, h / 4f, w * 3 / 4f, h * 3 / 4f, paint);
        return bitmap;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Lets background jobs post to the main looper until done holds (at most ~10 s). */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(200);
            idle();
        }
        idle();
    }

    /** Launcher -> main, the "replace background" tile, the picture picked in the picker; returns the intent the pick starts. */
    static Intent pickFromMain(Bitmap bitmap) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<Activity> screens = AppStart.launch(2);
        MainActivity main = (MainActivity) screens.get(1);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "shape.png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri uri = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        byte[] png = png(bitmap);
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(png));
        // the picker's double-click guard is static: a device starts each run in a fresh process
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", -1000L);
        main.binding.flReplaceBackground.performClick();
        idle();
        Intent pickerIntent = shadowOf(app).getNextStartedActivity();
        FragmentActivity picker = (FragmentActivity) Robolectric.buildActivity(
                Class.forName(pickerIntent.getComponent().getClassName()).asSubclass(Activity.class), pickerIntent).setup().get();
        idle();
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
        return shadowOf(app).getNextStartedActivity();
    }

    static byte[] png(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** The file the cut-out and the composed picture are handed on through (cacheDir/img_temp.png). */
    static File tempFile() {
        return new File(RuntimeEnvironment.getApplication().getCacheDir(), "img_temp.png");
    }

    /** Writes bitmap where the editor and the result screen read it. */
    static void writeTemp(Bitmap bitmap) throws Exception {
        try (FileOutputStream out = new FileOutputStream(tempFile())) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** A one-finger stroke on v through the given points (x0, y0, x1, y1, ...). */
    static void stroke(View v, float... xy) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, xy[0], xy[1], 0));
        for (int i = 2; i < xy.length; i += 2) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, xy[i], xy[i + 1], 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + xy.length, MotionEvent.ACTION_UP, xy[xy.length - 2], xy[xy.length - 1], 0));
    }
}
