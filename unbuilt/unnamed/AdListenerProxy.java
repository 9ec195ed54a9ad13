/*
 * Forwards ad lifecycle callbacks across a binder: each method takes a parcel from obtainParcel
 * and sends it through transact with a fixed code, 1 for a failed load, 2 for closed, 3 for
 * opened, 4 for loaded and 5 for leaving the application.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;

public final class AdListenerProxy extends RemoteProxy implements AppEventListener2 {

    public AdListenerProxy(final IBinder binder, final String descriptor, final int code) {
        super(binder, descriptor, code);
    }

    @Override
    public final void onAdClosed() {
        this.transact(this.obtainParcel(), 2);
    }

    @Override
    public final void onAdFailedToLoad(final zze zze) {
        final Parcel parcel = this.obtainParcel();
        // Only the failure callback carries data; its zze argument is written into the parcel
        // before sending.
        ParcelHelper.writeParcelable(parcel, zze);
        this.transact(parcel, 1);
    }

    @Override
    public final void onAdLeftApplication() {
        this.transact(this.obtainParcel(), 5);
    }

    @Override
    public final void onAdLoaded() {
        this.transact(this.obtainParcel(), 4);
    }

    @Override
    public final void onAdOpened() {
        this.transact(this.obtainParcel(), 3);
    }
}
