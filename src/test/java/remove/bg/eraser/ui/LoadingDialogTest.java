package remove.bg.eraser.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import background.remover.eraser.removeobjects.retouch.R;

/** The counter's delay() runs on the main looper's clock: the surefire argLine sets kotlinx.coroutines.main.delay. */
@RunWith(RobolectricTestRunner.class)
public class LoadingDialogTest {

    /**
     * Waits until the main looper has (or no longer has) a task due later than now: the counter's next step,
     * which its loop posts from an IO thread after each step.
     */
    private static void awaitNextStep(ShadowLooper main, boolean posted) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5_000;
        while ((main.getLastScheduledTaskTime().toMillis() > SystemClock.uptimeMillis()) != posted) {
            assertTrue(posted ? "the counter posted no next step" : "the counter's next step stayed", System.currentTimeMillis() < deadline);
            Thread.sleep(1);
        }
    }

    @Test
    public void theProgressCountsUpWithItsMessageAndStopsOnDismiss() throws Exception {
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // Frames then no longer move the clock; only the counter's delays do.
        ShadowChoreographer.setPaused(true);
        long start = SystemClock.uptimeMillis();
        screen.startFakeProgressBar(R.string.str_loading);
        assertTrue(screen.getLoadDialog().isShowing());
        for (int i = 0; i < 50 && screen.getProgressBar().getProgress() < 5; i++) {
            awaitNextStep(main, true);
            main.runOneTask();
        }
        assertEquals(5, screen.getProgressBar().getProgress());
        // 200 ms first, then 8 ms less a step while the count is under 25.
        assertEquals(200 + 192 + 184 + 176 + 168, SystemClock.uptimeMillis() - start);
        assertEquals(screen.getString(R.string.str_loading, 5), screen.getTipsTextView().getText().toString());

        screen.dismissLoading();
        assertFalse(screen.getLoadDialog().isShowing());
        assertEquals(0, screen.getProgressBar().getProgress());
        assertEquals(screen.getString(R.string.str_loading, 0), screen.getTipsTextView().getText().toString());
        awaitNextStep(main, false);
        main.idleFor(Duration.ofSeconds(2));
        assertEquals(0, screen.getProgressBar().getProgress());
    }
}
