package unnamed;

import android.content.Context;
import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import remove.bg.eraser.ad.AdConfig;

/**
 * The app's native ads: the configs by placement id, a loader (ATNative) per placement and the
 * loaded ads; each loaded ad goes to the screens' callbacks, which render it.
 */
public final class AdCache {
    public static final AdCache instance = new AdCache();

    public Context context;
    /** The ad configs by placement id (AdConfig.init()). */
    public final HashMap<String, AdConfig> cache = new HashMap<>();
    /** The loader of each placement; a screen drops its placement's entry when it closes. */
    public final HashMap<String, ATNative> adMap = new HashMap<>();
    /** The loaded ad of each placement, not yet shown. */
    public final HashMap<String, NativeAd> nativeAds = new HashMap<>();

    private final ArrayList<Function1<? super NativeAd, Unit>> callbacks = new ArrayList<>();

    public static AdCache getInstance() {
        return instance;
    }

    /** Logs an ad shown (app-open) with its network. */
    public static void recordShow(Context context, ATAdInfo atAdInfo) {
        Log.d("AdCache", "ad shown, network " + atAdInfo.getNetworkFirmId());
    }

    /** Hands callback a loaded ad if one waits; else keeps it and loads every configured placement. */
    public void addCallback(Function1<? super NativeAd, Unit> callback) {
        if (AppUtils.hasPremiumPurchase()) {
            return;
        }
        if (!nativeAds.isEmpty()) {
            callback.invoke(nativeAds.values().iterator().next());
            return;
        }
        callbacks.add(callback);
        for (String placementId : cache.keySet()) {
            if (!adMap.containsKey(placementId)) {
                reload(placementId);
            }
        }
    }

    public void load(Function1<? super NativeAd, Unit> callback) {
        addCallback(callback);
    }

    public void reload(String placementId) {
        ATNative loader = new ATNative(context, placementId, new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                ATNative pool = adMap.get(placementId);
                NativeAd ad = pool == null ? null : pool.getNativeAd();
                if (ad != null) {
                    nativeAds.put(placementId, ad);
                    ArrayList<Function1<? super NativeAd, Unit>> waiting = new ArrayList<>(callbacks);
                    callbacks.clear();
                    for (Function1<? super NativeAd, Unit> callback : waiting) {
                        callback.invoke(ad);
                    }
                }
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                Log.d("AdCache", placementId + ": " + adError.getFullErrorInfo());
            }
        });
        adMap.put(placementId, loader);
        loader.makeAdRequest();
    }
}
