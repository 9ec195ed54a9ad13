/*
 * Passes the given message to ProviderWrapperBase and adds no behavior of its own.
 */
package unnamed;

public final class PrefixedWrapper extends ProviderWrapperBase {

    public PrefixedWrapper(GeneratedMessageLite message) {
        super(message);
    }

}
