/*
 * Binder interface whose single call creates a rewarded ad from a zzbzp request and answers
 * through a callback.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.internal.ads.zzbzp;

public interface RewardedAdCreator extends IInterface {
    void createRewardedAd(DebugCallback context, zzbzp request, RewardedAdCreatorCallback callback);
}
