/*
 * Builds a ProviderWrapperBase around a default message picked by an int code, or around a given
 * message. The one-int constructor picks from settings messages 0 to 5, the int-plus-Object
 * constructor from config messages for codes 15 to 29, and the two-int constructor clamps the code
 * before delegating to the one-int constructor.
 */
package unnamed;

public final class ProviderHolder extends ProviderWrapperBase {
public ProviderHolder(int settingsType) {
    super(getDefaultSettingsMessage(settingsType));
}

/**
 * Codes outside 15 to 29, e.g. 14 or 30, select ConfigMessage0's default instance.
 */
public ProviderHolder(int configType, Object unused) {
    super(getDefaultConfigMessage(configType));
}

public ProviderHolder(ProtoMessage settingsMessage) {
    super(settingsMessage);
}

public ProviderHolder(int settingsType, int settingsVersion) {
    // Codes outside 1 to 5 become 0 before delegating, e.g. 7 selects SettingsMessage0's default
    // instance, the same choice the switch's default branch makes.
    this((settingsType < 1 || settingsType > 5) ? 0 : settingsType);
}

private static ProtoMessage getDefaultSettingsMessage(int settingsType) {
    switch (settingsType) {
        case 1:
            return SettingsMessage1.getDefaultInstance();
        case 2:
            return SettingsMessage2.getDefaultInstance();
        case 3:
            return SettingsMessage3.getDefaultInstance();
        case 4:
            return SettingsMessage4.getDefaultInstance();
        case 5:
            return SettingsMessage5.getDefaultInstance();
        default:
            // Code 0 and every unmatched code land here.
            return SettingsMessage0.getDefaultInstance();
    }
}

private static ProtoMessage getDefaultConfigMessage(int configType) {
    switch (configType) {
        case 15:
            return SessionProto.getDefaultInstance();
        case 16:
            return ConfigMessage2.getDefaultInstance();
        case 17:
            return ConfigMessage.getDefaultInstance();
        case 18:
            return ConfigMessage3.getDefaultInstance();
        case 19:
            return ConfigMessage4.getDefaultInstance();
        case 20:
            return ConfigMessage5.getDefaultInstance();
        case 21:
            return ConfigMessage6.getDefaultInstance();
        case 22:
            return ConfigMessage7.getDefaultInstance();
        case 23:
            return ConfigMessage8.getDefaultInstance();
        case 24:
            return ConfigMessage9.getDefaultInstance();
        case 25:
            return ConfigMessage10.getDefaultInstance();
        case 26:
            return ConfigMessage11.getDefaultInstance();
        case 27:
            return ConfigMessage12.getDefaultInstance();
        case 28:
            return ConfigMessage13.getDefaultInstance();
        case 29:
            return ConfigMessage14.getDefaultInstance();
        default:
            return ConfigMessage0.getDefaultInstance();
    }
}
}
