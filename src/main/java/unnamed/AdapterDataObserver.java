package unnamed;

/**
 * Receives notifications about changes to an adapter's data set.
 */
public abstract class AdapterDataObserver {
    /**
     * The only abstract callback; every range and restoration callback here defaults to a no-op,
     * so subclasses override only what they need.
     */
    public abstract void onChanged();

    public void onItemRangeChanged(int positionStart, int itemCount) {
    }

    /**
     * Forwards to {@link #onItemRangeChanged(int, int)}; the payload is ignored by default.
     */
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        onItemRangeChanged(positionStart, itemCount);
    }

    public void onItemRangeInserted(int positionStart, int itemCount) {
    }

    public void onItemRangeRemoved(int positionStart, int itemCount) {
    }

    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
    }

    public void onStateRestorationPolicyChanged() {
    }
}
