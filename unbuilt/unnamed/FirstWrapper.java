/*
 * Passes the wrapped provider to ProviderWrapperBase and adds no behaviour of its own.
 */
package unnamed;

public final class FirstWrapper extends ProviderWrapperBase
{
    public FirstWrapper(final WrappedProvider wrappedProvider) {
        super(wrappedProvider);
    }
}
