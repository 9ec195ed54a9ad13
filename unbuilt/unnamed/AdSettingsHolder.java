/*
 * Mutable holder for one AdSettings reference, null until a caller assigns it.
 */
package unnamed;

public final class AdSettingsHolder {
    public AdSettings settings;
}
