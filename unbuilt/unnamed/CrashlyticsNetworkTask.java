/*
 * Bundles unrelated helper roles behind three untyped Object fields, whose meaning depends on how
 * the instance was built and who calls it. As an HTTPS request, value is the base URL, extra is
 * the query-parameter map and holder is the header map: createRequest builds it,
 * addCrashlyticsHeaders fills it and executeGet sends it. parseResponse, on an instance whose
 * holder is a logger, turns a 2xx body into JSON. Other instances act as an interstitial-ad
 * listener keyed by an ad id, a one-shot latch-backed result holder, builders for signal, thread
 * and auth-token models, and small adapters for stream copying, encoding, settings continuation
 * and indicator drawing. Each method casts the fields to what its role expects, so using an
 * instance outside its role fails with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.installations.remote.TokenResult$ResponseCode;
import com.rd.PageIndicatorView;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

public final class CrashlyticsNetworkTask implements SuccessContinuation, StreamCallback, RequestExtra, ATInterstitialListener {
    /**
     * Role-dependent slots: for example the base URL, the ad key, the latch, the byte buffer or
     * the indicator drawer, depending on the role.
     */
    public Object value;
    public Object holder;
    public Object extra;

    /**
     * Only the argument 12 creates the CountDownLatch that setResult relies on. Any other value
     * leaves every field null.
     */
    public CrashlyticsNetworkTask(int i) {
        if (i != 12) {
            return;
        }
        this.value = new CountDownLatch(1);
    }

    /**
     * putHeader skips null values, so settings fields that are absent are left out of the request
     * instead of being sent empty. The installation id is looked up at call time through the
     * provider.
     */
    public static void addCrashlyticsHeaders(CrashlyticsNetworkTask task, SettingsRequest settings) {
        putHeader(task, "X-CRASHLYTICS-GOOGLE-APP-ID", settings.googleAppId);
        putHeader(task, "X-CRASHLYTICS-API-CLIENT-TYPE", "android");
        putHeader(task, "X-CRASHLYTICS-API-CLIENT-VERSION", "18.6.4");
        putHeader(task, "Accept", "application/json");
        putHeader(task, "X-CRASHLYTICS-DEVICE-MODEL", settings.deviceModel);
        putHeader(task, "X-CRASHLYTICS-OS-BUILD-VERSION", settings.osBuildVersion);
        putHeader(task, "X-CRASHLYTICS-OS-DISPLAY-VERSION", settings.osDisplayVersion);
        putHeader(task, "X-CRASHLYTICS-INSTALLATION-ID", ((InstallationIdProvider) settings.installationIdProvider).getInstallIds().installId);
    }

    public static void putHeader(CrashlyticsNetworkTask task, String str, String str2) {
        if (str2 != null) {
            ((Map) task.holder).put(str, str2);
        }
    }

    /**
     * Appends the parameters as a query string. Values are URL-encoded as UTF-8, keys are appended
     * raw, and a null value becomes an empty value, as in "k=".
     */
    public static String buildUrl(String str, Map map) throws UnsupportedEncodingException {
        StringBuilder builder = new StringBuilder();
        Iterator iterator = map.entrySet().iterator();
        // The first entry is read without a hasNext check, so the map must hold at least one
        // entry.
        Map.Entry entry = (Map.Entry) iterator.next();
        builder.append((String) entry.getKey());
        builder.append("=");
        builder.append(entry.getValue() != null ? URLEncoder.encode((String) entry.getValue(), "UTF-8") : "");
        while (iterator.hasNext()) {
            Map.Entry nextEntry = (Map.Entry) iterator.next();
            builder.append("&");
            builder.append((String) nextEntry.getKey());
            builder.append("=");
            builder.append(nextEntry.getValue() != null ? URLEncoder.encode((String) nextEntry.getValue(), "UTF-8") : "");
        }
        String string = builder.toString();
        if (string.isEmpty()) {
            return str;
        }
        // With one parameter k=v, base "a/b" becomes "a/b?k=v", "a/b?p=1" becomes "a/b?p=1&k=v",
        // and "a/b?p=1&" becomes "a/b?p=1&k=v" without a doubled "&".
        return str.contains("?") ? ShowcaseUtils.concat(str, !str.endsWith("&") ? "&".concat(string) : string) : StringConcat.concat(str, "?", string);
    }

    /**
     * Builds the query parameters for a settings request. source is sent as its decimal string.
     */
    public static HashMap createReportParams(SettingsRequest settings) {
        HashMap map = new HashMap();
        map.put("build_version", settings.buildVersion);
        map.put("display_version", settings.displayVersion);
        map.put("source", Integer.toString(settings.source));
        String str = settings.instanceId;
        // TextUtils.isEmpty treats both null and "" as empty, so the instance parameter is sent
        // only when it has content.
        if (!TextUtils.isEmpty(str)) {
            map.put("instance", str);
        }
        return map;
    }

    @Override // com.anythink.interstitial.api.ATInterstitialListener
    public final void onInterstitialAdClicked(ATAdInfo aTAdInfo) {
    }

    /**
     * Here value is the ad key, holder is the InterstitialAdManager and extra is a Context. The
     * key's loading mark is removed before loadAd starts loading the next ad for the same key.
     */
    @Override // com.anythink.interstitial.api.ATInterstitialListener
    public final void onInterstitialAdClose(ATAdInfo aTAdInfo) {
        ((HashMap) ((InterstitialAdManager) this.holder).loadingAds).remove((String) this.value);
        ShowcaseUtils.notifyListener(((HashMap) ((InterstitialAdManager) this.holder).listeners).get((String) this.value));
        ((InterstitialAdManager) this.holder).loadAd((Context) this.extra, (String) this.value);
    }

    /**
     * Clears the loading mark and notifies the listener, but unlike close it does not start a new
     * load.
     */
    @Override // com.anythink.interstitial.api.ATInterstitialListener
    public final void onInterstitialAdLoadFail(AdError adError) {
        ((HashMap) ((InterstitialAdManager) this.holder).loadingAds).remove((String) this.value);
        ShowcaseUtils.notifyListener(((HashMap) ((InterstitialAdManager) this.holder).listeners).get((String) this.value));
    }

    @Override // com.anythink.interstitial.api.ATInterstitialListener
    public final void onInterstitialAdLoaded() {
        ShowcaseUtils.notifyListener(((HashMap) ((InterstitialAdManager) this.holder).listeners).get((String) this.value));
    }

    @Override // com.anythink.interstitial.api.ATInterstitialListener
    public final void onInterstitialAdShow(ATAdInfo aTAdInfo) {
        // Records the shown ad's info through the application context before notifying the key's
        // listener.
        AdCache.recordImpression(((Context) this.extra).getApplicationContext(), aTAdInfo);
        ShowcaseUtils.notifyListener(((HashMap) ((InterstitialAdManager) this.holder).listeners).get((String) this.value));
    }

    @Override // com.anythink.interstitial.api.ATInterstitialListener
    public final void onInterstitialAdVideoEnd(ATAdInfo aTAdInfo) {
    }

    @Override // com.anythink.interstitial.api.ATInterstitialListener
    public final void onInterstitialAdVideoError(AdError adError) {
    }

    @Override // com.anythink.interstitial.api.ATInterstitialListener
    public final void onInterstitialAdVideoStart(ATAdInfo aTAdInfo) {
    }

    /**
     * Continues a settings fetch. Here holder is the ReportSender, value is the Executor and extra
     * is the token.
     */
    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        SettingsResult settings = (SettingsResult) obj;
        if (settings == null) {
            // With no settings nothing is sent, and the continuation completes with a null result.
            return Tasks.forResult(null);
        }
        Task[] tasks = new Task[2];
        ReportSender sender = (ReportSender) this.holder;
        tasks[0] = com.google.firebase.crashlytics.internal.common.u37f.Ԩ(sender.controller);
        ReportSender currentSender = (ReportSender) this.holder;
        FileDirectory directory = currentSender.controller.fileDirectory;
        String str = null;
        Executor executor = (Executor) this.value;
        // The token is passed to sendReports only when the sender has useToken set. Otherwise null
        // is passed.
        if (currentSender.useToken) {
            str = (String) this.extra;
        }
        tasks[1] = directory.sendReports(str, executor);
        // Tasks.whenAll completes once both tasks finish, and fails if either of them fails.
        return Tasks.whenAll(tasks);
    }

    @Override
    public final void onEvent(EventData eventData) {
        ((Scheduler) this.holder).handler.post(new DelayedCallback(this, 12));
    }

    /**
     * Copies i bytes into the byte array in value, at the running offset kept in extra[0]. Two
     * writes of 100 bytes, starting from offset 0, fill bytes 0–99 and then 100–199, leaving the
     * offset at 200.
     */
    @Override
    public final void write(SourceStream source, int i) throws IOException {
        try {
            source.read((byte[]) this.value, ((int[]) this.extra)[0], i);
            ((int[]) this.extra)[0] = i + ((int[]) this.extra)[0];
        } finally {
            // The source is closed even when the read throws.
            source.close();
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        ((Scheduler) this.holder).handler.post(new TaggedRunnable(this, exc, 27));
    }

    /**
     * Collects the names of every missing property before throwing. For example, a null name and a
     * null address give "Missing required properties: name address".
     */
    public final SignalModel buildSignal() {
        String str = ((String) this.value) == null ? " name" : "";
        if (((String) this.extra) == null) {
            str = str.concat(" code");
        }
        if (((Long) this.holder) == null) {
            str = ShowcaseUtils.concat(str, " address");
        }
        if (str.isEmpty()) {
            return new SignalModel((String) this.value, (String) this.extra, (Long) this.holder);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    public final ThreadModel buildThread() {
        String str = ((String) this.value) == null ? " name" : "";
        if (((Integer) this.extra) == null) {
            str = str.concat(" importance");
        }
        if (((List) this.holder) == null) {
            str = ShowcaseUtils.concat(str, " frames");
        }
        if (str.isEmpty()) {
            return new ThreadModel((String) this.value, (Integer) this.extra, (List) this.holder);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * Only the expiry timestamp is required. The token string and the response code may be null.
     */
    public final AuthTokenResult buildAuthToken() {
        String str = ((Long) this.extra) == null ? " tokenExpirationTimestamp" : "";
        if (str.isEmpty()) {
            return new AuthTokenResult((String) this.value, (Long) this.extra, (TokenResult$ResponseCode) this.holder);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * Stores the first result and releases the latch. Requires an instance built with 12.
     */
    public final synchronized void setResult(Object obj) {
        while (true) {
            boolean released;
            try {
                // A zero timeout makes await return at once: true means a result was already set.
                released = ((CountDownLatch) this.value).await(0L, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                // An interrupt clears the thread's interrupt flag when it is thrown, so the check
                // is simply retried and the result is not lost.
                continue;
            }
            // Later calls find the latch already released and leave the first result in place.
            if (!released) {
                this.extra = obj;
                ((CountDownLatch) this.value).countDown();
                // Listeners are notified on the main thread, and only when a listener collection
                // is present.
                if (((Collection) this.holder) != null) {
                    MainThread.runOnMainThread(new TaggedRunnable(this, obj, 28));
                }
            }
            return;
        }
    }

    /**
     * Creates a GET request task for the URL in value with the given parameters. Its header map
     * starts with the SDK's User-Agent and developer-token entries, and addCrashlyticsHeaders is
     * expected to add the rest before executeGet.
     */
    public final CrashlyticsNetworkTask createRequest(HashMap map) {
        HttpRequestFactory factory = (HttpRequestFactory) this.extra;
        String url = (String) this.value;
        factory.getClass();
        CrashlyticsNetworkTask task = new CrashlyticsNetworkTask();
        task.value = url;
        task.extra = map;
        task.holder = new HashMap();
        ((Map) task.holder).put("User-Agent", "Crashlytics Android SDK/18.6.4");
        ((Map) task.holder).put("X-CRASHLYTICS-DEVELOPER-TOKEN", "");
        return task;
    }

    /**
     * Encodes the payload into the stream with the encoder registered for EncodablePayload in the
     * map held in value. The extra map and the fallback in holder go into the encoding context.
     */
    public final void encodeObject(EncodablePayload payload, ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        EncoderContext context = new EncoderContext(byteArrayOutputStream, (Map) this.value, (Map) this.extra, (FallbackEncoder) this.holder);
        ValueEncoder encoder = (FallbackEncoder) ((Map) this.value).get(EncodablePayload.class);
        if (encoder != null) {
            encoder.encode(payload, context);
        } else {
            throw new EncodingException("No encoder for " + String.valueOf(EncodablePayload.class));
        }
    }

    /**
     * Sends the GET request built by buildUrl with every header in holder, and returns the status
     * code together with the body read as UTF-8.
     */
    public final HttpResult executeGet() throws IOException {
        String body = null;
        InputStream inputStream = null;
        HttpsURLConnection connection = null;
        try {
            String url = buildUrl((String) this.value, (Map) this.extra);
            connection = (HttpsURLConnection) new URL(url).openConnection();
            // Connect and read each time out after 10 seconds, so a stalled server surfaces as an
            // IOException.
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.holder).entrySet()) {
                connection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }
            connection.connect();
            int responseCode = connection.getResponseCode();
            // For error statuses, getInputStream throws. The IOException then propagates after the
            // finally block has cleaned up.
            inputStream = connection.getInputStream();
            if (inputStream != null) {
                Reader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                char[] buffer = new char[8192];
                StringBuilder builder = new StringBuilder();
                while (true) {
                    int read = reader.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    builder.append(buffer, 0, read);
                }
                body = builder.toString();
            }
            return new HttpResult(responseCode, 4, body);
        } finally {
            // The stream is closed and the connection disconnected on both success and failure.
            if (inputStream != null) {
                inputStream.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Here holder is a logger rather than a header map, so this runs on a different instance from
     * executeGet.
     */
    public final JSONObject parseResponse(HttpResult result) {
        int code = result.code;
        ((CrashlyticsLogger) this.holder).getClass();
        String str = result.body;
        // Only statuses 200 to 203 are parsed. A 204 or a 404, for example, returns null.
        if (code != 200 && code != 201 && code != 202 && code != 203) {
            ((CrashlyticsLogger) this.holder).getClass();
            return null;
        }
        try {
            // A body that is not a JSON object, including a missing body, is caught and also
            // returns null.
            return new JSONObject(str);
        } catch (Exception e) {
            ((CrashlyticsLogger) this.holder).getClass();
            ((CrashlyticsLogger) this.holder).getClass();
            return null;
        }
    }

    /**
     * Creates the drawer's params lazily on first use and returns the same object afterwards.
     */
    public final IndicatorParams getOrCreateBuilder() {
        IndicatorDrawer drawer = (IndicatorDrawer) this.value;
        if (((IndicatorParams) drawer.params) == null) {
            drawer.params = new IndicatorParams();
        }
        return (IndicatorParams) drawer.params;
    }

    /**
     * Pushes the new animation value to the drawer, then asks the indicator view to redraw, if a
     * listener is attached.
     */
    public final void applyAndRefresh(AnimationValue animationValue) {
        ((IndicatorDrawer) this.value).updateValue(animationValue);
        IndicatorListener indicatorListener = (IndicatorListener) this.holder;
        if (indicatorListener != null) {
            ((PageIndicatorView) indicatorListener).invalidate();
        }
    }

    /**
     * The arguments are stored in holder, value, extra order, which differs from the order in
     * which the fields are declared.
     */
    public CrashlyticsNetworkTask(Object obj, Object obj2, Object obj3) {
        this.holder = obj;
        this.value = obj2;
        this.extra = obj3;
    }

    /**
     * Leaves every field null. createRequest uses it and then fills the fields itself.
     */
    public CrashlyticsNetworkTask() {
    }
}
