/*
 * Returns the current boolean value of a registered flag as a boxed Boolean.
 */
package unnamed;

import java.util.List;

public final class FlagSupplier3 implements LongProvider {
    public static final FlagSupplier3 INSTANCE = new FlagSupplier3();

    @Override
    public final Object get() {
        List list = DefaultsHolder.values;
        FlagBase flagBase = (FlagBase) FlagRegistry.provider.get();
        flagBase.getClass();
        // The value comes from the static flag field. The fetched instance is only null-checked
        // through getClass, which throws if the provider gave null.
        return ((Boolean) FlagBase.flag.getValue()).booleanValue();
    }
}
