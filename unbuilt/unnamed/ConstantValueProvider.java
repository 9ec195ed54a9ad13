/*
 * Returns the object fixed at construction on every call. The call context and the int argument go
 * unused.
 */
package unnamed;

public final class ConstantValueProvider implements ValueProvider2 {
    public final Object value;

    public ConstantValueProvider(Object obj, int i) {
        this.value = obj;
    }

    @Override
    public final Object provide(CallContext callContext) {
        return this.value;
    }
}
