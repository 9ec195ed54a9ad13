/*
 * Robolectric tests of the enhancement result screen. Each test opens it through
 * EnhanceFlow.openResult with a 300x200 before picture and a 1200x800 enhanced picture, both solid
 * red. They check what the screen shows, and that a save writes to the media store and stores the
 * daily count in the "billing" preferences. They also check that a used-up count sends a free user
 * to the paywall and that the share buttons send only a saved Uri. The back paths are covered
 * last. Each test's outcome depends on the "billing" preferences and the AppUtils subscription sku
 * as they stand when the screen opens.
 */
package remove.bg.eraser.ui.enhancement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import background.remover.eraser.removeobjects.retouch.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import remove.bg.eraser.billing.BillingActivity;
import remove.bg.eraser.ui.PickFlow;
import unnamed.AppUtils;
import unnamed.RateDialog;

/** The result screen, opened as the enhance screen opens it, on an enhanced file the test writes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageEnhancementResultActivityTest {
    /**
     * The tests read shared preferences and the record of started activities from this
     * application.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The before and enhanced sizes differ, so each size label asserted later can be traced to one
     * source picture.
     */
    private ImageEnhancementResultActivity open() throws Exception {
        return EnhanceFlow.openResult(PickFlow.picture(300, 200, Color.RED), PickFlow.picture(1200, 800, Color.RED));
    }

    /**
     * One event per action at (5,5), with equal down and event times, stands in for a press or a
     * release of the button.
     */
    private static void touch(View view, int action) {
        view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 5f, 5f, 0));
    }

    @Test
    public void showsTheEnhancedFileBothSizesBeforeOnHoldAndTodaysCount() throws Exception {
        ImageEnhancementResultActivity activity = open();

        // The gesture view holds the enhanced bitmap at its full 1200x800 size, not one scaled to
        // the 300x200 before picture.
        Bitmap shown = ((BitmapDrawable) activity.binding.imageGestureView.getDrawable()).getBitmap();
        assertEquals(1200, shown.getWidth());
        assertEquals(800, shown.getHeight());
        // Each label is its string resource followed by "width * height": output takes 1200 * 800
        // from the enhanced file and input takes 300 * 200 from the before file.
        assertEquals(activity.getString(R.string.str_output_size) + "1200 * 800", activity.binding.tvOutputSize.getText().toString());
        assertEquals(activity.getString(R.string.str_input_size) + "300 * 200", activity.binding.tvInputSize.getText().toString());
        assertFalse(activity.getLoadDialog().isShowing());
        // No enhance count is stored yet, so one free enhancement remains today.
        assertEquals(activity.getString(R.string.remaining_today, 1), activity.binding.remainingTextView.getText().toString());

        // Pressing the before/after button swaps the enhanced view for the before image, and
        // releasing swaps them back.
        assertEquals(View.GONE, activity.binding.ivBefore.getVisibility());
        touch(activity.binding.ivBeforeAfter, MotionEvent.ACTION_DOWN);
        assertEquals(View.VISIBLE, activity.binding.ivBefore.getVisibility());
        assertEquals(View.GONE, activity.binding.imageGestureView.getVisibility());
        touch(activity.binding.ivBeforeAfter, MotionEvent.ACTION_UP);
        assertEquals(View.GONE, activity.binding.ivBefore.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.imageGestureView.getVisibility());
    }

    @Test
    public void saveWritesToTheGalleryCountsItAndTheShareButtonsSendTheSavedUri() throws Exception {
        ImageEnhancementResultActivity activity = open();

        // The save finishes on later posted work, so the test waits for savedUri instead of
        // asserting right after the click.
        activity.binding.saveLayout.performClick();
        PickFlow.idleUntil(() -> activity.savedUri != null);

        Uri saved = activity.savedUri;
        assertNotNull(saved);
        assertEquals(activity.getString(R.string.str_photo_save_success), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.binding.saveLayout.getVisibility());
        assertFalse(activity.getLoadDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog() instanceof RateDialog);
        // The -9 default tells "never written" apart from the 0 the save stores, which marks
        // today's one free enhancement as used.
        assertEquals(0, app.getSharedPreferences("billing", Context.MODE_PRIVATE).getInt("enhanceCount", -9));

        // Buttons and packages are paired by index, so the two arrays must keep the same order.
        View[] buttons = {activity.binding.llIns, activity.binding.llTg, activity.binding.llWhatApp,
                activity.binding.llX, activity.binding.llFacebook};
        String[] packages = {"com.instagram.android", "org.telegram.messenger", "com.whatsapp",
                "com.twitter.android", "com.facebook.katana"};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            // getNextStartedActivity takes the oldest recorded start, so each click is checked
            // against its own intent.
            Intent sent = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, sent.getAction());
            assertEquals(packages[i], sent.getPackage());
            assertEquals(saved, sent.getParcelableExtra(Intent.EXTRA_STREAM));
        }
        // The remaining button sends through a chooser whose inner intent names no package, so the
        // user picks the target.
        activity.binding.llOther.performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent inner = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertNull(inner.getPackage());
        assertEquals(saved, inner.getParcelableExtra(Intent.EXTRA_STREAM));

        // Saved: back leaves without asking.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFreeUserPastTodaysLimitGoesToThePaywallAndNothingIsSaved() throws Exception {
        SharedPreferences prefs = app.getSharedPreferences("billing", Context.MODE_PRIVATE);
        // A stored enhanceTime of now with count 0 is the state left after today's free
        // enhancement was used.
        prefs.edit().putLong("enhanceTime", System.currentTimeMillis()).putInt("enhanceCount", 0).apply();
        ImageEnhancementResultActivity activity = open();
        // The label now shows zero left for today.
        assertEquals(activity.getString(R.string.remaining_today, 0), activity.binding.remainingTextView.getText().toString());

        activity.binding.saveLayout.performClick();
        // This path sets no savedUri to wait on, so a plain idle runs the posted work.
        PickFlow.idle();

        Intent paywall = shadowOf(app).getNextStartedActivity();
        assertEquals(BillingActivity.class.getName(), paywall.getComponent().getClassName());
        // The "source" extra names the limit that opened the paywall.
        assertEquals("EnhanceLimit", paywall.getStringExtra("source"));
        assertNull(activity.savedUri);
        // A refused save leaves the stored count at 0.
        assertEquals(0, prefs.getInt("enhanceCount", -9));
        assertFalse(activity.getLoadDialog().isShowing());
    }

    @Test
    public void aPayingUserSeesNoCountAndSavesPastTheLimit() throws Exception {
        // A subscription sku is set before opening, so the screen is built for a paying user.
        AppUtils.setSubsSku("premium_monthly_699");
        app.getSharedPreferences("billing", Context.MODE_PRIVATE).edit()
                .putLong("enhanceTime", System.currentTimeMillis()).putInt("enhanceCount", 0).apply();
        ImageEnhancementResultActivity activity = open();
        // A paying user sees no remaining-count label at all.
        assertEquals(View.GONE, activity.binding.remainingTextView.getVisibility());

        activity.binding.saveLayout.performClick();
        PickFlow.idleUntil(() -> activity.savedUri != null);
        assertNotNull(activity.savedUri);
        // No paywall was started even though today's count is used up.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void withoutTheEnhancedFileLoadingGoesAndSaveDoesNothing() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("beforePath", PickFlow.insertIntoMediaStore(PickFlow.picture(300, 200, Color.RED)).toString());
        // Only beforePath is given, so the screen has no enhanced file to load. The intent is
        // built here rather than through EnhanceFlow.
        Intent intent = new Intent(app, ImageEnhancementResultActivity.class).putExtras(bundle);
        ImageEnhancementResultActivity activity = Robolectric.buildActivity(ImageEnhancementResultActivity.class, intent).setup().get();
        // Waiting for the dialog to close shows that loading ends even when the enhanced file is
        // missing.
        PickFlow.idleUntil(() -> !activity.getLoadDialog().isShowing());

        assertFalse(activity.getLoadDialog().isShowing());
        // With outputBitmap null, the save click below shows no loading, sets no Uri and starts no
        // screen.
        assertNull(activity.outputBitmap);
        activity.binding.saveLayout.performClick();
        PickFlow.idle();
        assertFalse(activity.getLoadDialog().isShowing());
        assertNull(activity.savedUri);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void sharingBeforeSavingAsksToSaveFirst() throws Exception {
        ImageEnhancementResultActivity activity = open();
        // All six share buttons, the chooser one included, must start nothing while savedUri is
        // null.
        View[] buttons = {activity.binding.llIns, activity.binding.llTg, activity.binding.llWhatApp,
                activity.binding.llOther, activity.binding.llX, activity.binding.llFacebook};
        for (View button : buttons) {
            // The toasts are reset for each button, so the toast checked is this button's own and
            // not one left from the loop before.
            ShadowToast.reset();
            button.performClick();
            assertEquals(activity.getString(R.string.str_bitmap_save_tips), ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(app).getNextStartedActivity());
        }
    }

    @Test
    public void backBeforeSavingAsksThenExitsAndTheBackButtonCloses() throws Exception {
        ImageEnhancementResultActivity activity = open();

        // EnhanceFlow.back returns the dialog that asks before leaving. Its negative button keeps
        // the screen, and its positive button finishes it.
        EnhanceFlow.back(activity).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        PickFlow.idle();
        assertFalse(activity.isFinishing());
        EnhanceFlow.back(activity).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        PickFlow.idle();
        assertTrue(activity.isFinishing());

        // A second screen is opened because the first is already finishing. Its back arrow
        // finishes at once, with no dialog, even though nothing was saved.
        ImageEnhancementResultActivity other = open();
        other.binding.ivBack.performClick();
        assertTrue(other.isFinishing());
    }
}
