/*
 * Immutable holder that pairs a call target with the call context passed alongside it.
 */
package unnamed;

public final class ConnectionPair {
    public final CallTarget target;
    public final CallContext context;

    public ConnectionPair(CallTarget callTarget, CallContext callContext) {
        this.target = callTarget;
        this.context = callContext;
    }
}
