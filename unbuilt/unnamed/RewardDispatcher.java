/*
 * Defers one of three reward-listener notifications to whichever thread runs it. The constructor
 * captures the listener, ad, params and a kind code. run then picks a static gc method by kind and
 * passes all three values to it.
 */
package unnamed;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.Map;

public final class RewardDispatcher implements Runnable
{
    public final int kind;
    public final Map params;
    public final AppLovinAd ad;
    public final AppLovinAdRewardListener listener;

    public RewardDispatcher(final AppLovinAdRewardListener listener, final AppLovinAd ad, final Map params, final int kind) {
        this.kind = kind;
        this.listener = listener;
        this.ad = ad;
        this.params = params;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final AppLovinAdRewardListener listener = this.listener;
        final Map params = this.params;
        final AppLovinAd ad = this.ad;
        // Kind 0 and kind 1 each pick their own method. Any other value, such as 2 or -1, falls to
        // the default branch.
        switch (kind) {
            default: {
                com.applovin.impl.gc.ԯ(listener, ad, params);
                return;
            }
            case 1: {
                com.applovin.impl.gc.ރ(listener, ad, params);
                return;
            }
            case 0: {
                com.applovin.impl.gc.ԭ(listener, ad, params);
                return;
            }
        }
    }
}
