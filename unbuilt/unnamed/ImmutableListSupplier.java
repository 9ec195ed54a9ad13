/*
 * A single shared instance whose get builds a new object from a fresh u788 on every call, so
 * callers never share the returned object.
 */
package unnamed;

public final class ImmutableListSupplier implements ObjectSupplier {
    public static final ImmutableListSupplier INSTANCE;

    static {
        INSTANCE = new ImmutableListSupplier();
    }

    @Override
    public final Object get() {
        ObjectSupplier defaultSupplier = SupplierDefaults.DEFAULT;
        return new com.google.common.collect.u788().Ԫ();
    }
}
