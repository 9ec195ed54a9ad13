/*
 * Holds a type, a settings value, a title and a subtitle, tracked by bitField, with field numbers
 * 5 to 8 published as constants. Loading the class creates and registers a single default
 * instance. dynamicMethod answers operation requests keyed by the ordinal of the zzhbd value,
 * returning a marker byte, null, the message info table, a new instance, a new ProviderHolder, the
 * default instance or a lazily created shared parser.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbcb$zzo$zzb;
import com.google.android.gms.internal.ads.zzhbd;

public final class SettingsMessage2 extends GeneratedMessageLite {
    public static final int TYPE_FIELD_NUMBER = 5;
    public static final int SETTINGS_FIELD_NUMBER = 6;
    public static final int TITLE_FIELD_NUMBER = 7;
    public static final int SUBTITLE_FIELD_NUMBER = 8;
    private static final SettingsMessage2 DEFAULT_INSTANCE;
    private static volatile MessageParser2 PARSER;
    private int bitField;
    private SettingsList settings;
    private String subtitle = "";
    private String title = "";
    private int type;

    static {
        SettingsMessage2 settingsMessage2 = new SettingsMessage2();
        DEFAULT_INSTANCE = settingsMessage2;
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage2.class, settingsMessage2);
    }

    public static SettingsMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(zzhbd method, GeneratedMessageLite message) {
        // Dispatch depends on ordinal position, so reordering the zzhbd constants changes which
        // branch each operation reaches; ordinals above 6 throw UnsupportedOperationException.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", zzbcb$zzo$zzb.zze(), "", "", ""});
            case 3:
                return new SettingsMessage2();
            case 4:
                return new ProviderHolder(2, 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser2 messageParser2 = PARSER;
                // The volatile PARSER lets readers skip the lock once it is set, and the inner
                // recheck stops two racing threads from each storing their own ReflectionParser.
                if (messageParser2 == null) {
                    synchronized (SettingsMessage2.class) {
                        messageParser2 = PARSER;
                        if (messageParser2 == null) {
                            messageParser2 = new ReflectionParser();
                            PARSER = messageParser2;
                        }
                    }
                }
                return messageParser2;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
