/*
 * Defers one of two gc callbacks, each given the stored listener and token, so a bid-token result
 * can be posted as a Runnable.
 */
package unnamed;

import com.applovin.sdk.AppLovinBidTokenCollectionListener;

public final class BidTokenRunnable implements Runnable
{
    public final int kind;
    public final AppLovinBidTokenCollectionListener listener;
    public final String token;
    
    public BidTokenRunnable(final AppLovinBidTokenCollectionListener listener, final String token, final int kind) {
        super();
        this.kind = kind;
        this.listener = listener;
        this.token = token;
    }
    
    @Override
    public final void run() {
        // Kind 0 makes the first call; every other kind, negative values included, makes the
        // second.
        switch (kind) {
            case 0: {
                com.applovin.impl.gc.ޅ(this.listener, this.token);
                return;
            }
            default: {
                com.applovin.impl.gc.ލ(this.listener, this.token);
                return;
            }
        }
    }
}
