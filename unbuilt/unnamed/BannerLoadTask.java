/*
 * A Runnable that starts a MAX banner load on an AlexMaxBannerAdapter with the AppLovin SDK from
 * AlexMaxInitManager. The mode chooses how the callback is read: 0 means a MaxInitCallback whose
 * target is a BannerAdHolder, loaded with the flag false, and with any Throwable reported to the
 * adapter's load listener. Any other mode means a BannerLoadCallback that carries the adapter,
 * context and params, loaded with the flag true and no catch.
 */
package unnamed;

import android.content.Context;

import com.alex.AlexMaxBannerAdapter;
import com.alex.AlexMaxInitManager;
import com.alex.BannerLoadCallback;
import com.anythink.core.api.MediationInitCallback;
import com.applovin.sdk.AppLovinSdk;

import java.util.Map;

public final class BannerLoadTask implements Runnable {
    public final int mode;
    public final MediationInitCallback callback;

    public BannerLoadTask(MediationInitCallback SDKinitCallback, int i) {
        this.mode = i;
        this.callback = SDKinitCallback;
    }

    @Override
    public final void run() {
        int i = this.mode;
        MediationInitCallback SDKinitCallback = this.callback;
        // The callback has to be the type that matches the mode; a mismatch throws
        // ClassCastException.
        switch (i) {
            case 0:
                try {
                    MaxInitCallback initCallback = (MaxInitCallback) SDKinitCallback;
                    BannerAdHolder bannerAdHolder = (BannerAdHolder) initCallback.target;
                    ((AlexMaxBannerAdapter) bannerAdHolder.adapter).startLoadAd((Context) bannerAdHolder.context,
                            AlexMaxInitManager.getInstance().getApplovinSdk(), (Map) ((BannerAdHolder) initCallback.target).params, false);
                    return;
                } catch (Throwable e2) {
                    MaxInitCallback initCallback = (MaxInitCallback) SDKinitCallback;
                    BannerAdHolder bannerAdHolder = (BannerAdHolder) initCallback.target;
                    // The error is reported only if a load listener is set, with an empty code and
                    // the Throwable's message.
                    if (((AlexMaxBannerAdapter) bannerAdHolder.adapter).mLoadListener != null) {
                        ((AlexMaxBannerAdapter) ((BannerAdHolder) initCallback.target).adapter).mLoadListener.onAdLoadError("", e2.getMessage());
                        return;
                    }
                    return;
                }
            default:
                BannerLoadCallback loadCallback = (BannerLoadCallback) SDKinitCallback;
                AlexMaxBannerAdapter adapter = (AlexMaxBannerAdapter) loadCallback.adapter;
                Context context = loadCallback.context;
                Map params = loadCallback.params;
                AppLovinSdk applovinSdk = AlexMaxInitManager.getInstance().getApplovinSdk();
                adapter.startLoadAd(context, applovinSdk, params, true);
                return;
        }
    }
}
