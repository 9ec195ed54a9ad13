/*
 * Checks, under Robolectric, how MainActivity.handlePurchases turns each product type's purchase
 * list into the stored "sku_SUBS" and "sku_INAPP" values of the "billing" preferences, and how
 * AppUtils.hasPremiumPurchase follows them. Purchases are built from JSON, so no billing
 * connection is involved. All calls go to one activity in sequence, and each assertion depends on
 * what the previous call left stored.
 */
package remove.bg.eraser.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import com.android.billingclient.api.Purchase;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AppUtils;

/** The main screen's purchase sync (BillingConnector hands it each product type's purchases). */
@RunWith(RobolectricTestRunner.class)
public class PurchaseSyncTest {
    /**
     * The same preferences file the activity writes; mode 0 is Context.MODE_PRIVATE.
     */
    private final SharedPreferences billing = RuntimeEnvironment.getApplication().getSharedPreferences("billing", 0);

    private static Purchase purchase(String product, int state) throws Exception {
        // Only the product id and purchaseState vary between calls. The Billing library reads
        // state 4 as pending and 0 as purchased.
        return new Purchase("{\"orderId\":\"o\",\"packageName\":\"p\",\"productIds\":[\"" + product + "\"],\"purchaseState\":" + state
                + ",\"purchaseToken\":\"t\"}", "sig");
    }

    @Test
    public void subscriptionsAreStoredOrClearedAndTheLifetimeIsClearedOnlyByAnEmptyList() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The premium id comes second behind an id the handler does not know, yet it is the one
        // stored, so the handler looks past unknown ids rather than taking the first.
        main.handlePurchases("subs", new ArrayList<>(Arrays.asList(purchase("other_sub", 0), purchase("premium_weekly_399", 0))));
        assertEquals("premium_weekly_399", billing.getString("sku_SUBS", null));
        assertTrue(AppUtils.hasPremiumPurchase());
        // A pending subscription is not paid: the stored one is cleared.
        main.handlePurchases("subs", new ArrayList<>(List.of(purchase("premium_yearly_999", 4))));
        // Clearing writes an empty string rather than removing the key, so getString returns ""
        // and not the null default.
        assertEquals("", billing.getString("sku_SUBS", null));
        assertFalse(AppUtils.hasPremiumPurchase());

        main.handlePurchases("inapp", new ArrayList<>(List.of(purchase("premium_lifetime", 0))));
        assertEquals("premium_lifetime", billing.getString("sku_INAPP", null));
        // A paid in-app purchase of an unknown id leaves the stored lifetime product untouched;
        // only the empty list below clears it.
        main.handlePurchases("inapp", new ArrayList<>(List.of(purchase("coins", 0))));
        assertEquals("premium_lifetime", billing.getString("sku_INAPP", null));
        main.handlePurchases("inapp", new ArrayList<>());
        assertEquals("", billing.getString("sku_INAPP", null));
        // Both keys are now "", so neither product type grants premium.
        assertFalse(AppUtils.hasPremiumPurchase());
    }
}
