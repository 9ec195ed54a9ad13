/*
 * Client-side Binder proxy for the IOfflineUtils interface. Each method gets a fresh parcel from
 * RemoteProxy, writes its arguments in a fixed order, and sends them with its own transaction
 * code: handleIntent 1, flush 3, setContext 4, onRequestPermissionsResult 5, enqueue 6. The remote
 * side reads in the same order and picks the handler by code, so changing either one breaks the
 * call.
 */
package unnamed;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.offline.buffering.zza;

public final class OfflineUtilsProxy extends RemoteProxy implements OfflineUtilsService
{
    public OfflineUtilsProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.offline.IOfflineUtils", 0);
    }
    
    @Override
    public final void setContext(final DebugCallback debugCallback) {
        final Parcel parcel = this.obtainParcel();
        ParcelHelper.writeStrongInterface(parcel, debugCallback);
        // Only the callback binder travels under code 4; nothing else is written.
        this.sendTransaction(parcel, 4);
    }
    
    @Override
    public final void enqueue(final DebugCallback debugCallback, final zza offlineBuffer) {
        final Parcel parcel = this.obtainParcel();
        ParcelHelper.writeStrongInterface(parcel, debugCallback);
        // The callback goes first and then the buffer, and this order must match how the receiver
        // unparcels them.
        ParcelHelper.writeParcelable(parcel, offlineBuffer);
        this.sendTransaction(parcel, 6);
    }
    
    @Override
    public final void flush() {
        // No arguments are written; the transaction code alone selects the action.
        this.sendTransaction(this.obtainParcel(), 3);
    }
    
    @Override
    public final void handleIntent(final Intent intent) {
        final Parcel parcel = this.obtainParcel();
        ParcelHelper.writeParcelable(parcel, intent);
        this.sendTransaction(parcel, 1);
    }
    
    @Override
    public final void onRequestPermissionsResult(final String[] array, final int[] array2, final DebugCallback debugCallback) {
        final Parcel parcel = this.obtainParcel();
        // The string array, then the int array, then the callback; the two arrays are written
        // separately, and their pairing by index is left to the receiver.
        parcel.writeStringArray(array);
        parcel.writeIntArray(array2);
        ParcelHelper.writeStrongInterface(parcel, debugCallback);
        this.sendTransaction(parcel, 5);
    }
}
