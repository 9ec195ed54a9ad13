/*
 * Tests of an erase result arriving on the erase screen, and of saving it. The result is posted
 * into the view model's preview live data, which makes it the source bitmap and rebuilds the
 * padded result shown on the gesture view. Undo and redo swap between the original and erased
 * bitmap objects. Next writes img_temp.png to the cache directory and opens ActivityReplaceResult.
 * With nothing erased, next only shows a toast.
 */
package remove.bg.eraser.ui.eraseobject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import background.remover.eraser.removeobjects.retouch.R;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import remove.bg.eraser.ui.PickFlow;
import remove.bg.eraser.ui.replacebg.ActivityReplaceResult;

/**
 * An erase result (posted where the view model posts it; the models and the
 * server are not available) reaches the screen, undo and redo go through the bitmap stacks, and
 * "next" saves img_temp.png and opens the result screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EraseResultSaveTest {
    @Test
    public void aResultShowsUndoRedoAndSaveOpensTheResultScreen() throws Exception {
        EraseObjectActivity a = EraseFlow.open(PickFlow.picture(300, 200, Color.BLUE));
        EraseFlow.drain();
        Bitmap original = a.sourceBitmap;
        // The erased picture is the same 300x200 size as the original and is white, so every pixel
        // read tells the two apart.
        Bitmap erased = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        erased.eraseColor(Color.WHITE);
        a.getViewModel().getPreviewLive().postValue(erased);
        PickFlow.idle();
        assertSame(erased, a.sourceBitmap);
        // The padded copy is rebuilt from the new source, so its centre is now white.
        assertEquals(Color.WHITE, a.resultBitmap.getPixel(512, 512));
        assertSame(a.resultBitmap, ((BitmapDrawable) a.getBinding().imageGestureView.getDrawable()).getBitmap());
        assertTrue(a.getBinding().ivFallback.isEnabled());

        a.getBinding().ivFallback.performClick();
        PickFlow.idle();
        // Undo gives back the very original object, not a copy of it.
        assertSame(original, a.sourceBitmap);
        assertEquals(Color.BLUE, a.resultBitmap.getPixel(512, 512));
        assertTrue(a.getBinding().ivForward.isEnabled());
        a.getBinding().ivForward.performClick();
        PickFlow.idle();
        assertSame(erased, a.sourceBitmap);

        a.getBinding().flNext.performClick();
        // The save runs before the screen finishes, so the test waits for finishing and only then
        // reads the started intent and the file.
        PickFlow.idleUntil(() -> a.isFinishing());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActivityReplaceResult.class.getName(), next.getComponent().getClassName());
        assertEquals("erase", next.getStringExtra("from"));
        // The file is saved at the source size, 300 wide, and not as the 1024 padded copy.
        Bitmap saved = BitmapFactory.decodeFile(new File(a.getCacheDir(), "img_temp.png").getPath());
        assertEquals(300, saved.getWidth());
        assertEquals(Color.WHITE, saved.getPixel(150, 100));
    }

    @Test
    public void nextWithNothingErasedOnlySaysSo() throws Exception {
        EraseObjectActivity a = EraseFlow.open(PickFlow.picture(300, 200, Color.BLUE));
        EraseFlow.drain();
        // With no erase done, next shows a toast, starts nothing and keeps the screen open.
        a.getBinding().flNext.performClick();
        PickFlow.idle();
        assertEquals(a.getString(R.string.none_object_removed), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(a.isFinishing());
    }
}
