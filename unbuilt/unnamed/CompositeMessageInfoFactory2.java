/*
 * Hands message-info creation to the first factory in an array that supports the class, so earlier
 * entries take priority over later ones for the same type.
 */
package unnamed;

public final class CompositeMessageInfoFactory2 implements MessageInfoFactory {
    /**
     * Must be assigned before either method runs, because the constructor leaves it null. An empty
     * array makes isSupported return false and makes createMessageInfo throw.
     */
    public MessageInfoFactory[] factories;

    public CompositeMessageInfoFactory2() {
        super();
    }

    @Override
    public final MessageInfo createMessageInfo(Class cls) {
        MessageInfoFactory[] factories = this.factories;
        int length = factories.length;
        int i;
        for (i = 0; i < length; i++) {
            MessageInfoFactory next = factories[i];
            // The scan stops at the first match, so later factories that also support the class
            // are never asked.
            if (next.isSupported(cls)) {
                return next.createMessageInfo(cls);
            }
        }
        // Reached when no factory matches. The exception message names the class.
        StringBuilder sb = new StringBuilder();
        sb.append("No factory is available for message type: ");
        sb.append(cls.getName());
        throw new UnsupportedOperationException(sb.toString());
    }

    @Override
    public final boolean isSupported(Class cls) {
        MessageInfoFactory[] factories = this.factories;
        int length = factories.length;
        int i;
        for (i = 0; i < length; i++) {
            if (factories[i].isSupported(cls) == false) {
            } else {
                return true;
            }
        }
        return false;
    }
}
