/*
 * Holds a key factory together with a class, and the message type is always MessageType.
 */
package unnamed;

public final class ServiceBinding {
    public final Class clazz;
    public final Class messageType = MessageType.class;
    public final KeyFactory registry;

    public ServiceBinding(KeyFactory keyFactory, Class cls) {
        this.registry = keyFactory;
        this.clazz = cls;
    }
}
