/*
 * Lays a CircularProgressBar out at 100 by 100, sets its progress to 25, draws it into a bitmap
 * under Robolectric and reads back three pixels: on the ring inside the top-to-right quarter, on
 * the ring outside it, and the centre.
 */
package remove.bg.eraser.widget;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode makes Canvas drawing write real pixels into the bitmap, which getPixel then
 * reads back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CircularProgressBarTest {

    @Test
    public void aQuarterOfProgressFillsTheRingFromTheTopToTheRight() {
        CircularProgressBar bar = new CircularProgressBar(RuntimeEnvironment.getApplication());
        // Measuring and laying out first gives the view its 100 by 100 size; without it the view
        // would draw at zero size.
        bar.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 100, 100);
        bar.setProgress(25);
        Bitmap out = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        bar.draw(new Canvas(out));
        // The ring's middle runs 45 px from the centre: top right is in the progress, bottom left only in the track.
        assertEquals(0xFF7E57FF, out.getPixel(82, 18));
        // (18, 82) is offset (-32, +32) from the centre (50, 50), about 45.3 px away on the ring
        // middle, but at the bottom left, outside the quarter.
        assertEquals(Color.LTGRAY, out.getPixel(18, 82));
        // The centre lies inside the ring's hole, so nothing is drawn there.
        assertEquals(Color.TRANSPARENT, out.getPixel(50, 50));
    }
}
