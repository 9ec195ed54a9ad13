/*
 * Wraps a MessageInstance, passing it unchanged to ProviderWrapperBase's constructor.
 */
package unnamed;

public final class MessageWrapperC extends ProviderWrapperBase {
    public MessageWrapperC(MessageInstance answer) {
        super(answer);
    }
}
