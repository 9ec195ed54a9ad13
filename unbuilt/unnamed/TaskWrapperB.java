/*
 * Passes the message unchanged to ProviderWrapperBase, which holds it.
 */
package unnamed;

public final class TaskWrapperB extends ProviderWrapperBase {
    public TaskWrapperB(LiteMessage message) {
        super(message);
    }
}
