/*
 * Client side of a binder interface. Each of the two calls fills a parcel obtained from the base
 * class with one argument and a callback interface. It then passes the parcel to the base transact
 * with its own code, so the remote end can tell the two calls apart.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzbvb;
import com.google.android.gms.internal.ads.zzbvf;

public final class RemoteServiceProxy extends RemoteProxy implements RemoteService {
    public RemoteServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    /* Sent as transaction code 3. */
    @Override
    public final void submitRequest(zzbvf request, ServiceCallback callback) {
        Parcel data = obtainData();
        // The argument is written first and the callback second, so the remote side must read them
        // in this order.
        ParcelHelper.writeParcelable(data, request);
        ParcelHelper.writeInterface(data, callback);
        transact(data, 3);
    }

    /* Sent as transaction code 1. */
    @Override
    public final void submitQuery(zzbvb query, ServiceCallback callback) {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, query);
        ParcelHelper.writeInterface(data, callback);
        transact(data, 1);
    }
}
