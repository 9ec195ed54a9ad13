/*
 * Tests of the rules the erase tools rest on, each on a 300x200 blue picture with a ready mask
 * surface where drawing is needed. The lasso fills the closed region as a single step that one
 * undo removes. A new stroke drops redo, and a one-point tap adds no step. The brush size bar maps
 * its progress onto a dp range and stores the size. The auto tool brings back the gesture view,
 * and before/after shows its preview only while held.
 */
package remove.bg.eraser.ui.eraseobject;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import com.cynelix.cutout.widget.MaskView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import remove.bg.eraser.ui.PickFlow;
import unnamed.DisplayUtils;
import unnamed.MiscUtils;

/** The rules the erase tools rest on: the lasso's region and its undo, the size bars, the auto tool and before/after. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EraseToolRulesTest {
    @Test
    public void lassoFillsTheClosedRegionAndOneUndoTakesItBack() throws Exception {
        EraseObjectActivity a = EraseFlow.open(PickFlow.picture(300, 200, Color.BLUE));
        a.getBinding().llLasso.performClick();
        EraseFlow.giveSurface(a);
        MaskView mask = a.getBinding().maskDrawView;
        // The lasso runs round the square from 40 to 160 and ends at (40,41), one pixel from its
        // start, which closes the region.
        PickFlow.stroke(mask, 40, 40, 160, 40, 160, 160, 40, 160, 40, 41);
        PickFlow.idle();
        // Two frames are drawn, so the filled region is in place and the outline has been dropped
        // before the steps are counted.
        EraseFlow.frame(a);
        EraseFlow.frame(a);
        // the dashed outline is dropped once the filled region is drawn
        assertEquals(1, mask.getDrawSteps().size());
        assertEquals(mask.maskColor, mask.getBitmap().getPixel(100, 100));
        // x 190 lies outside the square, so that pixel stays clear.
        assertEquals(0, mask.getBitmap().getPixel(190, 100));
        a.getBinding().ivFallback.performClick();
        PickFlow.idle();
        assertEquals(0, mask.getDrawSteps().size());
        // With no steps left, the remove button is hidden again.
        assertEquals(View.INVISIBLE, a.getBinding().removeButton.getVisibility());
    }

    @Test
    public void aNewStrokeDropsRedoAndATapLeavesUndoWhole() throws Exception {
        EraseObjectActivity a = EraseFlow.open(PickFlow.picture(300, 200, Color.BLUE));
        a.getBinding().llBrush.performClick();
        EraseFlow.giveSurface(a);
        MaskView mask = a.getBinding().maskDrawView;
        // Two strokes, then an undo, then a new stroke: the count is 2 + 2 = 4 steps, and the
        // pending redo is dropped.
        PickFlow.stroke(mask, 50, 60, 100, 60, 150, 60);
        PickFlow.stroke(mask, 50, 100, 100, 100, 150, 100);
        a.getBinding().ivFallback.performClick();
        PickFlow.stroke(mask, 50, 140, 100, 140, 150, 140);
        PickFlow.idle();
        assertEquals(4, mask.getDrawSteps().size());
        assertEquals(0, mask.getFallBackDrawSteps().size());
        // A stroke of one point is a tap and adds no draw step.
        PickFlow.stroke(mask, 100, 30);
        PickFlow.idle();
        assertEquals(4, mask.getDrawSteps().size());
        // Undo then removes the y 140 stroke, which shows the tap did not split the undo history.
        a.getBinding().ivFallback.performClick();
        PickFlow.idle();
        EraseFlow.frame(a);
        assertEquals(2, mask.getDrawSteps().size());
        assertEquals(mask.maskColor, mask.getBitmap().getPixel(100, 60));
        assertEquals(0, mask.getBitmap().getPixel(100, 140));
    }

    @Test
    public void theSizeBarSetsTheBrushAndStoresItWhenLetGo() throws Exception {
        EraseObjectActivity a = EraseFlow.open(PickFlow.picture(300, 200, Color.BLUE));
        a.getBinding().llBrush.performClick();
        PickFlow.idle();
        SeekBar bar = a.getBinding().seekbarBrushSize;
        // The bar covers brush sizes from 4 dp to 40 dp, in pixels.
        int min = DisplayUtils.dpToPx(a, 4f);
        int max = DisplayUtils.dpToPx(a, 40f);
        long t = SystemClock.uptimeMillis();
        float y = bar.getHeight() / 2f;
        // A drag from the left edge of the track to its right edge takes progress to 100. The size
        // is stored once the touch is let go.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.getPaddingLeft() + 1, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, bar.getWidth() - bar.getPaddingRight(), y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, bar.getWidth() - bar.getPaddingRight(), y, 0));
        PickFlow.idle();
        assertEquals(100, bar.getProgress());
        assertEquals(max, a.getBinding().maskDrawView.brushSize);
        assertEquals(max, MiscUtils.sharedPreferences.getInt("sp_brush_size", 0));
        // The size is linear in progress: 50 gives min + (max - min) / 2, with integer division.
        assertEquals(min + (max - min) / 2, sizeAt(a, 50));
    }

    /**
     * This sets progress in code, with no touch, and reads back the brush size it produced.
     */
    private static int sizeAt(EraseObjectActivity a, int progress) {
        a.getBinding().seekbarBrushSize.setProgress(progress);
        return a.getBinding().maskDrawView.brushSize;
    }

    @Test
    public void autoToolReturnsToTheGestureViewAndBeforeAfterShowsWhileHeld() throws Exception {
        EraseObjectActivity a = EraseFlow.open(PickFlow.picture(300, 200, Color.BLUE));
        a.getBinding().llBrush.performClick();
        a.getBinding().llAuto.performClick();
        PickFlow.idle();
        // The auto tool selects the low preset and hides the draw board and the size bar.
        assertEquals(a.presetLow, a.currentPreset);
        assertEquals(View.VISIBLE, a.getBinding().imageGestureView.getVisibility());
        assertEquals(View.INVISIBLE, a.getBinding().drawBoard.getVisibility());
        assertEquals(View.INVISIBLE, a.getBinding().llBrushSize.getVisibility());

        View button = a.getBinding().ivBeforeAfter;
        long t = SystemClock.uptimeMillis();
        // The preview shows while the button is held down and is gone once it is released.
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertEquals(View.VISIBLE, a.getBinding().ivBeforeAfterPreview.getVisibility());
        button.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 5, 5, 0));
        assertEquals(View.GONE, a.getBinding().ivBeforeAfterPreview.getVisibility());
    }
}
