/*
 * Robolectric tests open ActivityReplaceResult the way the background editor and the erase screen
 * hand over to it: PickFlow writes a composed picture to the shared temp file, and the activity is
 * built with a "from" extra. Each test waits until resultBitmap has loaded. Saving is checked end
 * to end: the shadow content resolver captures the PNG bytes written for the first MediaStore
 * image URI, and the share buttons are checked against the resultUri that saving sets. With the
 * "erase" origin the save goes through the daily counter kept in the "billing" preferences
 * (eraseCount, eraseTime), so those tests seed both keys before opening the screen.
 */
package remove.bg.eraser.ui.replacebg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import background.remover.eraser.removeobjects.retouch.R;
import java.io.ByteArrayOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import remove.bg.eraser.billing.BillingActivity;
import remove.bg.eraser.ui.MainActivity;
import remove.bg.eraser.ui.PickFlow;
import unnamed.AppUtils;
import unnamed.RateDialog;

/** The result screen, opened as the background editor and the erase screen open it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActivityReplaceResultTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Writes the picture the editor would have composed and opens the screen with the editor's extras. */
    private ActivityReplaceResult open(String from) throws Exception {
        // A 60x40 blue picture; the first test checks the loaded result is 60 wide, so the screen
        // reads this file as its result.
        PickFlow.writeTemp(PickFlow.picture(60, 40, Color.BLUE));
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        ActivityReplaceResult activity = Robolectric.buildActivity(ActivityReplaceResult.class,
                new Intent(app, ActivityReplaceResult.class).putExtras(bundle)).setup().get();
        // Loading is not finished when setup returns, so the helper waits for resultBitmap before
        // any test reads it.
        PickFlow.idleUntil(() -> activity.resultBitmap != null);
        return activity;
    }

    @Test
    public void saveWritesPngThroughMediaStoreThenSharesTheUri() throws Exception {
        ActivityReplaceResult activity = open("background");
        assertEquals(60, activity.resultBitmap.getWidth());
        assertTrue(activity.binding.imageGestureView.getDrawable() != null);
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // The shadow resolver hands out the URI ending in "/1" for the first inserted image row,
        // and registering a stream for it keeps the written bytes so they can be decoded below.
        shadowOf(app.getContentResolver()).registerOutputStream(
                Uri.parse(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), saved);

        activity.binding.saveLayout.performClick();
        // Saving runs off the click and sets resultUri only when it has finished, so the
        // assertions below wait for that.
        PickFlow.idleUntil(() -> activity.resultUri != null);

        assertEquals(app.getString(R.string.str_photo_save_success), ShadowToast.getTextOfLatestToast());
        // A finished save hides the save button and shows the rate dialog.
        assertEquals(View.GONE, activity.binding.saveLayout.getVisibility());
        assertTrue(ShadowDialog.getLatestDialog() instanceof RateDialog);
        Bitmap png = BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size());
        // The centre (30,20) lies in the blue part of the picture and the corner (2,2) is white,
        // so the saved PNG keeps the picture's pixels.
        assertEquals(Color.BLUE, png.getPixel(30, 20));
        assertEquals(Color.WHITE, png.getPixel(2, 2));

        // This share button sends ACTION_SEND to one fixed package, with the saved URI as the
        // stream.
        activity.binding.llWhatApp.performClick();
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.whatsapp", share.getPackage());
        assertEquals(activity.resultUri, share.getParcelableExtra(Intent.EXTRA_STREAM));
        // The general share wraps ACTION_SEND in a chooser, so the URI is read from the inner
        // intent.
        activity.binding.ivShare.performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent inner = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.resultUri, inner.getParcelableExtra(Intent.EXTRA_STREAM));

        // saved: back leaves without asking
        ShadowDialog.getLatestDialog().dismiss();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unsavedResultToastsOnShareAndBackAsksFirst() throws Exception {
        ActivityReplaceResult activity = open("background");
        // Before a save resultUri is null, so sharing shows the save tip toast and starts nothing.
        activity.binding.llIns.performClick();
        assertEquals(app.getString(R.string.str_bitmap_save_tips), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());

        // An unsaved result asks first: the screen stays open until the positive button is
        // pressed.
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        PickFlow.idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeOpensMainOnAClearedTask() throws Exception {
        ActivityReplaceResult activity = open("background");
        activity.binding.ivHome.performClick();
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // Masking keeps only these two flags, so other flags on the intent do not affect the
        // check; both must be set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                home.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eraseResultWithFreeUsesLeftSavesAndTakesOneOff() throws Exception {
        // eraseCount is the number of free uses left today and eraseTime marks today, so the label
        // reads 2 and one save lowers it to 1.
        app.getSharedPreferences("billing", 0).edit()
                .putInt("eraseCount", 2).putLong("eraseTime", System.currentTimeMillis()).commit();
        ActivityReplaceResult activity = open("erase");
        assertEquals(app.getString(R.string.remaining_today, 2), activity.binding.remainingTextView.getText().toString());

        activity.binding.saveLayout.performClick();
        PickFlow.idleUntil(() -> activity.resultUri != null);

        assertNotNull(activity.resultUri);
        assertEquals(1, app.getSharedPreferences("billing", 0).getInt("eraseCount", -1));
    }

    @Test
    public void eraseResultOfAFreeUserPastTheDayLimitOpensThePaywall() throws Exception {
        // With no free uses left, saving opens BillingActivity with source "EraseLimit", writes
        // nothing and leaves the save button visible.
        app.getSharedPreferences("billing", 0).edit()
                .putInt("eraseCount", 0).putLong("eraseTime", System.currentTimeMillis()).commit();
        ActivityReplaceResult activity = open("erase");
        assertEquals(app.getString(R.string.remaining_today, 0), activity.binding.remainingTextView.getText().toString());

        activity.binding.saveLayout.performClick();
        PickFlow.idle();

        Intent paywall = shadowOf(app).getNextStartedActivity();
        assertEquals(BillingActivity.class.getName(), paywall.getComponent().getClassName());
        assertEquals("EraseLimit", paywall.getStringExtra("source"));
        assertNull(activity.resultUri);
        assertEquals(View.VISIBLE, activity.binding.saveLayout.getVisibility());
    }

    @Test
    public void premiumUserPastTheDayLimitSavesTheEraseResult() throws Exception {
        // Setting a subscription SKU makes the user premium: the ad view is hidden and the save
        // goes ahead despite a count of 0, with no paywall started.
        AppUtils.setSubsSku("premium_yearly_999");
        app.getSharedPreferences("billing", 0).edit()
                .putInt("eraseCount", 0).putLong("eraseTime", System.currentTimeMillis()).commit();
        ActivityReplaceResult activity = open("erase");
        assertEquals(View.GONE, activity.binding.adView.getVisibility());

        activity.binding.saveLayout.performClick();
        PickFlow.idleUntil(() -> activity.resultUri != null);

        assertNotNull(activity.resultUri);
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
