/*
 * Each get reads holder.value afresh, so later changes to the holder show through.
 */
package unnamed;

public final class ValueSupplier implements Factory {
    public final ValueHolder holder;

    public ValueSupplier(ValueHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        return holder.value;
    }
}
