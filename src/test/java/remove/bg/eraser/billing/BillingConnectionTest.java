/*
 * Opens the paywall through a real launch where Play billing is absent. It checks that clicking
 * the tiles selects nothing, changes no text and starts no screen. It then passes product details
 * straight to the response callback and checks the prices, the default selection and the policy
 * text.
 */
package remove.bg.eraser.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import background.remover.eraser.removeobjects.retouch.R;
import com.android.billingclient.api.BillingResult;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BillingConnectionTest {
    @Test
    public void unavailableBillingLeavesTilesInertUntilProductDetailsFillPricesAndPolicy() throws Exception {
        BillingActivity paywall = BillingFixtures.paywallFromStart();
        // No Play service: the setup answers BILLING_UNAVAILABLE (3) and nothing is connected or queried.
        assertFalse(paywall.billingManager.connected);
        assertEquals(3, paywall.billingManager.timeoutMillis);
        String unknown = paywall.getString(R.string.billing_price_unknown);
        String policy = paywall.policyText.getText().toString();
        paywall.yearlyLayout.performClick();
        paywall.monthlyLayout.performClick();
        paywall.lifetimeLayout.performClick();
        // The yearly row is also clicked through its layout id, alongside the field reference.
        paywall.findViewById(R.id.ll_yearly).performClick();
        // Runs any posted UI work so the checks that follow see its effect.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(paywall.selectedProduct);
        assertEquals(unknown, paywall.yearlyPriceText.getText().toString());
        assertEquals(policy, paywall.policyText.getText().toString());
        // No purchase flow or other activity was started by the clicks.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Product details as the library hands them to the paywall: an error answer is ignored, an ok one fills the tiles.
        paywall.onProductDetailsResponse(BillingResult.newBuilder().setResponseCode(6).build(), BillingFixtures.allProducts());
        // Drained again so any UI update from the callback has run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        // Response code 6 leaves the products unset.
        assertNull(paywall.yearlyProduct);
        assertEquals(unknown, paywall.lifetimePriceText.getText().toString());
        paywall.onProductDetailsResponse(BillingFixtures.OK, BillingFixtures.allProducts());
        shadowOf(Looper.getMainLooper()).idle();
        // The tile shows the base phase price, not the "Free" trial phase listed first in YEARLY.
        assertEquals("$9.99", paywall.yearlyPriceText.getText().toString());
        assertEquals("$3.99", paywall.monthlyPriceText.getText().toString());
        assertEquals("$29.99", paywall.lifetimePriceText.getText().toString());
        // A successful load preselects the yearly plan.
        assertSame(paywall.yearlyProduct, paywall.selectedProduct);

        paywall.monthlyLayout.performClick();
        assertSame(paywall.monthlyProduct, paywall.selectedProduct);
        // The policy text is the description, the plan line with its price, and the policy string,
        // joined in that order.
        assertEquals(paywall.getString(R.string.billing_desc) + paywall.getString(R.string.billing_weekly_desc, "$3.99")
                + paywall.getString(R.string.billing_policy), paywall.policyText.getText().toString());
        // Going back to yearly rebuilds the text with the yearly line.
        paywall.yearlyLayout.performClick();
        assertEquals(paywall.getString(R.string.billing_desc) + paywall.getString(R.string.billing_yearly_desc, "$9.99")
                + paywall.getString(R.string.billing_policy), paywall.policyText.getText().toString());
    }
}
