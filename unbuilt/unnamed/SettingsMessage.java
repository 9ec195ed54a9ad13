/*
 * Wraps one default LiteMessage chosen by an int kind and hands it to ProviderWrapperBase. The
 * single-int constructor covers kinds 15 to 29 and otherwise falls back to SettingsProto14. The
 * (int, Object) constructor covers kinds 6 to 12 and otherwise falls back to SettingsProtoDefault.
 */
package unnamed;

public final class SettingsMessage
    extends ProviderWrapperBase
{
    public SettingsMessage(int i)
    {
    // The lookup is a static helper because Java allows no instance code to run before the super
    // call.
    super(defaultInstance(i));
    }

    // Default message for the given kind; unlisted kinds use kind 14.
    private static LiteMessage defaultInstance(int i)
    {
        switch (i) {
        default:
            return SettingsProto14.defaultInstance();

        case 15: // '\017'
            return SettingsProto15.defaultInstance();

        case 16: // '\020'
            return SettingsProto16.defaultInstance();

        case 17: // '\021'
            return SettingsProto17.defaultInstance();

        case 18: // '\022'
            return SettingsProto18.defaultInstance();

        case 19: // '\023'
            return SettingsProto19.defaultInstance();

        case 20: // '\024'
            return SettingsProto20.defaultInstance();

        case 21: // '\025'
            return SettingsProto21.defaultInstance();

        case 22: // '\026'
            return SettingsProto22.defaultInstance();

        case 23: // '\027'
            return SettingsProto23.defaultInstance();

        case 24: // '\030'
            return SettingsProto24.defaultInstance();

        case 25: // '\031'
            return SettingsProto25.defaultInstance();

        case 26: // '\032'
            return SettingsProto26.defaultInstance();

        case 27: // '\033'
            // Kind 27 is the one entry outside the SettingsProto family.
            return LiteConfigMessage.defaultInstance();

        case 28: // '\034'
            return SettingsProto28.defaultInstance();

        case 29: // '\035'
            return SettingsProto29.defaultInstance();
        }
    }

    public SettingsMessage(int i, Object obj)
    {
    super(secondaryDefaultInstance(i));
    }

    private static LiteMessage secondaryDefaultInstance(int i)
    {
        // For example, kind 9 yields SettingsProto9, while 5 or 13 fall through to
        // SettingsProtoDefault.
        switch (i) {
        default:
            return SettingsProtoDefault.defaultInstance();

        case 6: // '\006'
            return SettingsProto6.defaultInstance();

        case 7: // '\007'
            return SettingsProto7.defaultInstance();

        case 8: // '\b'
            return SettingsProto8.defaultInstance();

        case 9: // '\t'
            return SettingsProto9.defaultInstance();

        case 10: // '\n'
            return SettingsProto10.defaultInstance();

        case 11: // '\013'
            return SettingsProto11.defaultInstance();

        case 12: // '\f'
            return SettingsProto12.defaultInstance();
        }
    }

    public SettingsMessage(int i, ObjectWrapper objectwrapper)
    {
        // Clamps out-of-range kinds to 14 before the lookup: 30 becomes 14 and yields
        // SettingsProto14, while 27 passes through and yields LiteConfigMessage.
        this(i < 15 || i > 29 ? 14 : i);
    }

    public SettingsMessage(LiteMessage litemessage)
    {
        // Uses the given message as is, skipping both lookup tables.
        super(litemessage);
    }
}
