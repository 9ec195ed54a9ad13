/*
 * Composite factory that answers for a message class with the first of its first two factories, in
 * array order, that supports it.
 */
package unnamed;

public final class CompositeMessageInfoFactory implements MessageInfoFactory {
    public final MessageInfoFactory[] factories;

    public CompositeMessageInfoFactory(MessageInfoFactory ... factories) {
        this.factories = factories;
    }

    @Override
    public final MessageInfo createMessageInfo(Class cls) {
        // Only indices 0 and 1 are consulted, so the array needs at least two entries; with fewer,
        // ArrayIndexOutOfBoundsException is thrown. If factories[0] supports the class, it wins
        // even when factories[1] does too.
        for (int i = 0; i < 2; i++) {
            MessageInfoFactory factory = this.factories[i];
            if (factory.isSupported(cls)) {
                return factory.createMessageInfo(cls);
            }
        }
        // Reached only when neither of the two factories supports the class.
        throw new UnsupportedOperationException("No factory is available for message type: ".concat(cls.getName()));
    }

    @Override
    public final boolean isSupported(Class cls) {
        for (int i = 0; i < 2; i++) {
            if (this.factories[i].isSupported(cls)) {
                return true;
            }
        }
        return false;
    }
}
