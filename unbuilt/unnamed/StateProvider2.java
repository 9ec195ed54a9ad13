/*
 * Supplies the state currently held by a StateHolder, passing it through
 * CollectionUtils.requireNonNull before returning it.
 */
package unnamed;

public final class StateProvider2 implements Factory {
    public final StateHolder source;

    public StateProvider2(StateHolder stateHolder) {
        this.source = stateHolder;
    }

    @Override
    public final Object get() {
        // The holder's field is read on every get, so later changes to the holder are visible to
        // callers.
        State state1 = (State) source.state;
        CollectionUtils.requireNonNull(state1);
        return state1;
    }
}
