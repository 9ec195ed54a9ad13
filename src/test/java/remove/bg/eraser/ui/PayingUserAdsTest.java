/*
 * With a yearly subscription stored before start, launches the app and reaches main as the second
 * of two screens, so no paywall opens between. It then checks that the pro button is hidden, no
 * app-open ad was loaded and no interstitial was put into the ad manager.
 */
package remove.bg.eraser.ui;

import static org.junit.Assert.assertEquals;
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
import unnamed.AdManager;
import unnamed.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class PayingUserAdsTest {

    @Test
    public void aPayingUserLoadsNoAdSeesNoPaywallAndNoProButton() throws Exception {
        // AdManager is a singleton whose map can carry entries from earlier tests. Clearing it
        // first means the final emptiness check only covers this launch.
        AdManager.getInstance().interstitialMap.clear();
        // The sku is stored before launch, so every startup check already sees a paying user.
        AppUtils.setSubsSku("premium_yearly_2499");
        // Android creates the manifest's providers before the first activity; Robolectric only on first use.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        List<Activity> screens = AppStart.launch(3);
        assertEquals(2, screens.size());
        MainActivity main = (MainActivity) screens.get(1);
        assertEquals(View.GONE, main.getBinding().proView.getVisibility());
        // appOpenAd stays null when no app-open ad was loaded.
        assertNull(EraserApplication.instance.adOpenManager.appOpenAd);
        assertTrue(AdManager.getInstance().interstitialMap.isEmpty());
    }
}
