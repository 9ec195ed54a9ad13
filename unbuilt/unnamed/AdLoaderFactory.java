/*
 * Builds ad responses from nine collaborators that are fixed at construction and shared by every
 * request. createAdResponse turns the incoming zzs descriptor into a RequestInfo and reads one
 * string field from it. It creates a NotificationRunnable bound to this factory and hands
 * everything to ContextComponent.create, together with the per-call RequestConfig and listener
 * factory. The factory keeps no state between calls, so repeated calls differ only in their
 * arguments.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzs;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.zzcga;

public final class AdLoaderFactory {

    public final Context context;
    public final RequestBuilder requestBuilder;
    public final SignalsProvider signalsProvider;
    public final VersionInfoParcel versionInfo;
    public final TrackingSupplier trackingSupplier;
    public final SessionSupplier sessionSupplier;
    public final Preferences preferences;
    public final ClientFactory clientFactory;
    public final ResponseParser responseParser;

    /**
     * Stores each collaborator as given, without null checks; a null only surfaces once
     * createAdResponse passes it on.
     */
    public AdLoaderFactory(Context context, RequestBuilder requestBuilder, SignalsProvider signalsProvider, VersionInfoParcel versionInfo, TrackingSupplier trackingSupplier, SessionSupplier sessionSupplier, Preferences preferences, ClientFactory clientFactory, ResponseParser responseParser) {
        this.context = context;
        this.requestBuilder = requestBuilder;
        this.signalsProvider = signalsProvider;
        this.versionInfo = versionInfo;
        this.trackingSupplier = trackingSupplier;
        this.sessionSupplier = sessionSupplier;
        this.preferences = preferences;
        this.clientFactory = clientFactory;
        this.responseParser = responseParser;
    }

    /**
     * zzcga is not caught here, so a failure from RequestInfo.create or ContextComponent.create
     * propagates to the caller.
     */
    public final AdResponse createAdResponse(zzs zzsVar, RequestConfig requestConfig, ResponseListenerFactory factory) throws zzcga {
        RequestInfo create = RequestInfo.create(zzsVar);
        // This string field of the descriptor is passed on unchanged as the str argument of
        // ContextComponent.create.
        String str = zzsVar.ޛ;
        // The runnable keeps a reference to this factory and is built with the int 11, so each
        // response gets its own instance.
        NotificationRunnable notificationRunnable = new NotificationRunnable(this, 11);
        ClientFactory clientFactory = this.clientFactory;
        ResponseParser responseParser = this.responseParser;
        // Both flags are always false here, so every response from this factory is built with the
        // same two settings.
        boolean z2 = false;
        boolean z3 = false;

        return ContextComponent.create(
                this.context,
                this.versionInfo,
                this.trackingSupplier,
                notificationRunnable,
                create,
                this.requestBuilder,
                this.sessionSupplier,
                this.signalsProvider,
                clientFactory,
                requestConfig,
                factory,
                responseParser,
                str,
                z2,
                z3);
    }
}
