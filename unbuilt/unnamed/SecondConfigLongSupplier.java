/*
 * Singleton supplier that reads the SECOND_CONFIG_LONG setting from the current settings store and
 * returns it as a boxed long.
 */
package unnamed;

import java.util.List;

public final class SecondConfigLongSupplier implements LongProvider {
   public static final SecondConfigLongSupplier INSTANCE = new SecondConfigLongSupplier();

   @Override
   public final Object get() {
      List settings = DefaultsHolder.DEFAULTS;
      SettingsStore registry = (SettingsStore) SettingsStoreProvider.CURRENT.get();
      // The store must be a SettingsRegistry and the value a Long, or a cast throws.
      return ((Long) ((SettingsRegistry)registry).SECOND_CONFIG_LONG.value()).longValue();
   }
}
