/*
 * Client-side proxy that turns each settings call into a Binder transaction on the mobile ads
 * settings manager interface. Each method gets a parcel from createParcel, writes its arguments in
 * order and sends it under a fixed transaction code. Only getAdapterList reads a reply, building a
 * typed list of zzblu values from it.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzfw;
import com.google.android.gms.internal.ads.zzblu;

import java.util.ArrayList;
import java.util.List;

public final class MobileAdsSettingManagerProxy extends RemoteProxy implements IRewardedAd {
    public MobileAdsSettingManagerProxy(final IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManager", 0);
    }

    @Override
    public final void setInitializationListener(final InitializationListener initializationListener) {
        final Parcel createParcel = this.createParcel();
        ParcelHelper.writeInterface(createParcel, initializationListener);
        // The transaction code selects which remote method runs, so each number here must match
        // the service side for this descriptor.
        this.transact(createParcel, 11);
    }

    @Override
    public final List getAdapterList() {
        final Parcel transactForResult = this.transactForResult(this.createParcel(), 13);
        final ArrayList typedArrayList = transactForResult.createTypedArrayList(zzblu.CREATOR);
        // The list is built before the reply parcel is recycled, because a recycled parcel must
        // not be read again.
        transactForResult.recycle();
        return typedArrayList;
    }

    @Override
    public final void initialize() {
        this.transact(this.createParcel(), 1);
    }

    @Override
    public final void setRequestConfiguration(final zzfw zzfw) {
        final Parcel createParcel = this.createParcel();
        ParcelHelper.writeParcelable(createParcel, zzfw);
        this.transact(createParcel, 14);
    }

    @Override
    public final void openDebugMenu() {
        this.transact(this.createParcel(), 15);
    }

    @Override
    public final void setPluginName(final String s) {
        final Parcel createParcel = this.createParcel();
        createParcel.writeString(s);
        this.transact(createParcel, 18);
    }

    @Override
    public final void openAdInspector(final DebugCallback onAdInspectorClosedListener, final String s) {
        final Parcel createParcel = this.createParcel();
        createParcel.writeString(null);
        ParcelHelper.writeInterface(createParcel, onAdInspectorClosedListener);
        this.transact(createParcel, 6);
    }

    @Override
    public final void setAppMuted(final boolean b) {
        final Parcel createParcel = this.createParcel();
        final ClassLoader classLoader = ParcelHelper.classLoader;
        // The boolean travels as an int, 1 for true and 0 for false.
        createParcel.writeInt(b ? 1 : 0);
        this.transact(createParcel, 4);
    }

    @Override
    public final void setRewardedVideoListener(final RewardedVideoListener rewardedVideoListener) {
        final Parcel createParcel = this.createParcel();
        ParcelHelper.writeInterface(createParcel, rewardedVideoListener);
        this.transact(createParcel, 12);
    }
}
