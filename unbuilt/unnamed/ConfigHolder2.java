/*
 * Holds one Config reference, fixed when the holder is constructed.
 */
package unnamed;

public final class ConfigHolder2 {
    public final Config config;

    public ConfigHolder2(Config config) {
        this.config = config;
    }
}
