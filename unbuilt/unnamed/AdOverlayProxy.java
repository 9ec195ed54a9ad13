/*
 * Client-side proxy that forwards overlay lifecycle events across a Binder to a remote IAdOverlay,
 * with one numbered transaction per method. Methods with no reply go through transact.
 * onSaveInstanceState and allowsBackPress use transactForReply and read the reply parcel before
 * recycling it. Each method writes its arguments into the parcel from obtainParcel in the order
 * the remote side reads them.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class AdOverlayProxy extends ScopeReferenceHolder implements IAdOverlay {
    public AdOverlayProxy(IBinder iBinder) {
        // Passes the remote interface descriptor and 0 to the base holder.
        super(iBinder, "com.google.android.gms.ads.internal.overlay.client.IAdOverlay", 0);
    }

    @Override
    public final void onResume() {
        transact(obtainParcel(), 4);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, bundle);
        Parcel reply = transactForReply(parcel, 6);
        // A non-zero leading int means the remote returned state, which is read back into the
        // caller's own bundle; zero leaves the bundle unchanged.
        if (reply.readInt() != 0) {
            bundle.readFromParcel(reply);
        }
        // The reply is recycled whether or not a bundle followed.
        reply.recycle();
    }

    @Override
    public final void onDestroy() {
        transact(obtainParcel(), 8);
    }

    @Override
    public final void onPause() {
        transact(obtainParcel(), 5);
    }

    @Override
    public final void onRestart() {
        transact(obtainParcel(), 2);
    }

    @Override
    public final void onStop() {
        transact(obtainParcel(), 7);
    }

    @Override
    public final void onUserLeaveHint() {
        transact(obtainParcel(), 9);
    }

    @Override
    public final void onBackPressed() {
        transact(obtainParcel(), 10);
    }

    @Override
    public final void onStart() {
        transact(obtainParcel(), 3);
    }

    @Override
    public final void onAttached() {
        transact(obtainParcel(), 14);
    }

    @Override
    public final boolean allowsBackPress() {
        Parcel reply = transactForReply(obtainParcel(), 11);
        ClassLoader loader = ParcelHelper.classLoader;
        // Any non-zero int in the reply, e.g. 1, yields true.
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, bundle);
        transact(parcel, 1);
    }

    @Override
    public final void setCallback(DebugCallback debugCallback) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeBinder(parcel, debugCallback);
        transact(parcel, 13);
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        Parcel parcel = obtainParcel();
        // Order matters here: the two ints go first, then the intent.
        parcel.writeInt(i);
        parcel.writeInt(i2);
        ParcelHelper.writeParcelable(parcel, intent);
        transact(parcel, 12);
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        Parcel parcel = obtainParcel();
        parcel.writeInt(i);
        parcel.writeStringArray(strArr);
        parcel.writeIntArray(iArr);
        transact(parcel, 15);
    }
}
