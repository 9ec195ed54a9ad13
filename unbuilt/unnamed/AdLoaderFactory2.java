/*
 * Starts an ad load through one of three dependency graphs, chosen by a kind code that the
 * constructor overload fixes. Each constructor stores the shared collaborators plus one
 * kind-specific object in extras. startLoad writes the request config, the extras bundle and a new
 * TransactionInfo into the stored adContext. It optionally attaches RTB signals and, for kind 2,
 * format info, then builds a ContextHolder from the context, checks the required inputs, builds
 * the graph and runs the pipeline on the request the pipeline creates. adContext is changed in
 * place, so each call overwrites what the previous call wrote.
 */
package unnamed;

import android.os.Bundle;

public final class AdLoaderFactory2 extends AdLoaderFactory {
    public final int kind;
    public final AdBuilderFactory adParams;
    /**
     * Holds a ServiceHolder for kind 0, AdLoaderOptions for kind 1 and an AdFormatInfo for kind 2.
     * startLoad casts it back according to kind, so the object must match the kind.
     */
    public final Object extras;
    public final ContextHolder adContext;
    public final ConfigHolder adRequest;
    public final AdTransactionListener listener;
    public final RtbSignals rtbSignals;

    /**
     * Kind 2 constructor. Its AdFormatInfo may be null, in which case startLoad leaves the format
     * info on adContext as it was.
     */
    public AdLoaderFactory2(AdBuilderFactory adParams, ContextHolder adContext, ConfigHolder adRequest, AdFormatInfo extras, AdTransactionListener listener, RtbSignals rtbSignals) {
        this.kind = 2;
        this.adParams = adParams;
        this.adContext = adContext;
        this.adRequest = adRequest;
        this.extras = extras;
        this.listener = listener;
        this.rtbSignals = rtbSignals;
    }

    /**
     * Kind 1 constructor, storing the loader options in extras.
     */
    public AdLoaderFactory2(AdBuilderFactory adParams, ContextHolder adContext, AdLoaderOptions options, ConfigHolder adRequest, AdTransactionListener listener, RtbSignals rtbSignals) {
        this.kind = 1;
        this.adParams = adParams;
        this.adContext = adContext;
        this.extras = options;
        this.adRequest = adRequest;
        this.listener = listener;
        this.rtbSignals = rtbSignals;
    }

    /**
     * Kind 0 constructor, storing the service holder in extras.
     */
    public AdLoaderFactory2(AdBuilderFactory adParams, ServiceHolder serviceHolder, ContextHolder adContext, ConfigHolder adRequest, AdTransactionListener listener, RtbSignals rtbSignals) {
        this.kind = 0;
        this.adParams = adParams;
        this.extras = serviceHolder;
        this.adContext = adContext;
        this.adRequest = adRequest;
        this.listener = listener;
        this.rtbSignals = rtbSignals;
    }

    @Override
    public final PendingAdResult startLoad(TransactionRequestConfig requestConfig, Bundle bundle, AdConfiguration configuration, AdServerTransaction transaction) {
        switch (this.kind) {
            case 0: {
                final ContextHolder adContext = this.adContext;
                final ConfigHolder adRequest = this.adRequest;
                // These writes come before the ContextHolder below is built, so it is constructed
                // from the updated context.
                adContext.requestConfig = requestConfig;
                adContext.requestExtras = bundle;
                adContext.transactionInfo = new TransactionInfo(transaction, configuration, listener);
                // Signals are attached only while the flag reads true; when it is false, signals
                // left on adContext by an earlier call stay in place.
                if (((Boolean) ConfigHolder3.instance.flagReader.read(ConfigFlags.ATTACH_RTB_SIGNALS)).booleanValue()) {
                    adContext.rtbSignals = rtbSignals;
                }
                AdsAppComponent rootComponent = ((AdsAppComponent) adParams).rootComponent;
                ContextHolder contextCopy = new ContextHolder(adContext);
                final ServiceHolder serviceHolder = (ServiceHolder) this.extras;
                AdLoadListenerModule listenerModule = new AdLoadListenerModule(null);
                // Both inputs are checked with BuilderChecks before the graph is built from them.
                BuilderChecks.checkRequirement(ConfigHolder.class, adRequest);
                BuilderChecks.checkRequirement(ServiceHolder.class, serviceHolder);
                // The kind 0 graph receives the service holder and a listener module built with
                // null, and the object it provides is cast to AdLoaderPipeline.
                AdLoaderPipeline pipeline = (AdLoaderPipeline) new AdServiceGraph(rootComponent, listenerModule, serviceHolder, new LoaderConfigModule(5), adRequest, contextCopy, new AdapterRegistryModule(), null, null).adLoaderProvider.get();
                return pipeline.run(pipeline.createRequest());
            }
            case 1: {
                final ContextHolder adContext = this.adContext;
                final ConfigHolder adRequest = this.adRequest;
                adContext.requestConfig = requestConfig;
                adContext.requestExtras = bundle;
                adContext.transactionInfo = new TransactionInfo(transaction, configuration, listener);
                if (((Boolean) ConfigHolder3.instance.flagReader.read(ConfigFlags.ATTACH_RTB_SIGNALS)).booleanValue()) {
                    adContext.rtbSignals = rtbSignals;
                }
                AdsAppComponent rootComponent = ((AdsAppComponent) adParams).rootComponent;
                ContextHolder contextCopy = new ContextHolder(adContext);
                final AdLoaderOptions options = (AdLoaderOptions) this.extras;
                BuilderChecks.checkRequirement(ConfigHolder.class, adRequest);
                BuilderChecks.checkRequirement(AdLoaderOptions.class, options);
                // Kind 1 uses RequestComponent with the options and takes the pipeline from its
                // graphProvider.
                AdLoaderPipeline pipeline = (AdLoaderPipeline) new RequestComponent(rootComponent, new LoaderConfigModule(5), adRequest, contextCopy, new AdapterRegistryModule(), options, null, null).graphProvider.get();
                return pipeline.run(pipeline.createRequest());
            }
            // Reached for kind 2, the only other value any constructor sets.
            default: {
                final ContextHolder adContext = this.adContext;
                final ConfigHolder adRequest = this.adRequest;
                final Object extras = this.extras;
                adContext.requestConfig = requestConfig;
                adContext.requestExtras = bundle;
                adContext.transactionInfo = new TransactionInfo(transaction, configuration, listener);
                if (((Boolean) ConfigHolder3.instance.flagReader.read(ConfigFlags.ATTACH_AD_FORMAT_INFO)).booleanValue()) {
                    final AdFormatInfo adFormatInfo = (AdFormatInfo) extras;
                    // A null AdFormatInfo is skipped, so the flag alone never clears a value
                    // already on the context.
                    if (adFormatInfo != null) {
                        adContext.adFormatInfo = adFormatInfo;
                    }
                }
                if (((Boolean) ConfigHolder3.instance.flagReader.read(ConfigFlags.ATTACH_RTB_SIGNALS)).booleanValue()) {
                    adContext.rtbSignals = rtbSignals;
                }
                AdsAppComponent rootComponent = ((AdsAppComponent) adParams).rootComponent;
                ContextHolder contextCopy = new ContextHolder(adContext);
                BuilderChecks.checkRequirement(ConfigHolder.class, adRequest);
                // Only adRequest is checked here, since the kind 2 extras may be null.
                AdLoaderPipeline pipeline = new AdRequestComponent(rootComponent, new LoaderConfigModule(5), adRequest, contextCopy, new AdapterRegistryModule(), null, null).createPipeline();
                return pipeline.run(pipeline.createRequest());
            }
        }
    }

}
