/*
 * Reports a client-side bidding success for a native ad, at most once. When the internal adapter
 * still has a bidding listener, the task passes a success result built from the MAX ad's eCPM and
 * the manager's token, along with the native ad, to that listener.
 */
package unnamed;

import com.alex.AlexMaxInitManager;
import com.alex.NativeAdCallback;
import com.anythink.core.api.ATBaseAdInternalAdapter;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.applovin.mediation.MaxAd;

public final class BiddingResultTask implements Runnable {
    public final NativeAdCallback adapter;
    public final MaxAd maxAd;
    public final CustomNativeAd nativeAd;

    public BiddingResultTask(NativeAdCallback adapter, MaxAd maxAd, CustomNativeAd nativeAd) {
        this.adapter = adapter;
        this.maxAd = maxAd;
        this.nativeAd = nativeAd;
    }

    @Override
    public final void run() {
        NativeAdCallback callback = this.adapter;
        if (((ATBaseAdInternalAdapter)callback.internalAdapter).mBiddingListener != null) {
            String token = AlexMaxInitManager.getInstance().getToken();
            callback = this.adapter;
            ((ATBaseAdInternalAdapter)callback.internalAdapter).mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(AlexMaxInitManager.getInstance().getMaxAdEcpm(this.maxAd), token, null), this.nativeAd);
            // Clearing the listener turns any later run, or another task for the same adapter,
            // into a no-op.
            callback = this.adapter;
            ((ATBaseAdInternalAdapter)callback.internalAdapter).mBiddingListener = null;
        }
    }
}
