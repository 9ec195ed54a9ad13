/*
 * Wraps a generated lite message in the shared provider base.
 */
package unnamed;

public final class ProtoMessageWrapper extends ProviderWrapperBase {
    public ProtoMessageWrapper(GeneratedMessageLite message) {
        super(message);
    }
}
