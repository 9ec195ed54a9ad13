/*
 * Drives the paywall's exit offer in a Robolectric activity. Closing before any product details
 * arrive shows an offer dialog with its yearly buy row hidden. Once a yearly product is delivered,
 * back shows a dialog priced from that product. Its buy row dismisses only the dialog, while its
 * close button finishes the paywall. Teardown at the end checks which billing client the manager
 * holds.
 */
package remove.bg.eraser.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import background.remover.eraser.removeobjects.retouch.R;
import com.android.billingclient.api.BillingClient;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExitOfferTest {
    @Test
    public void backShowsTheYearlyOfferWhoseBuyRowStaysOnThePaywallAndCloseLeaves() throws Exception {
        // The controller is kept, not just the activity, so the test can drive pause, stop and
        // destroy itself at the end.
        ActivityController<BillingActivity> controller = BillingFixtures.paywallFromHome();
        BillingActivity paywall = controller.get();
        // Without an offer the buy row is hidden.
        paywall.findViewById(R.id.iv_close).performClick();
        Dialog noOffer = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, noOffer.findViewById(R.id.ll_yearly).getVisibility());
        noOffer.dismiss();

        // The product details go straight into the activity's callback, as the library would
        // deliver them. Idling the main looper runs any UI updates posted from it before back is
        // pressed.
        paywall.onProductDetailsResponse(BillingFixtures.OK, List.of(BillingFixtures.product(BillingFixtures.YEARLY)));
        shadowOf(Looper.getMainLooper()).idle();

        paywall.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("$9.99", ((TextView) dialog.findViewById(R.id.offerTextView)).getText().toString());
        // The description gets the same formatted price through billing_yearly_desc's format
        // argument, so both texts come from one product.
        assertEquals(paywall.getString(R.string.billing_yearly_desc, "$9.99"),
                ((TextView) dialog.findViewById(R.id.tv_desc)).getText().toString());
        dialog.findViewById(R.id.ll_yearly).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The buy row closes the offer but leaves the paywall running.
        assertFalse(dialog.isShowing());
        assertFalse(paywall.isFinishing());

        // A second back shows a fresh offer. Its close button, unlike the buy row, ends the
        // paywall.
        paywall.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_close).performClick();
        assertTrue(paywall.isFinishing());

        // Teardown ends only a ready connection; with no Play service the client never became ready and is kept.
        BillingClient client = (BillingClient) paywall.billingManager.client;
        controller.pause().stop().destroy();
        assertSame(client, paywall.billingManager.client);
    }
}
