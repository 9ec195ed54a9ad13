/*
 * Protobuf-lite message holding a version, flags, a name, an item list, entries and a byte
 * payload. dynamicMethod answers by the ordinal of its request: an initialization byte of 1, null,
 * message info, a new instance, a builder, the default instance, or the shared parser.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgzs;
import com.google.android.gms.internal.ads.zzhbd;

public final class ProtoConfig2 extends GeneratedMessageLite {
    private static volatile MessageParser2 PARSER;
    private static final ProtoConfig2 DEFAULT_INSTANCE;
    // Fields are read and written reflectively by the protobuf runtime.
    private int bitField;
    private int version;
    private int flags;
    private String name;
    private ItemList items;
    private EntryList entries;
    private zzgzs payload;

    /**
     * Starts with empty defaults rather than nulls.
     */
    public ProtoConfig2() {
        this.name = "";
        this.items = ItemLists.EMPTY;
        this.entries = EntryMaps.EMPTY;
        this.payload = zzgzs.zzb;
    }

    public static ProtoConfig2 getDefaultInstance() {
        return ProtoConfig2.DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(final zzhbd method, final GeneratedMessageLite generatedMessageLite) {
        switch (method.ordinal()) {
            default: {
                // Any ordinal outside 0 to 6 is rejected.
                throw new UnsupportedOperationException();
            }
            case 4: {
                return new ProtoConfig2Builder(0);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return new RawMessageInfo2(ProtoConfig2.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "", "", ConfigEntry.class, "" });
            }
            case 3: {
                return new ProtoConfig2();
            }
            case 6: {
                // Double-checked locking: the volatile read skips the lock once PARSER is set, and
                // the recheck under the class lock ensures only one parser is built.
                MessageParser2 parser = ProtoConfig2.PARSER;
                if (parser == null) {
                    synchronized (ProtoConfig2.class) {
                        parser = ProtoConfig2.PARSER;
                        if (parser == null) {
                            parser = new ReflectionParser();
                            ProtoConfig2.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
    }

    static {
        // Builds the shared default and registers it during class initialization, before
        // dynamicMethod can return it.
        GeneratedMessageLite.registerDefaultInstance(ProtoConfig2.class, DEFAULT_INSTANCE = new ProtoConfig2());
    }
}
