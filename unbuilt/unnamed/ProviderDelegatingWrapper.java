/*
 * Final subclass adding nothing; its constructor hands the source to ProviderWrapperBase.
 */
package unnamed;

public final class ProviderDelegatingWrapper extends ProviderWrapperBase {
    public ProviderDelegatingWrapper(WrapperSource source) {
        super(source);
    }
}
