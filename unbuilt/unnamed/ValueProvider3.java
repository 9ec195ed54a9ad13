/*
 * Supplies whatever value its ContextHolder holds when get is called, without any null check.
 */
package unnamed;

public final class ValueProvider3 implements Factory {
    public final ContextHolder holder;

    public ValueProvider3(ContextHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        return holder.value;
    }
}
