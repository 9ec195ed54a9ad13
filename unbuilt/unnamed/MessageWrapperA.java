/*
 * Wraps a MessageInstance by passing it unchanged to ProviderWrapperBase.
 */
package unnamed;

public final class MessageWrapperA extends ProviderWrapperBase {
    public MessageWrapperA(MessageInstance answer) {
        super(answer);
    }
}
