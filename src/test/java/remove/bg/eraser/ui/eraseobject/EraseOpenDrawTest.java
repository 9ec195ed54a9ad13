/*
 * Tests of opening a picked picture on the erase screen and drawing its mask. Brush and eraser
 * strokes each add two draw steps. Undo removes the last stroke's two steps and keeps them for
 * redo, and redo puts them back. Pixels read from the mask bitmap after a drawn frame show where
 * each tool painted or cleared.
 */
package remove.bg.eraser.ui.eraseobject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import com.cynelix.cutout.widget.MaskView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import remove.bg.eraser.ui.PickFlow;
import unnamed.MiscUtils;

/** Open the picked picture, draw the mask with brush and eraser, undo and redo strokes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EraseOpenDrawTest {
    @Test
    public void openedWithoutAPictureTheScreenCloses() throws Exception {
        // Built with no intent, the screen has no picture and finishes.
        EraseObjectActivity a = org.robolectric.Robolectric.buildActivity(EraseObjectActivity.class).setup().get();
        PickFlow.idle();
        assertTrue(a.isFinishing());
    }

    @Test
    public void pickedPictureShowsAndBrushAndEraserDrawTheMask() throws Exception {
        EraseObjectActivity a = EraseFlow.open(PickFlow.picture(300, 200, Color.BLUE));
        // the original and its padded square copy on the gesture view (300x200 -> 1024x683, centred)
        assertEquals(300, a.sourceBitmap.getWidth());
        assertEquals(1024, a.resultBitmap.getWidth());
        assertEquals(1024, a.resultBitmap.getHeight());
        // The centre of the padded copy is picture. The 683-high picture starts at (1024 - 683)/2
        // ≈ 170, so y 100 lies in the transparent band above it.
        assertEquals(Color.BLUE, a.resultBitmap.getPixel(512, 512));
        assertEquals(0, Color.alpha(a.resultBitmap.getPixel(512, 100)));
        assertSame(a.resultBitmap, ((android.graphics.drawable.BitmapDrawable) a.getBinding().imageGestureView.getDrawable()).getBitmap());

        a.getBinding().llBrush.performClick();
        EraseFlow.giveSurface(a);
        MaskView mask = a.getBinding().maskDrawView;
        // Brush and eraser sizes are read from the stored preferences when the mask view is set
        // up.
        assertEquals(MiscUtils.sharedPreferences.getInt("sp_brush_size", 0), mask.brushSize);
        assertEquals(MiscUtils.sharedPreferences.getInt("sp_eraser_size", 0), mask.eraserSize);
        // the mask view lies over the fitted picture (304 wide view, 3:2 picture)
        assertEquals(304, mask.getWidth());
        // 304 * 200 / 300 = 202.67, which is cut to 202.
        assertEquals(202, mask.getHeight());

        PickFlow.stroke(mask, 50, 100, 100, 100, 150, 100);
        PickFlow.idle();
        EraseFlow.frame(a);
        // One brush stroke through three points is recorded as two draw steps.
        assertEquals(2, mask.getDrawSteps().size());
        // A visibility of 0 is View.VISIBLE: a drawn mask offers removal.
        assertEquals(0, a.getBinding().removeButton.getVisibility());
        assertTrue(a.getBinding().ivFallback.isEnabled());
        // The stroke ran along y 100 from x 50 to 150, so (100,100) is painted and (100,130) lies
        // outside the brush.
        assertEquals(mask.maskColor, mask.getBitmap().getPixel(100, 100));
        assertEquals(0, mask.getBitmap().getPixel(100, 130));

        a.getBinding().llEraser.performClick();
        PickFlow.stroke(mask, 80, 100, 100, 100, 120, 100);
        PickFlow.idle();
        EraseFlow.frame(a);
        // The eraser ran from x 80 to 120, so it clears (100,100) but leaves (60,100) painted.
        assertEquals(4, mask.getDrawSteps().size());
        assertEquals(0, mask.getBitmap().getPixel(100, 100));
        assertEquals(mask.maskColor, mask.getBitmap().getPixel(60, 100));

        // undo takes back the eraser stroke, redo brings it again
        a.getBinding().ivFallback.performClick();
        PickFlow.idle();
        EraseFlow.frame(a);
        // One undo removes both steps of the eraser stroke, and the cleared pixel is painted
        // again.
        assertEquals(2, mask.getDrawSteps().size());
        assertTrue(a.getBinding().ivForward.isEnabled());
        assertEquals(mask.maskColor, mask.getBitmap().getPixel(100, 100));
        a.getBinding().ivForward.performClick();
        PickFlow.idle();
        assertEquals(4, mask.getDrawSteps().size());
        // Redo moves the steps back, which empties the fallback list.
        assertEquals(0, mask.getFallBackDrawSteps().size());
    }
}
