/*
 * Adapts a ContextHolder to InstanceFactory: each get call returns whatever the holder's
 * getContext returns at that moment.
 */
package unnamed;

public final class ProviderWrapper
    implements InstanceFactory
{

	public final ContextHolder provider;

    public ProviderWrapper(ContextHolder contextholder)
    {
        provider = contextholder;
    }

    @Override
    public final Object get()
    {
        return provider.getContext();
    }

}
