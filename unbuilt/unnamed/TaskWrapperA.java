/*
 * Passes the message unchanged to ProviderWrapperBase, which holds it.
 */
package unnamed;

public final class TaskWrapperA extends ProviderWrapperBase {
    public TaskWrapperA(LiteMessage message) {
        super(message);
    }
}
