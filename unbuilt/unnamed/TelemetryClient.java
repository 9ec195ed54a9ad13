/*
 * Client for the client telemetry service in Google Play services, built on GmsServiceClient. It
 * supplies the service's descriptor, start action, minimum APK version and features, builds the
 * binder interface, and sends the configured api name as an extra when connecting.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

public final class TelemetryClient extends GmsServiceClient {
    public final Key telemetryOptions;

    public TelemetryClient(Context context, Looper looper, ClientSettings clientSettings, Key telemetryOptions, ConnectionCallbacks throttler, ConnectionFailedListener lifecycle) {
        super(context, looper, 270, clientSettings, throttler, lifecycle);
        this.telemetryOptions = telemetryOptions;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        // A null binder yields null. Otherwise an in-process object found under the same
        // descriptor is returned directly if it is a ClientTelemetryServiceProxy, and anything
        // else leads to the binder being wrapped in a new one.
        if (binder == null) {
            return null;
        }
        // The descriptor string here, the one in the proxy constructor and the one in
        // getServiceDescriptor must stay identical.
        IInterface f = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        if (f instanceof ClientTelemetryServiceProxy) {
            return (ClientTelemetryServiceProxy) f;
        }
        return new ClientTelemetryServiceProxy(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 1);
    }

    @Override
    public final Feature[] getApiFeatures() {
        return ProcessInfo.features;
    }

    @Override
    public final Bundle getGetServiceRequestExtraArgs() {
        final Key bundle2 = telemetryOptions;
        Bundle bundle = new Bundle();
        String str = bundle2.value;
        // With a null api value, the bundle is sent empty.
        if (str != null) {
            bundle.putString("api", str);
        }
        return bundle;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final boolean usesClientTelemetry() {
        return true;
    }
}
