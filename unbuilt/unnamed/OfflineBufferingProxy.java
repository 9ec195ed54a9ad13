/*
 * Binder client stub that packs each OfflineBufferingService call into a Parcel and sends it
 * through the RemoteProxy transact helpers. Transaction codes are 1 for addRequest, 2 for
 * dispatchBuffered and 3 for addOfflineAd.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.offline.buffering.zza;

public final class OfflineBufferingProxy extends RemoteProxy implements OfflineBufferingService {
    @Override
    public final void dispatchBuffered(DebugCallback debugCallback) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeInterface(parcel, debugCallback);
        // One-way call: there is no reply parcel to read or recycle.
        transactNoReply(parcel, 2);
    }

    @Override
    public final boolean addOfflineAd(DebugCallback debugCallback, zza payload) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeInterface(parcel, debugCallback);
        ParcelHelper.writeParcelable(parcel, payload);
        Parcel reply = transact(parcel, 3);
        // The remote side answers with an int, and any nonzero value means true.
        boolean z = reply.readInt() != 0;
        // The reply is recycled only after its int has been read.
        reply.recycle();
        return z;
    }

    @Override
    public final boolean addRequest(DebugCallback debugCallback, String str, String str2) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeInterface(parcel, debugCallback);
        // Both strings are written after the callback, in this order, so the remote side must read
        // them in the same order.
        parcel.writeString(str);
        parcel.writeString(str2);
        Parcel reply = transact(parcel, 1);
        boolean z = reply.readInt() != 0;
        reply.recycle();
        return z;
    }

    public OfflineBufferingProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
