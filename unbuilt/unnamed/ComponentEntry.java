/*
 * Links a component factory to its registry. The recorded component type is always
 * MessageType.class, whatever arguments are passed.
 */
package unnamed;

public final class ComponentEntry
{
    public final Class componentType;
    public final ComponentFactory factory;
    public final ComponentRegistry registry;
    
    public ComponentEntry(final ComponentFactory factory, final ComponentRegistry registry) {
        super();
        this.factory = factory;
        this.registry = registry;
        // The type is fixed and does not come from the factory or the registry.
        componentType = MessageType.class;
    }
}
