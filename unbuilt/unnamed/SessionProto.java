/*
 * Protobuf message with four fields that the proto runtime reaches through dynamicMethod. A single
 * default instance is registered when the class loads. dynamicMethod picks what to return by the
 * ordinal of the requested operation: fixed values, schema info built around the default instance,
 * a fresh message, a builder, the default instance itself, or a lazily created shared parser.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgzs;
import com.google.android.gms.internal.ads.zzhbd;

public final class SessionProto extends ProtoMessage {
    private static volatile ProtoParser PARSER;
    private static final SessionProto DEFAULT_INSTANCE = new SessionProto();
    // message fields, read and written by the proto runtime
    private int count_;
    private int flags_;
    private long timestamp_;
    private zzgzs payload_ = zzgzs.zzb;

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already set when it is
        // registered here.
        ProtoMessage.registerDefaultInstance(SessionProto.class, DEFAULT_INSTANCE);
    }

    public static SessionProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(zzhbd methodToInvoke, ProtoMessage message) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objArr = {"", "", FieldValueVerifier.INSTANCE, "", ""};
                SessionProto defaultInstance = DEFAULT_INSTANCE;
                return new ProtoSchemaInfo(defaultInstance, "", objArr);
            }
            case 3:
                // Each call returns a new object, distinct from the shared default.
                return new SessionProto();
            case 4:
                return new ProtoBuilder(15, null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking: the volatile PARSER is read outside the lock and again
                // inside it, so concurrent first calls create one parser and later calls skip
                // synchronization.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (SessionProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultProtoParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                // Any ordinal above 6 is rejected.
                throw new UnsupportedOperationException();
        }
    }
}
