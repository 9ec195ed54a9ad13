package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import remove.bg.eraser.EraserApplication;

/**
 * The app's interstitial ads: one ATInterstitial per placement id, loaded ahead and shown when
 * ready. A paying user loads and sees none.
 */
public final class AdManager {
    public static final AdManager instance = new AdManager();

    /** The placement of the ad shown before a main-screen feature opens. */
    private static final String FEATURE_PLACEMENT_ID = "YOUR_AD_PLACEMENT_ID";

    public final HashMap<String, ATInterstitial> interstitialMap = new HashMap<>();

    /** What runs once the ad of a placement is closed. */
    private final HashMap<String, Function0<Unit>> afterClose = new HashMap<>();

    public static AdManager getInstance() {
        return instance;
    }

    public void loadAd(Context context, String placementId) {
        if (AppUtils.hasPremiumPurchase()) {
            return;
        }
        ATInterstitial ad = interstitialMap.get(placementId);
        if (ad == null) {
            ad = new ATInterstitial(context.getApplicationContext(), placementId);
            ad.setAdListener(new Listener(placementId));
            interstitialMap.put(placementId, ad);
        }
        ad.load();
    }

    /**
     * Shows the placement's ad on the top activity that AdOpenManager tracks when one is ready
     * (the editors hand in the application context); otherwise loads one for the next time.
     */
    public boolean showAd(Context context, String placementId) {
        if (AppUtils.hasPremiumPurchase()) {
            return false;
        }
        ATInterstitial ad = interstitialMap.get(placementId);
        if (ad != null && ad.isAdReady()) {
            ad.show(EraserApplication.instance.adOpenManager.activities.getLast());
            return true;
        }
        loadAd(context, placementId);
        return false;
    }

    /**
     * Shows the feature ad, then runs callback when it closes; with no ad ready (or for a paying
     * user) callback runs at once.
     */
    public static void showAd(Activity activity, Function0<Unit> callback) {
        instance.afterClose.put(FEATURE_PLACEMENT_ID, callback);
        if (!instance.showAd(activity, FEATURE_PLACEMENT_ID)) {
            instance.afterClose.remove(FEATURE_PLACEMENT_ID);
            callback.invoke();
        }
    }

    private final class Listener implements ATInterstitialListener {
        private final String placementId;

        Listener(String placementId) {
            this.placementId = placementId;
        }

        @Override
        public void onInterstitialAdLoaded() {
        }

        @Override
        public void onInterstitialAdLoadFail(AdError adError) {
            Log.d("AdManager", placementId + ": " + adError.getFullErrorInfo());
        }

        @Override
        public void onInterstitialAdShow(ATAdInfo atAdInfo) {
        }

        /** Marks the close time (the app-open ad waits after it), runs what waited and loads anew. */
        @Override
        public void onInterstitialAdClose(ATAdInfo atAdInfo) {
            AdTimestampStore.getInstance().timestamps.put(placementId, System.currentTimeMillis());
            Function0<Unit> callback = afterClose.remove(placementId);
            if (callback != null) {
                callback.invoke();
            }
            ATInterstitial ad = interstitialMap.get(placementId);
            if (ad != null && !AppUtils.hasPremiumPurchase()) {
                ad.load();
            }
        }
    }
}
