/*
 * Checks when the main screen starts the paywall and which "source" extra it sends. It does so on
 * first launch ("ShowSelf"), and again only once the "view_billing_time" in the "billing"
 * preferences is more than 12 hours old. It also does so when erase or enhance is tapped with the
 * day's free use spent ("EraseLimit"), and from the pro button ("Home"). openMain builds main and
 * idles the main looper. next reads the next intent the application recorded.
 */
package remove.bg.eraser.ui;

import static org.junit.Assert.assertEquals;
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
import org.robolectric.annotation.GraphicsMode;
import remove.bg.eraser.billing.BillingActivity;
import unnamed.AppUtils;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private MainActivity openMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs work main posts during startup, which is where a paywall start can happen,
        // before the test reads the started intents.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private Intent next() {
        // The result is null when nothing has started since the last read.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void paywallOpensOnFirstLaunchAndAgainOnlyAfterTwelveHours() throws Exception {
        openMain();
        Intent paywall = next();
        assertEquals(BillingActivity.class.getName(), paywall.getComponent().getClassName());
        assertEquals("ShowSelf", paywall.getStringExtra("source"));
        // Building the paywall from the recorded intent is what writes the view time that the
        // later checks shift.
        Robolectric.buildActivity(BillingActivity.class, paywall).setup();

        // The paywall records when it was seen; the main screen shows it again only 12 hours later.
        shadowOf(app).clearNextStartedActivities();
        openMain();
        assertNull(next());
        SharedPreferences billing = app.getSharedPreferences("billing", 0);
        long seen = billing.getLong("view_billing_time", 0);
        // The stored time should be from this run, within a minute of now.
        assertTrue(System.currentTimeMillis() - seen < 60_000);
        // The view time is set 11 hours back, which is still under 12, so main starts nothing.
        // commit writes synchronously, so the next openMain reads the new value.
        billing.edit().putLong("view_billing_time", seen - Duration.ofHours(11).toMillis()).commit();
        openMain();
        assertNull(next());
        // At 13 hours back the 12-hour window has passed, and main starts the paywall again.
        billing.edit().putLong("view_billing_time", seen - Duration.ofHours(13).toMillis()).commit();
        openMain();
        assertEquals(BillingActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void eraseAndEnhanceOpenThePaywallWhenTheDaysFreeUseIsSpent() {
        MainActivity main = openMain();
        // One free use a day: a first check opens the day's window with one use left.
        AppUtils.shouldShowEraseAd();
        AppUtils.shouldShowEnhanceAd();
        // The counts are zeroed only after both checks have opened the day's window. Opening the
        // window sets them, so zeroing first would be overwritten.
        app.getSharedPreferences("billing", 0).edit().putInt("eraseCount", 0).putInt("enhanceCount", 0).commit();
        shadowOf(app).clearNextStartedActivities();
        main.getBinding().flEraseObject.performClick();
        Intent erase = next();
        assertEquals(BillingActivity.class.getName(), erase.getComponent().getClassName());
        assertEquals("EraseLimit", erase.getStringExtra("source"));
        main.getBinding().flImageEnhancement.performClick();
        Intent enhance = next();
        assertEquals(BillingActivity.class.getName(), enhance.getComponent().getClassName());
        // Enhance sends the same "EraseLimit" source as erase.
        assertEquals("EraseLimit", enhance.getStringExtra("source"));
    }

    @Test
    public void proOpensThePaywall() {
        MainActivity main = openMain();
        shadowOf(app).clearNextStartedActivities();
        // A free user sees the pro button, and tapping it starts the paywall with source "Home".
        main.getBinding().proView.performClick();
        Intent pro = next();
        assertEquals(BillingActivity.class.getName(), pro.getComponent().getClassName());
        assertEquals("Home", pro.getStringExtra("source"));
    }
}
