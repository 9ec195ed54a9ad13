/*
 * Singleton that wraps a ProviderFactory in CachedSuppliers.memoize and hands out its result cast
 * to Provider.
 */
package unnamed;

import com.google.common.base.CachedSuppliers;

public final class SingletonSupplier implements ObjectSupplier {
    public static final SingletonSupplier INSTANCE = new SingletonSupplier();
    public final ObjectSupplier supplier = CachedSuppliers.memoize(new ProviderFactory());

    @Override
    public final Object get() {
        return (Provider) this.supplier.get();
    }
}
