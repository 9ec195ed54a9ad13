/*
 * Keeps a record with an amount, an enabled flag, an item list, a name, a description and a type
 * number, exposed through plain getters. A single default instance is created and registered with
 * EventKey when the class loads. dynamicMethod then hands out a new instance, a builder, the
 * message info table, the default instance or a lazily built shared parser, depending on the
 * requested operation. Presence of name, description and type is tracked by bits in bitField
 * rather than by comparing values.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzgc$zzd$zzb;

import java.util.List;

public final class ProtoRecordMessage extends EventKey {
    private static final ProtoRecordMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private double amount;
    private int bitField;
    private boolean enabled;
    private ProtobufList items = ProtoLists.EMPTY_LIST;
    private String name = "";
    private String description = "";
    private int typeNumber;

    static {
        ProtoRecordMessage instance = new ProtoRecordMessage();
        DEFAULT_INSTANCE = instance;
        EventKey.registerDefaultInstance(ProtoRecordMessage.class, instance);
    }

    public static ProtoRecordMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final double getAmount() {
        return this.amount;
    }

    public final zzgc$zzd$zzb getType() {
        // Type numbers that zza does not recognise come back as null and are reported as UNKNOWN,
        // so callers never receive null.
        zzgc$zzd$zzb type = zzgc$zzd$zzb.zza(this.typeNumber);
        return type == null ? zzgc$zzd$zzb.UNKNOWN : type;
    }

    public final String getName() {
        return this.name;
    }

    public final String getDescription() {
        return this.description;
    }

    public final List getItemsList() {
        return this.items;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Bit 8 marks name, 16 description and 4 type; presence comes from bitField alone, so a name
     * equal to the default still reports as set if its bit is on.
     */
    public final boolean hasName() {
        return (this.bitField & 8) != 0;
    }

    public final boolean hasDescription() {
        return (this.bitField & 16) != 0;
    }

    public final boolean hasType() {
        return (this.bitField & 4) != 0;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The argument is one-based and is shifted down by one to index MethodSwitchMap.INDEX; any
        // mapped value outside 1 to 7 throws UnsupportedOperationException.
        switch (MethodSwitchMap.INDEX[i - 1]) {
            case 1:
                return new ProtoRecordMessage();
            case 2:
                return new ProtoMessageBuilder(16, null);
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", zzgc$zzd$zzb.zzb(), "", ProtoRecordMessage.class, "", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser messageParser = PARSER;
                // Double-checked locking: the volatile read skips the lock once PARSER is set, and
                // the recheck inside the lock ensures only one GeneratedParser is stored even when
                // threads race.
                if (messageParser == null) {
                    synchronized (ProtoRecordMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedParser();
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
