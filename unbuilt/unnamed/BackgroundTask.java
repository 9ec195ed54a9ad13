/*
 * A Callable whose call() runs one of several unrelated background jobs, chosen by type and cast
 * from source. Case 1 does the most work. It probes a billing service binder from API level 22
 * downward, first for "subs" and then for "inapp". It records the highest levels that answer 0,
 * sets capability flags and the connection state on the billing client, then logs and reports the
 * outcome through the connection. The other cases wrap a JS reply proxy, maintain a DiskLruCache
 * journal, take an overlay entry out of a static collection, resolve a Uri, build a resource
 * cache, or fetch view signals.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import java.io.IOException;
import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class BackgroundTask implements Callable {
    /**
     * Chooses the branch in call(); 4 and any other unlisted value fall to the default branch,
     * which casts source to ViewSignalsSource.
     */
    public final int type;
    /**
     * Its runtime class must match what the chosen branch casts to, or call() throws
     * ClassCastException.
     */
    public final Object source;

    public BackgroundTask(Object obj, int type) {
        this.type = type;
        this.source = obj;
    }

    @Override
    public final Object call() throws IOException {
        switch (this.type) {
            case 0:
                JsReplyProxyBoundaryInterface innerReplyProxy = (JsReplyProxyBoundaryInterface) this.source;
                // Wraps the boundary proxy in an adapter object and returns that adapter.
                JsReplyProxyAdapter replyProxy = new JsReplyProxyAdapter();
                replyProxy.boundaryProxy = innerReplyProxy;
                return replyProxy;
            case 1: {
                BillingServiceConnection billingServiceConnection = (BillingServiceConnection) this.source;
                Object mLock = billingServiceConnection.lock;
                // The canceled flag is read under the connection's own lock; a canceled connection
                // returns null before the service is touched or anything is logged.
                synchronized (mLock) {
                    if (billingServiceConnection.canceled) {
                        return null;
                    }
                }
                Bundle extraParams;
                // TextUtils.isEmpty(null) is true, so extraParams is null here and both probe
                // loops take the raw Parcel path.
                if (!TextUtils.isEmpty(null)) {
                    extraParams = new Bundle();
                    extraParams.putString("accountName", null);
                } else {
                    extraParams = null;
                }
                // Starts non-zero so that an exception thrown before any probe completes still
                // leads to the failure branch at the end.
                int subsResult = 3;
                int responseCode;
                try {
                    String packageName = billingServiceConnection.billingClient.context.getPackageName();
                    int highestApiVersion = 22;
                    int highestSubsLevel = 22;
                    // Step down from the newest API level until subscriptions are supported
                    while (highestSubsLevel >= 3) {
                        if (extraParams == null) {
                            IBillingService service = (IBillingService) billingServiceConnection.billingClient.billingService;
                            Parcel data = service.obtainParcel();
                            // The request parcel holds the level, the package name and "subs",
                            // sent as transaction 1; the first int of the reply is the result,
                            // where 0 means supported. Example: if levels 22 to 18 answer non-zero
                            // and 17 answers 0, the loop breaks with highestSubsLevel 17.
                            data.writeInt(highestSubsLevel);
                            data.writeString(packageName);
                            data.writeString("subs");
                            Parcel reply = service.transact(data, 1);
                            int result = reply.readInt();
                            // The reply is recycled right after its single int is read.
                            reply.recycle();
                            subsResult = result;
                        } else {
                            subsResult = ((IBillingService) billingServiceConnection.billingClient.billingService).isBillingSupported(highestSubsLevel, packageName, "subs", extraParams);
                        }
                        if (subsResult == 0) {
                            break;
                        }
                        highestSubsLevel--;
                    }
                    if (highestSubsLevel >= 3) {
                        com.google.android.gms.internal.play_billing.u528.ԫ("BillingClient",
                                "highestLevelSupportedForSubs: " + highestSubsLevel);
                    } else {
                        // The loop ends at 2 when no level answered 0; 0 is stored instead so
                        // subscriptionsSupported comes out false.
                        highestSubsLevel = 0;
                    }
                    BillingClientImpl billingClient = billingServiceConnection.billingClient;
                    billingClient.subscriptionsSupported = highestSubsLevel >= 3;
                    if (highestSubsLevel < 3) {
                        com.google.android.gms.internal.play_billing.u528.ԫ("BillingClient",
                                "In-app billing API does not support subscription on this device.");
                        // Kept only as the reason code for a failure log: 9 when subscriptions are
                        // unsupported, otherwise 1.
                        responseCode = 9;
                    } else {
                        responseCode = 1;
                    }
                    // This probe reuses subsResult, so after this loop it holds the in-app
                    // outcome: 0 on a break, otherwise the answer for level 3. The final success
                    // check therefore depends on the in-app probe alone.
                    for (; highestApiVersion >= 3; highestApiVersion--) {
                        if (extraParams == null) {
                            IBillingService service = (IBillingService) billingServiceConnection.billingClient.billingService;
                            Parcel data = service.obtainParcel();
                            data.writeInt(highestApiVersion);
                            data.writeString(packageName);
                            data.writeString("inapp");
                            Parcel reply = service.transact(data, 1);
                            int result = reply.readInt();
                            reply.recycle();
                            subsResult = result;
                        } else {
                            subsResult = ((IBillingService) billingServiceConnection.billingClient.billingService).isBillingSupported(highestApiVersion, packageName, "inapp", extraParams);
                        }
                        if (subsResult == 0) {
                            // Written only when a level answers 0; otherwise the client keeps
                            // whatever highestInAppLevel it already had.
                            billingServiceConnection.billingClient.highestInAppLevel = highestApiVersion;
                            com.google.android.gms.internal.play_billing.u528.ԫ("BillingClient",
                                    "mHighestLevelSupportedForInApp: " + highestApiVersion);
                            break;
                        }
                    }
                    BillingClientImpl billingClientImpl = billingServiceConnection.billingClient;
                    int highestInAppLevel = billingClientImpl.highestInAppLevel;
                    // Each flag is a threshold on the same level; for example, level 18 makes 17,
                    // 16, 15, 14, 9 and 6 true and 19, 20 and 21 false.
                    billingClientImpl.supportsLevel21 = highestInAppLevel >= 21;
                    billingClientImpl.supportsLevel20 = highestInAppLevel >= 20;
                    billingClientImpl.supportsLevel19 = highestInAppLevel >= 19;
                    billingClientImpl.supportsLevel17 = highestInAppLevel >= 17;
                    billingClientImpl.supportsLevel16 = highestInAppLevel >= 16;
                    billingClientImpl.supportsLevel15 = highestInAppLevel >= 15;
                    billingClientImpl.supportsLevel14 = highestInAppLevel >= 14;
                    billingClientImpl.supportsLevel9 = highestInAppLevel >= 9;
                    billingClientImpl.supportsLevel6 = highestInAppLevel >= 6;
                    if (highestInAppLevel < 3) {
                        int i2 = com.google.android.gms.internal.play_billing.u528.Ϳ;
                        responseCode = 36;
                    }
                    // On failure the connection state is set to 0 and the binder reference is
                    // dropped. On success the state becomes 2 and the setup listener, if set,
                    // receives the level-21 flag.
                    if (subsResult != 0) {
                        billingClientImpl.connectionState = 0;
                        billingServiceConnection.billingClient.billingService = null;
                    } else {
                        billingClientImpl.connectionState = 2;
                        if (billingServiceConnection.billingClient.setupListener != null) {
                            billingServiceConnection.billingClient.setupListener.onSetupFinished(billingServiceConnection.billingClient.supportsLevel21);
                        }
                    }
                } catch (Exception e) {
                    int i = com.google.android.gms.internal.play_billing.u528.Ϳ;
                    // DeadObjectException is a subclass of RemoteException, so it must be tested
                    // first to get 101 rather than 100; any other exception type maps to 42.
                    responseCode = e instanceof DeadObjectException ? 101
                            : e instanceof RemoteException ? 100 : e instanceof SecurityException ? 102 : 42;
                    billingServiceConnection.billingClient.connectionState = 0;
                    billingServiceConnection.billingClient.billingService = null;
                }
                if (subsResult == 0) {
                    EventLoggerImpl eventLoggerImpl = (EventLoggerImpl) billingServiceConnection.billingClient.eventLogger;
                    com.google.android.gms.internal.play_billing.u783 event = LoggerFactory.createSuccessEvent(6);
                    eventLoggerImpl.logSuccess(event);
                    // The connection is notified with OK after the success event is logged; the
                    // failure path logs responseCode and reports the shared ERROR result.
                    billingServiceConnection.notifyResult(BillingResponseCodes.OK);
                } else {
                    EventLoggerImpl eventLoggerImpl2 = (EventLoggerImpl) billingServiceConnection.billingClient.eventLogger;
                    BillingResult billingResult = BillingResponseCodes.ERROR;
                    com.google.android.gms.internal.play_billing.u782 event2 = LoggerFactory.createFailureEvent(responseCode, 6, billingResult);
                    eventLoggerImpl2.logFailure(event2);
                    billingServiceConnection.notifyResult(billingResult);
                }
                return null;
            }
            case 2:
                DiskLruCache cache = (DiskLruCache) this.source;
                // The cache is locked for the whole check so no other synchronized user of it can
                // change the journal in between; nothing happens while journalWriter is null.
                synchronized (cache) {
                    DiskLruCache diskLruCache = (DiskLruCache) this.source;
                    if (diskLruCache.journalWriter != null) {
                        cache.closeJournal();
                        if (((DiskLruCache) this.source).journalRebuildRequired()) {
                            cache.rebuildJournal();
                            // redundantOpCount restarts at 0 once the journal has been rebuilt.
                            cache.redundantOpCount = 0;
                        }
                    }
                }
                return null;
            case 3:
                AdOverlayInfoParcel adOverlayInfo = (AdOverlayInfoParcel) this.source;
                // Returns whatever that static collection's remove yields for this overlay's id,
                // boxed as a Long.
                return AdOverlayInfoParcel.ࢠ.remove(Long.valueOf(adOverlayInfo.ࡩ));
            case 5:
                UriLoader loader = UriHelper.defaultLoader;
                UriHelper uriHelper = AppContainer.instance.helper;
                return UriHelper.resolveUri((Uri) this.source);
            case 6:
                ContentRequest contentRequest = (ContentRequest) this.source;
                String str = contentRequest.request.url;
                Object obj = ResourceCache.LOCK;
                // The cache key is the request URL with a false flag; the created cache is
                // returned inside a ResultWrapper.
                Key key = new Key(str, false);
                ResourceCache resourceCache = ResourceCache.create(contentRequest.options, key);
                return new ResultWrapper(resourceCache);
            default:
                return ((ViewSignalsSource) this.source).getViewSignals();
        }
    }
}
