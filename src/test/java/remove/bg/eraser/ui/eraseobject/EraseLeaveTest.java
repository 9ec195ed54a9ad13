/*
 * Tests of what happens when the erase screen opens and when the user leaves it. Opening starts
 * TutorialActivity while "show_how_to_use" is unset in MiscUtils.sharedPreferences, and starts
 * nothing once it is true. Back shows an exit dialog: cancel keeps the screen and the positive
 * button finishes it. The help button opens the tutorial and the back arrow closes the screen.
 */
package remove.bg.eraser.ui.eraseobject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import background.remover.eraser.removeobjects.retouch.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import remove.bg.eraser.ui.PickFlow;
import remove.bg.eraser.ui.TutorialActivity;
import unnamed.MiscUtils;

/** The tutorial while "show_how_to_use" is unset, and back asks before leaving. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EraseLeaveTest {
    @Test
    public void tutorialOpensUntilSeenAndBackAsksBeforeLeaving() throws Exception {
        EraseObjectActivity a = EraseFlow.open(PickFlow.picture(300, 200, Color.BLUE));
        // The tutorial start is the first activity recorded after the erase screen opened.
        Intent tutorial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TutorialActivity.class.getName(), tutorial.getComponent().getClassName());

        a.onBackPressed();
        PickFlow.idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(a.getString(R.string.exit_msg), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Cancelling, like the negative choice, leaves the screen open.
        dialog.cancel();
        PickFlow.idle();
        assertFalse(a.isFinishing());

        a.onBackPressed();
        PickFlow.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        PickFlow.idle();
        assertTrue(a.isFinishing());
    }

    @Test
    public void noTutorialOnceSeenHelpOpensItAndBackArrowCloses() throws Exception {
        // commit writes the flag at once, before the screen opens and reads it.
        MiscUtils.sharedPreferences.edit().putBoolean("show_how_to_use", true).commit();
        EraseObjectActivity a = EraseFlow.open(PickFlow.picture(300, 200, Color.BLUE));
        // With the flag set, opening records no started activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        a.getBinding().ivHelp.performClick();
        Intent help = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TutorialActivity.class.getName(), help.getComponent().getClassName());
        a.getBinding().ivBack.performClick();
        assertTrue(a.isFinishing());
    }
}
