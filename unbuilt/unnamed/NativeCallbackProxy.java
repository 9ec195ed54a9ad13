/*
 * Sends ad results to a remote binder callback: onAdResult writes the result into a fresh parcel
 * and hands it to transactVoid as transaction code 3.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;

public final class NativeCallbackProxy extends RemoteProxy implements AdResultListener {
    public NativeCallbackProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.mediation.client.rtb.INativeCallback", 0);
    }

    @Override
    public final void onAdResult(zze adResult) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, adResult);
        transactVoid(parcel, 3);
    }
}
