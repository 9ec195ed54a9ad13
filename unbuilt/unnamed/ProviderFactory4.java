/*
 * Each create call returns a new ConfigSignals built from the static u560.Ϳ config and the signal
 * set taken from the injected provider.
 */
package unnamed;

public final class ProviderFactory4 implements Factory {
    public final SetSource provider;

    /**
     * The Lazy passed in must also be a SignalsHelper, because create casts the stored provider to
     * that type.
     */
    public ProviderFactory4(Lazy lazy) {
        this.provider = lazy;
    }

    @Override
    public final Object create() {
        ConfigProvider2 config = com.google.android.gms.internal.ads.u560.Ϳ;
        CollectionUtils.checkNotNull(config);
        SignalSet signals = ((SignalsHelper) this.provider).get();
        return new ConfigSignals(config, signals);
    }
}
