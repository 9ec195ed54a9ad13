/*
 * Robolectric tests reach RemoveBackgroundActivity through the main screen's replace-background
 * tile, then build it with the intent that tap produced. The mask display view gets no real
 * surface under Robolectric, so open() calls its surface listener with a 400x400 surface, and the
 * draw view becomes ready only after that. Strokes are fed through PickFlow.stroke in view
 * coordinates, and Next writes the cut-out to the temp file that the tests decode. Its sizes
 * follow from the 2:1 scale between the 400-wide view and the 200x100 picture, which turns each
 * view point (x, y) into image point (x/2, y/2).
 */
package remove.bg.eraser.ui.replacebg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.view.KeyEvent;
import com.alexvasilkov.gestures.views.GestureImageView;
import java.time.Duration;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import background.remover.eraser.removeobjects.retouch.databinding.ActivityReplaceBackgroundBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import remove.bg.eraser.ui.PickFlow;
import unnamed.MiscUtils;
import unnamed.RatioState;

/** The manual cut-out: main tile "replace background", a picked picture, brush, next. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RemoveBackgroundActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** From the start to the manual editor with a 200x100 picture, its display surface given (400x400). */
    private RemoveBackgroundActivity open() throws Exception {
        Intent intent = PickFlow.pickFromMain(main -> main.binding.flReplaceBackground, PickFlow.picture(200, 100, Color.BLUE));
        assertEquals(RemoveBackgroundActivity.class.getName(), intent.getComponent().getClassName());
        RemoveBackgroundActivity activity = Robolectric.buildActivity(RemoveBackgroundActivity.class, intent).setup().get();
        PickFlow.idleUntil(() -> activity.getEditBitmap() != null && activity.getOriginalBitmap() != null);
        // Without this call maskDrawView.ready is never set and the wait below would not end.
        activity.binding.maskDisplayView.getSurfaceTextureListener()
                .onSurfaceTextureAvailable(new SurfaceTexture(false), 400, 400);
        PickFlow.idleUntil(() -> activity.binding.maskDrawView.ready);
        // Drops the activities started by the pick flow, so later peek and get calls see only what
        // the editor starts.
        shadowOf(app).clearNextStartedActivities();
        return activity;
    }

    /** Lets the screen draw once, as the platform does after each touch. */
    private static void draw(View v) {
        // The bitmap drawn into is thrown away; only what drawing does to the view counts.
        v.draw(new Canvas(Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void openedWithoutAPictureTheScreenCloses() throws Exception {
        // Built with no intent, there is no picture to load and the screen finishes.
        RemoveBackgroundActivity a = Robolectric.buildActivity(RemoveBackgroundActivity.class).setup().get();
        PickFlow.idle();
        assertTrue(a.isFinishing());
    }

    @Test
    public void brushStrokeThenNextCutsOutThePictureUnderTheStroke() throws Exception {
        RemoveBackgroundActivity activity = open();
        ActivityReplaceBackgroundBinding b = activity.binding;
        assertEquals(200, activity.getEditBitmap().getWidth());
        assertSame(activity.getEditBitmap(), b.maskDrawView.srcBitmap);
        // The 200x100 picture fitted to the 400-wide view scales by 2, which gives the 400x200
        // draw view.
        assertEquals(400, b.maskDrawView.getWidth());
        assertEquals(200, b.maskDrawView.getHeight());
        b.llBrush.performClick();
        assertEquals(View.VISIBLE, b.llBrushSize.getVisibility());
        // Progress 100 is stored as a brush size of 40 view pixels, which is 20 image pixels and
        // matches the 20 rows of the cut below.
        b.seekbarBrushSize.setProgress(100);
        assertEquals(40, MiscUtils.sharedPreferences.getInt("sp_brush_size", 0));

        PickFlow.stroke(b.maskDrawView, 40, 100, 120, 100, 200, 100, 280, 100, 360, 100);
        PickFlow.idle();
        draw(b.maskDrawView);
        b.flNext.performClick();
        // Next cuts and starts the next screen asynchronously, so the test waits until an activity
        // has been started.
        PickFlow.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ReplaceBackgroundActivity.class.getName(), next.getComponent().getClassName());
        // The original-size extras carry the whole picture's 200x100, not the size of the cropped
        // cut.
        assertEquals(200, next.getIntExtra("originalW", 0));
        assertEquals(100, next.getIntExtra("originalH", 0));
        Bitmap cut = BitmapFactory.decodeFile(PickFlow.tempFile().getAbsolutePath());
        // The 40 px stroke at view y 100 from x 40 to 360 is image rows 40..60, columns 10..190 (round caps).
        assertEquals(180, cut.getWidth());
        assertEquals(20, cut.getHeight());
        // Kept under the stroke with the brush colour's alpha (0xcc, DST_IN), transparent outside it.
        assertEquals(0xcc0000ff, cut.getPixel(90, 10));
        // Cut (10,10) is image (20,50), left of the blue rectangle that starts at image column 50,
        // so it is white; cut (90,10) is image (100,50), inside it. Cut (0,0) is image (10,40),
        // the bounding-box corner outside the round cap, so it is transparent.
        assertEquals(0xccffffff, cut.getPixel(10, 10));
        assertEquals(0, cut.getPixel(0, 0));
        assertTrue(activity.isFinishing());

        // The background editor the program opens shows that cut-out as its sticker.
        ReplaceBackgroundActivity editor = Robolectric.buildActivity(ReplaceBackgroundActivity.class, next).setup().get();
        PickFlow.idleUntil(() -> !editor.binding.stickerView.stickers.isEmpty());
        assertEquals(180, editor.binding.stickerView.currentSticker.bitmap.getWidth());
        assertEquals("200:100", RatioState.ratioLabel);
    }

    @Test
    public void undoRedoAndEraserFollowTheMaskSteps() throws Exception {
        RemoveBackgroundActivity activity = open();
        ActivityReplaceBackgroundBinding b = activity.binding;
        // With no mask drawn Next has nothing to cut, so the load dialog is not shown.
        b.flNext.performClick();
        assertFalse(activity.getLoadDialog().isShowing());

        b.llBrush.performClick();
        b.seekbarBrushSize.setProgress(100);
        // After one stroke undo is enabled; undo empties the steps and redo brings back the two
        // steps that stroke recorded.
        PickFlow.stroke(b.maskDrawView, 40, 100, 200, 100, 360, 100);
        PickFlow.idle();
        assertTrue(b.ivFallback.isEnabled());
        b.ivFallback.performClick();
        PickFlow.idle();
        assertEquals(0, b.maskDrawView.getDrawSteps().size());
        assertFalse(b.ivFallback.isEnabled());
        assertTrue(b.ivForward.isEnabled());
        b.ivForward.performClick();
        PickFlow.idle();
        assertEquals(2, b.maskDrawView.getDrawSteps().size());

        b.llEraser.performClick();
        assertEquals(View.VISIBLE, b.llEraserSize.getVisibility());
        assertEquals(View.INVISIBLE, b.llBrushSize.getVisibility());
        // Progress 50 is stored as an eraser size of 22.
        b.seekbarEraserSize.setProgress(50);
        assertEquals(22, MiscUtils.sharedPreferences.getInt("sp_eraser_size", 0));
        // A vertical eraser stroke at view x 200 is image column 100, which is cut column 90
        // because the cut starts at image column 10. That column turns transparent while cut
        // column 60 stays blue.
        PickFlow.stroke(b.maskDrawView, 200, 60, 200, 100, 200, 140);
        PickFlow.idle();
        draw(b.maskDrawView);
        b.flNext.performClick();
        PickFlow.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Bitmap cut = BitmapFactory.decodeFile(PickFlow.tempFile().getAbsolutePath());
        assertEquals(180, cut.getWidth());
        assertEquals(0, cut.getPixel(90, 10));
        assertEquals(0xcc0000ff, cut.getPixel(60, 10));
    }

    @Test
    public void lassoCutsOutTheClosedArea() throws Exception {
        RemoveBackgroundActivity activity = open();
        ActivityReplaceBackgroundBinding b = activity.binding;
        b.llLasso.performClick();
        assertEquals(View.INVISIBLE, b.llBrushSize.getVisibility());
        PickFlow.stroke(b.maskDrawView, 100, 50, 300, 50, 300, 50, 300, 150, 300, 150, 100, 150, 100, 150, 100, 60, 100, 60);
        PickFlow.idle();
        draw(b.maskDrawView);
        b.flNext.performClick();
        PickFlow.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Bitmap cut = BitmapFactory.decodeFile(PickFlow.tempFile().getAbsolutePath());
        // The closed path over view (100,50)-(300,150) is the picture's blue rectangle (50,25)-(150,75).
        assertEquals(100, cut.getWidth());
        assertEquals(50, cut.getHeight());
        // The closed area lies wholly inside the blue rectangle, so both the corner and the centre
        // of the cut are blue with alpha 0xcc.
        assertEquals(0xcc0000ff, cut.getPixel(0, 0));
        assertEquals(0xcc0000ff, cut.getPixel(50, 25));
    }

    /**
     * Tap-to-select: FeatureFlags.isNewDrawMaskEnabled() is a constant true, so imageBefore stays invisible and
     * the user cannot reach it; its tap listener is still installed, and the tap is handed to the gesture view.
     */
    @Test
    public void tapMapsToThePaddedPictureAndStopsAtTheHiddenSessionNames() throws Exception {
        RemoveBackgroundActivity activity = open();
        GestureImageView view = activity.binding.imageBefore;
        // Zoom on, rotation off: the settings as the screen sets them.
        assertTrue(view.getController().getSettings().isZoomEnabled());
        assertFalse(view.getController().getSettings().isRotationEnabled());
        // A single-point stroke is a tap at the view's centre.
        PickFlow.stroke(view, view.getWidth() / 2f, view.getHeight() / 2f);
        // Moves the main looper clock on by a second so that tap handling waiting on a delay can
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.getLoadDialog().isShowing());
        // The tap's work runs as the view model's job, and the assertions wait until it has
        // completed.
        PickFlow.idleUntil(() -> activity.getViewModel().getJob() != null && activity.getViewModel().getJob().isCompleted());
        // The view's centre is the centre of the 1024x1024 padded copy.
        PointF point = activity.getViewModel().getPoints().get(0);
        // The tap point is stored in the padded copy's coordinates, where the view centre maps to
        // (512,512), within 3 pixels.
        assertEquals(512f, point.x, 3f);
        assertEquals(512f, point.y, 3f);
        assertTrue(activity.getLoadDialog().isShowing());
        // The job ends with no preview; the load dialog stays up until the user backs out of it.
        assertNull(activity.getViewModel().getPreviewLiveData().getValue());
        assertNull(activity.getPreviewBitmap());

        // A back key down and up on the dialog closes it, and the activity stays open.
        activity.getLoadDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.getLoadDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        PickFlow.idle();
        assertFalse(activity.getLoadDialog().isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backAsksBeforeLeaving() throws Exception {
        RemoveBackgroundActivity activity = open();
        // The toolbar back button asks first, like the system back press in the other screens.
        activity.binding.ivBack.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        PickFlow.idle();
        assertTrue(activity.isFinishing());
    }
}
