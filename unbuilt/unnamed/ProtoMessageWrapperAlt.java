/*
 * A second wrapper of a generated lite message over the same provider base.
 */
package unnamed;

public final class ProtoMessageWrapperAlt extends ProviderWrapperBase {
    public ProtoMessageWrapperAlt(GeneratedMessageLite message) {
        super(message);
    }
}
