/*
 * Passes the wrapped provider to ProviderWrapperBase and adds no behaviour of its own.
 */
package unnamed;

public final class SecondWrapper extends ProviderWrapperBase
{
    public SecondWrapper(final WrappedProvider wrappedProvider) {
        super(wrappedProvider);
    }
}
