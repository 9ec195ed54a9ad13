package com.anythink.nativead.api;

import android.view.View;

import com.anythink.core.api.ATAdInfo;

/** Stand-in for the AnyThink (TopOn) ads SDK, which no registry serves: only the members the app calls; a loaded native ad (never made, since no request fills). */
public class NativeAd {
    private final ATAdInfo adInfo = new ATAdInfo();
    private final ATNativeMaterial material = new ATNativeMaterial();

    public ATAdInfo getAdInfo() {
        return adInfo;
    }

    public ATNativeMaterial getAdMaterial() {
        return material;
    }

    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
        view.addView(selfRenderView);
    }

    public void prepare(ATNativeAdView view, ATNativePrepareInfo info) {
    }

    public void clear(ATNativeAdView view) {
        view.removeAllViews();
    }
}
