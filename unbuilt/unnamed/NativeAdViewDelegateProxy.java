/*
 * Client-side Binder proxy for the native ad view delegate. Each method fills a fresh parcel from
 * obtainParcel with its arguments and sends it under a fixed transaction code. Only getAssetView
 * waits for a reply and unwraps it into an object. The remote side reads arguments in write order,
 * so the write sequence and the codes must stay paired exactly as shown. The codes run from 1 to
 * 9, one per method.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class NativeAdViewDelegateProxy extends RemoteProxy implements IAdFactory {
    public NativeAdViewDelegateProxy(IBinder iBinder) {
        // The descriptor string names the remote interface this proxy talks to.
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate", 0);
    }

    @Override
    public final void destroy() {
        // Destroy sends an empty argument parcel under code 4.
        transact(obtainParcel(), 4);
    }

    @Override
    public final void untrackView(DebugCallback iObjectWrapper) {
        Parcel obtainParcel = obtainParcel();
        ParcelHelper.write(obtainParcel, iObjectWrapper);
        transact(obtainParcel, 3);
    }

    @Override
    public final void trackView(DebugCallback iObjectWrapper) {
        Parcel obtainParcel = obtainParcel();
        ParcelHelper.write(obtainParcel, iObjectWrapper);
        transact(obtainParcel, 9);
    }

    @Override
    public final DebugCallback getAssetView(String str) {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        // Only this call blocks for a reply parcel, which ObjectWrapper.unwrap turns back into a
        // wrapper.
        return ObjectWrapper.unwrap(transactWithReply(obtainParcel, 2));
    }

    @Override
    public final void setMediaView(DebugCallback iObjectWrapper) {
        Parcel obtainParcel = obtainParcel();
        ParcelHelper.write(obtainParcel, iObjectWrapper);
        transact(obtainParcel, 6);
    }

    @Override
    public final void setAdChoicesView(DebugCallback iObjectWrapper) {
        Parcel obtainParcel = obtainParcel();
        ParcelHelper.write(obtainParcel, iObjectWrapper);
        transact(obtainParcel, 7);
    }

    @Override
    public final void setNativeAdListener(NativeAdListener l) {
        Parcel obtainParcel = obtainParcel();
        ParcelHelper.write(obtainParcel, l);
        transact(obtainParcel, 8);
    }

    @Override
    public final void recordAssetClick(DebugCallback iObjectWrapper, String str) {
        Parcel obtainParcel = obtainParcel();
        // The string is written before the wrapper, the reverse of the parameter order. The remote
        // side reads in that same order.
        obtainParcel.writeString(str);
        ParcelHelper.write(obtainParcel, iObjectWrapper);
        transact(obtainParcel, 1);
    }

    @Override
    public final void setVisibility(ViewWrapper iObjectWrapper, int i) {
        Parcel obtainParcel = obtainParcel();
        ParcelHelper.write(obtainParcel, iObjectWrapper);
        // The int follows the wrapper, so visibility is read second.
        obtainParcel.writeInt(i);
        transact(obtainParcel, 5);
    }
}
