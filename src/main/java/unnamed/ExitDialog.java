/*
 * A Dialog that serves as the single click listener for both the close icon and the yearly row.
 * The constructor builds the layout and writes the price before the dialog is shown. onClick
 * always dismisses first, then either passes product to the paywall's billingManager or finishes
 * billingActivity. A null product hides the row, so launchBillingFlow can only be reached with a
 * product set.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import background.remover.eraser.removeobjects.retouch.R;
import background.remover.eraser.removeobjects.retouch.databinding.DialogBillingQuitBinding;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

import remove.bg.eraser.billing.BillingActivity;

/**
 * Shown on back from the paywall instead of leaving it: offers the yearly product at its price when there
 * is one. Close leaves the paywall; the offer row opens Play's purchase sheet for that product.
 */
public final class ExitDialog extends Dialog implements View.OnClickListener {
    public final BillingActivity billingActivity;
    public final ProductDetails product;

    public ExitDialog(Activity activity, BillingActivity billingActivity, ProductDetails product) {
        super(activity, R.style.CustomDialogTheme);
        this.billingActivity = billingActivity;
        this.product = product;
        View root = DialogBillingQuitBinding.inflate(LayoutInflater.from(activity)).getRoot();
        setContentView(root);
        root.findViewById(R.id.iv_close).setOnClickListener(this);
        View offerView = root.findViewById(R.id.ll_yearly);
        offerView.setOnClickListener(this);
        TextView policyText = root.findViewById(R.id.tv_policy);
        // LinkMovementMethod makes the links in the policy text tappable, not just styled.
        policyText.setText(activity.getText(R.string.billing_policy));
        policyText.setMovementMethod(LinkMovementMethod.getInstance());
        // With no product the row is GONE and the price code below is skipped.
        if (product != null) {
            // The price the paywall's yearly tile shows: the last pricing phase Play lists.
            String price = "";
            List<ProductDetails.SubscriptionOfferDetails> offers = product.getSubscriptionOfferDetails();
            if (offers != null) {
                for (ProductDetails.SubscriptionOfferDetails offer : offers) {
                    for (ProductDetails.PricingPhase phase : offer.getPricingPhases().getPricingPhaseList()) {
                        // Each phase overwrites price, so it ends up as the last phase of the last
                        // offer. With two offers of two phases each, it is the second phase of the
                        // second offer; no offers leaves "".
                        price = phase.getFormattedPrice();
                    }
                }
            }
            ((TextView) root.findViewById(R.id.offerTextView)).setText(price);
            ((TextView) root.findViewById(R.id.tv_desc)).setText(activity.getString(R.string.billing_yearly_desc, price));
        } else {
            offerView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onClick(View view) {
        dismiss();
        // Any view other than ll_yearly (here the close icon) leaves the paywall.
        if (view.getId() == R.id.ll_yearly) {
            billingActivity.billingManager.launchBillingFlow(billingActivity, product);
        } else {
            billingActivity.finish();
        }
    }
}
