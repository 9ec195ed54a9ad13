/*
 * Singleton provider that reads the boolean flag from the shared supplier in FlagSupplierHolder
 * and returns it boxed as a Boolean.
 */
package unnamed;

import java.util.List;

public final class BooleanFlagSupplier2 implements LongProvider {

    public static final BooleanFlagSupplier2 instance = new BooleanFlagSupplier2();

    @Override
    public final Object provide() {
        List list = AdsFlagDefaults.defaults;
        return Boolean.valueOf(
                ((Boolean) ((FlagSupplierImpl) ((FlagSupplier) FlagSupplierHolder.supplier.get())).flag.getValue()).booleanValue()
        );
    }
}
