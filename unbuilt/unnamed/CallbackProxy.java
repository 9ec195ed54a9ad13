/*
 * Client-side proxy that turns ServiceCallbacks calls into binder transactions through
 * RemoteProxy's parcel helpers. registerCallbacks sends both callbacks under code 4.
 * setAdMetadataListener sends its listener under code 7. getSession sends code 5 and turns the
 * binder in the reply into an IServiceCallback.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class CallbackProxy extends RemoteProxy implements ServiceCallbacks {
    @Override // unnamed.ServiceCallbacks
    public final IServiceCallback getSession() {
        Parcel obtainParcel = obtainParcel();
        Parcel transactAndRead = transactAndRead(obtainParcel, 5);
        // The binder must be read before the reply parcel is recycled on the next line, since a
        // recycled parcel can be reused.
        IServiceCallback session = RemoteSessionStub.asInterface(transactAndRead.readStrongBinder());
        transactAndRead.recycle();
        return session;
    }

    @Override // unnamed.ServiceCallbacks
    public final void registerCallbacks(DebugCallback debugCallback, ResponseCallback responseCallback) {
        Parcel obtainParcel = obtainParcel();
        // The receiving side reads the callbacks in this order, debug first and response second.
        ParcelHelper.write(obtainParcel, debugCallback);
        ParcelHelper.write(obtainParcel, responseCallback);
        transact(obtainParcel, 4);
    }

    @Override
    public final void setAdMetadataListener(OnAdMetadataListener onAdMetadataListener) {
        Parcel obtainParcel = obtainParcel();
        ParcelHelper.write(obtainParcel, onAdMetadataListener);
        transact(obtainParcel, 7);
    }

    public CallbackProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
