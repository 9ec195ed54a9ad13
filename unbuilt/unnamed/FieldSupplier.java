/*
 * Returns the ValueHolder's current value, read on each get and cast to ServiceProxy.
 */
package unnamed;

public final class FieldSupplier implements ValueFactory {
    public final ValueHolder value;

    public FieldSupplier(ValueHolder value) {
        this.value = value;
    }

    @Override
    public final Object get() {
        return (ServiceProxy) this.value.value;
    }
}
