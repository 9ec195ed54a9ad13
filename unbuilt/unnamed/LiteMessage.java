/*
 * Message type with a single list of items, whose one shared default instance is registered when
 * the class loads. The dispatch method answers numbered requests by first translating the number
 * through DispatchSwitch.CASES. It then returns a new instance, a builder, schema info, the
 * default instance, a lazily created shared parser or a constant.
 */
package unnamed;

import java.util.List;

public final class LiteMessage extends EventKey {
    private static final LiteMessage DEFAULT_INSTANCE = new LiteMessage();
    /**
     * Volatile so that a thread reading it outside the lock sees a fully built parser.
     */
    private static volatile MessageParser PARSER;
    private MessageList items;

    static {
        EventKey.registerDefault(LiteMessage.class, DEFAULT_INSTANCE);
    }

    public LiteMessage() {
        // Starts with the shared empty list rather than null, so getItemCount returns 0 on a fresh
        // instance.
        this.items = ArrayMessageList.EMPTY;
    }

    public static LiteMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LiteMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public final int getItemCount() {
        return this.items.size();
    }

    public final List getItemList() {
        return this.items;
    }

    @Override
    public final Object dispatch(int method) {
        // The method number is 1-based, and a number outside the table throws
        // ArrayIndexOutOfBoundsException. A mapped code other than 1 to 7 throws
        // UnsupportedOperationException below.
        switch(DispatchSwitch.CASES[method - 1]) {
            case 1: {
                return new LiteMessage();
            }
            case 2: {
                return new MessageBuilder(13, (BuilderToken) null);
            }
            case 3: {
                return new SchemaInfo(getDefaultInstance(), "", new Object[]{"", MessageItem.class});
            }
            case 4: {
                return getDefaultInstance();
            }
            case 5: {
                // Lazily create the shared parser with double-checked locking
                MessageParser parser = LiteMessage.PARSER;
                if(parser == null) {
                    Class lock = LiteMessage.class;
                    synchronized(lock) {
                        parser = LiteMessage.PARSER;
                        if(parser == null) {
                            parser = new DefaultParser();
                            LiteMessage.PARSER = parser;
                        }
                    }
                }

                return parser;
            }
            case 6: {
                return Byte.valueOf((byte) 1);
            }
            case 7: {
                return null;
            }
        }

        throw new UnsupportedOperationException();
    }
}
