/*
 * Static helpers that report whether power-save mode is on and convert a Locale into its BCP 47
 * language tag.
 */
package unnamed;

import android.os.PowerManager;

import java.util.Locale;

public abstract class DeviceUtils {
    public static boolean isPowerSaveEnabled(PowerManager powerManager) {
        return powerManager.isPowerSaveMode();
    }
    public static String getLanguageTag(Locale locale) {
        return locale.toLanguageTag();
    }
}
