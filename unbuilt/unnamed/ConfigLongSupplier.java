/*
 * Singleton supplier that reads the CONFIG_LONG setting from the current settings store and
 * returns it as a boxed long.
 */
package unnamed;

import java.util.List;

public final class ConfigLongSupplier implements LongProvider {
   public static final ConfigLongSupplier INSTANCE = new ConfigLongSupplier();

   @Override
   public final Object get() {
      List settings = DefaultsHolder.DEFAULTS;
      SettingsStore registry = (SettingsStore) SettingsStoreProvider.CURRENT.get();
      // The store must be a SettingsRegistry and the value a Long, or a cast throws.
      return ((Long) ((SettingsRegistry)registry).CONFIG_LONG.value()).longValue();
   }
}
