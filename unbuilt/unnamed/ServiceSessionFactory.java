/*
 * Builds a new ServiceSession on each get. Two static configs are first checked non-null. Settings
 * then come from the service provider's source, and an executor comes from the second provider.
 */
package unnamed;

public final class ServiceSessionFactory implements Factory {
    public final SetSource serviceProvider;
    public final SetSource configProvider;

    public ServiceSessionFactory(ProviderWrapper14 serviceProvider, Lazy configProvider) {
        this.serviceProvider = serviceProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        ConfigProvider2 config2 = com.google.android.gms.internal.ads.u560.Ϳ;
        CollectionUtils.checkNotNull(config2);
        // The cast relies on the constructor having received a ProviderWrapper14, and getClass
        // throws if the provider is null.
        ProviderWrapper14 builder1 = (ProviderWrapper14) serviceProvider;
        builder1.getClass();
        ConfigProvider2 config1 = com.google.android.gms.internal.ads.u560.Ԩ;
        CollectionUtils.checkNotNull(config1);
        SessionSettings settings = ((ProviderPair8) builder1.source).get();
        SessionLoader loader = new SessionLoader(config1, config2, settings);
        ExecutorComponent executor = (ExecutorComponent) configProvider.get();
        // config2 is shared by both the loader and the session.
        return new ServiceSession(config2, loader, executor);
    }
}
