package remove.bg.eraser.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import org.robolectric.Robolectric;
import android.view.View;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import remove.bg.eraser.AppStart;
import remove.bg.eraser.EraserApplication;
import remove.bg.eraser.billing.BillingActivity;
import unnamed.AdManager;
import unnamed.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class AdsAndConsentTest {

    /** Android creates the manifest's providers before the first activity; Robolectric only on first use. */
    private static void startProcessLifecycle() {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
    }

    @Test
    public void withNoFillTheAppLoadsItsAdsAndEveryScreenGoesOnAtOnce() throws Exception {
        AdManager.getInstance().interstitialMap.clear();
        startProcessLifecycle();
        List<Activity> screens = AppStart.launch(3);
        assertEquals(SplashActivity.class, screens.get(0).getClass());
        assertEquals(MainActivity.class, screens.get(1).getClass());
        assertEquals(BillingActivity.class, screens.get(2).getClass());
        // The app-open ad and the two interstitials were asked for; none filled.
        assertNotNull(EraserApplication.instance.adOpenManager.appOpenAd);
        assertFalse(EraserApplication.instance.adOpenManager.canShowAd());
        assertTrue(AdManager.getInstance().interstitialMap.containsKey("YOUR_PLACEMENT_ID_1"));
        assertTrue(AdManager.getInstance().interstitialMap.containsKey("YOUR_AD_PLACEMENT_ID"));
        assertFalse(screens.get(1).isFinishing());

    }

    @Test
    public void aPayingUserLoadsNoAdSeesNoPaywallAndNoProButton() throws Exception {
        AdManager.getInstance().interstitialMap.clear();
        AppUtils.setSubsSku("premium_yearly_2499");
        startProcessLifecycle();
        List<Activity> screens = AppStart.launch(3);
        assertEquals(2, screens.size());
        MainActivity main = (MainActivity) screens.get(1);
        assertEquals(View.GONE, main.getBinding().proView.getVisibility());
        assertNull(EraserApplication.instance.adOpenManager.appOpenAd);
        assertTrue(AdManager.getInstance().interstitialMap.isEmpty());
    }
}
