package unnamed;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;

import java.util.Collections;
import java.util.List;

/**
 * Opens Play's purchase sheet for one product through the connector's client. BillingConnector runs it
 * at once when connected, or after a successful setup.
 */
public final class LaunchRunnable implements Runnable {
    public final BillingConnector connector;
    public final ProductDetails productDetails;
    public final Activity activity;

    public LaunchRunnable(BillingConnector connector, int kind, ProductDetails productDetails, Activity activity) {
        this.connector = connector;
        this.productDetails = productDetails;
        this.activity = activity;
    }

    @Override
    public final void run() {
        BillingFlowParams.ProductDetailsParams.Builder builder =
                BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails);
        // A subscription is bought through one of its offers: the first one Play lists.
        List<ProductDetails.SubscriptionOfferDetails> offers = productDetails.getSubscriptionOfferDetails();
        if (offers != null && !offers.isEmpty()) {
            builder.setOfferToken(offers.get(0).getOfferToken());
        }
        BillingFlowParams params = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(builder.build()))
                .build();
        ((BillingClient) connector.client).launchBillingFlow(activity, params);
    }
}
