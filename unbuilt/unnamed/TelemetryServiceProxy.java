/*
 * Binder proxy for RewardedAdEventListener. Each event method fills a parcel from obtainData with
 * the DebugCallback as a strong interface, adds any event data, and sends it with transact under a
 * fixed code per event. The receiving side must read the values in the same order under the same
 * codes.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzbwy;

public final class TelemetryServiceProxy extends RemoteProxy implements RewardedAdEventListener {

    /**
     * Passes the binder, the interface descriptor and the third value straight to RemoteProxy.
     */
    public TelemetryServiceProxy(IBinder iBinder, String str, int bitmapId) {
        super(iBinder, str, bitmapId);
    }

    @Override
    public final void onInitializationSucceeded(DebugCallback debugCallback) {
        Parcel parcel = obtainData();
        ParcelHelper.writeStrongInterface(parcel, debugCallback);
        transact(parcel, 1);
    }

    @Override
    public final void onAdLeftApplication(DebugCallback debugCallback) {
        Parcel parcel = obtainData();
        ParcelHelper.writeStrongInterface(parcel, debugCallback);
        transact(parcel, 8);
    }

    @Override
    public final void onAdLoaded(DebugCallback debugCallback) {
        Parcel parcel = obtainData();
        ParcelHelper.writeStrongInterface(parcel, debugCallback);
        transact(parcel, 3);
    }

    @Override
    public final void onAdClosed(DebugCallback debugCallback) {
        Parcel parcel = obtainData();
        ParcelHelper.writeStrongInterface(parcel, debugCallback);
        transact(parcel, 6);
    }

    @Override
    public final void onAdOpened(DebugCallback debugCallback) {
        Parcel parcel = obtainData();
        ParcelHelper.writeStrongInterface(parcel, debugCallback);
        transact(parcel, 4);
    }

    @Override
    public final void onVideoStarted(DebugCallback debugCallback) {
        Parcel parcel = obtainData();
        ParcelHelper.writeStrongInterface(parcel, debugCallback);
        transact(parcel, 5);
    }

    @Override
    public final void onRewarded(DebugCallback debugCallback, zzbwy rewardItem) {
        Parcel parcel = obtainData();
        ParcelHelper.writeStrongInterface(parcel, debugCallback);
        // The reward item is written after the callback and goes out under code 7; the receiver
        // must read the two in that order.
        ParcelHelper.writeParcelable(parcel, rewardItem);
        transact(parcel, 7);
    }

    @Override
    public final void onVideoCompleted(DebugCallback debugCallback) {
        Parcel parcel = obtainData();
        ParcelHelper.writeStrongInterface(parcel, debugCallback);
        // Completion uses code 11.
        transact(parcel, 11);
    }

    @Override
    public final void onAdFailedToLoad(DebugCallback debugCallback, int i) {
        Parcel parcel = obtainData();
        ParcelHelper.writeStrongInterface(parcel, debugCallback);
        // The failure int follows the callback and goes out under code 9.
        parcel.writeInt(i);
        transact(parcel, 9);
    }
}
