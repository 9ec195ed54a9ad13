/*
 * Builds a SignalSource from two shared static executors, a newly built config and a lazily
 * resolved executor provider. Each build call creates a fresh config and a fresh lazy wrapper.
 */
package unnamed;

public final class SignalFactory implements Factory {

    public final SetSource configProvider;
    public final SetSource executor;

    public SignalFactory(final SignalConfigProvider configProvider,
                         final ExecutorProvider executor) {
        this.configProvider = configProvider;
        this.executor = executor;
    }

    @Override
    public final SignalSource build() {
        TaskExecutor primaryExecutor = com.google.android.gms.internal.ads.u560.Ԩ;
        CollectionUtils.checkNotNull(primaryExecutor);
        TaskExecutor secondaryExecutor = com.google.android.gms.internal.ads.u560.Ϳ;
        CollectionUtils.checkNotNull(secondaryExecutor);
        // The cast holds because the constructor only accepts a SignalConfigProvider for this
        // field.
        SignalConfig config = ((SignalConfigProvider) configProvider).build();
        LazyValue lazyExecutor = Providers.lazy(PackageUtils.asProvider(executor));
        return new SignalSource(primaryExecutor, secondaryExecutor, config, lazyExecutor);
    }
}
