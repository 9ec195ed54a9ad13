/*
 * Message type whose dispatchMethod answers generic requests, chosen by the ordinal of the
 * requested operation. Ordinal 0 yields the byte 1, 1 yields null, 2 builds the message info from
 * the default instance, 3 a fresh instance, 4 a ProviderHolder, 5 the shared default and 6 a
 * shared parser. Any other ordinal throws. The static block registers the single default instance
 * with LiteMessage when the class loads.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbcb$zzq;
import com.google.android.gms.internal.ads.zzhbd;

public final class SettingsMessage3 extends LiteMessage {
    public static final int STATE_ONE = 1;
    public static final int STATE_TWO = 2;
    public static final int STATE_THREE = 3;
    public static final int STATE_FOUR = 4;

    /**
     * Created lazily by dispatchMethod. It is volatile so that a parser published by one thread is
     * seen complete by the others.
     */
    private static volatile MessageParser2 parser;

    private static final SettingsMessage3 DEFAULT_INSTANCE = new SettingsMessage3();
    private int bitField;
    private int count;
    private ConfigMessage config;
    private String label = "";
    private MessageList items = ArrayMessageList.EMPTY;

    static {
        LiteMessage.registerDefault(SettingsMessage3.class, DEFAULT_INSTANCE);
    }

    public static SettingsMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // unnamed.LiteMessage
    public final Object dispatchMethod(zzhbd methodToInvoke, LiteMessage message) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", "", zzbcb$zzq.zze(), "", ""};
                SettingsMessage3 defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo2(defaultInstance, "", objects);
            case 3:
                return new SettingsMessage3();
            case 4:
                return new ProviderHolder(3, 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser2 messageParser = parser;
                if (messageParser == null) {
                    // Double-checked locking: the second read inside the lock makes sure that
                    // racing threads publish only one ReflectionParser.
                    synchronized (SettingsMessage3.class) {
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
}
