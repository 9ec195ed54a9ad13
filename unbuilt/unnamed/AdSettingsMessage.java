/*
 * Holds a small lite protobuf message with an integer version and a settings payload whose
 * presence is tracked in bit 0 of bitField. The static setters change a given instance directly.
 * The builder and parser both start from a shared default instance, which the static block
 * registers. dynamicMethod answers the base class's generic requests by the operation's ordinal.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgzs;
import com.google.android.gms.internal.ads.zzhbd;
import com.google.android.gms.internal.ads.zzhbt;

public final class AdSettingsMessage extends LiteProtoMessage {
    /**
     * Presence flags: only bit 0 is used, set when settings is assigned, while version never sets
     * a bit.
     */
    private int bitField;
    private int version;
    private SettingsPayload settings;

    private static final AdSettingsMessage defaultInstance = new AdSettingsMessage();
    /**
     * Volatile so the double-checked lazy creation in dynamicMethod publishes a fully built parser
     * to other threads.
     */
    private static volatile MessageParser parser;

    public static void setVersion(AdSettingsMessage message, int version) {
        message.version = version;
    }

    public static void setSettings(AdSettingsMessage message, SettingsPayload settings) {
        message.settings = settings;
        // Records that settings was set explicitly. Assigning null still sets the bit, and
        // getSettings then falls back to the default payload.
        message.bitField |= 1;
    }

    public static AdSettingsMessageBuilder newBuilder() {
        return ((AdSettingsMessageBuilder) defaultInstance.createBuilder());
    }

    /**
     * Deserializes through the base class using the default instance as the prototype, and throws
     * zzhbt when the data cannot be parsed.
     */
    public static AdSettingsMessage parseFrom(zzgzs data, ExtensionLookup extensionRegistry) throws zzhbt {
        return ((AdSettingsMessage) LiteProtoMessage.parseMessage(defaultInstance, data, extensionRegistry));
    }

    @Override
    public final Object dynamicMethod(zzhbd methodToInvoke, LiteProtoMessage other) {
        // Dispatches on the ordinal of the requested operation
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = new Object[]{"", "", ""};
                return new MessageSchemaInfo(AdSettingsMessage.defaultInstance, "", objects);
            }
            case 3:
                return new AdSettingsMessage();
            case 4:
                return new AdSettingsMessageBuilder(AdSettingsMessage.defaultInstance);
            case 5:
                return AdSettingsMessage.defaultInstance;
            case 6: {
                MessageParser tmpParser = AdSettingsMessage.parser;
                if (tmpParser == null) {
                    // The second check inside the lock ensures that racing threads store and
                    // return one ReflectionParser rather than each creating its own.
                    synchronized (AdSettingsMessage.class) {
                        tmpParser = AdSettingsMessage.parser;
                        if (tmpParser == null) {
                            tmpParser = new ReflectionParser();
                            AdSettingsMessage.parser = tmpParser;
                        }
                    }
                }
                return tmpParser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final int getVersion() {
        return this.version;
    }

    public final SettingsPayload getSettings() {
        SettingsPayload settings = this.settings;
        // A missing payload yields the payload type's default instance, so this getter never
        // returns null.
        return settings == null ? SettingsPayload.getDefaultInstance() : settings;
    }

    static {
        // Registers the default instance so the base class can find it by class before any message
        // is parsed.
        LiteProtoMessage.registerDefaultInstance(AdSettingsMessage.class, defaultInstance);
    }
}
