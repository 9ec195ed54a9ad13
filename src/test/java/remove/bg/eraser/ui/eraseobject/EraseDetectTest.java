/*
 * Tests of the erase screen's tap detection and of its two erase paths, each on a 300x200 blue
 * picture opened by EraseFlow.open. Each test drives a path until a model or server step fails,
 * then assertErrorPath checks the error toast, that loading is gone and that the picture is
 * unchanged. Some tests first set the view model's output tensor, or post a mask into its live
 * data, so the path starts past the steps that would fail earlier.
 */
package remove.bg.eraser.ui.eraseobject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ai.onnxruntime.OnnxTensor;
import ai.onnxruntime.OrtEnvironment;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import background.remover.eraser.removeobjects.retouch.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import remove.bg.eraser.ui.PickFlow;
import unnamed.ClickGuard;

/**
 * Tap detection and the two erase paths run until the placeholder models (R.raw.a,
 * b, c) or the hidden server address, then take the code's error path.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EraseDetectTest {
    /**
     * ClickGuard's static lastClickTime is set to -1000 before every tap, so no earlier click in
     * the run carries over. Down and up at one point 50 ms apart make a tap rather than a drag.
     */
    private static void tap(View v, float x, float y) {
        ReflectionHelpers.setStaticField(ClickGuard.class, "lastClickTime", -1000L);
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Waits for the error toast; checks the loading is gone and the picture is the same. */
    private static void assertErrorPath(EraseObjectActivity a, Bitmap source, int message) throws Exception {
        // The toast marks that the failing step was handled, so the wait is on the toast and not
        // on the dialog.
        PickFlow.idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(a.getString(message), ShadowToast.getTextOfLatestToast());
        assertFalse(a.getLoadDialog().isShowing());
        // assertSame requires the very same Bitmap object, so a failed erase has not replaced the
        // picture.
        assertSame(source, a.sourceBitmap);
        assertFalse(a.imageChanged);
    }

    @Test
    public void aTapDetectsUntilTheEncoderModelThenShowsTheError() throws Exception {
        EraseObjectActivity a = EraseFlow.open(PickFlow.picture(300, 200, Color.BLUE));
        Bitmap source = a.sourceBitmap;
        View view = a.getBinding().imageGestureView;
        // A tap at the view's centre lands inside the fitted picture.
        tap(view, view.getWidth() / 2f, view.getHeight() / 2f);
        PickFlow.idle();
        assertErrorPath(a, source, R.string.str_error);
        // With no encoder output, the failed tap leaves no point behind.
        assertTrue(a.getViewModel().points.isEmpty());
    }

    @Test
    public void aTapMapsToThePaddedImageAndStopsAtTheDecoderModel() throws Exception {
        EraseObjectActivity a = EraseFlow.open(PickFlow.picture(300, 200, Color.BLUE));
        Bitmap source = a.sourceBitmap;
        // stands for the encoder's output of this picture (the encoder model is a placeholder)
        a.getViewModel().setOutputTensor(OnnxTensor.createTensor(OrtEnvironment.getEnvironment(), new float[] {0f}));
        View view = a.getBinding().imageGestureView;
        // the 1024 x 1024 copy is fitted into the view: a tap at a quarter of the fitted square maps to 256
        float side = Math.min(view.getWidth(), view.getHeight());
        tap(view, (view.getWidth() - side) / 2 + side / 4, (view.getHeight() - side) / 2 + side * 3 / 4);
        PickFlow.idle();
        assertErrorPath(a, source, R.string.str_error);
        assertEquals(1, a.getViewModel().points.size());
        assertEquals(256f, a.getViewModel().points.get(0).x, 4f);
        assertEquals(768f, a.getViewModel().points.get(0).y, 4f);
    }

    @Test
    public void aDetectedMaskOffersRemovalWhichStopsAtTheInpaintingModel() throws Exception {
        EraseObjectActivity a = EraseFlow.open(PickFlow.picture(300, 200, Color.BLUE));
        Bitmap source = a.sourceBitmap;
        // the decoder's mask in the padded 1024 frame, posted where startSAM posts it
        Bitmap detected = Bitmap.createBitmap(1024, 1024, Bitmap.Config.ARGB_8888);
        new android.graphics.Canvas(detected).drawRect(400, 400, 600, 600, new android.graphics.Paint());
        // postValue delivers on the main looper, so the idle below is needed before the buttons
        // are checked.
        a.getViewModel().getHintLive().postValue(detected);
        PickFlow.idle();
        assertEquals(View.VISIBLE, a.getBinding().removeButton.getVisibility());
        assertEquals(View.VISIBLE, a.getBinding().toggleModeGroup.getVisibility());
        a.getBinding().removeButton.performClick();
        // Loading shows as soon as remove is clicked, before the failure ends it.
        assertTrue(a.getLoadDialog().isShowing());
        assertErrorPath(a, source, R.string.str_error);
    }

    @Test
    public void fastEraseOfABrushedMaskStopsAtTheInpaintingModel() throws Exception {
        EraseObjectActivity a = EraseFlow.open(PickFlow.picture(300, 200, Color.BLUE));
        Bitmap source = a.sourceBitmap;
        // The brush tool is picked and the surface given before the stroke, because the mask view
        // only draws once ready.
        a.getBinding().llBrush.performClick();
        EraseFlow.giveSurface(a);
        PickFlow.stroke(a.getBinding().maskDrawView, 50, 100, 100, 100, 150, 100);
        PickFlow.idle();
        a.getBinding().removeButton.performClick();
        assertErrorPath(a, source, R.string.str_error);
        // the screen stays usable: the strokes are kept for another try
        assertEquals(2, a.getBinding().maskDrawView.getDrawSteps().size());
    }

    @Test
    public void preciseEraseStopsAtTheHiddenServerStrings() throws Exception {
        EraseObjectActivity a = EraseFlow.open(PickFlow.picture(300, 200, Color.BLUE));
        Bitmap source = a.sourceBitmap;
        a.getBinding().llBrush.performClick();
        EraseFlow.giveSurface(a);
        PickFlow.stroke(a.getBinding().maskDrawView, 50, 100, 100, 100, 150, 100);
        PickFlow.idle();
        // Picking precise mode sets lastState to 1, and removal then takes the server path instead
        // of the local model.
        a.findViewById(R.id.preciseButton).performClick();
        PickFlow.idle();
        assertEquals(1, a.lastState);
        // The toast from switching modes is cleared, so only the error toast can satisfy
        // assertErrorPath.
        ShadowToast.reset();
        a.getBinding().removeButton.performClick();
        assertErrorPath(a, source, R.string.str_error);
    }
}
