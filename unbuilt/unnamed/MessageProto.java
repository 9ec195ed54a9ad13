/*
 * Protobuf-lite style message with a repeated items field and three string fields, built and
 * parsed through the LiteMessage machinery. The static block registers a single default instance
 * that newBuilder and dynamicMethod hand out. setName records presence in bitField, and
 * ensureItemsMutable swaps a frozen items list for a writable copy before items are added.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhbd;

import java.util.Arrays;
import java.util.List;

public final class MessageProto extends LiteMessage {
    private static final MessageProto DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    /**
     * Bit 0 (value 1) records that name has been set.
     */
    private int bitField;
    /**
     * Starts as the shared empty list, which ensureItemsMutable replaces before any write.
     */
    private ProtoList items;
    private String name;
    private String label;
    private String extra;

    static {
        MessageProto messageProto = new MessageProto();
        DEFAULT_INSTANCE = messageProto;
        LiteMessage.registerDefaultInstance(MessageProto.class, messageProto);
    }

    public MessageProto() {
        ProtoList list = ProtoArrayList.EMPTY_LIST;
        this.items = list;
        this.name = "";
        this.label = "";
        this.extra = "";
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setName(MessageProto messageProto, String str) {
        // Throws NullPointerException for a null name before any field changes.
        str.getClass();
        messageProto.bitField |= 1;
        messageProto.name = str;
    }

    public static void ensureItemsMutable(MessageProto messageProto) {
        List current = messageProto.items;
        if (!((MutableProtoList) current).isMutable) {
            int size = current.size();
            // New capacity is 10 for an empty list and otherwise double the size; for example, 4
            // elements become a copy with room for 8.
            int i6 = size == 0 ? 10 : size + size; 
            ProtoArrayList protoArrayList = (ProtoArrayList) current;
            // The copy keeps the original size and is created mutable, so later adds go to this
            // message's own list rather than to the list it replaced.
            if (i6 >= protoArrayList.size) { 
                messageProto.items = new ProtoArrayList(Arrays.copyOf(protoArrayList.array, i6), protoArrayList.size, true);
            } else {
                throw new IllegalArgumentException();
            }
        }
    }

    @Override 
    public final Object dynamicMethod(zzhbd methodToInvoke, LiteMessage message) {
        // Each ordinal of the selector asks for one piece of generated behaviour; unknown ordinals
        // throw UnsupportedOperationException.
        switch (methodToInvoke.ordinal()) {
            case 0: 
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", FieldInfos.ITEMS_FIELD, "", "", ""});
            case 3:
                return new MessageProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: PARSER is volatile, so a parser created under the class
                // lock is seen fully by other threads, and only the first caller to get the lock
                // creates it.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (MessageProto.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new ReflectionParser();
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
