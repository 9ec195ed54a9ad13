/*
 * Forwards an hc.a callback result to one of two r0 helpers, chosen by kind. The owner, request
 * and callback are fixed at construction.
 */
package unnamed;

public final class ResultDispatcher2 implements com.applovin.impl.hc.a
{
    public final com.applovin.impl.q5 callback;
    public final int kind;
    public final com.applovin.impl.s0.a owner;
    public final com.applovin.impl.f9 request;
    
    public ResultDispatcher2(final com.applovin.impl.s0.a owner, final com.applovin.impl.f9 request, final com.applovin.impl.q5 callback, final int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
        this.request = request;
        this.callback = callback;
    }
    
    @Override
    public final void a(final Object o) {
        // Kind 0 goes to the first helper and any other value to the second. Both receive the same
        // stored arguments plus the result.
        switch (kind) {
            case 0: {
                // The incoming object is cast to s0; a result of any other type throws
                // ClassCastException.
                com.applovin.impl.r0.֏(this.owner, this.request, this.callback, (com.applovin.impl.s0)o);
                return;
            }
            default: {
                com.applovin.impl.r0.ޅ(this.owner, this.request, this.callback, (com.applovin.impl.s0)o);
                return;
            }
        }
    }
}
