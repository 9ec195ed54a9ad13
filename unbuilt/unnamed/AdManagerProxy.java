/*
 * Client-side Binder proxy that turns each AdLoaderInterface call into a transaction on the remote
 * object named by the descriptor given to RemoteProxy. Every method starts from obtainParcel,
 * writes its arguments in a fixed order and sends a fixed transaction code. Calls that return a
 * value use transact, read the reply and then recycle it; the rest use transactOneway and read no
 * reply. Returned binders become the local object when it lives in this process, or are wrapped in
 * ResponseInfoProxy or VideoControllerProxy otherwise. The codes and the argument order must match
 * the remote dispatcher exactly.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzgb;
import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.internal.client.zzs;
import com.google.android.gms.ads.internal.client.zzy;

public final class AdManagerProxy extends RemoteProxy implements AdLoaderInterface {
    public AdManagerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdManager", 0);
    }

    @Override
    public final String getMediationAdapterClassName() {
        // The reply holds only a string, and the parcel is recycled only after the read, because a
        // recycled parcel goes back to the pool and must not be read again.
        Parcel transact = transact(obtainParcel(), 31);
        String readString = transact.readString();
        transact.recycle();
        return readString;
    }

    @Override
    public final boolean loadAd(zzm zzmVar) {
        Parcel obtainParcel = obtainParcel();
        // The request is written as a Parcelable. The reply's first int counts as true when
        // nonzero, so a reply of 1 gives true and 0 gives false.
        ParcelHelper.writeParcelable(obtainParcel, zzmVar);
        Parcel transact = transact(obtainParcel, 4);
        boolean z = transact.readInt() != 0;
        transact.recycle();
        return z;
    }

    @Override
    public final void setAdListener(AppEventListener2 appEventListener2) {
        Parcel obtainParcel = obtainParcel();
        ParcelHelper.writeStrongInterface(obtainParcel, appEventListener2);
        // No reply is read here, so nothing tells the caller whether the remote side accepted the
        // listener.
        transactOneway(obtainParcel, 45);
    }

    @Override
    public final void showAd(DebugCallback debugCallback) {
        Parcel obtainParcel = obtainParcel();
        ParcelHelper.writeStrongInterface(obtainParcel, debugCallback);
        transactOneway(obtainParcel, 44);
    }

    @Override
    public final void setAdCallback(AdListener adListener) {
        Parcel obtainParcel = obtainParcel();
        ParcelHelper.writeStrongInterface(obtainParcel, adListener);
        transactOneway(obtainParcel, 8);
    }

    @Override
    public final void setVideoController(OnAdMetadataListener onAdMetadataListener) {
        Parcel obtainParcel = obtainParcel();
        ParcelHelper.writeStrongInterface(obtainParcel, onAdMetadataListener);
        transactOneway(obtainParcel, 42);
    }

    @Override
    public final void setImmersiveMode(boolean z) {
        Parcel obtainParcel = obtainParcel();
        ClassLoader classLoader = ParcelHelper.classLoader;
        // Booleans travel as an int, 1 for true and 0 for false, which is the same encoding that
        // loadAd and isDestroyed decode from their replies.
        obtainParcel.writeInt(z ? 1 : 0);
        transactOneway(obtainParcel, 34);
    }

    @Override
    public final zzs getAdSize() {
        Parcel transact = transact(obtainParcel(), 12);
        // The result is rebuilt through zzs.CREATOR, so the remote side must write the same
        // Parcelable layout.
        zzs zzsVar = (zzs) ParcelHelper.readParcelable(transact, zzs.CREATOR);
        transact.recycle();
        return zzsVar;
    }

    @Override
    public final RemoteSession getRequestInfo() {
        RemoteSession remoteSession;
        Parcel transact = transact(obtainParcel(), 41);
        IBinder readStrongBinder = transact.readStrongBinder();
        // A null binder in the reply means there is no response info, and null is returned instead
        // of a proxy.
        if (readStrongBinder == null) {
            remoteSession = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IResponseInfo");
            // queryLocalInterface returns the object itself when the binder lives in this process,
            // which skips the Binder round trip; otherwise later calls go through a new
            // ResponseInfoProxy.
            remoteSession = queryLocalInterface instanceof RemoteSession ? (RemoteSession) queryLocalInterface : new ResponseInfoProxy(readStrongBinder);
        }
        transact.recycle();
        return remoteSession;
    }

    @Override
    public final DebugCallback getWrappedContext() {
        // Reading and recycling the reply are left to DebugCallbackReader.read.
        return DebugCallbackReader.read(transact(obtainParcel(), 1));
    }

    @Override
    public final PlayerControls getVideoController() {
        PlayerControls playerControls;
        Parcel transact = transact(obtainParcel(), 26);
        IBinder readStrongBinder = transact.readStrongBinder();
        // This follows the same pattern as getRequestInfo: null stays null, a same-process binder
        // is used directly, and anything else is wrapped in VideoControllerProxy.
        if (readStrongBinder == null) {
            playerControls = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoController");
            playerControls = queryLocalInterface instanceof PlayerControls ? (PlayerControls) queryLocalInterface : new VideoControllerProxy(readStrongBinder);
        }
        transact.recycle();
        return playerControls;
    }

    @Override
    public final void pause() {
        transactOneway(obtainParcel(), 2);
    }

    @Override
    public final void destroy() {
        transactOneway(obtainParcel(), 6);
    }

    @Override
    public final boolean isDestroyed() {
        Parcel transact = transact(obtainParcel(), 46);
        ClassLoader classLoader = ParcelHelper.classLoader;
        boolean z = transact.readInt() != 0;
        transact.recycle();
        return z;
    }

    @Override
    public final void setAdOptions(zzgb zzgbVar) {
        Parcel obtainParcel = obtainParcel();
        ParcelHelper.writeParcelable(obtainParcel, zzgbVar);
        transactOneway(obtainParcel, 29);
    }

    @Override
    public final void setVideoListener(AdEventListener2 adEventListener2) {
        Parcel obtainParcel = obtainParcel();
        ParcelHelper.writeStrongInterface(obtainParcel, adEventListener2);
        transactOneway(obtainParcel, 7);
    }

    @Override
    public final void showInterstitial() {
        transactOneway(obtainParcel(), 5);
    }

    @Override
    public final void setOnPaidEventListener(OnCustomRenderedAdListener onCustomRenderedAdListener) {
        Parcel obtainParcel = obtainParcel();
        ParcelHelper.writeStrongInterface(obtainParcel, onCustomRenderedAdListener);
        transactOneway(obtainParcel, 40);
    }

    @Override
    public final void setIconListener(AdMetadataListener adMetadataListener) {
        Parcel obtainParcel = obtainParcel();
        ParcelHelper.writeStrongInterface(obtainParcel, adMetadataListener);
        transactOneway(obtainParcel, 20);
    }

    @Override
    public final void setAdUnitOptions(zzy zzyVar) {
        Parcel obtainParcel = obtainParcel();
        ParcelHelper.writeParcelable(obtainParcel, zzyVar);
        transactOneway(obtainParcel, 39);
    }

    @Override
    public final void setUserConsent(boolean z) {
        Parcel obtainParcel = obtainParcel();
        ClassLoader classLoader = ParcelHelper.classLoader;
        obtainParcel.writeInt(z ? 1 : 0);
        transactOneway(obtainParcel, 22);
    }

    @Override
    public final void loadAdWithListener(zzm zzmVar, AdLoadCallback adLoadCallback) {
        // Order matters: the request Parcelable is written before the callback binder, and the
        // remote side must read them in that same order.
        Parcel obtainParcel = obtainParcel();
        ParcelHelper.writeParcelable(obtainParcel, zzmVar);
        ParcelHelper.writeStrongInterface(obtainParcel, adLoadCallback);
        // Unlike loadAd, this call reads no reply, so any result can only come back through the
        // callback binder sent with it.
        transactOneway(obtainParcel, 43);
    }

    @Override
    public final void setAdSizeForLoad(zzs zzsVar) {
        Parcel obtainParcel = obtainParcel();
        ParcelHelper.writeParcelable(obtainParcel, zzsVar);
        transactOneway(obtainParcel, 13);
    }
}
