/*
 * Message type with two string fields and a bit field, whose generic operations are all dispatched
 * through dynamicMethod. A shared default instance is created and registered with EventKey when
 * the class loads. dynamicMethod maps an operation code through MethodTypes.types to create
 * instances, return a field setter or message-info descriptor, hand out the default instance, or
 * lazily create a single parser that every caller shares.
 */
package unnamed;

public final class StringPairMessage extends EventKey {
    private static final StringPairMessage DEFAULT_INSTANCE;
    private int bitField0;
    /**
     * Both strings start empty rather than null, so a fresh or default message returns "" from its
     * getters.
     */
    private String first = "";
    private String second = "";
    private static volatile MessageParser PARSER;

    static {
        StringPairMessage message = new StringPairMessage();
        DEFAULT_INSTANCE = message;
        EventKey.registerDefaultInstance(StringPairMessage.class, message);
    }

    public static StringPairMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int what) {
        // Codes are 1-based. A code of 0, or one past the table's length, throws
        // ArrayIndexOutOfBoundsException before any case is chosen.
        switch (MethodTypes.types[what - 1]) {
            case 1:
                return new StringPairMessage();
            case 2:
                return new FieldSetter(9, (Object) null);
            case 3:
                Object[] objArr = {"", "", ""};
                StringPairMessage instance = DEFAULT_INSTANCE;
                return new RawMessageInfo(instance, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: PARSER is volatile, and the second read under the class
                // lock keeps two racing callers from storing different parsers.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (StringPairMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedParser();
                            PARSER = (MessageParser) parser;
                        }
                    }
                }
                return parser;
            // Cases 6 and 7 return fixed values, a boxed byte 1 and null.
            case 6:
                return (byte) 1;
            case 7:
                return null;
            // Any table value outside 1 to 7 is rejected with UnsupportedOperationException.
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final String getFirst() {
        return this.first;
    }

    public final String getSecond() {
        return this.second;
    }
}
