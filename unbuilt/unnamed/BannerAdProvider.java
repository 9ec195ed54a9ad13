/*
 * Supplies a banner AdComponent on demand. It asks the wrapped AdManager to load an ad with its
 * own context, the BANNER format name, an empty Bundle and nulls for the other arguments.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.ads.AdFormat;

public final class BannerAdProvider implements ThrowingProvider {

    public final AdManager delegate;

    public BannerAdProvider(AdManager adManager) {
            this.delegate = adManager;
        }

    @Override
    public final AdComponent provide() {
        AdManager adManager = this.delegate;
        Bundle bundle = new Bundle();
        // The provider's result is cast to AdComponent, so any other type raises
        // ClassCastException here.
        return (AdComponent) adManager.loadAd(adManager.context, null, AdFormat.BANNER.name(), null, null, bundle).provider.get();
    }
}
