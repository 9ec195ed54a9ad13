/*
 * Holds a settings message with a config, two byte-string fields and a bit field. A default
 * instance is built and registered at class load. It serves as the template for parseFrom and for
 * most answers from dynamicMethod, which picks its result by the ordinal of its zzhbd argument.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgzs;
import com.google.android.gms.internal.ads.zzhbd;
import com.google.android.gms.internal.ads.zzhbt;

public final class SettingsConfigMessage extends GeneratedMessage {
    private static final SettingsConfigMessage DEFAULT_INSTANCE;
    /**
     * Created lazily in case 6; volatile so the double-checked locking there publishes a fully
     * built parser to other threads.
     */
    private static volatile MessageParser parser;
    private int bitField;
    private SettingsConfig config;
    private zzgzs bytes;
    private zzgzs lastBytes;

    /**
     * Parses with DEFAULT_INSTANCE as the template; parse failures surface as zzhbt.
     */
    public static SettingsConfigMessage parseFrom(zzgzs byteString, ExtensionRegistry extensionRegistry) throws zzhbt {
        return (SettingsConfigMessage) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(zzhbd methodToInvoke, GeneratedMessage generatedMessage) {
        // Ordinals 0 to 6 each return one object; any other ordinal throws
        // UnsupportedOperationException.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new SettingsConfigMessage();
            case 4:
                return new ImmutableMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reads the field once outside the lock, then re-checks inside it so only one
                // ReflectionParser is stored when threads race.
                MessageParser messageParser = parser;
                if (messageParser == null) {
                    synchronized (SettingsConfigMessage.class) {
                        messageParser = parser;
                        if (messageParser == null) {
                            messageParser = new ReflectionParser();
                            parser = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final SettingsConfig getConfig() {
        SettingsConfig settingsConfig = this.config;
        // An unset config yields the SettingsConfig default instead of null.
        return settingsConfig == null ? SettingsConfig.getDefaultInstance() : settingsConfig;
    }

    public final zzgzs getLastBytes() {
        return this.lastBytes;
    }

    public zzgzs getBytes() {
        return this.bytes;
    }

    static {
        // Must run before any parse, since parseFrom and dynamicMethod use DEFAULT_INSTANCE.
        SettingsConfigMessage settingsMessage = new SettingsConfigMessage();
        DEFAULT_INSTANCE = settingsMessage;
        GeneratedMessage.registerDefaultInstance(SettingsConfigMessage.class, settingsMessage);
    }

    public SettingsConfigMessage() {
        // Both byte fields start as the same zzgzs.zzb value.
        zzgzs byteString = zzgzs.zzb;
        this.bytes = byteString;
        this.lastBytes = byteString;
    }
}
