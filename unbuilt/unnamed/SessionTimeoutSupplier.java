/*
 * Singleton LongProvider whose get reads the static SettingsRegistry.flag and returns it as a
 * boxed long. It first casts the shared settings store to SettingsRegistry.
 */
package unnamed;

import java.util.List;

public final class SessionTimeoutSupplier implements LongProvider {
    public static final SessionTimeoutSupplier INSTANCE = new SessionTimeoutSupplier();

    @Override
    public final Object get() {
        List list = DefaultsHolder.values;
        Object obj = SettingsStoreProvider.INSTANCE.get();
        SettingsRegistry settingsRegistry = (SettingsRegistry) ((SettingsStore) obj);
        // Throws NullPointerException if the store provider returned null.
        settingsRegistry.getClass();
        Object value = SettingsRegistry.flag.get();
        // Throws NullPointerException if the flag holds null, and ClassCastException if it holds a
        // value that is not a Long.
        return ((Long) value).longValue();
    }
}
