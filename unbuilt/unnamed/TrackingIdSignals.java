/*
 * Signal source of type 15. Its future is built from a TrackingIdCallable when the ScopeProvider
 * and its id are non-null and the id is non-empty, and from null otherwise.
 */
package unnamed;

public final class TrackingIdSignals implements SignalSource {
    public final ScopeProvider info;

    public TrackingIdSignals(ScopeProvider info) {
        this.info = info;
    }

    @Override
    public final ListenableFuture getSignals() {
        ScopeProvider p = this.info;
        boolean hasId = p != null
                && p.id != null
                && !p.id.isEmpty();

        TrackingIdCallable callable = hasId ? new TrackingIdCallable(this, 0) : null;
        return com.google.android.gms.internal.ads.u52a.ࢭ(callable);
    }

    @Override
    public final int getSignalType() {
        return 15;
    }
}
