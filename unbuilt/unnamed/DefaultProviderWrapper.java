/*
 * Final wrapper that hands its provider unchanged to the base constructor.
 */
package unnamed;

public final class DefaultProviderWrapper extends ProviderWrapperBase {
    public DefaultProviderWrapper(WrappedProvider wrappedProvider) {
        super(wrappedProvider);
    }
}
