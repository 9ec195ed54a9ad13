/*
 * Wraps a MessageInstance by handing it straight to ProviderWrapperBase.
 */
package unnamed;

public final class MessageWrapperB extends ProviderWrapperBase {
    public MessageWrapperB(MessageInstance answer) {
        super(answer);
    }
}
