/*
 * Binder interface for ad requests. Native, banner and rewarded loads take a zzbwa request,
 * fetchAdById takes an id, and all of them report through a RequestServiceCallback.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.internal.ads.zzbwa;

public interface ResultCallbackInterface extends IInterface {
    void loadNativeAd(zzbwa adRequest, RequestServiceCallback callback);

    void loadBannerAd(zzbwa adRequest, RequestServiceCallback callback);

    void fetchAdById(String id, RequestServiceCallback callback);

    void loadRewardedAd(zzbwa adRequest, RequestServiceCallback callback);
}
