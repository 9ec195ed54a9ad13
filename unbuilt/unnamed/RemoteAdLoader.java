/*
 * Builds a remote ad service for one ad unit when constructed, then registers callbacks on it and
 * forwards load requests to it. All three interface methods share that service. A remote call that
 * fails with RemoteException is logged as a warning rather than thrown, so callers never see that
 * failure.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzm;

import java.util.Objects;

public final class RemoteAdLoader implements AdEventListener4 {
    public final AdConfig listener;
    public final RemoteAdService service;
    public final long timestamp;

    public RemoteAdLoader(
            final long timestamp,
            final Context context,
            final AdConfig listener,
            AdBuilderContext b,
            final String adUnitId
    ) {
        this.timestamp = timestamp;
        this.listener = listener;
        final AdBuilder builder = new AdBuilder(b.component);
        // A null context throws NullPointerException here, before the builder or any field
        // depending on it is set.
        Objects.requireNonNull(context);
        builder.context = context;
        builder.adUnitId = adUnitId;
        // Both casts must hold, or construction fails with ClassCastException.
        this.service = (RemoteAdService) ((InstanceProvider) builder.build().remoteAdServiceProvider).get();
    }

    @Override
    public void onAdClosed() {

    }


    @Override
    public void registerListeners() {
        try {
            service.setEventListener(new AdEventCallback(this));
            service.setWrappedListener(new ObjectWrapper2(null));
        } catch (final RemoteException e) {
            AdLog.logWarning("#007 Could not call remote method.", e);
        }
    }

    @Override
    public void loadAd(zzm params) {
        try {
            // The callback is given this loader, so results can come back to it.
            service.requestAd(params, new AdLoadCallback(this));
        } catch (final RemoteException e) {
            AdLog.logWarning("#007 Could not call remote method.", e);
        }
    }


}
