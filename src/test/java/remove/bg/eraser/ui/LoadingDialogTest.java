package remove.bg.eraser.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import background.remover.eraser.removeobjects.retouch.R;

@RunWith(RobolectricTestRunner.class)
public class LoadingDialogTest {

    @Test
    public void theProgressCountsUpWithItsMessageAndStopsOnDismiss() throws Exception {
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        screen.startFakeProgressBar(R.string.str_loading);
        assertTrue(screen.getLoadDialog().isShowing());
        // The counter runs on real time, 200 ms a step at first.
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        int count = screen.getProgressBar().getProgress();
        assertTrue(count > 2 && count < 99);
        assertEquals(screen.getString(R.string.str_loading, count), screen.getTipsTextView().getText().toString());

        screen.dismissLoading();
        assertFalse(screen.getLoadDialog().isShowing());
        assertEquals(0, screen.getProgressBar().getProgress());
        assertEquals(screen.getString(R.string.str_loading, 0), screen.getTipsTextView().getText().toString());
        // A step already on its way may still land; after that the count no longer moves.
        Thread.sleep(400);
        shadowOf(Looper.getMainLooper()).idle();
        int after = screen.getProgressBar().getProgress();
        Thread.sleep(800);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(after, screen.getProgressBar().getProgress());
    }
}
