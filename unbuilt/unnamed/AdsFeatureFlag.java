/*
 * Supplies a boolean feature flag through the LongProvider contract, using one shared instance.
 */
package unnamed;

import java.util.List;

public final class AdsFeatureFlag implements LongProvider
{
    public static final AdsFeatureFlag INSTANCE;
    
    static {
        INSTANCE = new AdsFeatureFlag();
    }
    
    @Override
    public final Object provide() {
        final List list = FlagDefaults.flags;
        ((FlagSupplierImpl)(FlagSupplier)FlagSupplierHolder.supplier.get()).getClass();
        // The value returned is the flag's Boolean, unboxed and then boxed again as the Object
        // result.
        return ((Boolean)FlagSupplierImpl.flag.value()).booleanValue();
    }
}
