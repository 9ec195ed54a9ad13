/*
 * Assembles a new ComponentParams from nine injected sources on each get call. The constructor
 * stores every argument typed as SetSource, and get either calls a source's get or casts it back
 * to its concrete factory type to reach its module, so argument order must match the casts in get.
 */
package unnamed;

import java.util.Set;

public final class ComponentFactory
    implements InstanceFactory
{

    public final SetSource sessionProvider;
    public final SetSource userProvider;
    public final SetSource configProvider;
    public final SetSource timeProvider;
    public final SetSource analyticsProvider;
    public final SetSource cacheProvider;
    public final SetSource storageProvider;
    public final SetSource dispatchProvider;
    public final SetSource trackerProvider;

    /**
     * Field names do not describe the stored types: the first argument is later read as a
     * ClockFactory, the second as a StorageFactory, the sixth as a ConfigProvider and the eighth
     * as an ObserverSetFactory.
     */
    public ComponentFactory(LazySource lazy, LazySource lazy1, LazySource lazy2, LazySource lazy3, AnalyticsFactory analyticsfactory, 
            ConfigProvider configprovider, LazySource lazy4, ObserverSetFactory observersetfactory, 
            LazySource lazy5)
    {
        sessionProvider = (SetSource)lazy;
        userProvider = (SetSource)lazy1;
        configProvider = (SetSource)lazy2;
        timeProvider = (SetSource)lazy3;
        analyticsProvider = (SetSource)analyticsfactory;
        cacheProvider = (SetSource)configprovider;
        storageProvider = (SetSource)lazy4;
        dispatchProvider = (SetSource)observersetfactory;
        trackerProvider = (SetSource)lazy5;
    }

    @Override
    public final ComponentParams get()
    {
        // Each call wraps the Set from the ObserverSetFactory module's provider list in a fresh
        // ObserverSetAdapter.
        return new ComponentParams(ClockFactory.provideClock(((ClockFactory)sessionProvider).module), StorageFactory.provideStorage(((StorageFactory)userProvider).module),
            (NetworkClient)configProvider.get(), (EventLogger)timeProvider.get(), ((AnalyticsFactory)analyticsProvider).module.analytics
            , ((ConfigProvider)cacheProvider).get(), (CacheStore)storageProvider.get(), new ObserverSetAdapter((Set)((ProviderList)((ObserverSetFactory)dispatchProvider).module).get()), 
            (UsageTracker)trackerProvider.get());
    }
}
