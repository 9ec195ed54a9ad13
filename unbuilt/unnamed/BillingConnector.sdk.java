// Moved unchanged out of src/main/java/unnamed/BillingConnector.java: the members of that merged class that nothing in
// the app calls or that are Play Billing / Firebase Analytics internals inlined under other names (the analytics
// constructor, onEvent, logEventAndWait, and the inlined library bodies of acknowledgePurchase and startConnection).
// The built BillingConnector speaks to the real com.android.billingclient.api.BillingClient instead. Not compiled.
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.BillingLogger;
import com.google.android.gms.internal.play_billing.FailureEvent;
import com.google.android.gms.internal.play_billing.SuccessEvent;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Acts as the target for purchase and connection callbacks and as a blocking analytics logger. The
 * fields lock, result, connected, client, timeoutMillis and callback are shared between
 * logEventAndWait and onEvent.
 */
public final class BillingConnector implements PurchasesListener, ConnectionListener {

    /**
     * The listener goes into client and the TimeUnit into callback. With timeoutMillis fixed at
     * 500, logEventAndWait waits at most 500 units of that TimeUnit, which is 500 ms only when the
     * unit is MILLISECONDS.
     */
    public BillingConnector(AnalyticsListener analyticsListener, TimeUnit timeUnit) {
        this.lock = new Object();
        this.connected = false;
        this.client = analyticsListener;
        this.timeoutMillis = 500;
        this.callback = timeUnit;
    }

    /**
     * Acts only on a purchase whose state is 1 and whose JSON has acknowledged set to false.
     * Because optBoolean defaults to true here, JSON without an acknowledged key counts as already
     * acknowledged and nothing happens. Each failing check below logs a FailureEvent with
     * operation code 3 and its own first code.
     */
    public final void acknowledgePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == 1) {
            JSONObject jSONObject = purchase.parsedJson;
            if (!jSONObject.optBoolean("acknowledged", true)) {
                // The "token" key is preferred and "purchaseToken" is the fallback. When neither
                // key is present the token ends up empty, and the TextUtils.isEmpty branch rejects
                // it rather than the null check.
                String optString = jSONObject.optString("token", jSONObject.optString("purchaseToken"));
                if (optString == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                BillingRequest request = new BillingRequest();
                request.token = optString;
                BillingClientImpl billingClientImpl = (BillingClientImpl) client;
                BitmapStack acknowledgePurchaseResponseListener = new BitmapStack(this);

                // The checks run in a fixed order: client readiness, then the token, then
                // subscriptionsSupported, and only then submission. The first failing check
                // decides which result is logged.
                if (!billingClientImpl.isReady()) {
                    EventLogger eventLogger = billingClientImpl.eventLogger;
                    BillingResult result = BillingResponseCodes.serviceDisconnected;
                    FailureEvent event = LoggerFactory.createFailureEvent(2, 3, result);
                    ((EventLoggerImpl) eventLogger).logEvent(event);
                    int responseCode = result.responseCode;
                } else if (TextUtils.isEmpty(request.token)) {
                    int level = BillingLogger.level;
                    EventLogger eventLogger = billingClientImpl.eventLogger;
                    BillingResult result = BillingResponseCodes.developerError;
                    FailureEvent event = LoggerFactory.createFailureEvent(26, 3, result);
                    ((EventLoggerImpl) eventLogger).logEvent(event);
                    int responseCode = result.responseCode;
                } else if (!billingClientImpl.subscriptionsSupported) {
                    EventLogger eventLogger = billingClientImpl.eventLogger;
                    BillingResult result = BillingResponseCodes.featureNotSupported;
                    FailureEvent event = LoggerFactory.createFailureEvent(27, 3, result);
                    ((EventLoggerImpl) eventLogger).logEvent(event);
                    int responseCode = result.responseCode;
                } else if (billingClientImpl.submitTask(new BillingTask(billingClientImpl, 4, request, acknowledgePurchaseResponseListener), 30000L, new TimeoutCallback(billingClientImpl, acknowledgePurchaseResponseListener, 17), billingClientImpl.getMainHandler()) == null) {
                    BillingResult result = billingClientImpl.currentResult();
                    EventLogger eventLogger = billingClientImpl.eventLogger;
                    FailureEvent event = LoggerFactory.createFailureEvent(25, 3, result);
                    ((EventLoggerImpl) eventLogger).logEvent(event);
                    int responseCode = result.responseCode;
                }
            }
        }
    }

    /**
     * Does nothing when client is null. Each early exit reports through the MultiHandler built
     * around the runnable: ok when already ready, clientConnecting in state 1, serviceDisconnected
     * in state 3, serviceUnavailable when binding cannot start. A successful bind returns without
     * onResult; the BillingServiceConnection, which holds the same MultiHandler, reports later.
     */
    public final void startConnection(Runnable runnable) {
        BillingClientImpl billingClientImpl = (BillingClientImpl) client;
        if (billingClientImpl != null) {
            MultiHandler multiHandler = new MultiHandler(19, this, runnable);
            if (billingClientImpl.isReady()) {
                BillingLogger.log("BillingClient", "Service connection is valid. No need to re-initialize.");
                EventLogger eventLogger = billingClientImpl.eventLogger;
                SuccessEvent successEvent = LoggerFactory.createEvent(6);
                ((EventLoggerImpl) eventLogger).logAsync(successEvent);
                BillingResult result = BillingResponseCodes.ok;
                multiHandler.onResult(result);
                return;
            }
            // A second call while the state is 1 gets clientConnecting instead of starting another
            // bind.
            int state = billingClientImpl.connectionState;
            int failureCode = 1;
            if (state == 1) {
                int level = BillingLogger.level;
                EventLogger eventLogger2 = billingClientImpl.eventLogger;
                BillingResult result2 = BillingResponseCodes.clientConnecting;
                FailureEvent event = LoggerFactory.createFailureEvent(37, 6, result2);
                ((EventLoggerImpl) eventLogger2).logEvent(event);
                multiHandler.onResult(result2);
                return;
            }
            if (billingClientImpl.connectionState == 3) {
                int level = BillingLogger.level;
                EventLogger eventLogger3 = billingClientImpl.eventLogger;
                BillingResult result3 = BillingResponseCodes.serviceDisconnected;
                FailureEvent event2 = LoggerFactory.createFailureEvent(38, 6, result3);
                ((EventLoggerImpl) eventLogger3).logEvent(event2);
                multiHandler.onResult(result3);
                return;
            }
            // The state is set to 1 before binding so that repeated calls take the
            // clientConnecting branch. Every failure path below resets it to 0.
            billingClientImpl.connectionState = 1;
            BillingLogger.log("BillingClient", "Starting in-app billing setup.");
            billingClientImpl.serviceConnection = new BillingServiceConnection(billingClientImpl, multiHandler);
            // Binding only happens when the first resolved service belongs to
            // "com.android.vending" and has a class name. failureCode becomes 41 when nothing
            // resolves, 40 when the package differs or the name is null, and 39 when bindService
            // returns false. It stays 1 when serviceInfo is null.
            Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
            intent.setPackage("com.android.vending");
            List<ResolveInfo> queryIntentServices = billingClientImpl.context.getPackageManager().queryIntentServices(intent, 0);
            if (queryIntentServices != null && !queryIntentServices.isEmpty()) {
                ResolveInfo resolveInfo = queryIntentServices.get(0);
                if (resolveInfo.serviceInfo != null) {
                    String str = resolveInfo.serviceInfo.packageName;
                    String str2 = resolveInfo.serviceInfo.name;
                    if (!"com.android.vending".equals(str) || str2 == null) {
                        failureCode = 40;
                    } else {
                        ComponentName componentName = new ComponentName(str, str2);
                        Intent intent2 = new Intent(intent);
                        intent2.setComponent(componentName);
                        intent2.putExtra("playBillingLibraryVersion", billingClientImpl.playBillingVersion);
                        // Flag 1 is Context.BIND_AUTO_CREATE, so the service is created if it is
                        // not already running.
                        if (billingClientImpl.context.bindService(intent2, billingClientImpl.serviceConnection, 1)) {
                            BillingLogger.log("BillingClient", "Service was bonded successfully.");
                            return;
                        }
                        failureCode = 39;
                    }
                }
            } else {
                failureCode = 41;
            }
            billingClientImpl.connectionState = 0;
            BillingLogger.log("BillingClient", "Billing service unavailable on device.");
            EventLogger eventLogger4 = billingClientImpl.eventLogger;
            BillingResult result3 = BillingResponseCodes.serviceUnavailable;
            FailureEvent event3 = LoggerFactory.createFailureEvent(failureCode, 6, result3);
            ((EventLoggerImpl) eventLogger4).logEvent(event3);
            multiHandler.onResult(result3);
        }
    }

    /**
     * Does nothing when no logEventAndWait call is waiting, which is when result is null. Only the
     * name "_ae" releases the latch; any other event leaves the waiter blocked until its timeout.
     */
    @Override
    public final void onEvent(Bundle bundle, String str) {
        if (result == null) {
            return;
        }
        if ("_ae".equals(str)) {
            ((CountDownLatch) result).countDown();
        }
    }

    /**
     * Holding lock for the whole call lets only one latch exist at a time, so onEvent always
     * counts down the current caller's latch. connected is reset before logging and becomes true
     * only if the latch opens within the timeout. An interrupt leaves it false.
     */
    @Override
    public final void logEventAndWait(Bundle bundle) {
        synchronized (lock) {
            Objects.toString(bundle);
            result = new CountDownLatch(1);
            connected = false;
            ((AnalyticsListener) client).logEvent(bundle);
            // Blocks until onEvent receives "_ae" or the timeout elapses.
            try {
                if (((CountDownLatch) result).await((long) timeoutMillis, (TimeUnit) callback)) {
                    connected = true;
                }
            } catch (InterruptedException unused) {
            }
            // Clearing result makes a late "_ae" event a no-op in onEvent.
            result = null;
        }
    }
}
