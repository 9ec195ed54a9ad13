/*
 * Runnable that defers a single static call, chosen by selector, passing the stored target, flag
 * and timestamp to one of three applovin classes.
 */
package unnamed;

public final class DeferredCallbackRunnable implements Runnable {
    public final int selector;
    public final Object target;
    public final boolean flag;
    public final long timestamp;

    public DeferredCallbackRunnable(Object target, boolean flag, long timestamp, int selector) {
        this.selector = selector;
        this.target = target;
        this.flag = flag;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        int i = selector;
        long l = timestamp;
        boolean z = flag;
        Object o = target;
        // Selector 0 calls q.Ԩ, selector 1 calls u9.ؠ, and any other value calls v9.ށ. The target
        // is cast to the matching class, so a mismatched target throws ClassCastException.
        switch (i) {
            case 0:
                com.applovin.impl.sdk.q.Ԩ((com.applovin.impl.sdk.q) o, z, l);
                return;
            case 1:
                com.applovin.impl.u9.ؠ((com.applovin.impl.u9) o, z, l);
                return;
            default:
                com.applovin.impl.v9.ށ((com.applovin.impl.v9) o, z, l);
                return;
        }
    }
}
