/*
 * Supplies an integer settings value by narrowing the stored Long to an int.
 */
package unnamed;

import java.util.List;

public final class IntFlagSupplier implements LongProvider {
    public static final IntFlagSupplier INSTANCE = new IntFlagSupplier();

    @Override
    public final Object get() {
        List list = DefaultsHolder.values;
        SettingsStore settingsStore = (SettingsRegistry) SettingsStoreProvider.provider.get();
        settingsStore.getClass();
        // A null stored value throws NullPointerException when it is unboxed on the next line.
        Long value = (Long) SettingsRegistry.intFlag.getValue();
        // The narrowing keeps only the low 32 bits, so for example a stored 4294967297 becomes 1.
        return (int) value.longValue();
    }
}
