/*
 * Runs one of several background jobs chosen by an integer task type, so each job can be handed to
 * an executor as a Callable and its result or exception read from the returned Future. Types 0 to
 * 4 drive the billing service through raw Parcel transactions on the PlayBillingClient in target:
 * product details in batches of 20, owned purchases and purchase history paged by continuation
 * token, a generic string request, and a consume request. Types 5 to 8 add view signals to ad
 * click and impression URIs or start an ad query, type 9 signs JSON, and 10 and above serve
 * measurement trigger URIs. The three Object fields are cast differently in each case, so the
 * constructor arguments must match what that case expects, or call() fails with a
 * ClassCastException.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.internal.ads.zzavo;
import com.google.android.gms.internal.ads.zzbzp;
import com.google.android.gms.internal.play_billing.u528;
import com.google.android.gms.internal.play_billing.u782;
import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.measurement.internal.zzmy;
import com.google.android.gms.measurement.internal.zzn;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

import remove.bg.eraser.billing.BillingActivity;

/**
 * Raw Callable whose call() returns a different kind of value per task: null for the
 * callback-driven billing tasks, and a Bundle, Uri, list, Boolean or signing result for the
 * others.
 */
public final class BillingTask implements Callable {
    /**
     * Selects the case in call(); any value outside 0 to 10, negatives included, runs the
     * trigger-URI branch under default.
     */
    public final int taskType;
    /**
     * Object the task works on, such as the billing client, click URL processor, ad query host,
     * signer, or the app info for trigger URIs.
     */
    public final Object target;
    /**
     * Per-task input: a product query, item type string, consume request, URI, URI list, request
     * parcel, config, string or bundle.
     */
    public final Object argument;
    /**
     * Per-task second input, usually the callback that receives the result, or the measurement
     * host for tasks 10 and above.
     */
    public final Object extra;

    /**
     * The parameter order differs from the field order: target comes before taskType here.
     */
    public BillingTask(Object target, int taskType, Object argument, Object extra) {
        this.taskType = taskType;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    /**
     * Exceptions not caught inside a case leave call() and surface from the Future, for example a
     * RemoteException in task 3 or the explicit throws in tasks 5 and 7.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        // Stays empty unless task 0 hits a transport failure. Task 0 uses it as the success debug
        // message, and task 7 falls back to it when there is no view signal source, which then
        // fails the emptiness check.
        String str = "";
        switch (this.taskType) {
            // Product details: splits the products into batches of at most 20, sends one
            // transaction per batch, and collects every parsed entry in arrayList before calling
            // back once. Example: 45 products give batches [0,20), [20,40) and [40,45), so three
            // transactions; the first failure stops the loop and reports only the entries gathered
            // so far.
            case 0: {
                PlayBillingClient billingClient = (PlayBillingClient) this.target;
                ProductDetailsQuery productDetailsQuery = (ProductDetailsQuery) this.argument;
                ProductDetailsCallback productDetailsCallback = (ProductDetailsCallback) this.extra;
                // Dereferences the client, so a null target fails here with a NullPointerException
                // before any request is built.
                billingClient.getClass();
                ArrayList arrayList = new ArrayList();
                String productType = productDetailsQuery.productType();
                List products = productDetailsQuery.products;
                int size = products.size();
                // i2 is the start index of the current batch; i3 and debugMessage become the
                // response code and message handed to the callback.
                int i2 = 0;
                int i3;
                String debugMessage;
                // product ids are queried in chunks of 20
                while (true) {
                    // Breaking out of this labeled block skips the success assignment and lands
                    // where debugMessage is taken from str. The plain break statements inside
                    // leave the outer loop with i3 and debugMessage already set.
                    failed: {
                        // Once i2 reaches size, every batch has succeeded and control falls to i3
                        // = 0 with an empty message; an empty product list goes there at once and
                        // reports success with no entries.
                        if (i2 < size) {
                            int i4 = i2 + 20;
                            // Clamps the batch end to size: with size 45 and i2 at 40, i4 is 60
                            // and i5 becomes 45.
                            int i5 = i4 > size ? size : i4;
                            ArrayList arrayList2 = new ArrayList(products.subList(i2, i5));
                            ArrayList<String> arrayList3 = new ArrayList<>();
                            int size2 = arrayList2.size();
                            for (int i6 = 0; i6 < size2; i6++) {
                                arrayList3.add(((ProductQueryItem) arrayList2.get(i6)).productId);
                            }
                            Bundle bundle = new Bundle();
                            // The first bundle carries this batch's product ids and the client's
                            // library version.
                            bundle.putStringArrayList("ITEM_ID_LIST", arrayList3);
                            bundle.putString("playBillingLibraryVersion", billingClient.libraryVersion);
                            Bundle bundle4;
                            try {
                                ServiceBinder serviceBinder = billingClient.service;
                                // The API version written first into the parcel is 20 when the
                                // client supports it, otherwise 17.
                                int i7 = true != billingClient.api20Supported ? 17 : 20;
                                String packageName = billingClient.context.getPackageName();
                                String str2 = billingClient.libraryVersion;
                                if (TextUtils.isEmpty(null)) {
                                    billingClient.context.getPackageName();
                                }
                                if (TextUtils.isEmpty(null)) {
                                    billingClient.context.getPackageName();
                                }
                                Bundle bundle2 = new Bundle();
                                bundle2.putString("playBillingLibraryVersion", str2);
                                // The second bundle holds the request options; it asks for the
                                // PRODUCT_DETAILS response format and sets enablePendingPurchases
                                // to true.
                                bundle2.putBoolean("enablePendingPurchases", true);
                                bundle2.putString("SKU_DETAILS_RESPONSE_FORMAT", "PRODUCT_DETAILS");
                                ArrayList<String> arrayList4 = new ArrayList<>();
                                ArrayList<String> arrayList5 = new ArrayList<>();
                                int size3 = arrayList2.size();
                                boolean z = false;
                                for (int i8 = 0; i8 < size3; i8++) {
                                    ProductQueryItem product = (ProductQueryItem) arrayList2.get(i8);
                                    arrayList4.add(null);
                                    z |= !TextUtils.isEmpty(null);
                                    // A first_party product throws here, and the catch below turns
                                    // that into response code 6 with the internal-error message
                                    // instead of letting it escape call().
                                    if (product.productType.equals("first_party")) {
                                        throw new NullPointerException("Serialized DocId is required for constructing ExtraParams to query ProductDetails for all first party products.");
                                    }
                                }
                                if (z) {
                                    bundle2.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", arrayList4);
                                }
                                if (!arrayList5.isEmpty()) {
                                    bundle2.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", arrayList5);
                                }
                                BillingService billingService = (BillingService) serviceBinder;
                                Parcel parcel = billingService.obtainParcel();
                                parcel.writeInt(i7);
                                parcel.writeString(packageName);
                                parcel.writeString(productType);
                                int i9 = ParcelUtils.MARKER;
                                // Each bundle is preceded by the int 1 so the reader knows a
                                // non-null Parcelable follows, the usual Parcel convention for
                                // optional objects.
                                parcel.writeInt(1);
                                bundle.writeToParcel(parcel, 0);
                                parcel.writeInt(1);
                                bundle2.writeToParcel(parcel, 0);
                                // Sends the request with transaction code 901, then reads the
                                // reply as a Bundle and recycles the reply parcel.
                                Parcel reply = billingService.transact(parcel, 901);
                                bundle4 = (Bundle) ParcelUtils.readParcelable(reply, Bundle.CREATOR);
                                reply.recycle();
                            } catch (Exception e) {
                                // Any exception while building or sending the request ends the
                                // whole query with code 6, and str takes the internal-error text.
                                i3 = 6;
                                int logLevel = u528.Ϳ;
                                EventLogger eventLogger = billingClient.eventLogger;
                                u782 event = LoggerFactory.createEvent(43, 7, BillingResponseCodes.INTERNAL_ERROR);
                                ((EventLoggerImpl) eventLogger).log(event);
                                str = "An internal error occurred.";
                                break failed;
                            }
                            // Default message for the empty-response paths, which report code 4.
                            debugMessage = "Item is unavailable for purchase.";
                            // A null reply bundle is logged and falls through to code 4.
                            if (bundle4 == null) {
                                int logLevel = u528.Ϳ;
                                EventLogger eventLogger = billingClient.eventLogger;
                                u782 event = LoggerFactory.createEvent(44, 7, BillingResponseCodes.EMPTY_RESPONSE);
                                ((EventLoggerImpl) eventLogger).log(event);
                            } else {
                                // Without DETAILS_LIST, the code and message come from u528.Ϳ and
                                // u528.ԩ applied to the reply. A nonzero code is passed on
                                // unchanged, while a zero code with no list is reported as 6.
                                if (!bundle4.containsKey("DETAILS_LIST")) {
                                    i3 = u528.Ϳ(bundle4, "BillingClient");
                                    debugMessage = u528.ԩ(bundle4, "BillingClient");
                                    if (i3 != 0) {
                                        EventLogger eventLogger = billingClient.eventLogger;
                                        u782 event = LoggerFactory.createEvent(23, 7, BillingResponseCodes.of(i3, debugMessage));
                                        ((EventLoggerImpl) eventLogger).log(event);
                                        break;
                                    }
                                    EventLogger eventLogger = billingClient.eventLogger;
                                    u782 event = LoggerFactory.createEvent(45, 7, BillingResponseCodes.of(6, debugMessage));
                                    ((EventLoggerImpl) eventLogger).log(event);
                                    i3 = 6;
                                    break;
                                }
                                ArrayList<String> stringArrayList = bundle4.getStringArrayList("DETAILS_LIST");
                                // Each JSON string becomes a ProductDetailsEntry; after the whole
                                // batch parses, i2 advances to the next batch start.
                                if (stringArrayList != null) {
                                    for (int i10 = 0; i10 < stringArrayList.size(); i10++) {
                                        String str4 = stringArrayList.get(i10);
                                        ProductDetailsEntry productDetails;
                                        try {
                                            productDetails = new ProductDetailsEntry(str4);
                                        } catch (JSONException e) {
                                            // One malformed entry stops everything: the callback
                                            // gets code 6 with entries from earlier batches and
                                            // earlier items of this batch, and the task returns at
                                            // once.
                                            int logLevel = u528.Ϳ;
                                            EventLogger eventLogger = billingClient.eventLogger;
                                            debugMessage = "Error trying to decode SkuDetails.";
                                            i3 = 6;
                                            u782 event = LoggerFactory.createEvent(47, 7, BillingResponseCodes.of(6, "Error trying to decode SkuDetails."));
                                            ((EventLoggerImpl) eventLogger).log(event);
                                            BillingOutcome outcome = BillingResponseCodes.of(i3, debugMessage);
                                            ((BillingActivity) productDetailsCallback).onProductDetailsResponse(outcome, arrayList);
                                            return null;
                                        }
                                        u528.ԫ("BillingClient", "Got product details: ".concat(productDetails.toString()));
                                        arrayList.add(productDetails);
                                    }
                                    // Moves to the next batch; continue re-runs the size test with
                                    // the new start index.
                                    i2 = i4;
                                    continue;
                                }
                                // A DETAILS_LIST key whose value is null is logged separately and
                                // also ends with code 4.
                                int logLevel = u528.Ϳ;
                                EventLogger eventLogger = billingClient.eventLogger;
                                u782 event = LoggerFactory.createEvent(46, 7, BillingResponseCodes.EMPTY_RESPONSE);
                                ((EventLoggerImpl) eventLogger).log(event);
                            }
                            i3 = 4;
                            break;
                        }
                        // Reached only after every batch has succeeded.
                        i3 = 0;
                    }
                    // Reached from break failed or from the success path. On success str is still
                    // empty; after a transport failure it holds the internal-error text.
                    debugMessage = str;
                    break;
                }
                // One callback covers every exit except the JSON failure, which calls back on its
                // own; the callback must be a BillingActivity, or the cast fails.
                BillingOutcome outcome = BillingResponseCodes.of(i3, debugMessage);
                ((BillingActivity) productDetailsCallback).onProductDetailsResponse(outcome, arrayList);
                return null;
            }
            // Owned purchases: pages through the results with the continuation token in str7, adds
            // each page's purchases to arrayList6, and reports once through the PurchasesCallback
            // in extra.
            case 1: {
                PlayBillingClient billingClient2 = (PlayBillingClient) this.target;
                String str5 = (String) this.argument;
                u528.ԫ("BillingClient", "Querying owned items, item type: ".concat(String.valueOf(str5)));
                ArrayList arrayList6 = new ArrayList();
                boolean z2 = billingClient2.extraParamsSupported;
                String str6 = billingClient2.libraryVersion;
                Bundle bundle5 = new Bundle();
                bundle5.putString("playBillingLibraryVersion", str6);
                // Pending purchases are enabled only when the client supports extra params, the
                // same flag that picks the request form below.
                if (z2) {
                    bundle5.putBoolean("enablePendingPurchases", true);
                }
                // A null token requests the first page; later passes send the token from the
                // previous reply.
                String str7 = null;
                PurchasesQueryResult purchasesResult;
                query:
                while (true) {
                    Bundle bundle7;
                    try {
                        // With extra params, transaction 11 sends API version 19 or 9 plus the
                        // options bundle; otherwise transaction 4 sends version 3 with no bundle.
                        if (billingClient2.extraParamsSupported) {
                            ServiceBinder serviceBinder3 = billingClient2.service;
                            int i12 = true != billingClient2.api19Supported ? 9 : 19;
                            String packageName3 = billingClient2.context.getPackageName();
                            BillingService billingService2 = (BillingService) serviceBinder3;
                            Parcel parcel = billingService2.obtainParcel();
                            parcel.writeInt(i12);
                            parcel.writeString(packageName3);
                            parcel.writeString(str5);
                            parcel.writeString(str7);
                            int i13 = ParcelUtils.MARKER;
                            parcel.writeInt(1);
                            bundle5.writeToParcel(parcel, 0);
                            Parcel reply = billingService2.transact(parcel, 11);
                            bundle7 = (Bundle) ParcelUtils.readParcelable(reply, Bundle.CREATOR);
                            reply.recycle();
                        } else {
                            ServiceBinder serviceBinder2 = billingClient2.service;
                            String packageName2 = billingClient2.context.getPackageName();
                            BillingService billingService = (BillingService) serviceBinder2;
                            Parcel parcel = billingService.obtainParcel();
                            parcel.writeInt(3);
                            parcel.writeString(packageName2);
                            parcel.writeString(str5);
                            parcel.writeString(str7);
                            Parcel reply = billingService.transact(parcel, 4);
                            bundle7 = (Bundle) ParcelUtils.readParcelable(reply, Bundle.CREATOR);
                            reply.recycle();
                        }
                    } catch (Exception e) {
                        // A failure to reach the service ends the loop with SERVICE_ERROR and no
                        // list, dropping the purchases already collected from earlier pages.
                        EventLogger eventLogger = billingClient2.eventLogger;
                        BillingOutcome serviceError = BillingResponseCodes.SERVICE_ERROR;
                        u782 event = LoggerFactory.createEvent(52, 9, serviceError);
                        ((EventLoggerImpl) eventLogger).log(event);
                        int logLevel = u528.Ϳ;
                        purchasesResult = new PurchasesQueryResult(serviceError, null, 1);
                        break;
                    }
                    // PurchaseBundleParser.check yields an outcome and a reason code; any outcome
                    // other than OK is logged with that reason and returned without a list.
                    BundleResult bundleResult = PurchaseBundleParser.check("getPurchase()", bundle7);
                    BillingOutcome outcome = (BillingOutcome) bundleResult.outcome;
                    if (outcome != BillingResponseCodes.OK) {
                        EventLogger eventLogger = billingClient2.eventLogger;
                        u782 event = LoggerFactory.createEvent(bundleResult.reason, 9, outcome);
                        ((EventLoggerImpl) eventLogger).log(event);
                        purchasesResult = new PurchasesQueryResult(outcome, null, 1);
                        break;
                    }
                    // The three lists are read in parallel by index: entry i of the data list
                    // pairs with entry i of the signature list and of the item list.
                    ArrayList<String> stringArrayList2 = bundle7.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                    ArrayList<String> stringArrayList3 = bundle7.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                    ArrayList<String> stringArrayList4 = bundle7.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                    boolean z5 = false;
                    for (int i15 = 0; i15 < stringArrayList3.size(); i15++) {
                        String str8 = stringArrayList3.get(i15);
                        String str9 = stringArrayList4.get(i15);
                        u528.ԫ("BillingClient", "Sku is owned: ".concat(String.valueOf(stringArrayList2.get(i15))));
                        Purchase purchase;
                        // A purchase that fails JSON parsing aborts all paging with
                        // INTERNAL_ERROR; break query skips the remaining items and pages.
                        try {
                            purchase = new Purchase(str8, str9);
                        } catch (JSONException e) {
                            int logLevel = u528.Ϳ;
                            EventLogger eventLogger = billingClient2.eventLogger;
                            BillingOutcome internalError = BillingResponseCodes.INTERNAL_ERROR;
                            u782 event = LoggerFactory.createEvent(51, 9, internalError);
                            ((EventLoggerImpl) eventLogger).log(event);
                            purchasesResult = new PurchasesQueryResult(internalError, null, 1);
                            break query;
                        }
                        // A purchase with neither token nor purchaseToken is still kept; the flag
                        // only triggers one log event for the page.
                        JSONObject json = purchase.ԩ;
                        if (TextUtils.isEmpty(json.optString("token", json.optString("purchaseToken")))) {
                            z5 = true;
                        }
                        arrayList6.add(purchase);
                    }
                    if (z5) {
                        EventLogger eventLogger = billingClient2.eventLogger;
                        u782 event = LoggerFactory.createEvent(26, 9, BillingResponseCodes.INTERNAL_ERROR);
                        ((EventLoggerImpl) eventLogger).log(event);
                    }
                    // An empty or missing continuation token means the last page has been read,
                    // and the result carries the purchases from every page. For example, 3 on the
                    // first page and 2 on the second give 5.
                    str7 = bundle7.getString("INAPP_CONTINUATION_TOKEN");
                    u528.ԫ("BillingClient", "Continuation token: ".concat(String.valueOf(str7)));
                    if (TextUtils.isEmpty(str7)) {
                        purchasesResult = new PurchasesQueryResult(BillingResponseCodes.OK, arrayList6, 1);
                        break;
                    }
                }
                // A result without a list, which each error path produces, passes zzai.zzk() to
                // the callback in its place.
                List list = purchasesResult.purchases;
                if (list != null) {
                    ((PurchasesCallback) this.extra).onPurchasesResult(purchasesResult.outcome, list);
                } else {
                    ((PurchasesCallback) this.extra).onPurchasesResult(purchasesResult.outcome, zzai.zzk());
                }
                return null;
            }
            // Purchase history: the same paging scheme as owned purchases over transaction 9 with
            // API version 6; completion is signalled through onQueryFinished on the listener in
            // extra.
            case 2: {
                PlayBillingClient billingClient3 = (PlayBillingClient) this.target;
                String str10 = (String) this.argument;
                u528.ԫ("BillingClient", "Querying purchase history, item type: ".concat(String.valueOf(str10)));
                ArrayList arrayList7 = new ArrayList();
                boolean z6 = billingClient3.extraParamsSupported;
                String str11 = billingClient3.libraryVersion;
                Bundle bundle8 = new Bundle();
                bundle8.putString("playBillingLibraryVersion", str11);
                if (z6) {
                    bundle8.putBoolean("enablePendingPurchases", true);
                }
                String str12 = null;
                while (true) {
                    // Without history support, the loop ends before any transaction and the
                    // listener is still notified.
                    if (!billingClient3.purchaseHistorySupported) {
                        int logLevel = u528.Ϳ;
                        BillingOutcome unsupported = BillingResponseCodes.UNSPECIFIED;
                        break;
                    }
                    Bundle bundle9;
                    try {
                        ServiceBinder serviceBinder4 = billingClient3.service;
                        String packageName4 = billingClient3.context.getPackageName();
                        BillingService billingService3 = (BillingService) serviceBinder4;
                        Parcel parcel = billingService3.obtainParcel();
                        parcel.writeInt(6);
                        parcel.writeString(packageName4);
                        parcel.writeString(str10);
                        parcel.writeString(str12);
                        int i16 = ParcelUtils.MARKER;
                        parcel.writeInt(1);
                        bundle8.writeToParcel(parcel, 0);
                        Parcel reply = billingService3.transact(parcel, 9);
                        bundle9 = (Bundle) ParcelUtils.readParcelable(reply, Bundle.CREATOR);
                        reply.recycle();
                    } catch (RemoteException e) {
                        // Only RemoteException is caught here; other exceptions leave call()
                        // without notifying the listener.
                        int logLevel = u528.Ϳ;
                        EventLogger eventLogger = billingClient3.eventLogger;
                        u782 event = LoggerFactory.createEvent(59, 11, BillingResponseCodes.SERVICE_ERROR);
                        ((EventLoggerImpl) eventLogger).log(event);
                        break;
                    }
                    // Outcomes other than OK are logged with the parser's reason code and end the
                    // loop.
                    BundleResult bundleResult = PurchaseBundleParser.check("getPurchaseHistory()", bundle9);
                    BillingOutcome outcome = (BillingOutcome) bundleResult.outcome;
                    if (outcome != BillingResponseCodes.OK) {
                        EventLogger eventLogger = billingClient3.eventLogger;
                        u782 event = LoggerFactory.createEvent(bundleResult.reason, 11, outcome);
                        ((EventLoggerImpl) eventLogger).log(event);
                        break;
                    }
                    ArrayList<String> stringArrayList5 = bundle9.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                    ArrayList<String> stringArrayList6 = bundle9.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                    ArrayList<String> stringArrayList7 = bundle9.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                    boolean z7 = false;
                    for (int i18 = 0; i18 < stringArrayList6.size(); i18++) {
                        String str13 = stringArrayList6.get(i18);
                        String str14 = stringArrayList7.get(i18);
                        u528.ԫ("BillingClient", "Purchase record found for sku : ".concat(String.valueOf(stringArrayList5.get(i18))));
                        PurchaseHistoryRecord purchaseHistoryRecord;
                        try {
                            purchaseHistoryRecord = new PurchaseHistoryRecord(str13, str14);
                        } catch (JSONException e) {
                            // A parse failure logs INTERNAL_ERROR, notifies the listener and
                            // returns without reading further pages.
                            int logLevel = u528.Ϳ;
                            EventLogger eventLogger = billingClient3.eventLogger;
                            u782 event = LoggerFactory.createEvent(51, 11, BillingResponseCodes.INTERNAL_ERROR);
                            ((EventLoggerImpl) eventLogger).log(event);
                            ((PurchaseHistoryListener) this.extra).onQueryFinished();
                            return null;
                        }
                        JSONObject json = purchaseHistoryRecord.ԩ;
                        if (TextUtils.isEmpty(json.optString("token", json.optString("purchaseToken")))) {
                            z7 = true;
                        }
                        arrayList7.add(purchaseHistoryRecord);
                    }
                    if (z7) {
                        EventLogger eventLogger = billingClient3.eventLogger;
                        u782 event = LoggerFactory.createEvent(26, 11, BillingResponseCodes.INTERNAL_ERROR);
                        ((EventLoggerImpl) eventLogger).log(event);
                    }
                    // Same end rule as owned purchases: an empty or missing token stops paging.
                    str12 = bundle9.getString("INAPP_CONTINUATION_TOKEN");
                    u528.ԫ("BillingClient", "Continuation token: ".concat(String.valueOf(str12)));
                    if (TextUtils.isEmpty(str12)) {
                        BillingOutcome finished = BillingResponseCodes.UNSPECIFIED;
                        break;
                    }
                }
                ((PurchaseHistoryListener) this.extra).onQueryFinished();
                return null;
            }
            // Sends transaction 3 with API version 3, the package name, the argument and extra
            // strings and a null fourth string, then returns the reply Bundle to the caller;
            // failures propagate from call().
            case 3: {
                PlayBillingClient billingClient4 = (PlayBillingClient) this.target;
                String str14 = (String) this.argument;
                String str15 = (String) this.extra;
                ServiceBinder serviceBinder5 = billingClient4.service;
                String packageName5 = billingClient4.context.getPackageName();
                BillingService billingService4 = (BillingService) serviceBinder5;
                Parcel parcel = billingService4.obtainParcel();
                parcel.writeInt(3);
                parcel.writeString(packageName5);
                parcel.writeString(str14);
                parcel.writeString(str15);
                parcel.writeString(null);
                Parcel reply = billingService4.transact(parcel, 3);
                Bundle bundle = (Bundle) ParcelUtils.readParcelable(reply, Bundle.CREATOR);
                reply.recycle();
                return bundle;
            }
            // Consume: sends the purchase token from the request with transaction 902 and API
            // version 9, along with a bundle holding the library version.
            case 4: {
                PlayBillingClient billingClient5 = (PlayBillingClient) this.target;
                ConsumeRequest consumeRequest = (ConsumeRequest) this.argument;
                ConsumeCallback consumeCallback = (ConsumeCallback) this.extra;
                billingClient5.getClass();
                Bundle bundle11;
                try {
                    ServiceBinder serviceBinder6 = billingClient5.service;
                    String packageName6 = billingClient5.context.getPackageName();
                    String str16 = consumeRequest.purchaseToken;
                    String str17 = billingClient5.libraryVersion;
                    Bundle bundle10 = new Bundle();
                    bundle10.putString("playBillingLibraryVersion", str17);
                    BillingService billingService5 = (BillingService) serviceBinder6;
                    Parcel parcel = billingService5.obtainParcel();
                    parcel.writeInt(9);
                    parcel.writeString(packageName6);
                    parcel.writeString(str16);
                    int i19 = ParcelUtils.MARKER;
                    parcel.writeInt(1);
                    bundle10.writeToParcel(parcel, 0);
                    Parcel reply = billingService5.transact(parcel, 902);
                    bundle11 = (Bundle) ParcelUtils.readParcelable(reply, Bundle.CREATOR);
                    reply.recycle();
                } catch (Exception e) {
                    // A transport failure is logged as SERVICE_ERROR, and the task returns null.
                    int logLevel = u528.Ϳ;
                    EventLogger eventLogger = billingClient5.eventLogger;
                    BillingOutcome serviceError = BillingResponseCodes.SERVICE_ERROR;
                    u782 event = LoggerFactory.createEvent(28, 3, serviceError);
                    ((EventLoggerImpl) eventLogger).log(event);
                    consumeCallback.getClass();
                    int responseCode = serviceError.responseCode;
                    return null;
                }
                // Builds an outcome from the reply's code and message; the task returns null on
                // this path too.
                BillingResponseCodes.of(u528.Ϳ(bundle11, "BillingClient"), u528.ԩ(bundle11, "BillingClient"));
                consumeCallback.getClass();
                return null;
            }
            // Click URL signals: appends signals to the URI in argument, using the view unwrapped
            // from the handle in extra, and returns the resulting URI.
            case 5: {
                ClickUrlProcessor clickUrlProcessor = (ClickUrlProcessor) this.target;
                Uri uri = (Uri) this.argument;
                ObjectHandle objectHandle = (ObjectHandle) this.extra;
                clickUrlProcessor.getClass();
                try {
                    // keeps the catch below valid for the checked signal exception
                    if (false) {
                        throw (zzavo) null;
                    }
                    // When the flag is on and a dedicated signalAppender exists, that appender is
                    // used; in every other case signalSource appends the signals.
                    AdFlag flag = AdFlags.SIGNAL_APPENDER_ENABLED;
                    if ((Boolean) AdFlagRegistry.INSTANCE.reader.get(flag)) {
                        SignalAppender signalAppender = clickUrlProcessor.signalAppender;
                        if (signalAppender != null) {
                            uri = signalAppender.appendSignals(uri, clickUrlProcessor.context, (View) ObjectUnwrapper.unwrap(objectHandle), null);
                        } else {
                            uri = clickUrlProcessor.signalSource.appendSignals(uri, clickUrlProcessor.context, (View) ObjectUnwrapper.unwrap(objectHandle), null);
                        }
                    } else {
                        uri = clickUrlProcessor.signalSource.appendSignals(uri, clickUrlProcessor.context, (View) ObjectUnwrapper.unwrap(objectHandle), null);
                    }
                } catch (zzavo e) {
                    // a failed append leaves the URL unchanged; the check below reports it
                }
                // Success is judged only by the presence of the ms query parameter, so a caught
                // zzavo and an appender that adds nothing both end in this exception.
                if (uri.getQueryParameter("ms") == null) {
                    throw new Exception("Failed to append spam signals to click url.");
                }
                return uri;
            }
            // Passes four fields of the request parcel and the bundle to handleRequest with the
            // processor's context, and returns its result.
            case 6: {
                ClickUrlProcessor clickUrlProcessor2 = (ClickUrlProcessor) this.target;
                zzbzp requestParcel = (zzbzp) this.argument;
                Bundle bundle = (Bundle) this.extra;
                return clickUrlProcessor2.handleRequest(clickUrlProcessor2.context, requestParcel.ޛ, requestParcel.ޜ, requestParcel.ޝ, requestParcel.ޞ, bundle);
            }
            // Impression URLs: reads the view signals once and appends them as the ms parameter to
            // each allowed Google URL, keeping the list order.
            case 7: {
                ClickUrlProcessor clickUrlProcessor3 = (ClickUrlProcessor) this.target;
                List uris = (List) this.argument;
                ObjectHandle objectHandle2 = (ObjectHandle) this.extra;
                ViewSignalSource viewSignalSource = clickUrlProcessor3.signalSource.viewSignalSource;
                // With no viewSignalSource, signals falls back to str, which is empty here, so the
                // check below throws.
                String signals = viewSignalSource != null ? viewSignalSource.getViewSignals(clickUrlProcessor3.context, (View) ObjectUnwrapper.unwrap(objectHandle2), null) : str;
                if (TextUtils.isEmpty(signals)) {
                    throw new Exception("Failed to get view signals.");
                }
                ArrayList arrayList9 = new ArrayList();
                for (Uri uri2 : (List<Uri>) uris) {
                    // A URL rejected by the host and path lists is kept unchanged after a warning,
                    // so the output has one entry per input URI.
                    if (ClickUrlProcessor.isGoogleUrl(uri2, clickUrlProcessor3.allowedHosts, clickUrlProcessor3.allowedPaths)) {
                        arrayList9.add(ClickUrlProcessor.appendQueryParameter(uri2, "ms", signals));
                    } else {
                        AdLogger.warn("Not a Google URL: ".concat(String.valueOf(uri2)));
                        arrayList9.add(uri2);
                    }
                }
                // Since every input URI yields one output entry, an empty input list is the only
                // way to reach this exception.
                if (!arrayList9.isEmpty()) {
                    return arrayList9;
                }
                throw new Exception("Empty impression URLs result.");
            }
            // Starts a banner ad query with the config and callback, and returns true once
            // AdQueryRunner.run returns; results arrive through the callback.
            case 8: {
                AdQueryHost adQueryHost = (AdQueryHost) this.target;
                AdRequestConfig adRequestConfig = (AdRequestConfig) this.argument;
                AdQueryCallback adQueryCallback = (AdQueryCallback) this.extra;
                AdQueryRunner.run(adQueryHost.context, AdFormat.BANNER, adRequestConfig, adQueryCallback);
                return true;
            }
            case 9:
                // Returns whatever the signer produces for the string and JSON object.
                return ((Signer) this.target).sign((String) this.argument, (JSONObject) this.extra);
            // Runs the service and database state checks and, if they pass, throws
            // IllegalStateException, which reaches the caller through the Future.
            case 10: {
                MeasurementHost measurementHost = (MeasurementHost) this.extra;
                measurementHost.measurementService.ޥ();
                DatabaseHelper databaseHelper = measurementHost.measurementService.ޢ;
                com.google.android.gms.measurement.internal.u528.ފ(databaseHelper);
                databaseHelper.checkState();
                ((AppContext) databaseHelper.app).getClass();
                throw new IllegalStateException("Unexpected call on client side");
            }
            // Trigger URIs for the app info in target: optionally prunes stored rows first, then
            // returns every remaining row for that app, but only when the TRIGGER_URIS flag is
            // enabled for appInfo.ޛ.
            default: {
                MeasurementHost measurementHost2 = (MeasurementHost) this.extra;
                measurementHost2.measurementService.ޥ();
                com.google.android.gms.measurement.internal.u528 measurementService = measurementHost2.measurementService;
                zzn appInfo = (zzn) this.target;
                Bundle bundle12 = (Bundle) this.argument;
                measurementService.֏().checkState();
                FlagLoader.load();
                if (measurementService.ޜ().isEnabled(appInfo.ޛ, DefaultsHolder.TRIGGER_URIS)) {
                    String appId = appInfo.ޛ;
                    // A null app id or a disabled flag returns a new empty list without touching
                    // storage.
                    if (appId != null) {
                        if (bundle12 != null) {
                            int[] intArray = bundle12.getIntArray("uriSources");
                            long[] longArray = bundle12.getLongArray("uriTimestamps");
                            // Pruning needs both arrays with equal lengths. A missing source array
                            // skips it silently, while a missing timestamp array or a length
                            // mismatch logs an error.
                            if (intArray != null) {
                                if (longArray != null && longArray.length == intArray.length) {
                                    // Each pair deletes the rows of that source stamped at or
                                    // before its timestamp. Example: sources [1, 2] with
                                    // timestamps [1000, 2000] delete source 1 rows up to 1000 and
                                    // source 2 rows up to 2000.
                                    for (int i20 = 0; i20 < intArray.length; i20++) {
                                        Storage storage = measurementService.ޝ;
                                        com.google.android.gms.measurement.internal.u528.ފ(storage);
                                        int i21 = intArray[i20];
                                        long j = longArray[i20];
                                        Validation.validate(appId);
                                        storage.checkState();
                                        storage.checkInitialized();
                                        try {
                                            int delete = storage.getDatabase().delete("trigger_uris", "app_id=? and source=? and timestamp_millis<=?", new String[]{appId, String.valueOf(i21), String.valueOf(j)});
                                            storage.logger().verbose.logWithArgs(appId, "Pruned " + delete + " trigger URIs. appId, source, timestamp", i21, j);
                                        } catch (SQLiteException e2) {
                                            // A failed delete is logged and the loop goes on to
                                            // the next pair, so one error does not stop later
                                            // pruning.
                                            AppLogger appLogger = storage.logger();
                                            LoggedAppId loggedAppId = AppLogger.wrapAppId(appId);
                                            appLogger.error.logWithArg(loggedAppId, "Error pruning trigger URIs. appId", e2);
                                        }
                                    }
                                } else {
                                    measurementService.Ԫ().error.log("Uri sources and timestamps do not match");
                                }
                            }
                        }
                        Storage storage2 = measurementService.ޝ;
                        com.google.android.gms.measurement.internal.u528.ފ(storage2);
                        Validation.validate(appId);
                        storage2.checkState();
                        storage2.checkInitialized();
                        ArrayList arrayList10 = new ArrayList();
                        Cursor cursor = null;
                        try {
                            // Reads every row for the app, ordered by rowid.
                            cursor = storage2.getDatabase().query("trigger_uris", new String[]{"trigger_uri", "timestamp_millis", "source"}, "app_id=?", new String[]{appId}, null, null, "rowid", null);
                            if (cursor.moveToFirst()) {
                                do {
                                    // Column indexes follow the projection: 0 is trigger_uri, 1 is
                                    // timestamp_millis, 2 is source.
                                    String string3 = cursor.getString(0);
                                    // A null trigger_uri becomes an empty string, so the entry
                                    // never holds a null URI.
                                    if (string3 == null) {
                                        string3 = "";
                                    }
                                    long timestamp = cursor.getLong(1);
                                    int source = cursor.getInt(2);
                                    arrayList10.add(new zzmy(source, timestamp, string3));
                                } while (cursor.moveToNext());
                            }
                            return arrayList10;
                        } catch (SQLiteException e3) {
                            // A query failure is logged and yields an empty list instead of an
                            // exception.
                            storage2.logger().error.logWithArg(AppLogger.wrapAppId(appId), "Error querying trigger uris. appId", e3);
                            return Collections.emptyList();
                        } finally {
                            // The cursor is closed on every path, including the normal return of
                            // the list.
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                    }
                }
                return new ArrayList();
            }
        }
    }

    /**
     * Constructor for the measurement tasks: the app info parcelable becomes target and the host
     * becomes extra, where tasks 10 and above read them.
     */
    public BillingTask(MeasurementHost measurementHost, AbstractSafeParcelable abstractSafeParcelable, Object argument, int i) {
        this.taskType = i;
        this.target = abstractSafeParcelable;
        this.argument = argument;
        this.extra = measurementHost;
    }
}
