/*
 * Supplier that returns the same ServiceHolder, the one fixed at construction, on every call.
 */
package unnamed;

public final class ValueHolder2 implements SetSupplier {
    public final ServiceHolder value;

    public ValueHolder2(ServiceHolder serviceHolder) {
        this.value = serviceHolder;
    }

    @Override // unnamed.SetSupplier
    public final Object get() {
        return this.value;
    }
}
