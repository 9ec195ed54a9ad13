package remove.bg.eraser.ui.enhancement;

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
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Assert;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import remove.bg.eraser.AppStart;
import remove.bg.eraser.ui.MainActivity;

/** Test helper: runs the program from its start to the enhance screen with a picked image made here. */
final class EnhanceFlow {
    private EnhanceFlow() {
    }

    /** A red rectangle on a white background, w x h. */
    static Bitmap picture(int w, int h) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        canvas.drawRect(w / 4f, h / 4f, w * 3 / 4f, h * 3 / 4f, paint);
        return bitmap;
    }

    /** Puts the picture into the media store (the picker hands its content Uri on). */
    static Uri insertIntoMediaStore(Bitmap bitmap) {
        Application app = RuntimeEnvironment.getApplication();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "shape.png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri uri = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        byte[] png = out.toByteArray();
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(png));
        return uri;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Lets the main looper run until done holds (work on Dispatchers.IO runs on real threads), at most 10 s. */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        idle();
    }

    /** The enhance screen as the picker's callback opens it, from the program's start. */
    static ImageEnhancementActivity openEnhance(Bitmap picked) throws Exception {
        Intent intent = pickFromMain(picked);
        Assert.assertEquals(ImageEnhancementActivity.class.getName(), intent.getComponent().getClassName());
        ImageEnhancementActivity activity = Robolectric.buildActivity(ImageEnhancementActivity.class, intent).setup().get();
        await(() -> activity.bitmap != null);
        return activity;
    }

    /**
     * The result screen as the enhance screen opens it (extra "beforePath" = the picked image), with the
     * enhanced image written where saveBitmapToFile writes it (cacheDir/img_temp.png).
     */
    static ImageEnhancementResultActivity openResult(Bitmap before, Bitmap enhanced) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (FileOutputStream out = new FileOutputStream(new File(app.getCacheDir(), "img_temp.png"))) {
            enhanced.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Bundle bundle = new Bundle();
        bundle.putString("beforePath", insertIntoMediaStore(before).toString());
        Intent intent = new Intent(app, ImageEnhancementResultActivity.class);
        intent.putExtras(bundle);
        ImageEnhancementResultActivity activity = Robolectric.buildActivity(ImageEnhancementResultActivity.class, intent).setup().get();
        await(() -> activity.outputBitmap != null);
        return activity;
    }

    /** Launcher -> main, tap the "enhance" tile, pick the picture in the picker; returns the next started intent. */
    static Intent pickFromMain(Bitmap bitmap) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<Activity> screens = AppStart.launch(2);
        MainActivity main = (MainActivity) screens.get(1);
        Uri uri = insertIntoMediaStore(bitmap);
        // The picker's double-click guard keeps its last time in a static across tests, while the clock restarts.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        main.binding.flImageEnhancement.performClick();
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
        Intent opened = shadowOf(app).getNextStartedActivity();
        // The picker's own permission request is left behind.
        shadowOf(app).clearNextStartedActivities();
        return opened;
    }
}
