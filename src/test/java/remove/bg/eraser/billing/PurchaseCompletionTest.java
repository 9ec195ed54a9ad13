/*
 * Feeds purchase updates straight into the billing manager of a paywall opened from the start flow
 * and checks what is stored. Purchases the manager does not accept, and a non-OK result carrying a
 * null list, store nothing and leave the paywall open. A weekly purchase is saved under
 * "sku_SUBS", makes the user premium and finishes the paywall. A fresh launch then reaches main
 * with no paywall and the pro button hidden.
 */
package remove.bg.eraser.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import background.remover.eraser.removeobjects.retouch.R;
import com.android.billingclient.api.BillingResult;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import remove.bg.eraser.AppStart;
import remove.bg.eraser.ui.MainActivity;
import unnamed.AppUtils;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PurchaseCompletionTest {
    @Test
    public void purchasedWeeklyPlanIsStoredClosesThePaywallAndHidesPro() throws Exception {
        BillingActivity paywall = BillingFixtures.paywallFromStart();
        // The library reports purchases to the connector, its PurchasesUpdatedListener: pending, unknown or
        // cancelled ones store nothing.
        paywall.billingManager.onPurchasesUpdated(BillingFixtures.OK, List.of(
                BillingFixtures.purchase("premium_lifetime", 4), BillingFixtures.purchase("premium_forever", 0)));
        // Response code 1 is the library's USER_CANCELED. The purchase list is null here, and the
        // manager still stores nothing.
        paywall.billingManager.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(1).build(), null);
        assertFalse(AppUtils.hasPremiumPurchase());
        assertFalse(paywall.isFinishing());

        // Only this update stores a plan, and the paywall finishes as soon as the update is
        // handled, with no looper idling.
        paywall.billingManager.onPurchasesUpdated(BillingFixtures.OK, List.of(BillingFixtures.purchase("premium_weekly_399", 0)));
        assertTrue(paywall.isFinishing());
        assertTrue(AppUtils.hasPremiumPurchase());
        assertEquals("premium_weekly_399", RuntimeEnvironment.getApplication()
                .getSharedPreferences("billing", Context.MODE_PRIVATE).getString("sku_SUBS", ""));

        // The next start shows the main screen without "pro" and opens no paywall.
        List<Activity> screens = AppStart.launch(3);
        // Only two screens come out of the launch, main being the second, so no paywall was
        // started after main.
        assertEquals(2, screens.size());
        assertEquals(MainActivity.class, screens.get(1).getClass());
        assertEquals(View.GONE, screens.get(1).findViewById(R.id.proView).getVisibility());
    }
}
