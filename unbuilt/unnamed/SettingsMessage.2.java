package unnamed;

import com.google.android.gms.internal.ads.zzgzs;
import com.google.android.gms.internal.ads.zzhbd;
import com.google.android.gms.internal.ads.zzhbt;

public final class SettingsMessage extends GeneratedMessage {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private static volatile MessageParser parser;
    private int bitField;
    private SettingsConfig config;
    private zzgzs bytes;
    private zzgzs lastBytes;

    public static SettingsMessage parseFrom(zzgzs byteString, ExtensionRegistry extensionRegistry) throws zzhbt {
        return (SettingsMessage) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(zzhbd methodToInvoke, GeneratedMessage generatedMessage) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new SettingsMessage();
            case 4:
                return new ImmutableMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = parser;
                if (messageParser == null) {
                    synchronized (SettingsMessage.class) {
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
        return settingsConfig == null ? SettingsConfig.getDefaultInstance() : settingsConfig;
    }

    public final zzgzs getLastBytes() {
        return this.lastBytes;
    }

    public zzgzs getBytes() {
        return this.bytes;
    }

    static {
        SettingsMessage settingsMessage = new SettingsMessage();
        DEFAULT_INSTANCE = settingsMessage;
        GeneratedMessage.registerDefaultInstance(SettingsMessage.class, settingsMessage);
    }

    public SettingsMessage() {
        zzgzs byteString = zzgzs.zzb;
        this.bytes = byteString;
        this.lastBytes = byteString;
    }
}
