/*
 * Checks that the default brush and eraser sizes of 10 dp are already in "user_data" before any
 * activity here is built. It then checks that the splash screen ignores back, starts MainActivity
 * once at some point between 4 and 5 seconds, and then finishes.
 */
package remove.bg.eraser.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void firstStartStoresTheToolSizesAndTheSplashHandsOverToMainOnce() {
        SharedPreferences userData = app.getSharedPreferences("user_data", 0);
        // 10 dp in pixels, rounded. For example, density 2.625 gives 26.25, which is stored as 26.
        int tenDp = Math.round(10 * app.getResources().getDisplayMetrics().density);
        assertEquals(tenDp, userData.getInt("sp_brush_size", 0));
        assertEquals(tenDp, userData.getInt("sp_eraser_size", 0));

        // Starts the splash with the launcher's intent for the package, as a real launch would.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Back during the wait is swallowed: the screen stays and the timer keeps running.
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
        // After 4 seconds nothing has been started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(shadowOf(app).getNextStartedActivity());

        // At 5 seconds in total, main has started and the splash is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // A further 30 seconds start nothing, so the hand-over happens only once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
