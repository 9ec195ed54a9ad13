package remove.bg.eraser.ui.eraseobject;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.SurfaceTexture;
import android.view.View;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import remove.bg.eraser.ui.PickFlow;

/** Test helper: runs the program from its start to the erase screen with a picked picture made here. */
final class EraseFlow {
    private EraseFlow() {
    }

    /** Opens the erase screen from the start and waits until the picture is decoded. */
    static EraseObjectActivity open(Bitmap bitmap) throws Exception {
        Intent intent = PickFlow.pickFromMain(main -> main.binding.flEraseObject, bitmap);
        EraseObjectActivity activity = Robolectric.buildActivity(EraseObjectActivity.class, intent).setup().get();
        PickFlow.idleUntil(() -> activity.sourceBitmap != null && activity.resultBitmap != null);
        return activity;
    }

    /** Hands the DisplayView its SurfaceTexture, as the platform does once the view is attached. */
    static void giveSurface(EraseObjectActivity activity) throws InterruptedException {
        View view = activity.getBinding().maskDisplayView;
        activity.getBinding().maskDisplayView.getSurfaceTextureListener()
                .onSurfaceTextureAvailable(new SurfaceTexture(false), view.getWidth(), view.getHeight());
        PickFlow.idleUntil(() -> activity.getBinding().maskDrawView.ready);
    }

    /** Draws one frame of the screen, as the device does after invalidate. */
    static void frame(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    /** Empties the record of started activities. */
    static void drain() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
    }
}
