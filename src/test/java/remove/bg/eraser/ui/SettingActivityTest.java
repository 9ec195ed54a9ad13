/*
 * Opens the settings screen the way a user does, from the main screen's settings tile, then checks
 * the version label, the three rows that open nothing, and the back icon that closes the screen.
 */
package remove.bg.eraser.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void settingsShowsTheVersionAndItsRowsDoWhatTheCodeSays() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drops whatever main's setup started, so the next started intent is the one the settings
        // tap sends.
        shadowOf(app).clearNextStartedActivities();
        main.getBinding().settingView.performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        // Settings is built from the very intent main started, so any extras main adds reach it.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, open).setup().get();
        assertEquals("1.0", settings.getBinding().versionTextView.getText().toString());

        // Language, privacy policy and terms: the code holds no page for them, so they open nothing.
        settings.getBinding().rlSelLanguage.performClick();
        settings.getBinding().rlPriPolicy.performClick();
        settings.getBinding().rlTerOfService.performClick();
        // Runs anything the clicks posted to the main looper before checking that no activity was
        // started.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(settings.isFinishing());

        // Only the back icon finishes the screen; the rows above left it open.
        settings.getBinding().ivBack.performClick();
        assertTrue(settings.isFinishing());
    }
}
