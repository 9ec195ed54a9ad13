/*
 * Holds a message's default instance, its encoded info string and its object table, and decodes an
 * int of flags from the leading chars of the string. getSyntax maps those flags to 1, 3 or 2.
 */
package unnamed;

public final class RawMessageInfo implements MessageSchemaInfo {

    public final ProtoMessage messageInfo;
    public final String encodedInfo;
    public final Object[] objects;
    public final int flags;

    public RawMessageInfo(GeneratedMessage defaultInstance,
                   String encodedInfo,
                   Object[] objects) {

        this.messageInfo = defaultInstance;
        this.encodedInfo = encodedInfo;
        this.objects     = objects;

        int i = 0;
        // An empty encodedInfo throws here; a first char below 0xD800 is the whole flags value.
        char c = encodedInfo.charAt(i++);

        if (c < 0xD800) {
            this.flags = c;
            return;
        }

        // flags are spread over several chars, 13 bits each
        int result = c & 0x1FFF;
        int shift  = 13;

        while (true) {
            char ch = encodedInfo.charAt(i++);

            if (ch < 0xD800) {
                // Example: chars 0xE001 then 0x0002 give 1 | (2 << 13) = 16385.
                this.flags = result | (ch << shift);
                break;
            }

            result |= (ch & 0x1FFF) << shift;
            shift  += 13;
        }
    }

    public final ProtoMessage getMessageInfo() {
        return messageInfo;
    }

    public final int getSyntax() {
        // Bit 1 is checked first, so flags of 5 yield 1 even though bit 4 is also set.
        if ((flags & 1) != 0) {
            return 1;
        }
        if ((flags & 4) == 4) {
            return 3;
        }
        return 2;
    }

    public final String getEncodedInfo() {
        return encodedInfo;
    }

    public final Object[] getObjects() {
        return objects;
    }
}
