/*
 * Runnable that defers one of three static calls, chosen by selector, and passes the four
 * references captured at construction to it in a fixed order.
 */
package unnamed;

public final class ActionRunnable implements Runnable {
    public final com.applovin.impl.ce.a owner;
    public final int selector;
    public final com.applovin.impl.ud sink;
    public final com.applovin.impl.nc handler;
    public final com.applovin.impl.ce source;

    /**
     * The argument order differs from the field order, so each field is assigned by name rather
     * than by position.
     */
    public ActionRunnable(com.applovin.impl.ce.a aVar, com.applovin.impl.ce ceVar, com.applovin.impl.nc ncVar, com.applovin.impl.ud udVar, int i) {
        selector = i;
        owner = aVar;
        source = ceVar;
        handler = ncVar;
        sink = udVar;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                com.applovin.impl.ce.a.ԫ(owner, source, handler, sink);
                return;
            case 1:
                com.applovin.impl.ce.a.Ԫ(owner, source, handler, sink);
                return;
            // Every selector other than 0 and 1, including negative values, takes this branch.
            default:
                com.applovin.impl.ce.a.ԩ(owner, source, handler, sink);
                return;
        }
    }
}
