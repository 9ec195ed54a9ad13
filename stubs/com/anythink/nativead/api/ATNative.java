package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.AdError;

/** Stand-in for the AnyThink (TopOn) ads SDK, which no registry serves: only the members the app calls; a native ad loader: every request answers no-fill, so it holds no ad. */
public class ATNative {
    private final ATNativeNetworkListener listener;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.listener = listener;
    }

    public void makeAdRequest() {
        if (listener != null) {
            listener.onNativeAdLoadFail(AdError.noFill());
        }
    }

    public NativeAd getNativeAd() {
        return null;
    }
}
