/*
 * Handles the result of Max mediation initialization for one waiting adapter, and kind decides how
 * target is read. Kind 0 is a plain splash load, kind 1 a splash bidding request, and any other
 * kind a holder that wraps a banner adapter. On success both splash kinds start loading with the
 * shared AppLovin SDK instance and pass whether it is a bid, while banners post a load task to the
 * main thread. On failure each path reports the error with the prefix "Max: ".
 */
package unnamed;

import com.alex.AlexMaxBannerAdapter;
import com.alex.AlexMaxInitManager;
import com.alex.AlexMaxSplashAdapter;
import com.anythink.core.api.ATBaseAdInternalAdapter;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.MediationInitCallback;
import com.applovin.sdk.AppLovinSdk;

public final class MaxInitCallback implements MediationInitCallback {
    public final int kind;
    public final Object target;

    public MaxInitCallback(Object instance, int kind) {
        this.kind = kind;
        this.target = instance;
    }

    @Override
    public void onFail(String errorMsg) {
        switch (kind) {
            case 0:
                AlexMaxSplashAdapter loadAdapter = (AlexMaxSplashAdapter) target;
                loadAdapter.notifyATLoadFail("", "Max: " + errorMsg);
                break;

            case 1:
                // The bidding listener gets the result once and is then cleared, so a second
                // failure reports nothing; with no listener the failure is dropped.
                ATBaseAdInternalAdapter biddingAdapter = (AlexMaxSplashAdapter) target;
                if (biddingAdapter.mBiddingListener != null) {
                    ATBiddingResult result = ATBiddingResult.fail("Max: " + errorMsg);
                    biddingAdapter.mBiddingListener.onC2SBidResult(result);
                    biddingAdapter.mBiddingListener = null;
                    return;
                }
                break;

            default:
                // Any kind other than 0 or 1 must carry a BannerAdHolder, or this cast throws.
                AlexMaxBannerAdapter bannerAdapter = (AlexMaxBannerAdapter) ((BannerAdHolder) target).adapter;
                bannerAdapter.notifyATLoadFail("", "Max: " + errorMsg);
                break;
        }
    }

    @Override
    public void onSuccess() {
        switch (kind) {
            case 0:
                AlexMaxSplashAdapter loadAdapter = (AlexMaxSplashAdapter) target;
                AppLovinSdk sdk = AlexMaxInitManager.getInstance().getApplovinSdk();
                // false marks an ordinary load, while kind 1 passes true for bidding.
                loadAdapter.startLoadAd(sdk, false);
                break;

            case 1:
                AlexMaxSplashAdapter biddingAdapter = (AlexMaxSplashAdapter) target;
                AppLovinSdk biddingSdk = AlexMaxInitManager.getInstance().getApplovinSdk();
                biddingAdapter.startLoadAd(biddingSdk, true);
                break;

            default:
                AlexMaxBannerAdapter bannerAdapter = (AlexMaxBannerAdapter) ((BannerAdHolder) target).adapter;
                // The posted task receives this callback, so the banner load runs on the main
                // thread.
                bannerAdapter.postOnMainThread(new BannerLoadTask(this, 0));
                break;
        }
    }
}
