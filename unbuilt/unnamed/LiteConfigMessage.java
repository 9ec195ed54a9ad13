/*
 * Message type with three numbered fields and a shared default instance registered when the class
 * loads. dynamicMethod answers by the ordinal of a zzhbd value, returning one of these: a byte
 * flag, null, schema info built over the default instance, a fresh instance, a SettingsMessage,
 * the default instance, or a lazily created parser. Any other ordinal throws
 * UnsupportedOperationException.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbcb$zzq;
import com.google.android.gms.internal.ads.zzhbd;

public final class LiteConfigMessage extends LiteMessage {
    public static final int FIRST_FIELD_NUMBER = 1;
    public static final int SECOND_FIELD_NUMBER = 2;
    public static final int THIRD_FIELD_NUMBER = 3;
    private static volatile MessageParser2 PARSER;
    private static final LiteConfigMessage DEFAULT_INSTANCE = new LiteConfigMessage();
    // Field names below are resolved reflectively through the message schema.
    private int zzf;
    private ConfigPayload zzh;
    private ConfigSettings zzi;
    /**
     * Starts at 1000 in every new instance, the default one included.
     */
    private int zzg = 1000;

    static {
        // DEFAULT_INSTANCE is declared above this block, so it is already constructed when
        // registered.
        LiteMessage.registerDefaultInstance(LiteConfigMessage.class, DEFAULT_INSTANCE);
    }

    public static LiteConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(zzhbd method, LiteMessage other) {
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = {"", "", zzbcb$zzq.zze(), "", ""};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new LiteConfigMessage();
            }
            case 4: {
                return new SettingsMessage(27, null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking. The volatile field lets this unsynchronized read see
                // only a fully built parser. The second read under the class lock stops two
                // threads from each creating one.
                MessageParser2 messageParser2 = PARSER;
                if (messageParser2 == null) {
                    synchronized (LiteConfigMessage.class) {
                        messageParser2 = PARSER;
                        if (messageParser2 == null) {
                            messageParser2 = new ReflectionParser();
                            PARSER = messageParser2;
                        }
                    }
                }
                return messageParser2;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }
}
