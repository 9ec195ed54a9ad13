/*
 * Binder-facing contract for a remote ad loader. It covers loading a request with or without a
 * callback, showing, the pause, resume and destroy lifecycle, and listener registration for
 * events, metadata, payments, rewards and state. It also has queries for load state, size,
 * metadata and response info.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzgb;
import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.internal.client.zzs;
import com.google.android.gms.ads.internal.client.zzy;

public interface AdLoaderInterface extends IInterface {
    String getAdUnitId();

    String getMediationAdapterClassName();

    /**
     * Takes a request of type zzm and returns a boolean; loadAdWithCallback takes the same request
     * type plus an AdLoadCallback.
     */
    boolean loadAd(zzm request);

    void setAdMetadataListener(AdMetadataListener metadataListener);

    void showAd(DebugCallback showCallback);

    void setAdEventListener(AdEventListener eventListener);

    void setPaidEventListener(PaidEventListener paidEventListener);

    void setImmersiveMode(boolean immersiveMode);

    void setAdListener(AdListenerBinder adListener);

    void setRewardListener(RewardListener rewardListener);

    boolean isLoading();

    /**
     * Pairs with setAdSize at the end; the event and state listeners likewise each have both a
     * setter and a getter.
     */
    zzs getAdSize();

    AdEventListener getAdEventListener();

    AdStateListener getAdStateListener();

    Bundle getAdMetadata();

    ResponseInfoBinder getResponseInfo();

    DebugCallback getWrappedView();

    VideoControllerBinder getVideoController();

    void destroy();

    String getAdResponseId();

    void pause();

    void resume();

    void stopLoading();

    void showInterstitial();

    void recordManualImpression();

    void showVideo();

    void finishLoading();

    boolean isReady();

    boolean isLoaded();

    void onActivityPause();

    void onActivityResume();

    void setAdOptions(zzgb options);

    void setPurchaseListener(PurchaseListener purchaseListener);

    void setAdStateListener(AdStateListener stateListener);

    void clearCache();

    void setAppEventListener(AppEventListener appEventListener);

    void setCorrelationIdProvider(CorrelationIdProvider provider);

    void setRequestOptions(zzy options);

    void setManualImpressionsEnabled(boolean enabled);

    void loadAdWithCallback(zzm request, AdLoadCallback callback);

    void setAdSize(zzs size);
}
