/*
 * Supplies a long settings value after null-checking the fetched settings instance through
 * getClass.
 */
package unnamed;

import java.util.List;

public final class LongFlagSupplier implements LongProvider {
    public static final LongFlagSupplier INSTANCE = new LongFlagSupplier();

    @Override
    public final Object get() {
        List list = DefaultsHolder.values;
        SettingsStore settingsStore = (SettingsRegistry) SettingsStoreProvider.provider.get();
        settingsStore.getClass();
        Long value = (Long) SettingsRegistry.longFlag.getValue();
        // The primitive is boxed back to Long for the Object return. A null stored value throws
        // NullPointerException while being unboxed.
        return value.longValue();
    }
}
