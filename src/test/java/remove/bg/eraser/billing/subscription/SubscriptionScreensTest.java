/*
 * Walks from settings to subscription management, first as a free user and then as a weekly
 * subscriber. managementFromSettings launches the app and clicks through main and settings. next
 * builds whichever activity the last click started, using its recorded intent, so each step
 * follows the real navigation. The membership label tracks the stored plan. Keep ends the cancel
 * screen, while confirm goes on to the reasons question, whose submit button stays disabled until
 * a reason is checked.
 */
package remove.bg.eraser.billing.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;
import background.remover.eraser.removeobjects.retouch.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import remove.bg.eraser.AppStart;
import unnamed.AppUtils;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SubscriptionScreensTest {
    /**
     * The application records every started intent, and next consumes them in order.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts the program, opens Settings from the main screen and the subscription row from there. */
    private Activity managementFromSettings() throws Exception {
        Activity main = AppStart.launch(3).get(1);
        main.findViewById(R.id.settingView).performClick();
        Activity settings = next();
        settings.findViewById(R.id.rl_sub_manage).performClick();
        return next();
    }

    private Activity next() {
        // Some screen must have started since the last call. Otherwise the intent is null and the
        // next line throws.
        Intent intent = shadowOf(app).getNextStartedActivity();
        try {
            // The class is resolved from the intent's component, so the test follows whatever
            // screen the click opened. asSubclass throws ClassCastException if the class is not an
            // Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // The checked exception becomes a test failure.
            throw new AssertionError(e);
        }
    }

    @Test
    public void freeAndPayingUsersSeeTheirPlanAndOnlyConfirmGoesOnToTheReasons() throws Exception {
        // A free user keeps the layout's label, and keep closes the cancel screen without going on.
        Activity free = managementFromSettings();
        assertEquals(free.getString(R.string.subscription_free),
                ((TextView) free.findViewById(R.id.tv_membership)).getText().toString());
        free.findViewById(R.id.cancelTextView).performClick();
        // The cancel link opens a cancel screen for a free user too.
        Activity kept = next();
        kept.findViewById(R.id.keepButton).performClick();
        assertTrue(kept.isFinishing());
        // Keep starts no further screen, so the free path never reaches the reasons.
        assertNull(shadowOf(app).getNextStartedActivity());

        // Storing the weekly sku before the second walk is what changes the management screen's
        // label.
        AppUtils.setSubsSku("premium_weekly_399");
        Activity management = managementFromSettings();
        assertTrue(management instanceof SubscriptionManagementActivity);
        assertEquals(management.getString(R.string.weekly_membership),
                ((TextView) management.findViewById(R.id.tv_membership)).getText().toString());

        management.findViewById(R.id.cancelTextView).performClick();
        Activity cancel = next();
        assertTrue(cancel instanceof SubscriptionCancelActivity);
        cancel.findViewById(R.id.confirmButton).performClick();
        // Confirm both finishes the cancel screen and starts the reasons question that next then
        // builds.
        assertTrue(cancel.isFinishing());
        Activity question = next();
        assertTrue(question instanceof CancelQuestionActivity);

        Button submit = question.findViewById(R.id.submitButton);
        assertFalse(submit.isEnabled());
        ((RadioGroup) question.findViewById(R.id.reasonSwitch)).check(R.id.rb_reason_usage);
        // Checking any reason enables submit.
        assertTrue(submit.isEnabled());
        submit.performClick();
        assertTrue(question.isFinishing());
        // Submitting a reason does not clear the stored subscription, so the user stays premium.
        assertTrue(AppUtils.hasPremiumPurchase());
    }
}
