package unnamed;

import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * The app's billing listener that BillingConnector reports to: purchase updates, the purchases a query
 * found per product type ("subs" or "inapp"), the hook run once the connection is set up, and a failed
 * setup.
 */
public interface PurchasesUpdatedListener {

    void onPurchaseHistory(List<Purchase> purchases);

    void handlePurchases(String productType, List<Purchase> purchases);

    void queryPurchases();

    void notifyFailure();
}
