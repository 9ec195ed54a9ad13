/*
 * Connects the app to a Play Billing client and forwards purchase results to the app's own
 * listener. The constructor builds the client with this object as its purchase listener and starts
 * connection setup at once. Setup and disconnect callbacks keep connected in step with the
 * service. launchBillingFlow runs its LaunchRunnable at once when connected is true, and otherwise
 * only after a fresh setup succeeds. Purchase updates arrive through onPurchasesUpdated, which
 * appends them to the shared result list. queryPurchases asks the client directly for owned items.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The app's link to Play Billing. client holds the BillingClient, lock the Context, callback the app's
 * PurchasesUpdatedListener and result the purchases collected so far; timeoutMillis keeps the last setup
 * response code. The analytics half of this merged class and the inlined library internals are kept in
 * unbuilt/unnamed/BillingConnector.sdk.java.
 */
public final class BillingConnector implements com.android.billingclient.api.PurchasesUpdatedListener {

    public Object client;
    public final Object lock;
    public Object callback;
    public Object result;
    public boolean connected;
    public int timeoutMillis;

    /**
     * The acknowledgement's completion result is dropped, so a failed acknowledgement is neither
     * retried nor reported here.
     */
    public final void acknowledgePurchase(Purchase purchase) {
        // Only purchased items (state 1) that are still unacknowledged are handled.
        if (purchase.getPurchaseState() == 1 && !purchase.isAcknowledged()) {
            AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();
            ((BillingClient) client).acknowledgePurchase(params, billingResult -> {
            });
        }
    }

    /**
     * When not connected, a new setup runs the launch only if it answers ok; on a failed setup the
     * listener's notifyFailure is called instead and the launch does not happen.
     */
    public final void launchBillingFlow(Activity activity, ProductDetails productDetails) {
        LaunchRunnable launchRunnable = new LaunchRunnable(this, 4, productDetails, activity);
        if (connected) {
            launchRunnable.run();
        } else {
            startConnection(launchRunnable);
        }
    }

    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        // result is never cleared in this class, so the listener receives every purchase gathered
        // since construction, not just this batch; two updates of one purchase each deliver a list
        // of one, then a list of two.
        if (billingResult.getResponseCode() == 0 && list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                purchase.toString();
                ((ArrayList) result).add(purchase);
            }
            PurchasesUpdatedListener purchasesUpdatedListener = (PurchasesUpdatedListener) callback;
            if (purchasesUpdatedListener != null) {
                purchasesUpdatedListener.onPurchaseHistory((ArrayList) result);
            }
        } else if (billingResult.getResponseCode() == 1) {
            // A user cancel (code 1) and every other failure, including ok with a null list, give
            // the listener null instead of a list.
            PurchasesUpdatedListener purchasesUpdatedListener2 = (PurchasesUpdatedListener) callback;
            if (purchasesUpdatedListener2 != null) {
                purchasesUpdatedListener2.onPurchaseHistory(null);
            }
        } else {
            PurchasesUpdatedListener purchasesUpdatedListener3 = (PurchasesUpdatedListener) callback;
            if (purchasesUpdatedListener3 != null) {
                purchasesUpdatedListener3.onPurchaseHistory(null);
            }
        }
    }

    public BillingConnector(Context context, PurchasesUpdatedListener purchasesUpdatedListener) {
        this.result = new ArrayList();
        this.timeoutMillis = -1;
        this.lock = context;
        this.callback = purchasesUpdatedListener;
        // The fields above are set before this check, but a null context throws before any client
        // is built or connected.
        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        this.client = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build();
        // Setup is asynchronous, so connected may still be false when a caller first uses this
        // object.
        startConnection(new DelayedCallback(this, 17));
    }

    public final void startConnection(Runnable runnable) {
        BillingClient billingClient = (BillingClient) client;
        // A null client makes this a no-op, and runnable never runs.
        if (billingClient != null) {
            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult setupResult) {
                    // Ok marks the connection and runs runnable; any other code (3, billing
                    // unavailable, where no Play service exists) tells the app listener instead.
                    if (setupResult.getResponseCode() == 0) {
                        connected = true;
                        if (runnable != null) {
                            runnable.run();
                        }
                    } else if (callback != null) {
                        ((PurchasesUpdatedListener) callback).notifyFailure();
                    }
                    // This is recorded after both branches, so timeoutMillis holds the latest
                    // setup response code, and stays -1 until the first answer.
                    timeoutMillis = setupResult.getResponseCode();
                }

                @Override
                public void onBillingServiceDisconnected() {
                    // This only clears the flag; the next launchBillingFlow call is what starts a
                    // new setup.
                    connected = false;
                }
            });
        }
    }

    public final void queryPurchases() {
        // Subscriptions first, then one-time products. Each ok answer reaches the app listener
        // with its product type.
        for (String productType : new String[]{BillingClient.SkuType.SUBS, BillingClient.SkuType.INAPP}) {
            QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType(productType).build();
            ((BillingClient) client).queryPurchasesAsync(params, (billingResult, purchases) -> {
                PurchasesUpdatedListener listener = (PurchasesUpdatedListener) callback;
                if (billingResult.getResponseCode() == 0 && listener != null) {
                    listener.handlePurchases(productType, purchases);
                }
            });
        }
    }
}
