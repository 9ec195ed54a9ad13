/*
 * Opens the enhance screen the way a user reaches it, through EnhanceFlow from the main tile with
 * a picked bitmap. It checks decode sampling, the size labels, native and interstitial ad
 * handling, the back confirmation, and that both the on-device and the network upscale paths end
 * with a null result that closes the loading dialog. AdCache and AdManager are process-wide
 * singletons shared by every test, which is why dropAds empties them after each one.
 */
package remove.bg.eraser.ui.enhancement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelKt;
import background.remover.eraser.removeobjects.retouch.R;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.nativead.api.NativeAd;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import remove.bg.eraser.ui.PickFlow;
import unnamed.AdCache;
import unnamed.AdManager;
import unnamed.AppUtils;
import unnamed.MiscUtils;

/** The enhance screen opened from the main tile with a picked image. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageEnhancementActivityTest {

    /** An interstitial that is ready, and the screen it was shown on. */
    private static final class ReadyInterstitial extends ATInterstitial {
        /**
         * Set by show; null means the ad was never shown.
         */
        Activity shownOn;

        ReadyInterstitial() {
            // The same id the test uses as its key in AdManager's interstitial map.
            super(RuntimeEnvironment.getApplication(), "AD_PLACEMENT_ID");
        }

        @Override
        public boolean isAdReady() {
            // Always ready, so the start click takes the show branch.
            return true;
        }

        @Override
        public void show(Activity activity) {
            // Records the screen instead of displaying anything.
            shownOn = activity;
        }
    }

    /**
     * Without this, an ad put into the singletons by one test would be found by the next.
     */
    @After
    public void dropAds() {
        AdCache.getInstance().adMap.clear();
        AdCache.getInstance().nativeAds.clear();
        AdManager.getInstance().interstitialMap.clear();
    }

    @Test
    public void openShowsThePickedImageSampledDownWithItsSizeAndTheFourTimesTarget() throws Exception {
        // 1600x1000 = 1.6 Mpx: past 1,440,000, so the sample size doubles to 2 (400,000 px).
        ImageEnhancementActivity activity = EnhanceFlow.openEnhance(PickFlow.picture(1600, 1000, Color.RED));

        Bitmap shown = ((BitmapDrawable) activity.binding.ivBefore.getDrawable()).getBitmap();
        // 1600x1000 halved by sample size 2 gives 800x500.
        assertEquals(800, shown.getWidth());
        assertEquals(500, shown.getHeight());
        assertEquals(activity.getString(R.string.str_input_size) + "800*500", activity.binding.tvInputSize.getText().toString());
        // The output label is four times the decoded size: 800 by 4 is 3200 and 500 by 4 is 2000.
        assertEquals(activity.getString(R.string.str_output_size) + "3200*2000", activity.binding.tvOutputSize.getText().toString());
        assertTrue(activity.binding.tvStart.isEnabled());
        // Every configured native placement was asked for; no-fill: the slot keeps its loading view.
        assertEquals(AdCache.getInstance().cache.keySet(), AdCache.getInstance().adMap.keySet());
        assertEquals(View.VISIBLE, activity.binding.adView.getVisibility());
        assertNotNull(activity.binding.adView.findViewById(R.id.ad_loading_view));
        assertNull(activity.binding.adView.nativeAd);
    }

    @Test
    public void openedWithoutAPictureTheScreenCloses() throws Exception {
        // Built without extras, so there is no picked image to show.
        ImageEnhancementActivity a = org.robolectric.Robolectric.buildActivity(ImageEnhancementActivity.class).setup().get();
        // The finish may be posted, so the looper runs before the check.
        PickFlow.idle();
        assertTrue(a.isFinishing());
    }

    @Test
    public void startOnDeviceFailsAtTheModelAndDismissesLoading() throws Exception {
        ImageEnhancementActivity activity = EnhanceFlow.openEnhance(PickFlow.picture(300, 200, Color.RED));
        // Kept to prove below that a failed run leaves the picked bitmap in place.
        Bitmap source = activity.bitmap;
        ReadyInterstitial ad = new ReadyInterstitial();
        AdManager.getInstance().interstitialMap.put("AD_PLACEMENT_ID", ad);

        activity.binding.tvStart.performClick();
        // The loading dialog is up as soon as start is pressed.
        assertTrue(activity.getLoadDialog().isShowing());
        // The listener hands in the application context; the ad shows on the screen in front.
        assertSame(activity, ad.shownOn);
        Job job = activity.getEnhancementViewModel().upscaleJob;
        // Waits for the background upscale to end rather than for a fixed time.
        PickFlow.idleUntil(job::isCompleted);

        // The placeholder R.raw.d fails at createSession; Upscale posts null, which dismisses loading.
        assertFalse(job.isCancelled());
        PickFlow.idle();
        assertNull(activity.getEnhancementViewModel().resultLiveData.getValue());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(activity.getLoadDialog().isShowing());

        // BACK on the loading dialog: onLoadComplete keeps it closed and the screen open.
        activity.getLoadDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.getLoadDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        PickFlow.idle();
        assertFalse(activity.getLoadDialog().isShowing());
        assertFalse(activity.isFinishing());
        assertSame(source, activity.bitmap);
        // Start stays enabled, so the user can try again.
        assertTrue(activity.binding.tvStart.isEnabled());
    }

    @Test
    public void aWaitingNativeAdGoesStraightIntoTheSlot() throws Exception {
        NativeAd waiting = new NativeAd();
        // Cached before the screen opens, under the placement key the screen's slot reads.
        AdCache.getInstance().nativeAds.put("YOUR_PLACEMENT_ID_2", waiting);
        ImageEnhancementActivity activity = EnhanceFlow.openEnhance(PickFlow.picture(300, 200, Color.RED));

        assertSame(waiting, activity.binding.adView.nativeAd);
        // Once an ad is bound, the loading view is removed from the slot.
        assertNull(activity.binding.adView.findViewById(R.id.ad_loading_view));
    }

    @Test
    public void backAsksFirstThenExits() throws Exception {
        ImageEnhancementActivity activity = EnhanceFlow.openEnhance(PickFlow.picture(300, 200, Color.RED));

        AlertDialog dialog = EnhanceFlow.back(activity);
        assertEquals(activity.getString(R.string.exit_msg), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Cancel is neither button, so it keeps the screen open.
        dialog.cancel();
        PickFlow.idle();
        assertFalse(activity.isFinishing());

        // Only the positive button closes the screen.
        EnhanceFlow.back(activity).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        PickFlow.idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPayingUserSeesNoAdAndImagesBelowTheLimitDecodeWhole() throws Exception {
        // A premium subscription id, which hasPremiumPurchase counts as paid, as PurchaseSyncTest
        // shows.
        AppUtils.setSubsSku("premium_yearly_999");
        // 1199x1200 = 1,438,800 px: under 1,440,000, so no sampling although past 1,000,000.
        ImageEnhancementActivity activity = EnhanceFlow.openEnhance(PickFlow.picture(1199, 1200, Color.RED));

        // Paying users get the slot hidden outright, not a loading view.
        assertEquals(View.GONE, activity.binding.adView.getVisibility());
        // Decoded at full size: 1199 by 1200, unscaled.
        assertEquals(1199, activity.bitmap.getWidth());
        assertEquals(1200, activity.bitmap.getHeight());
    }

    @Test
    public void networkPathStopsAtTheHiddenMediaTypePostsNullAndLoadingGoes() throws Exception {
        // FeatureFlags.isOnDeviceEnabled() is true in this build, so start never takes this branch;
        // it is launched here as ImageEnhancementClickListener's else-branch launches it.
        ImageEnhancementActivity activity = EnhanceFlow.openEnhance(PickFlow.picture(300, 200, Color.RED));
        EnhancementViewModel viewModel = activity.getEnhancementViewModel();
        Bitmap bitmap = activity.bitmap;
        // Puts up the loading dialog as the click listener does before launching.
        activity.startFakeProgressBar(R.string.str_loading);
        // Same scope and IO dispatcher as the listener's call; the job is stored on the view model
        // so the test can wait on it.
        viewModel.upscaleJob = MiscUtils.launchAsyncDefault(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(),
                (scope, continuation) -> UpscaleFromNetKt.upscaleFromNet(viewModel, bitmap, activity, continuation), 2);
        PickFlow.idleUntil(viewModel.upscaleJob::isCompleted);

        // Only the result observer's null branch dismisses loading; no result screen opens.
        assertNull(viewModel.resultLiveData.getValue());
        assertFalse(activity.getLoadDialog().isShowing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The failure neither closes the screen nor replaces the picked bitmap.
        assertFalse(activity.isFinishing());
        assertSame(bitmap, activity.bitmap);
    }
}
