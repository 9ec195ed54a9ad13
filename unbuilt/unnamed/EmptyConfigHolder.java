/*
 * Returns one shared config message, built once when the class loads, whose value is set to an
 * empty string.
 */
package unnamed;

public final class EmptyConfigHolder implements ConfigHolder {
    public static final ConfigMessage DEFAULT_CONFIG;

    static {
        MessageBuilder newBuilder = ConfigMessage.newBuilder();
        newBuilder.ensureInitialized();
        ConfigMessage.setValue((ConfigMessage) newBuilder.instance, "");
        DEFAULT_CONFIG = (ConfigMessage) newBuilder.build();
    }

    @Override
    public final ConfigMessage getConfig() {
        return DEFAULT_CONFIG;
    }
}
