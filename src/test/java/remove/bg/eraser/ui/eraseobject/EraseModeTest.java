/*
 * Tests of the erase screen's fast and precise modes. lastState holds 0 for fast and 1 for
 * precise, and toggleModeGroup shows the checked mode. A free user within today's limit can switch
 * to precise and back through the mode dialog. Past the limit the choice reverts to fast and the
 * paywall opens, while a paying user keeps precise mode. Each test empties the started-activity
 * record after opening, so the tutorial start does not count.
 */
package remove.bg.eraser.ui.eraseobject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import androidx.appcompat.app.AlertDialog;
import background.remover.eraser.removeobjects.retouch.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import remove.bg.eraser.billing.BillingActivity;
import remove.bg.eraser.ui.PickFlow;
import unnamed.AppUtils;

/** Fast and precise modes, the daily limit of precise mode and the paying user. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EraseModeTest {
    /** The state the result screen leaves after today's free erase was used. */
    private static void useTodaysFreeErase() {
        // An eraseTime of now with eraseCount 0 marks today's free erase as used. commit writes it
        // before the click that reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("billing", Context.MODE_PRIVATE).edit()
                .putLong("eraseTime", System.currentTimeMillis()).putInt("eraseCount", 0).commit();
    }

    @Test
    public void preciseThenFastForAFreeUserWithinTheLimit() throws Exception {
        EraseObjectActivity a = EraseFlow.open(PickFlow.picture(300, 200, Color.BLUE));
        // This removes the tutorial start recorded on opening, so the later null check looks only
        // at starts caused by the mode switch.
        EraseFlow.drain();
        a.findViewById(R.id.preciseButton).performClick();
        PickFlow.idle();
        assertEquals(1, a.lastState);
        assertEquals(R.id.preciseButton, a.getBinding().toggleModeGroup.getCheckedButtonId());
        assertEquals(a.getString(R.string.precise_mode_enable), ShadowToast.getTextOfLatestToast());
        // the mode dialog explains the modes once; its fast choice goes back to fast mode
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog that appears is the mode explanation, since it holds the precise layout.
        assertNotNull(dialog.findViewById(R.id.preciseLayout));
        dialog.findViewById(R.id.fastTextView).performClick();
        PickFlow.idle();
        assertEquals(0, a.lastState);
        assertEquals(a.getString(R.string.fast_mode_enable), ShadowToast.getTextOfLatestToast());
        // Within the limit the switch opens no paywall.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void precisePastTheLimitRevertsAndOpensThePaywall() throws Exception {
        EraseObjectActivity a = EraseFlow.open(PickFlow.picture(300, 200, Color.BLUE));
        EraseFlow.drain();
        useTodaysFreeErase();
        a.findViewById(R.id.preciseButton).performClick();
        PickFlow.idle();
        // The refused switch puts the check back on localButton, the fast mode, and lastState back
        // to 0.
        assertEquals(R.id.localButton, a.getBinding().toggleModeGroup.getCheckedButtonId());
        assertEquals(0, a.lastState);
        Intent paywall = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BillingActivity.class.getName(), paywall.getComponent().getClassName());
        // The "source" extra names the precise-mode limit as the reason the paywall opened.
        assertEquals("PreciseModeLimit", paywall.getStringExtra("source"));
    }

    @Test
    public void aPayingUserKeepsPreciseModePastTheLimit() throws Exception {
        EraseObjectActivity a = EraseFlow.open(PickFlow.picture(300, 200, Color.BLUE));
        EraseFlow.drain();
        // The sku is set after opening but before the click, so the limit check at click time sees
        // a paying user.
        AppUtils.setSubsSku("premium_weekly_399");
        useTodaysFreeErase();
        a.findViewById(R.id.preciseButton).performClick();
        PickFlow.idle();
        assertEquals(R.id.preciseButton, a.getBinding().toggleModeGroup.getCheckedButtonId());
        assertEquals(1, a.lastState);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
