/*
 * Lite protocol buffer message that carries one string field. A default instance is created and
 * registered with the runtime when the class loads, and builders, parsing and the runtime's
 * dispatch method all start from it. The dispatch method answers runtime requests by enum ordinal
 * and lazily builds one shared parser.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgzs;
import com.google.android.gms.internal.ads.zzhbd;
import com.google.android.gms.internal.ads.zzhbt;

public final class TextConfigMessage
        extends GeneratedMessageLite {
    private static final TextConfigMessage DEFAULT_INSTANCE;
    private static volatile MessageParser2 PARSER;
    private String text_ = "";

    public static TextConfigMessageBuilder newBuilder() {
        return ((TextConfigMessageBuilder) DEFAULT_INSTANCE.createBuilder());
    }

    public static TextConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TextConfigMessage parseFrom(zzgzs byteString, ExtensionRegistry extensionRegistry)
            throws zzhbt {
        return (TextConfigMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static void setText(TextConfigMessage value, String str) {
        // getClass rejects a null string with a NullPointerException before the field is written.
        str.getClass();
        value.text_ = str;
    }

    @Override
    public final Object މ(zzhbd methodToInvoke, GeneratedMessageLite obj) {
        // Ordinals 0 to 6 each return one runtime object; any other ordinal throws
        // UnsupportedOperationException.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                Object[] strArr = new Object[]{""};
                TextConfigMessage typedConfig = DEFAULT_INSTANCE;
                return new RawMessageInfo2(typedConfig, "", strArr);
            case 3:
                return new TextConfigMessage();
            case 4:
                return new TextConfigMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser2 parser = PARSER;
                // Double-checked locking: the volatile read skips the lock once the parser is set,
                // and the re-read inside the lock stops two racing threads from storing different
                // parsers.
                if (parser == null) {
                    synchronized (TextConfigMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ReflectionParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final String getText() {
        return text_;
    }

    static {
        TextConfigMessage typedConfig = new TextConfigMessage();
        DEFAULT_INSTANCE = typedConfig;
        // Registration happens at class load, so the runtime can look up the default instance by
        // class.
        GeneratedMessageLite.registerDefaultInstance(TextConfigMessage.class, typedConfig);
    }
}
