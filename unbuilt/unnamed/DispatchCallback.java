/*
 * One callback class implements both ec.a and hc.a and forwards each call to a static helper,
 * passing along the three stored objects. The fields are typed Object and cast at each call site,
 * so the objects given when the instance is built must match the types the chosen method expects.
 */
package unnamed;

import java.util.List;

public final class DispatchCallback implements com.applovin.impl.ec.a, com.applovin.impl.hc.a
{
    public final int kind;
    public final Object listeners;
    public final Object sdk;
    public final Object source;
    
    /**
     * The three-argument form fixes kind to 1, so a(lb, dc) takes the c0 branch.
     */
    public DispatchCallback(final com.applovin.impl.c0 c0, final List list, final com.applovin.impl.sdk.j j) {
        super();
        kind = 1;
        source = c0;
        listeners = list;
        sdk = j;
    }
    
    /**
     * The parameter order is source, kind, sdk, listeners, which differs from the three-argument
     * constructor.
     */
    public DispatchCallback(final Object source, final int kind, final Object sdk, final Object listeners) {
        super();
        this.kind = kind;
        this.source = source;
        this.sdk = sdk;
        this.listeners = listeners;
    }
    
    @Override
    public final void a(final Object o) {
        // kind is ignored here. The source, sdk and listeners casts throw ClassCastException if
        // the instance was built with other types.
        com.applovin.impl.r0.ހ((com.applovin.impl.s0.a)source, (com.applovin.impl.po)sdk, (com.applovin.impl.to)listeners, (com.applovin.impl.s0)o);
    }
    
    @Override
    public final void a(final com.applovin.impl.lb lb, final com.applovin.impl.dc dc) {
        // kind 0 forwards to b0, any other kind to c0
        switch (kind) {
            case 0: {
                com.applovin.impl.b0.Ԩ((com.applovin.impl.b0)source, (com.applovin.impl.sdk.j)sdk, (com.applovin.impl.z)listeners, lb, dc);
                return;
            }
            default: {
                com.applovin.impl.c0.Ϳ((com.applovin.impl.c0)source, (List)listeners, (com.applovin.impl.sdk.j)sdk, lb, dc);
                return;
            }
        }
    }
}
