package unnamed;

import android.os.IBinder;

public final class ServiceProxy extends RemoteProxy {
    public ServiceProxy(IBinder remote, String descriptor, int mode) {
        super(remote, descriptor, mode);
    }

    public final DebugCallback fetchDebugCallback() {
        // Transaction code 20 returns the callback binder in the reply parcel
        return DebugCallbackParcels.readFrom(transactForResult(obtainParcel(), 20));
    }
}
