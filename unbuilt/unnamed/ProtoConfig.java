/*
 * Lite protobuf message made of long and int fields, whose presence is tracked by bits in zzc.
 * Each static setter ORs one bit into zzc and stores its value. dynamicMethod answers the
 * runtime's requests by ordinal, returning the schema, new instances, a builder, the shared
 * default instance or a lazily built parser. The static block registers the default instance as
 * the class loads, before any builder can be made.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhbd;

public final class ProtoConfig extends LiteMessage {
    private static final ProtoConfig DEFAULT_INSTANCE;
    /**
     * Created on first request in dynamicMethod case 6; volatile so the double-checked lock
     * publishes it fully to other threads.
     */
    private static volatile MessageParser PARSER;
    // Field names are looked up reflectively by the message schema.
    private int zzc;
    private long zzu;
    private long zzv;
    private long zzw;
    private long zzx;
    private long zzg;
    private long zzh;
    private long zzi;
    private long zzA;
    private long zzB;
    private int zzj;
    private int zzn;
    private long zzk;
    private long zzl;
    private long zzm;
    private long zzy;
    private long zzz;
    private long zzo;
    private long zzp;
    private long zzd;
    private long zze;
    private long zzf;

    static {
        ProtoConfig proto = new ProtoConfig();
        DEFAULT_INSTANCE = proto;
        // Registration lets the message runtime look up the default instance by class; the
        // constructor has already set its defaults.
        LiteMessage.registerDefaultInstance(ProtoConfig.class, proto);
    }

    /**
     * Unset long fields read as -1 and the two level ints as 0x3E8, not 0; zzw and zzx keep Java's
     * default of 0.
     */
    public ProtoConfig() {
        this.zzd = -1L;
        this.zze = -1L;
        this.zzf = -1L;
        this.zzg = -1L;
        this.zzh = -1L;
        this.zzi = -1L;
        this.zzj = 0x3E8;
        this.zzk = -1L;
        this.zzl = -1L;
        this.zzm = -1L;
        this.zzn = 0x3E8;
        this.zzo = -1L;
        this.zzp = -1L;
        this.zzu = -1L;
        this.zzv = -1L;
        this.zzy = -1L;
        this.zzz = -1L;
        this.zzA = -1L;
        this.zzB = -1L;
    }

    public static PrefixedWrapper newBuilder() {
        // Builders start from the shared default instance; the cast requires createBuilder to
        // yield a PrefixedWrapper, which is what case 4 of dynamicMethod builds.
        return (PrefixedWrapper) ProtoConfig.DEFAULT_INSTANCE.createBuilder();
    }

    public static void setTimestampA(ProtoConfig message, long timestamp) {
        // Pattern for every setter: set one presence bit, then store the value; e.g. setTimestampA
        // sets bit 1 and zzd, and setCountD sets bit 0x10000 and zzx.
        int bitField = message.zzc | 1;
        message.zzc = bitField;
        message.zzd = timestamp;
    }

    public static void setTimestampB(ProtoConfig message, long timestamp) {
        int bitField = message.zzc | 2;
        message.zzc = bitField;
        message.zze = timestamp;
    }

    public static void setTimestampC(ProtoConfig message, long timestamp) {
        int bitField = message.zzc | 4;
        message.zzc = bitField;
        message.zzf = timestamp;
    }

    public static void setDurationA(ProtoConfig message, long duration) {
        int bitField = message.zzc | 8;
        message.zzc = bitField;
        message.zzg = duration;
    }

    public static void clearDurationA(ProtoConfig message) {
        // -9 is ~8, so the AND clears only durationA's presence bit, and the field returns to its
        // -1 default.
        int bitField = message.zzc & -9;
        message.zzc = bitField;
        message.zzg = -1L;
    }

    public static void setDurationB(ProtoConfig message, long duration) {
        int bitField = message.zzc | 16;
        message.zzc = bitField;
        message.zzh = duration;
    }

    public static void setDurationC(ProtoConfig message, long duration) {
        int bitField = message.zzc | 0x20;
        message.zzc = bitField;
        message.zzi = duration;
    }

    public static void setLimitA(ProtoConfig message, long limit) {
        int bitField = message.zzc | 0x80;
        message.zzc = bitField;
        message.zzk = limit;
    }

    public static void setLimitB(ProtoConfig message, long limit) {
        int bitField = message.zzc | 0x100;
        message.zzc = bitField;
        message.zzl = limit;
    }

    public static void setLimitC(ProtoConfig message, long limit) {
        int bitField = message.zzc | 0x200;
        message.zzc = bitField;
        message.zzm = limit;
    }

    public static void setSizeA(ProtoConfig message, long size) {
        int bitField = message.zzc | 0x800;
        message.zzc = bitField;
        message.zzo = size;
    }

    public static void setSizeB(ProtoConfig message, long size) {
        int bitField = message.zzc | 0x1000;
        message.zzc = bitField;
        message.zzp = size;
    }

    public static void setCountA(ProtoConfig message, long count) {
        int bitField = message.zzc | 0x2000;
        message.zzc = bitField;
        message.zzu = count;
    }

    public static void setCountB(ProtoConfig message, long count) {
        int bitField = message.zzc | 0x4000;
        message.zzc = bitField;
        message.zzv = count;
    }

    public static void setCountC(ProtoConfig message, long count) {
        int bitField = message.zzc | 0x8000;
        message.zzc = bitField;
        message.zzw = count;
    }

    public static void setCountD(ProtoConfig message, long count) {
        int bitField = message.zzc | 0x10000;
        message.zzc = bitField;
        message.zzx = count;
    }

    public static void setOffsetA(ProtoConfig message, long offset) {
        int bitField = message.zzc | 0x20000;
        message.zzc = bitField;
        message.zzy = offset;
    }

    public static void setOffsetB(ProtoConfig message, long offset) {
        int bitField = message.zzc | 0x40000;
        message.zzc = bitField;
        message.zzz = offset;
    }

    public static void setLevelA(ProtoConfig message, int level) {
        // Stores the level minus 1, so setLevelA(m, 3) leaves zzj at 2, and marks presence with
        // bit 0x40.
        message.zzj = level - 1;
        message.zzc |= 0x40;
    }

    public static void setLevelB(ProtoConfig message, int level) {
        message.zzn = level - 1;
        message.zzc |= 0x400;
    }

    @Override
    public final Object dynamicMethod(zzhbd method, LiteMessage argument) {
        // Ordinals 0 to 6 each select one answer; any other ordinal throws
        // UnsupportedOperationException.
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return new RawMessageInfo2(ProtoConfig.DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", ExtendedTypeFilter.INSTANCE, "", "", "", "", ExtendedTypeFilter.INSTANCE, "", "", "", "", "", "", "", "", "", ""});
            }
            case 3: {
                // A fresh instance carries the constructor defaults, not the values of any other
                // message.
                return new ProtoConfig();
            }
            case 4: {
                return new PrefixedWrapper(ProtoConfig.DEFAULT_INSTANCE);
            }
            case 5: {
                return ProtoConfig.DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser cached = ProtoConfig.PARSER;
                if (cached == null) {
                    // Re-reading PARSER under the class lock means threads that race here all get
                    // the same parser, and only one is created.
                    synchronized (ProtoConfig.class) {
                        MessageParser parser = ProtoConfig.PARSER;
                        if (parser == null) {
                            parser = new ReflectionParser();
                            ProtoConfig.PARSER = parser;
                        }

                        return parser;
                    }
                }

                // Fast path once PARSER is set: no locking.
                return cached;
            }
        }

        throw new UnsupportedOperationException();
    }
}
