package unnamed;

import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * The app's billing listener that BillingConnector reports to: purchase updates, the purchases a query
 * found per product type ("subs" or "inapp"), the hook run once the connection is set up, and a failed
 * setup. BillingActivity and MainActivity name these hooks differently, so each hook the connector calls
 * falls back to its other name; a listener overrides whichever it uses.
 */
public interface PurchasesUpdatedListener {

    default void onPurchasesUpdated(List<Purchase> purchases) {
        onPurchaseHistory(purchases);
    }

    default void onPurchaseHistory(List<Purchase> purchases) {
    }

    default void handlePurchases(String productType, List<Purchase> purchases) {
        onPurchaseHistoryResponse(productType, purchases);
    }

    default void onPurchaseHistoryResponse(String productType, List<Purchase> purchases) {
    }

    default void queryPurchases() {
        queryProducts();
    }

    default void queryProducts() {
    }

    default void notifyFailure() {
        onBillingServiceDisconnected();
    }

    default void onBillingServiceDisconnected() {
    }
}
