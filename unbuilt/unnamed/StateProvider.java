/*
 * On every get, wraps a freshly obtained network state in a new holder; the cast relies on the
 * constructor's StateFactory parameter.
 */
package unnamed;

public final class StateProvider implements Factory {
    public final SetSource source;

    public StateProvider(StateFactory source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        NetworkState networkState = ((StateFactory) source).get();
        return new NetworkStateHolder(networkState);
    }
}
