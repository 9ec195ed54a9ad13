/*
 * Message class with four zzgzs fields whose setters also record one presence bit each in
 * bitField. Class loading creates and registers a shared default instance, which newBuilder,
 * parseFrom and dynamicMethod use as their template. dynamicMethod answers the runtime's
 * per-operation requests, such as a fresh instance, a builder or the shared parser.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgzs;
import com.google.android.gms.internal.ads.zzhbd;
import com.google.android.gms.internal.ads.zzhbt;

public final class ProtoSettings extends LiteMessage
{
    private static final ProtoSettings DEFAULT_INSTANCE;
    /**
     * Bits 1, 2, 4 and 8 mark that the primary, secondary, tertiary and quaternary setters have
     * run; a new instance has none set.
     */
    private int bitField;
    private zzgzs primary;
    private zzgzs secondary;
    private zzgzs tertiary;
    private zzgzs quaternary;
    private static volatile MessageParser2 parser;

    static 
    {
        DEFAULT_INSTANCE = new ProtoSettings();
        // Runs once at class load, so DEFAULT_INSTANCE exists before any static method reads it.
        LiteMessage.registerDefaultInstance(ProtoSettings.class, DEFAULT_INSTANCE);
    }

    public ProtoSettings()
    {
        super();
        // All four fields start as the same shared zzgzs.zzb value.
        zzgzs empty = zzgzs.zzb;
        primary = empty;
        secondary = empty;
        tertiary = empty;
        quaternary = empty;
    }

    public static ProtoSettingsBuilder newBuilder()
    {
        return (ProtoSettingsBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoSettings parseFrom(byte abyte0[], ExtensionLookup extensionlookup)
            throws zzhbt
    {
        // Parses the whole array, then checkMessageInitialized rejects a message that is not fully
        // initialized before the cast.
        int s = abyte0.length;
        LiteMessage message = LiteMessage.parsePartialFrom(DEFAULT_INSTANCE, abyte0, s, extensionlookup);
        LiteMessage.checkMessageInitialized(message);
        return (ProtoSettings)message;
    }

    
    public static void setPrimary(ProtoSettings provider, zzgzs b)
    {
        // Each static setter ORs in its own bit, so setting primary then tertiary leaves bitField
        // at 5.
        provider.bitField |= 1;
        provider.primary = b;
    }

    
    public static void setQuaternary(ProtoSettings provider, zzgzs b)
    {
        provider.bitField |= 8;
        provider.quaternary = b;
    }

    public static void setSecondary(ProtoSettings provider, zzgzs b)
    {
        provider.bitField |= 2;
        provider.secondary = b;
    }

    public static void setTertiary(ProtoSettings provider, zzgzs b)
    {
        provider.bitField |= 4;
        provider.tertiary = b;
    }

    
    @Override
    public final Object dynamicMethod(zzhbd wakelock, LiteMessage message)
    {
        // Branches on the ordinal of the requested operation: 0 returns byte 1, 1 null, 2 a
        // RawMessageInfo2 over the default instance, 3 a fresh instance, 4 a builder, 5 the shared
        // default and 6 the parser; any other ordinal throws.
        switch(wakelock.ordinal()) {
            case 0: // '\0'
                return (byte)1;

            case 1: // '\001'
                return null;
            case 2: // '\002'
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[] {
                    "", "", "", "", ""
                });

            case 3: // '\003'
                return new ProtoSettings();

            case 4: // '\004'
                return new ProtoSettingsBuilder(DEFAULT_INSTANCE);

            case 5: // '\005'
                return DEFAULT_INSTANCE;

            case 6: // '\006'
                // Shared parser, created once under the class lock
                MessageParser2 protoparser = parser;
                // Double-checked locking: the volatile read skips the lock once the parser exists,
                // and the second read inside the lock stops two threads from each installing their
                // own ReflectionParser.
                if(protoparser == null)
                {
                    synchronized(ProtoSettings.class)
                    {
                        protoparser = parser;
                        if(protoparser == null)
                        {
                            protoparser = new ReflectionParser();
                            parser = protoparser;
                        }
                    }
                }
                return protoparser;
        }
        throw new UnsupportedOperationException();
    }
    
    public final zzgzs getPrimary()
    {
        return primary;
    }
    
    public final zzgzs getSecondary()
    {
        return secondary;
    }

    public final zzgzs getTertiary()
    {
        return tertiary;
    }
    
    public final zzgzs getQuaternary()
    {
        return quaternary;
    }
}
