/*
 * Builds one ad-serving object graph by hand. The constructor takes a registry of shared providers
 * and holders for the SDK context, services, configuration, network and settings. It then creates
 * provider objects that take each other as arguments, until everything meets in graphProvider, an
 * AdGraphFactory. initCore must run first, after appContext is set, because the constructor reads
 * the non-final fields it fills; initRenderers runs near the end because it reads cacheProvider,
 * loaderProvider, bundleProvider, viewProvider and handlerProvider. Source factories paired with
 * the registry's executor form a large set that flows through a SignalCollector, renderHelper,
 * handlerProvider and rendererProvider into the ad request path, while name-keyed renderer maps, a
 * network stage, a signal selector and response stages are built beside it and also reach
 * AdGraphFactory.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfla;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

public final class AdServiceGraph {
    /**
     * The fields from contextHolder through providerList are filled by initCore, and those from
     * settingsReader through configTracker by initRenderers. Java lets a final field be assigned
     * only in a constructor or initializer, so fields set inside these methods cannot be final.
     * Each one reads as null until its method has run.
     */
    public ContextModule contextHolder;
    public Provider baseProvider;
    /**
     * Shared by configProvider in initCore and, in the constructor, by uiProvider,
     * requestProvider, handlerPair and bundleProvider, so all of them see the same signal
     * provider.
     */
    public Provider signalProvider;
    /**
     * Read by requestConfig and configWrapper in initCore. The constructor also passes it to
     * viewProvider, requestFactory, bridgeComposite, firstPartyRenderer and adRequestFactory.
     */
    public Provider configProvider;
    public RequestConfig requestConfig;
    public TracerConfig tracerConfig;
    public Provider defaultHandlerProvider;
    /**
     * Built in initCore from tracerConfig and defaultHandlerProvider, so those two must be set
     * before it. Later used by stageMapFactory, loaderProvider, rendererWrapper and
     * FirstPartyRendererModule.
     */
    public Provider clientProvider;
    public Provider signalsStageProvider;
    public Provider rendererStageProvider;
    public Provider stageProvider;
    public Provider configWrapper;
    /**
     * Assigned in initCore only after configWrapper has been built. It is wrapped by
     * ProviderFactory with the integers 0 through 6, each used once across initCore, the
     * constructor and initRenderers. It also reaches sinkHolder and moduleBinding.
     */
    public Provider settingsProvider;
    public ProviderFactory settingsSupplier;
    public Provider clockSourceProvider;
    public TrackerConfig trackerConfig;
    public Provider trackerProvider;
    /**
     * Holds configWrapper and trackerProvider as single entries, and stageProvider and
     * settingsSupplier as collection entries. The constructor reads it right after initCore and
     * wraps it in a SetSupplier for timerProvider.
     */
    public ProviderSet providerList;
    public ProviderFactory settingsReader;
    public ConfigFactory configReader;
    public ProviderWrapper cacheReader;
    public Provider loaderHandle;
    public ProviderFactory settingsWriter;
    public ConfigFactory configWriter;
    public ConfigFactory configObserver;
    public PairFactory primaryPair;
    public PairFactory secondaryPair;
    public ConfigFactory configListener;
    public Provider cacheWrapper;
    public Provider bundleWrapper;
    public Provider loaderAdapter;
    public Provider viewHandle;
    public ConfigBinding moduleBinding;
    public ConfigFactory configMonitor;
    public ConfigFactory configDefaults;
    public Provider handlerWrapper;
    public ProviderFactory settingsCollector;
    public ConfigFactory configCollector;
    public Provider collectorSet;
    public ConfigFactory configBase;
    public PairFactory tertiaryPair;
    public ConfigFactory configTracker;
    /**
     * Field initializers run before the constructor body, so self already refers to this graph
     * when the constructor wraps it in graphInstance. That lets the third-party, RTB and
     * first-party renderers reach back into the same graph.
     */
    public final AdServiceGraph self = this;
    /**
     * Assigned first in the constructor because initCore reads its sources through this field.
     * Every later ProviderRegistry lookup in the constructor goes to this same object, whether it
     * is named providerRegistry, appContext or one of the local aliases.
     */
    public final ProviderRegistry appContext;
    public final ServiceHolder serviceHolder;
    public final Provider timerProvider;
    public final Provider sessionProvider;
    /**
     * A single TopicsConsentProvider over the tracer source. It is wrapped into the topics entry
     * of the message setters and also passed straight to assemblyFactory in the signal set, so
     * both share one instance.
     */
    public final TopicsConsentProvider keyStore;
    /**
     * Combines two name-keyed setter maps: two measurement setters and nine message setters.
     */
    public final MeasurementGraph measurementGraph;
    public final Provider uiProvider;
    public final Provider adLoader;
    public final Provider clockProvider;
    public final LifecycleHolder lifecycleHolder;
    public final ValueProvider executorProvider;
    public final Provider loaderProvider;
    public final Provider loaderWrapper;
    public final Provider viewProvider;
    public final Provider viewWrapper;
    public final ProviderFactory pingSupplier;
    public final ConfigFactory pingFactory;
    public final Provider requestProvider;
    public final ProviderFactory requestSupplier;
    public final ReferenceProvider nativeBridge;
    public final Provider bridgeProvider;
    public final Provider bridgeProvider2;
    public final ProviderCombiner jsBridge;
    public final ThreadHolder handlerHolder;
    public final ProviderPair eventSource;
    public final ProviderCombiner viewFactory;
    public final ProviderPair eventFactory;
    public final ProviderPair listenerFactory;
    public final ProviderCombiner frameFactory;
    public final ProviderPair loggerFactory;
    public final ProviderPair metricsFactory;
    public final ProviderPair sinkFactory;
    public final ProviderPair dispatchFactory;
    public final ProviderFactory debugSupplier;
    public final ProviderPair pairHolder;
    public final ProviderFactory pairFactory2;
    public final ProviderPair sessionFactory;
    public final ProviderCombiner tokenFactory;
    public final ProviderPair flagFactory;
    public final ProviderPair storeFactory;
    public final Provider cacheProvider;
    public final Provider bundleProvider;
    public final ProviderBundle renderHelper;
    public final Provider handlerProvider;
    public final Provider rendererProvider;
    public final Provider proxyProvider;
    public final Provider sharedProvider;
    public final Provider rendererWrapper;
    /**
     * The top of the graph. Its AdGraphFactory receives requestConfig, measurementGraph,
     * adRequestFactory, networkStage, renderHelper, signalSelector, the response stages and
     * several shared providers.
     */
    public final Provider graphProvider;
    public final ProviderFactory cacheSupplier;
    public final DispatchKey clockFactory;
    public final ProviderWrapper cacheFactory;
    public final HandlerFactory sinkHolder;
    public final ConfigFactory pingFactory2;
    public final TokenHolderBase tokenHolder;
    public final ProviderWrapper cacheFactory2;
    public final Provider loaderProvider2;
    public final RendererFactoryHolder rendererFactory;
    public final ConfigFactory consentFactory3;
    public final ProviderFactory requestSupplier2;
    public final PairFactory pairFactory;
    public final Provider finalProvider;

    public AdServiceGraph(ProviderRegistry providerRegistry, SdkContext sdkContext, ServiceHolder serviceHolder, ModuleConfig moduleConfig, ConfigHolder configHolder, ContextHolder contextHolder, NetworkConfig networkConfig, SettingsProvider settingsProvider, ScopeProvider scopeProvider) {
        // Must come before initCore, which reads registry sources through appContext. If it ran
        // later, initCore would dereference a null registry and throw NullPointerException.
        appContext = providerRegistry;
        this.serviceHolder = serviceHolder;
        // initCore sets this.contextHolder, baseProvider, signalProvider, configProvider,
        // clientProvider, settingsProvider, providerList and the rest of the first group of
        // fields, all of which the following lines read. Moving any of those reads above this call
        // would pass null into the constructors that receive them.
        initCore(contextHolder);
        ProviderSet providerSet = providerList;
        SetSupplier setSupplier = new SetSupplier(providerSet);
        ServiceFactory serviceFactory = PackageUtils.SERVICE_FACTORY;
        Provider contextSource = providerRegistry.contextProvider;
        // timerProvider is later shared by bridgeProvider2, renderHelper, both remote renderers,
        // adRequestFactory, responseTransformer, responseValidator and AdGraphFactory.
        timerProvider = Providers.of(new ProviderPair(contextSource, setSupplier, 20));
        CookieFactory cookieFactory = providerRegistry.cookieProvider;
        ProviderWrapper2 npaWrapper = new ProviderWrapper2(cookieFactory, 15, null);
        Provider sessionSource = providerRegistry.sessionSource;
        // sessionSource is wrapped three times: with 12 here, and with 10 and 17 below. The
        // integer is the only argument that differs between the inspector-data, inspector-gesture
        // and test-mode entries. Every ProviderWrapper2 here gets null as its third argument.
        ProviderWrapper2 inspectorDataWrapper = new ProviderWrapper2(sessionSource, 12, null);
        // Sized for the two entries put next. LinkedHashMap keeps the keys in insertion order.
        LinkedHashMap measurementMap = MathUtils.newLinkedMap(2);
        measurementMap.put("setAppMeasurementNPA", npaWrapper);
        measurementMap.put("setInspectorServerData", inspectorDataWrapper);
        ProviderMap measurementSetters = new ProviderMap(measurementMap);
        AppContextFactory tracerSource = providerRegistry.tracerProvider;
        // Inside the constructor, the name contextHolder means the ContextHolder parameter, which
        // shadows the field. So this receives the raw holder, not the ContextModule that initCore
        // stored. The same applies to uiProvider, contextValue, contextBinding, contextAdapter and
        // tokenHolder below.
        sessionProvider = Providers.of(new ProviderFactory3(contextHolder, tracerSource, 1));
        ProviderWrapper2 cookieWrapper = new ProviderWrapper2(sessionProvider, 16, null);
        Provider loggerSource = providerRegistry.loggerSource;
        ProviderWrapper2 renderInBrowserWrapper = new ProviderWrapper2(loggerSource, 14, null);
        LoggerHolder loggerHolder = providerRegistry.loggerProvider;
        // loggerHolder backs both opt-out entries, with 8 for the URL setting and 9 for the
        // vertical setting. Only the URL one is passed through Providers.of.
        Provider urlOptOut = Providers.of(new ProviderWrapper2(loggerHolder, 8, null));
        ProviderWrapper2 verticalOptOut = new ProviderWrapper2(loggerHolder, 9, null);
        ProviderWrapper2 consentConfigWrapper = new ProviderWrapper2(tracerSource, 13, null);
        Provider timer = timerProvider;
        ProviderWrapper2 inspectorGestureWrapper = new ProviderWrapper2(sessionSource, 10, null);
        Provider session = sessionProvider;
        ProviderWrapper2 testModeWrapper = new ProviderWrapper2(sessionSource, 17, null);
        // Unlike the other eight message setters, this entry holds the fixed
        // AppUtils.DEFAULT_CONSENT value rather than a wrapper around a registry or graph source.
        Provider privacyConsent = ProviderFactoryHolder.of(AppUtils.DEFAULT_CONSENT);
        keyStore = new TopicsConsentProvider(tracerSource);
        ProviderWrapper2 topicsWrapper = new ProviderWrapper2(keyStore, 11, null);
        // The 9 equals the number of put calls that follow. Keep the two in step when adding or
        // removing a setter.
        MapBuilder setterBuilder = new MapBuilder(9);
        setterBuilder.put("setCookie", cookieWrapper);
        setterBuilder.put("setRenderInBrowser", renderInBrowserWrapper);
        setterBuilder.put("contentUrlOptedOutSetting", urlOptOut);
        setterBuilder.put("contentVerticalOptedOutSetting", verticalOptOut);
        setterBuilder.put("setAppMeasurementConsentConfig", consentConfigWrapper);
        setterBuilder.put("setInspectorGesture", inspectorGestureWrapper);
        setterBuilder.put("setTestMode", testModeWrapper);
        setterBuilder.put("setPrivacyPreservingApiConsent", privacyConsent);
        setterBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsWrapper);
        // For example, the key "setTestMode" maps to the sessionSource wrapper tagged 17, and
        // "setCookie" maps to the wrapper over sessionProvider tagged 16.
        ProviderMap messageSetters = setterBuilder.build();
        measurementGraph = new MeasurementGraph(measurementSetters, messageSetters);
        Provider optionsSource = providerRegistry.optionsSource;
        Provider flagSource = providerRegistry.flagSource;
        Provider versionSource = providerRegistry.versionSource;
        ProviderTriple versionTriple = new ProviderTriple(versionSource, optionsSource, flagSource);
        Provider signals = signalProvider;
        // Built from the raw ContextHolder parameter and the signalProvider set by initCore. It
        // later reaches recursiveRenderer, adRequestFactory and AdGraphFactory.
        uiProvider = Providers.of(new ProviderFactory3(contextHolder, signals, 0));
        Provider configSource = providerRegistry.configSource;
        Provider viewSource = providerRegistry.viewSource;
        // adLoader combines the NetworkConfig parameter, the registry's config and view sources,
        // versionTriple and uiProvider. It is reused as the loader for proxyProvider,
        // recursiveRenderer, nativeRenderer, renderRequestFactory and adRequestFactory.
        adLoader = Providers.of(new SignalsFactory(networkConfig, configSource, versionTriple, uiProvider, viewSource, 1));
        ConsentFactory consentSource = providerRegistry.consentSource;
        // The casts make the tracer and consent sources match the Provider parameters of this
        // ProviderPair constructor.
        clockProvider = Providers.of(new ProviderPair((Provider) tracerSource, (Provider) consentSource, 19));
        // lifecycleHolder wraps clockProvider and becomes the first single entry of rendererSet.
        lifecycleHolder = new LifecycleHolder(clockProvider);
        // Wraps the SettingsProvider parameter as a value. loaderProvider and executorSupplier in
        // the signal set share it.
        executorProvider = ValueProvider.of(settingsProvider);
        Provider client = this.clientProvider;
        loaderProvider = Providers.of(new ProviderCombiner(client, executorProvider, 6));
        // loaderProvider is wrapped several times with different integers: 16 here, 18 for
        // adSetProvider, 20 for the signal group, 15 for loaderProvider2, and 19 and 17 in
        // initRenderers. Each wrapper is a separate object that feeds a different consumer.
        loaderWrapper = ObjectWrapper.wrap(loaderProvider, 16, null);
        Provider config = this.configProvider;
        Provider extrasSource = providerRegistry.extrasSource;
        // viewProvider pairs configProvider with the registry's extras. It is wrapped with 23
        // here, with 22 for the signal group, and again in initRenderers as viewHandle.
        viewProvider = Providers.of(new ProviderCombiner(config, extrasSource, 7));
        viewWrapper = ObjectWrapper.wrap(viewProvider, 23, null);
        Provider settings = this.settingsProvider;
        // pingSupplier and pingFactory become the two collection entries of rendererSet.
        // ConfigFactory instances over configHolder use 0 through 9 and 11 through 14 across the
        // class, with no integer repeated.
        pingSupplier = new ProviderFactory(settings, 0);
        pingFactory = new ConfigFactory(configHolder, 3);
        ContextModule contextModule = this.contextHolder;
        // requestProvider joins sessionSource, the ContextModule from initCore and signals. It is
        // wrapped three times: with 9 here, 8 for the signal group and 7 for requestSupplier2.
        requestProvider = Providers.of(new ProviderQuad(sessionSource, contextModule, signals, 18));
        requestSupplier = new ProviderFactory(requestProvider, 9, 0);
        // nativeBridge wraps session. bridgeProvider pairs session with nativeBridge, and
        // bridgeProvider2 pairs timer with session. All three, plus timer, go to renderHelper, and
        // nativeBridge and bridgeProvider also go to bridgeComposite.
        nativeBridge = new ReferenceProvider(session);
        bridgeProvider = Providers.of(new ProviderCombiner(session, nativeBridge, 15));
        bridgeProvider2 = Providers.of(new ProviderCombiner(timer, session, 14));
        Provider stateSource = providerRegistry.stateSource;
        Provider statsSource = providerRegistry.statsSource;
        StateModule stateModule = new StateModule(stateSource, contextModule, tracerSource, statsSource);
        Provider stateContext = providerRegistry.contextProvider;
        // jsBridge becomes the first single entry of the 42-entry signal set.
        jsBridge = new ProviderCombiner(stateModule, stateContext, 24);
        // handlerHolder wraps serviceHolder. It feeds threadHandler in the event set and is also a
        // direct input of rendererMap.
        handlerHolder = new ThreadHolder(serviceHolder);
        HandlerFactory threadHandler = new HandlerFactory(handlerHolder, 3);
        // The two arguments equal the number of addProvider and addCollectionProvider calls that
        // follow, here one of each. Every ProviderSet.builder call in the class keeps this match.
        SetBuilder eventSetBuilder = ProviderSet.builder(1, 1);
        eventSetBuilder.addCollectionProvider(threadHandler);
        // The same MathUtils.DEFAULT_PAIR constant that initCore uses. It also reaches
        // DisplaySourceFactory, aggregateFactory and serviceChain.
        PairFactory defaultPair = MathUtils.DEFAULT_PAIR;
        eventSetBuilder.addProvider(defaultPair);
        // eventSet is reused by eventSourceFactory, renderSourceFactory and eventSetSupplier, so
        // all three see the same set.
        ProviderSet eventSet = eventSetBuilder.build();
        AppContextFactory eventTracer = providerRegistry.tracerProvider;
        EventSourceFactory eventSourceFactory = new EventSourceFactory(eventTracer, eventSet);
        Provider eventContext = providerRegistry.contextProvider;
        eventSource = new ProviderPair(eventSourceFactory, eventContext, 10);
        // From here on, each source factory is paired with an executor provider from
        // ProviderRegistry.getExecutorProvider, fetched anew for each pair. The pairs kept in
        // fields, and the locals that follow, are all added later to the signal set.
        Provider options = ProviderRegistry.getOptionsProvider(providerRegistry);
        Provider formats = ProviderRegistry.getFormatProvider(providerRegistry);
        Provider deviceSource = providerRegistry.deviceSource;
        ViewSourceFactory viewSourceFactory = new ViewSourceFactory(deviceSource, options, formats);
        Provider viewExecutor = ProviderRegistry.getExecutorProvider(providerRegistry);
        viewFactory = new ProviderCombiner(viewSourceFactory, viewExecutor, 25);
        SessionSourceFactory sessionSourceFactory = new SessionSourceFactory(session);
        Provider sessionExecutor = ProviderRegistry.getExecutorProvider(providerRegistry);
        eventFactory = new ProviderPair(sessionSourceFactory, sessionExecutor, 4);
        AppContextFactory listenerContext = ProviderRegistry.getContextFactory(providerRegistry);
        ListenerSourceFactory listenerSourceFactory = new ListenerSourceFactory(listenerContext);
        Provider listenerExecutor = ProviderRegistry.getExecutorProvider(providerRegistry);
        listenerFactory = new ProviderPair(listenerSourceFactory, listenerExecutor, 3);
        AppContextFactory frameContext = ProviderRegistry.getContextFactory(providerRegistry);
        FrameSourceFactory frameSourceFactory = new FrameSourceFactory(frameContext);
        Provider frameExecutor = ProviderRegistry.getExecutorProvider(providerRegistry);
        frameFactory = new ProviderCombiner(frameSourceFactory, frameExecutor, 29);
        AppContextFactory loggerContext = ProviderRegistry.getContextFactory(providerRegistry);
        TimeKeeper loggerTimeKeeper = ProviderRegistry.getTimeKeeper(providerRegistry);
        VersionFactory versionFactory = ProviderRegistry.getVersionInfo(providerRegistry);
        LoggerSourceFactory loggerSourceFactory = new LoggerSourceFactory(loggerContext, loggerTimeKeeper, versionFactory);
        Provider loggerExecutor = ProviderRegistry.getExecutorProvider(providerRegistry);
        loggerFactory = new ProviderPair(loggerSourceFactory, loggerExecutor, 13);
        Provider packageSource = ProviderRegistry.getPackageProvider(providerRegistry);
        Provider metricsExecutor = ProviderRegistry.getExecutorProvider(providerRegistry);
        metricsFactory = new ProviderPair(packageSource, metricsExecutor, 15);
        AppContextFactory sinkContext = ProviderRegistry.getContextFactory(providerRegistry);
        SinkSourceFactory sinkSourceFactory = new SinkSourceFactory(sinkContext);
        Provider sinkExecutor = ProviderRegistry.getExecutorProvider(providerRegistry);
        sinkFactory = new ProviderPair(sinkSourceFactory, sinkExecutor, 16);
        Provider storageSource = ProviderRegistry.getStorageProvider(providerRegistry);
        Provider dispatchExecutor = ProviderRegistry.getExecutorProvider(providerRegistry);
        dispatchFactory = new ProviderPair(storageSource, dispatchExecutor, 0);
        Provider debugExecutor = ProviderRegistry.getExecutorProvider(providerRegistry);
        debugSupplier = new ProviderFactory(debugExecutor, 26, null);
        Provider preferencesSource = ProviderRegistry.getPreferencesProvider(providerRegistry);
        AppContextFactory preferencesContext = ProviderRegistry.getContextFactory(providerRegistry);
        PreferencesSourceFactory preferencesSourceFactory = new PreferencesSourceFactory(preferencesSource, preferencesContext);
        Provider pairExecutor = ProviderRegistry.getExecutorProvider(providerRegistry);
        pairHolder = new ProviderPair(preferencesSourceFactory, pairExecutor, 12);
        Provider pairFactoryExecutor = ProviderRegistry.getExecutorProvider(providerRegistry);
        pairFactory2 = new ProviderFactory(pairFactoryExecutor, 25, null);
        Provider locationSource = ProviderRegistry.getLocationProvider(providerRegistry);
        LocationSourceFactory locationSourceFactory = new LocationSourceFactory(locationSource);
        Provider sessionFactoryExecutor = ProviderRegistry.getExecutorProvider(providerRegistry);
        sessionFactory = new ProviderPair(locationSourceFactory, sessionFactoryExecutor, 9);
        Provider audioSource = ProviderRegistry.getAudioProvider(providerRegistry);
        AudioSourceFactory audioSourceFactory = new AudioSourceFactory(audioSource);
        Provider tokenExecutor = ProviderRegistry.getExecutorProvider(providerRegistry);
        tokenFactory = new ProviderCombiner(audioSourceFactory, tokenExecutor, 27);
        AppContextFactory flagContext = ProviderRegistry.getContextFactory(providerRegistry);
        FlagSourceFactory flagSourceFactory = new FlagSourceFactory(flagContext);
        Provider flagExecutor = ProviderRegistry.getExecutorProvider(providerRegistry);
        flagFactory = new ProviderPair(flagSourceFactory, flagExecutor, 14);
        ValueProvider scopeValue = ValueProvider.of(scopeProvider);
        ScopeSourceFactory scopeSourceFactory = new ScopeSourceFactory(scopeValue);
        Provider storeExecutor = ProviderRegistry.getExecutorProvider(providerRegistry);
        storeFactory = new ProviderPair(scopeSourceFactory, storeExecutor, 1);
        // From displayPair through deviceCombiner, the pairs are held in locals rather than
        // fields, but each one still ends up in the signal set.
        Provider displaySource = ProviderRegistry.getDisplayProvider(providerRegistry);
        ContextModule displayModule = this.contextHolder;
        DisplaySourceFactory displaySourceFactory = new DisplaySourceFactory(displaySource, displayModule, defaultPair);
        Provider displayExecutor = ProviderRegistry.getExecutorProvider(providerRegistry);
        ProviderPair displayPair = new ProviderPair(displaySourceFactory, displayExecutor, 2);
        Provider networkSupplierExecutor = ProviderRegistry.getExecutorProvider(providerRegistry);
        // networkSupplier, like contextPair, enters the signal set as a collection entry. These
        // two are the only collection entries among its 44 members.
        ProviderFactory networkSupplier = new ProviderFactory(networkSupplierExecutor, 24, null);
        Provider networkSource = ProviderRegistry.getNetworkProvider(providerRegistry);
        NetworkSourceFactory networkSourceFactory = new NetworkSourceFactory(networkSource);
        Provider networkExecutor = ProviderRegistry.getExecutorProvider(providerRegistry);
        ProviderPair networkPair = new ProviderPair(networkSourceFactory, networkExecutor, 8);
        ModuleSourceFactory moduleSourceFactory = new ModuleSourceFactory(displayModule);
        Provider moduleSourceExecutor = ProviderRegistry.getExecutorProvider(providerRegistry);
        ProviderPair modulePair = new ProviderPair(moduleSourceFactory, moduleSourceExecutor, 6);
        Provider identitySource = ProviderRegistry.getIdentityProvider(providerRegistry);
        IdentitySourceFactory identitySourceFactory = new IdentitySourceFactory(displayModule, identitySource);
        Provider identityExecutor = ProviderRegistry.getExecutorProvider(providerRegistry);
        ProviderCombiner identityCombiner = new ProviderCombiner(identitySourceFactory, identityExecutor, 23);
        AppContextFactory clockContext = ProviderRegistry.getContextFactory(providerRegistry);
        TimeKeeper clockTimeKeeper = ProviderRegistry.getTimeKeeper(providerRegistry);
        ClockSourceFactory clockSourceFactory = new ClockSourceFactory(clockContext, displayModule, clockTimeKeeper);
        Provider clockExecutor = ProviderRegistry.getExecutorProvider(providerRegistry);
        ProviderPair clockPair = new ProviderPair(clockSourceFactory, clockExecutor, 11);
        TimeKeeper sourceTimeKeeper = ProviderRegistry.getTimeKeeper(providerRegistry);
        TimeSourceFactory timeSourceFactory = new TimeSourceFactory(sourceTimeKeeper);
        Provider timeExecutor = ProviderRegistry.getExecutorProvider(providerRegistry);
        ProviderCombiner timeCombiner = new ProviderCombiner(timeSourceFactory, timeExecutor, 28);
        AppContextFactory adapterContext = ProviderRegistry.getContextFactory(providerRegistry);
        ContextSourceFactory contextSourceFactory = new ContextSourceFactory(adapterContext);
        AppContextFactory pairContext = ProviderRegistry.getContextFactory(providerRegistry);
        // contextPair joins two context factories and, unlike its neighbours, has no executor. The
        // casts make both match the Provider parameters.
        ProviderPair contextPair = new ProviderPair((Provider) contextSourceFactory, (Provider) pairContext, 5);
        AppContextFactory cacheContext = ProviderRegistry.getContextFactory(providerRegistry);
        Provider cacheSource = ProviderRegistry.getCacheProvider(providerRegistry);
        CacheSourceFactory cacheSourceFactory = new CacheSourceFactory(cacheContext, cacheSource);
        Provider cacheExecutor = ProviderRegistry.getExecutorProvider(providerRegistry);
        ProviderPair cachePair = new ProviderPair(cacheSourceFactory, cacheExecutor, 7);
        AppContextFactory deviceContext = ProviderRegistry.getContextFactory(providerRegistry);
        DeviceSourceFactory deviceSourceFactory = new DeviceSourceFactory(deviceContext);
        Provider deviceExecutor = ProviderRegistry.getExecutorProvider(providerRegistry);
        ProviderCombiner deviceCombiner = new ProviderCombiner(deviceSourceFactory, deviceExecutor, 26);
        // This is bridgeProvider, already assigned above, so bridgeQuad and bridgeComposite share
        // it with renderHelper.
        Provider bridge = bridgeProvider;
        LoggerHolder bridgeLogger = ProviderRegistry.getLoggerHolder(providerRegistry);
        ProviderQuad bridgeQuad = new ProviderQuad((Provider) displayModule, bridge, (BaseProvider) bridgeLogger, 28);
        SdkContextProvider sdkContextProvider = new SdkContextProvider(sdkContext);
        RenderSourceFactory renderSourceFactory = new RenderSourceFactory(sdkContextProvider, session, eventSet);
        Provider stateProvider = ProviderRegistry.getStateProvider(providerRegistry);
        ConsentFactory consentFactory = ProviderRegistry.getConsentFactory(providerRegistry);
        Provider stateConsent = Providers.of(new ProviderQuad(stateProvider, (Provider) consentFactory, (Provider) displayModule, 6));
        // cacheProvider takes the registry state provider twice: directly, and inside stateConsent
        // with consent and the ContextModule. It feeds cacheModule, requestFactory and six
        // wrappers: cacheEntryWrapper, cacheSignalWrapper, cacheFactory, cacheFactory2, and
        // cacheReader and cacheWrapper in initRenderers.
        cacheProvider = ObjectWrapper.combine(ProviderRegistry.getStateProvider(providerRegistry), stateConsent, 12);
        // One CacheModule is shared by requestFactory and proxyProvider, so both work over the
        // same cacheProvider.
        CacheModule cacheModule = new CacheModule(cacheProvider);
        AppContextFactory requestContext = ProviderRegistry.getContextFactory(providerRegistry);
        Provider requestSource = ProviderRegistry.getRequestProvider(providerRegistry);
        Provider configuration = this.configProvider;
        Provider registryConfig = ProviderRegistry.getConfigProvider(providerRegistry);
        Provider scheduleSource = ProviderRegistry.getScheduleProvider(providerRegistry);
        // requestFactory receives cacheModule and cacheProvider side by side, together with
        // clockProvider, the ContextModule and two config providers.
        MultiProviderFactory requestFactory = new MultiProviderFactory(requestContext, cacheModule, requestSource, cacheProvider, clockProvider, displayModule, configuration, registryConfig, scheduleSource, 3);
        Provider stateForModule = ProviderRegistry.getStateProvider(providerRegistry);
        ProviderCombiner stateCombiner = new ProviderCombiner(stateForModule, displayModule, 18);
        ProviderFactory eventSetSupplier = new ProviderFactory((Provider) eventSet, 22, (Object) null);
        // Receives the raw ContextHolder parameter, not the ContextModule field.
        ContextValueProvider contextValue = new ContextValueProvider(contextHolder);
        ProviderFactory contextSupplier = new ProviderFactory((Provider) contextValue, 27, (Object) null);
        AppContextFactory bridgeContext = ProviderRegistry.getContextFactory(providerRegistry);
        CompositeFactory bridgeComposite = new CompositeFactory(nativeBridge, bridge, bridgeContext, configuration, 18);
        ProviderFactory executorSupplier = new ProviderFactory((Provider) executorProvider, 28, (Object) null);
        TimeKeeper consentTimeKeeper = ProviderRegistry.getTimeKeeper(providerRegistry);
        ConsentFactory moduleConsent = ProviderRegistry.getConsentFactory(providerRegistry);
        ProviderQuad consentQuad = new ProviderQuad((Provider) displayModule, (Provider) consentTimeKeeper, (BaseProvider) moduleConsent, 26);
        Provider taskSource = ProviderRegistry.getTaskProvider(providerRegistry);
        AppContextFactory taskContext = ProviderRegistry.getContextFactory(providerRegistry);
        Provider taskProvider = Providers.of(new ProviderCombiner(taskSource, taskContext, 13, 0));
        Provider taskExecutor = ProviderRegistry.getExecutorProvider(providerRegistry);
        ProviderCombiner taskCombiner = new ProviderCombiner(taskProvider, taskExecutor);
        Provider inspectorSource = ProviderRegistry.getInspectorProvider(providerRegistry);
        // inspectorProvider is reused by aggregateFactory and by inspectorAdapter, which makes the
        // RTB renderer's source.
        Provider inspectorProvider = Providers.of(new ProviderFactory(inspectorSource, 19, (Object) null));
        Provider aggregateExecutor = ProviderRegistry.getExecutorProvider(providerRegistry);
        Provider aggregateView = ProviderRegistry.getViewProvider(providerRegistry);
        Provider aggregateInspector = ProviderRegistry.getInspectorProvider(providerRegistry);
        Provider debugSource = ProviderRegistry.getDebugProvider(providerRegistry);
        AggregateFactory aggregateFactory = new AggregateFactory(aggregateExecutor, defaultPair, aggregateView, session, displayModule, inspectorProvider, aggregateInspector, debugSource);
        Provider defaultHandler = this.defaultHandlerProvider;
        Provider handlerSignals = signalProvider;
        ProviderPair handlerPair = new ProviderPair(defaultHandler, handlerSignals, 17);
        Provider chainExecutor = ProviderRegistry.getExecutorProvider(providerRegistry);
        ValueProvider contextInstance = ProviderRegistry.getContextInstance(providerRegistry);
        // serviceFactory is PackageUtils.SERVICE_FACTORY, read once near the top. It also feeds
        // assemblyFactory, firstPartyRenderer and networkAssembly.
        ChainFactory serviceChain = new ChainFactory(serviceFactory, chainExecutor, defaultPair, session, displayModule, contextInstance, 11);
        AppContextFactory audioContext = ProviderRegistry.getContextFactory(providerRegistry);
        Provider audioProvider = ProviderRegistry.getAudioProvider(providerRegistry);
        Provider audioExecutor = ProviderRegistry.getExecutorProvider(providerRegistry);
        ProviderQuad audioQuad = new ProviderQuad(audioContext, audioProvider, audioExecutor, 27, 0);
        AppContextFactory supplierContext = ProviderRegistry.getContextFactory(providerRegistry);
        ProviderFactory contextFactorySupplier = new ProviderFactory((Provider) supplierContext, 21, (Object) null);
        LoggerHolder assemblyLogger = ProviderRegistry.getLoggerHolder(providerRegistry);
        AppContextFactory assemblyContext = ProviderRegistry.getContextFactory(providerRegistry);
        Provider assemblyExecutor = ProviderRegistry.getExecutorProvider(providerRegistry);
        TimeKeeper assemblyTimeKeeper = ProviderRegistry.getTimeKeeper(providerRegistry);
        // Gets the same keyStore instance that backs the topics message setter.
        AssemblyFactory assemblyFactory = new AssemblyFactory(assemblyLogger, assemblyContext, serviceFactory, assemblyExecutor, keyStore, displayModule, assemblyTimeKeeper, 8);
        // The 42 single entries and 2 collection entries match the 44 add calls below. Adding or
        // removing a signal source means changing these counts too.
        SetBuilder signalSetBuilder = ProviderSet.builder(42, 2);
        signalSetBuilder.addProvider(jsBridge);
        signalSetBuilder.addProvider(eventSource);
        signalSetBuilder.addProvider(viewFactory);
        signalSetBuilder.addProvider(eventFactory);
        signalSetBuilder.addProvider(listenerFactory);
        signalSetBuilder.addProvider(frameFactory);
        signalSetBuilder.addProvider(loggerFactory);
        signalSetBuilder.addProvider(metricsFactory);
        signalSetBuilder.addProvider(sinkFactory);
        signalSetBuilder.addProvider(dispatchFactory);
        signalSetBuilder.addProvider(debugSupplier);
        signalSetBuilder.addProvider(pairHolder);
        signalSetBuilder.addProvider(pairFactory2);
        signalSetBuilder.addProvider(sessionFactory);
        signalSetBuilder.addProvider(tokenFactory);
        signalSetBuilder.addProvider(flagFactory);
        signalSetBuilder.addProvider(storeFactory);
        signalSetBuilder.addProvider(displayPair);
        signalSetBuilder.addCollectionProvider(networkSupplier);
        signalSetBuilder.addProvider(networkPair);
        signalSetBuilder.addProvider(modulePair);
        signalSetBuilder.addProvider(identityCombiner);
        signalSetBuilder.addProvider(clockPair);
        signalSetBuilder.addProvider(timeCombiner);
        signalSetBuilder.addCollectionProvider(contextPair);
        signalSetBuilder.addProvider(cachePair);
        signalSetBuilder.addProvider(deviceCombiner);
        signalSetBuilder.addProvider(bridgeQuad);
        signalSetBuilder.addProvider(renderSourceFactory);
        signalSetBuilder.addProvider(requestFactory);
        signalSetBuilder.addProvider(stateCombiner);
        signalSetBuilder.addProvider(eventSetSupplier);
        signalSetBuilder.addProvider(contextSupplier);
        signalSetBuilder.addProvider(bridgeComposite);
        signalSetBuilder.addProvider(executorSupplier);
        signalSetBuilder.addProvider(consentQuad);
        signalSetBuilder.addProvider(taskCombiner);
        // appContext is the same registry as providerRegistry, so this signal source comes from
        // the constructor's first argument.
        signalSetBuilder.addProvider(ProviderRegistry.getSignalSource(appContext));
        signalSetBuilder.addProvider(aggregateFactory);
        signalSetBuilder.addProvider(handlerPair);
        signalSetBuilder.addProvider(serviceChain);
        signalSetBuilder.addProvider(audioQuad);
        signalSetBuilder.addProvider(contextFactorySupplier);
        signalSetBuilder.addProvider(assemblyFactory);
        ProviderSet signalSet = signalSetBuilder.build();
        ProviderRegistry registry = appContext;
        AppContextFactory collectorContext = ProviderRegistry.getContextFactory(registry);
        Provider base = this.baseProvider;
        Provider collectorTime = ProviderRegistry.getTimeProvider(registry);
        // Combines every signal source in signalSet with the base provider and the registry time
        // provider. The result becomes one input of renderHelper.
        SignalCollector signalCollector = new SignalCollector(collectorContext, signalSet, base, collectorTime);
        Provider bundleState = ProviderRegistry.getStateProvider(registry);
        Provider bundleConfig = ProviderRegistry.getConfigProvider(registry);
        ContextModule bundleModule = this.contextHolder;
        Provider bundleSignals = signalProvider;
        // bundleProvider is wrapped with 8 here for bundleSetProvider, and with 7 in initRenderers
        // as bundleWrapper.
        bundleProvider = Providers.of(new CompositeFactory(bundleState, bundleConfig, bundleModule, bundleSignals, 3));
        Provider bundleWrapperProvider = Providers.of(new ProviderWrapper(bundleProvider, 8, null));
        SetBuilder bundleSetBuilder = ProviderSet.builder(0, 1);
        bundleSetBuilder.addCollectionProvider(bundleWrapperProvider);
        // A set with bundleWrapperProvider as its only collection entry and no single entries,
        // matching builder(0, 1).
        Provider bundleSetProvider = ObjectWrapper.fromSet(bundleSetBuilder.build(), 12);
        ProviderRegistry helperRegistry = appContext;
        TimeKeeper helperTimeKeeper = ProviderRegistry.getTimeKeeper(helperRegistry);
        TracerConfig helperTracer = this.tracerConfig;
        LoggerHolder helperLogger = ProviderRegistry.getLoggerHolder(helperRegistry);
        Provider helperDefaults = this.defaultHandlerProvider;
        ContextModule helperModule = this.contextHolder;
        // renderHelper gathers timerProvider, nativeBridge, both bridge providers, tracerConfig,
        // the defaults handler, signalCollector and bundleSetProvider. It feeds handlerModule here
        // and is also a direct input of AdGraphFactory.
        renderHelper = new ProviderBundle(timerProvider, helperTimeKeeper, nativeBridge, helperTracer, bridgeProvider, bridgeProvider2, helperLogger, helperDefaults, signalCollector, helperModule, bundleSetProvider);
        AppContextFactory handlerContext = ProviderRegistry.getContextFactory(helperRegistry);
        Provider handlerClock = clockSourceProvider;
        TrackerConfig handlerTracker = trackerConfig;
        LoggerHolder handlerLogger = ProviderRegistry.getLoggerHolder(helperRegistry);
        // Uses clockSourceProvider and trackerConfig, which initCore sets.
        HandlerModule handlerModule = new HandlerModule(handlerContext, renderHelper, handlerClock, handlerTracker, handlerLogger);
        LoggerHolder handlerLoggerHolder = ProviderRegistry.getLoggerHolder(helperRegistry);
        // handlerProvider is wrapped with 14 for rendererSet, and with 15 in initRenderers as
        // handlerWrapper.
        handlerProvider = Providers.of(new ProviderCombiner(handlerModule, handlerLoggerHolder, 16));
        Provider handlerSupplier = Providers.of(new ProviderFactory(handlerProvider, 14, 0));
        // 5 single entries (lifecycleHolder, loaderWrapper, viewWrapper, requestSupplier,
        // handlerSupplier) and 2 collection entries (pingSupplier, pingFactory).
        SetBuilder rendererSetBuilder = ProviderSet.builder(5, 2);
        rendererSetBuilder.addProvider(lifecycleHolder);
        rendererSetBuilder.addProvider(loaderWrapper);
        rendererSetBuilder.addProvider(viewWrapper);
        rendererSetBuilder.addCollectionProvider(pingSupplier);
        rendererSetBuilder.addCollectionProvider(pingFactory);
        rendererSetBuilder.addProvider(requestSupplier);
        rendererSetBuilder.addProvider(handlerSupplier);
        ProviderSet rendererSet = rendererSetBuilder.build();
        // rendererProvider binds configHolder to rendererSet and is passed to adRequestFactory.
        rendererProvider = Providers.of(new ConfigBinding(configHolder, rendererSet));
        ContextBinding contextBinding = new ContextBinding(contextHolder);
        Provider signalDefaults = Providers.of(SignalDefaults.INSTANCE);
        Provider loader = adLoader;
        ProviderRegistry proxyRegistry = appContext;
        TimeKeeper proxyTimeKeeper = ProviderRegistry.getTimeKeeper(proxyRegistry);
        Provider proxyRequest = ProviderRegistry.getRequestProvider(proxyRegistry);
        Provider proxyState = ProviderRegistry.getStateProvider(proxyRegistry);
        Provider proxyTask = ProviderRegistry.getTaskProvider(proxyRegistry);
        // proxyProvider shares cacheModule with requestFactory and sessionProvider with the
        // bridges. renderRequestFactory and adRequestFactory both receive it.
        proxyProvider = Providers.of(new MultiProviderFactory(loader, proxyTimeKeeper, cacheModule, proxyRequest, sessionProvider, contextBinding, signalDefaults, proxyState, proxyTask, 4));
        ServiceModule serviceModule = new ServiceModule(serviceHolder);
        ContextAdapter contextAdapter = new ContextAdapter(contextHolder);
        ConfigAdapter configAdapter = new ConfigAdapter(configHolder);
        ValueProvider recursiveInstance = ProviderRegistry.getContextInstance(proxyRegistry);
        // The recursive native renderer uses the same service, context and config adapters as
        // nativeRenderer below, plus adLoader and uiProvider.
        AssemblyFactory recursiveRenderer = new AssemblyFactory(recursiveInstance, serviceModule, contextAdapter, configAdapter, loader, uiProvider, 5);
        MapBuilder recursiveBuilder = ProviderMap.builder(1);
        recursiveBuilder.putEntry("RecursiveRendererNative", recursiveRenderer);
        ProviderMap recursiveRenderers = recursiveBuilder.build();
        // Wraps this graph through self. thirdPartyQuad, rtbQuad and firstPartyRenderer all
        // receive it.
        ValueProvider graphInstance = ValueProvider.create(self);
        Provider sessionForRenderers = sessionProvider;
        ProviderRegistry rendererRegistry = appContext;
        Provider rendererExtras = ProviderRegistry.getExtrasProvider(rendererRegistry);
        // The third-party and RTB quads differ only in their third input: the registry's extras
        // here, the time keeper for the RTB one. Their renderers differ again in source: the
        // registry renderer provider versus inspectorAdapter.
        ProviderQuad thirdPartyQuad = new ProviderQuad(sessionForRenderers, graphInstance, rendererExtras, 22);
        Provider timerForRenderers = timerProvider;
        Provider thirdPartyVersion = ProviderRegistry.getVersionProvider(rendererRegistry);
        Provider thirdPartySource = ProviderRegistry.getRendererProvider(rendererRegistry);
        RendererAdapterFactory thirdPartyRenderer = new RendererAdapterFactory(timerForRenderers, thirdPartyVersion, thirdPartySource, thirdPartyQuad);
        Provider rtbInspector = ProviderRegistry.getInspectorProvider(rendererRegistry);
        InspectorAdapter inspectorAdapter = new InspectorAdapter(inspectorProvider, rtbInspector);
        TimeKeeper rtbTimeKeeper = ProviderRegistry.getTimeKeeper(rendererRegistry);
        ProviderQuad rtbQuad = new ProviderQuad(sessionForRenderers, (Provider) graphInstance, (Provider) rtbTimeKeeper, 23);
        Provider rtbVersion = ProviderRegistry.getVersionProvider(rendererRegistry);
        RendererAdapterFactory rtbRenderer = new RendererAdapterFactory(timerForRenderers, rtbVersion, inspectorAdapter, rtbQuad);
        MapBuilder thirdPartyBuilder = ProviderMap.builder(2);
        thirdPartyBuilder.putEntry("ThirdPartyRenderer", thirdPartyRenderer);
        thirdPartyBuilder.putEntry("RtbRendererNative", rtbRenderer);
        // Holds two entries keyed "ThirdPartyRenderer" and "RtbRendererNative", matching
        // builder(2).
        ProviderMap thirdPartyRenderers = thirdPartyBuilder.build();
        AppContextFactory firstPartyContext = ProviderRegistry.getContextFactory(appContext);
        Provider firstPartyContextProvider = ProviderFactoryHolder.of(new ProviderWrapper2(firstPartyContext, 6, null));
        Provider firstPartyState = ProviderRegistry.getStateProvider(appContext);
        // firstPartyStateProvider combines a context wrapper with the registry state. Only
        // FirstPartyRendererModule receives it.
        Provider firstPartyStateProvider = ProviderFactoryHolder.of(new ProviderCombiner(firstPartyContextProvider, firstPartyState, 2, 0));
        ProviderRegistry sharedRegistry = appContext;
        AppContextFactory sharedContext = ProviderRegistry.getContextFactory(sharedRegistry);
        Provider sharedExecutor = ProviderRegistry.getExecutorProvider(sharedRegistry);
        ProviderRegistry.getLoggerProvider(sharedRegistry);
        Provider sharedBase = this.baseProvider;
        // sharedProvider pairs context and executor with baseProvider and feeds rendererWrapper.
        sharedProvider = Providers.of(new ProviderQuad(sharedContext, sharedExecutor, sharedBase, 0));
        FlagHolder flagHolder = ProviderRegistry.getFlagHolder(sharedRegistry);
        ProviderWrapper flagWrapper = new ProviderWrapper(flagHolder, 29, null);
        DispatchKey dispatchKey = DispatchKeys.DEFAULT;
        Provider rendererSession = sessionProvider;
        Provider rendererTask = ProviderRegistry.getTaskProvider(sharedRegistry);
        TimeKeeper rendererTimeKeeper = ProviderRegistry.getTimeKeeper(sharedRegistry);
        ServiceManager serviceManager = ProviderRegistry.getServiceManager(sharedRegistry);
        Provider rendererClient = this.clientProvider;
        Provider rendererHandler = ProviderRegistry.getHandlerProvider(sharedRegistry);
        Provider rendererTimer = ProviderRegistry.getTimerProvider(sharedRegistry);
        Provider wrappedRenderer;
        // The chained assignment stores one provider in both the rendererWrapper field and the
        // wrappedRenderer local. aggregateRenderer and FirstPartyRendererModule therefore get the
        // same instance.
        rendererWrapper = wrappedRenderer = Providers.of(new MultiProviderFactory(dispatchKey, rendererSession, rendererTask, sharedProvider, rendererTimeKeeper, serviceManager, rendererClient, flagWrapper, rendererHandler, rendererTimer, 0));
        Provider renderDefaults = Providers.of(RenderDefaults.INSTANCE);
        ContextModule rendererModule = this.contextHolder;
        Provider aggregateExtras = ProviderRegistry.getExtrasProvider(sharedRegistry);
        Provider aggregateTime = ProviderRegistry.getTimeProvider(sharedRegistry);
        Provider aggregateEvents = ProviderRegistry.getEventProvider(sharedRegistry);
        Provider aggregateStats = ProviderRegistry.getStatsProvider(sharedRegistry);
        // renderDefaults, from RenderDefaults.INSTANCE, is shared by aggregateRenderer,
        // FirstPartyRendererModule and firstPartyRenderer.
        Provider aggregateRenderer = Providers.of(new AggregateFactory(rendererModule, aggregateExtras, rendererWrapper, rendererSession, aggregateTime, aggregateEvents, aggregateStats, renderDefaults, 0));
        Provider moduleTask = ProviderRegistry.getTaskProvider(sharedRegistry);
        TimeKeeper moduleTimeKeeper = ProviderRegistry.getTimeKeeper(sharedRegistry);
        ServiceManager moduleServiceManager = ProviderRegistry.getServiceManager(sharedRegistry);
        Provider firstPartyExecutor = ProviderRegistry.getExecutorProvider(sharedRegistry);
        Provider firstPartyTime = ProviderRegistry.getTimeProvider(sharedRegistry);
        Provider firstPartyEvents = ProviderRegistry.getEventProvider(sharedRegistry);
        Provider firstPartyStats = ProviderRegistry.getStatsProvider(sharedRegistry);
        Provider firstPartyHandler = ProviderRegistry.getHandlerProvider(sharedRegistry);
        Provider firstPartyTimer = ProviderRegistry.getTimerProvider(sharedRegistry);
        // The module takes both aggregateRenderer and wrappedRenderer, and aggregateRenderer is
        // itself built on that same wrapped renderer.
        FirstPartyRendererModule firstPartyRendererModule = new FirstPartyRendererModule(rendererSession, firstPartyStateProvider, moduleTask, moduleTimeKeeper, moduleServiceManager, rendererClient, rendererModule, aggregateRenderer, wrappedRenderer, firstPartyExecutor, firstPartyTime, firstPartyEvents, firstPartyStats, renderDefaults, firstPartyHandler, firstPartyTimer);
        RendererCallbacks rendererCallbacks = new RendererCallbacks(firstPartyRendererModule);
        // rendererCallbacks and rendererBinding are both built on the same
        // firstPartyRendererModule.
        RendererBinding rendererBinding = new RendererBinding(firstPartyRendererModule, rendererCallbacks);
        Provider layoutSource = ProviderRegistry.getLayoutProvider(sharedRegistry);
        Provider firstPartyConfig = this.configProvider;
        ChainFactory firstPartyRenderer = new ChainFactory(graphInstance, serviceFactory, rendererBinding, layoutSource, renderDefaults, firstPartyConfig, 7);
        MapBuilder firstPartyBuilder = ProviderMap.builder(1);
        firstPartyBuilder.putEntry("FirstPartyRenderer", firstPartyRenderer);
        ProviderMap firstPartyRenderers = firstPartyBuilder.build();
        ProviderRegistry adRegistry = appContext;
        ValueProvider adContextInstance = ProviderRegistry.getContextInstance(adRegistry);
        FlagHolder adFlagHolder = ProviderRegistry.getFlagHolder(adRegistry);
        Provider adLoaderProvider = adLoader;
        // nativeRenderer reuses the contextAdapter, configAdapter and serviceModule built for the
        // recursive renderer.
        Provider nativeRenderer = Providers.of(new AssemblyFactory(adContextInstance, contextAdapter, configAdapter, serviceModule, adFlagHolder, adLoaderProvider, 0));
        // rendererMap merges the three name-keyed maps (RecursiveRendererNative;
        // ThirdPartyRenderer and RtbRendererNative; FirstPartyRenderer) with nativeRenderer and
        // handlerHolder. renderRequestFactory and adRequestFactory both receive it.
        Provider rendererMap = Providers.of(new ChainFactory(recursiveRenderers, thirdPartyRenderers, firstPartyRenderers, nativeRenderer, handlerHolder, 3));
        Provider adExecutor = ProviderRegistry.getExecutorProvider(adRegistry);
        RenderRequestFactory renderRequestFactory = new RenderRequestFactory(adExecutor, rendererMap, adLoaderProvider, proxyProvider);
        AppContextFactory adContext = ProviderRegistry.getContextFactory(adRegistry);
        Provider adEvents = ProviderRegistry.getEventProvider(adRegistry);
        Provider adRequestExecutor = ProviderRegistry.getExecutorProvider(adRegistry);
        Provider adBase = this.baseProvider;
        Provider adConfig = this.configProvider;
        // adRequestFactory joins timerProvider, adLoader, rendererProvider, proxyProvider,
        // rendererMap, uiProvider and renderRequestFactory. It is one input of AdGraphFactory.
        AdRequestFactory adRequestFactory = new AdRequestFactory(adContext, timerProvider, adLoaderProvider, rendererProvider, proxyProvider, adEvents, rendererMap, adRequestExecutor, uiProvider, adBase, renderRequestFactory, adConfig);
        ProviderWrapper cacheEntryWrapper = new ProviderWrapper(cacheProvider, 6, 0);
        Provider loaderEntry = ObjectWrapper.wrap(loaderProvider, 18, null);
        // Two single entries, cacheEntryWrapper and loaderEntry, and no collection entries.
        SetBuilder adSetBuilder = ProviderSet.builder(2, 0);
        adSetBuilder.addProvider(cacheEntryWrapper);
        adSetBuilder.addProvider(loaderEntry);
        Provider adSetProvider = ObjectWrapper.fromSet(adSetBuilder.build(), 11);
        ValueProvider emptyValue = ValueProvider.of(null);
        ProviderRegistry networkRegistry = appContext;
        AppContextFactory networkRequestContext = ProviderRegistry.getContextFactory(networkRegistry);
        NetworkRequestFactory networkRequestFactory = new NetworkRequestFactory(networkRequestContext);
        TransportFactory transportFactory = ProviderRegistry.getTransport(networkRegistry);
        TransportAdapter transportAdapter = new TransportAdapter(transportFactory);
        AppContextFactory transportContext = ProviderRegistry.getContextFactory(networkRegistry);
        NetworkClientFactory networkClient = ProviderRegistry.getNetworkClient(networkRegistry);
        Provider responseSource = ProviderRegistry.getResponseProvider(networkRegistry);
        Provider networkMetrics = ProviderRegistry.getMetricsProvider(networkRegistry);
        // transportChain is shared by networkStage and requestMerger. transportAdapter also goes
        // to storeComposite, so the network and cache-store paths use one adapter.
        ChainFactory transportChain = new ChainFactory(transportContext, networkClient, transportAdapter, responseSource, networkMetrics);
        Provider stageMetrics = ProviderRegistry.getMetricsProvider(networkRegistry);
        AppContextFactory stageContext = ProviderRegistry.getContextFactory(networkRegistry);
        TimeKeeper stageTimeKeeper = ProviderRegistry.getTimeKeeper(networkRegistry);
        NetworkStage networkStage = new NetworkStage(networkRequestFactory, transportChain, stageMetrics, stageContext, stageTimeKeeper);
        SessionRequestFactory sessionRequestFactory = new SessionRequestFactory(sessionProvider);
        RequestMerger requestMerger = new RequestMerger(sessionRequestFactory, transportChain);
        AppContextFactory networkContext = ProviderRegistry.getContextFactory(networkRegistry);
        ContextModule networkModule = this.contextHolder;
        Provider networkAssemblyExecutor = ProviderRegistry.getExecutorProvider(networkRegistry);
        Provider networkClock = clockSourceProvider;
        Provider networkBase = this.baseProvider;
        AssemblyFactory networkAssembly = new AssemblyFactory(networkContext, networkModule, requestMerger, serviceFactory, networkAssemblyExecutor, networkClock, networkBase, 4);
        LinkedHashMap networkMap = MathUtils.newLinkedMap(1);
        networkMap.put("Network", networkAssembly);
        // The map has one entry keyed "Network". SignalSelector pairs it with signalGroup.
        ProviderMapFactory networkMapFactory = new ProviderMapFactory(networkMap);
        ProviderWrapper cacheSignalWrapper = new ProviderWrapper(cacheProvider, 5, 0);
        Provider loaderSignal = ObjectWrapper.wrap(loaderProvider, 20, null);
        ProviderRegistry signalRegistry = appContext;
        AppContextFactory signalContext = ProviderRegistry.getContextFactory(signalRegistry);
        ContextModule signalModule = this.contextHolder;
        TimeKeeper signalTimeKeeper = ProviderRegistry.getTimeKeeper(signalRegistry);
        LoggerHolder signalLogger = ProviderRegistry.getLoggerHolder(signalRegistry);
        Provider signalOptions = ProviderRegistry.getOptionsProvider(signalRegistry);
        Provider signalMetrics = ProviderRegistry.getMetricsProvider(signalRegistry);
        Provider assembledSignal = ObjectWrapper.wrapTagged(Providers.of(new AssemblyFactory(signalContext, signalModule, signalTimeKeeper, signalLogger, signalOptions, signalMetrics, 2)), 26, 0);
        Provider signalSourceEntry = ObjectWrapper.wrapTagged(ProviderRegistry.getSignalProvider(signalRegistry), 24, 0);
        Provider viewSignal = ObjectWrapper.wrap(viewProvider, 22, null);
        Provider signalSettings = this.settingsProvider;
        ProviderFactory settingsEntry = new ProviderFactory(signalSettings, 2);
        ConfigFactory configEntry = new ConfigFactory(configHolder, 12);
        ProviderFactory requestEntry = new ProviderFactory(requestProvider, 8, 0);
        AppContextFactory preferencesAdapterContext = ProviderRegistry.getContextFactory(signalRegistry);
        Provider preferencesAdapterSource = ProviderRegistry.getPreferencesProvider(signalRegistry);
        PreferencesAdapter preferencesAdapter = new PreferencesAdapter(preferencesAdapterContext, preferencesAdapterSource);
        Provider preferencesEntry = Providers.of(new ProviderFactory(preferencesAdapter, 12, 0));
        // 7 single entries and 2 collection entries (settingsEntry and configEntry), matching the
        // add calls below.
        SetBuilder signalGroupBuilder = ProviderSet.builder(7, 2);
        signalGroupBuilder.addProvider(cacheSignalWrapper);
        signalGroupBuilder.addProvider(loaderSignal);
        signalGroupBuilder.addProvider(assembledSignal);
        signalGroupBuilder.addProvider(signalSourceEntry);
        signalGroupBuilder.addProvider(viewSignal);
        signalGroupBuilder.addCollectionProvider(settingsEntry);
        signalGroupBuilder.addCollectionProvider(configEntry);
        signalGroupBuilder.addProvider(requestEntry);
        signalGroupBuilder.addProvider(preferencesEntry);
        ProviderSet signalGroupSet = signalGroupBuilder.build();
        // The same signalGroup goes to signalSelector and responseValidator.
        SignalGroup signalGroup = new SignalGroup(signalGroupSet);
        SignalSelector signalSelector = new SignalSelector(networkMapFactory, signalGroup);
        ProviderRegistry responseRegistry = appContext;
        AppContextFactory parserContext = ProviderRegistry.getContextFactory(responseRegistry);
        Provider parserExecutor = ProviderRegistry.getExecutorProvider(responseRegistry);
        ResponseParserFactory parserFactory = new ResponseParserFactory(parserContext, parserExecutor);
        ResponseParser responseParser = new ResponseParser(parserFactory);
        Provider responseTimer = timerProvider;
        // responseTimer is timerProvider. The transformer, the validator and AdGraphFactory all
        // use it.
        ResponseTransformer responseTransformer = new ResponseTransformer(responseParser, responseTimer);
        AppContextFactory readerContext = ProviderRegistry.getContextFactory(responseRegistry);
        Provider readerExecutor = ProviderRegistry.getExecutorProvider(responseRegistry);
        ResponseReaderFactory readerFactory = new ResponseReaderFactory(readerContext, readerExecutor);
        AppContextFactory cacheStoreContext = ProviderRegistry.getContextFactory(responseRegistry);
        CacheStore primaryStore = ProviderRegistry.getPrimaryStore(responseRegistry);
        CacheStore secondaryStore = ProviderRegistry.getSecondaryStore(responseRegistry);
        CompositeFactory storeComposite = new CompositeFactory(cacheStoreContext, primaryStore, secondaryStore, transportAdapter);
        // responseLoader reads through readerFactory and stores through storeComposite, which
        // holds the primary and secondary cache stores.
        ResponseLoader responseLoader = new ResponseLoader(readerFactory, storeComposite);
        ContextModule validatorModule = this.contextHolder;
        TimeKeeper validatorTimeKeeper = ProviderRegistry.getTimeKeeper(responseRegistry);
        Provider validatorMetrics = ProviderRegistry.getMetricsProvider(responseRegistry);
        Provider validatorBase = this.baseProvider;
        AppContextFactory validatorContext = ProviderRegistry.getContextFactory(responseRegistry);
        ResponseValidator responseValidator = new ResponseValidator(signalGroup, responseLoader, responseTimer, validatorModule, validatorTimeKeeper, validatorMetrics, validatorBase, validatorContext);
        RequestConfig requestConfigValue = requestConfig;
        // All the earlier branches meet here. requestConfig comes from initCore, and emptyValue,
        // adSetProvider, networkStage, signalSelector, responseTransformer and responseValidator
        // come from the lines above.
        graphProvider = Providers.of(new AdGraphFactory(requestConfigValue, validatorModule, responseTimer, measurementGraph, adRequestFactory, adSetProvider, emptyValue, networkStage, renderHelper, signalSelector, uiProvider, responseTransformer, responseValidator));
        Provider finalSettings = this.settingsProvider;
        // The remaining final fields wrap settingsProvider, cacheProvider, loaderProvider,
        // configHolder and requestProvider, each of which already exists.
        cacheSupplier = new ProviderFactory(finalSettings, 1);
        clockFactory = new DispatchKey(29, 0);
        Provider cache = cacheProvider;
        cacheFactory = new ProviderWrapper(cache, 2, 0);
        sinkHolder = new HandlerFactory(finalSettings);
        pingFactory2 = new ConfigFactory(configHolder, 6);
        tokenHolder = new TokenHolderBase(contextHolder);
        cacheFactory2 = new ProviderWrapper(cache, 1, 0);
        loaderProvider2 = ObjectWrapper.wrap(loaderProvider, 15, null);
        // Must stay after handlerProvider, bundleProvider, cacheProvider, loaderProvider and
        // viewProvider have been assigned, because initRenderers reads those fields. Moving it
        // earlier would wrap nulls. This call is also the only place the moduleConfig parameter is
        // used.
        initRenderers(moduleConfig, configHolder);
        rendererFactory = new RendererFactoryHolder(configHolder);
        consentFactory3 = new ConfigFactory(configHolder, 8);
        requestSupplier2 = new ProviderFactory(requestProvider, 7, 0);
        pairFactory = new PairFactory(2, 0);
        ConfigFactory finalConfig = new ConfigFactory(configHolder, 9);
        SetBuilder finalSetBuilder = ProviderSet.builder(0, 1);
        finalSetBuilder.addCollectionProvider(finalConfig);
        // A set whose only member is a collection entry, the ConfigFactory with 9, matching
        // builder(0, 1).
        finalProvider = ObjectWrapper.fromSet(finalSetBuilder.build(), 5);
    }

    // Creates the providers that the rest of the constructor builds on.
    public final void initCore(ContextHolder contextHolder) {
        // The parameter shadows the field, so the right side wraps the raw ContextHolder, and
        // this. is needed to store the resulting ContextModule.
        this.contextHolder = new ContextModule(contextHolder);
        // Read through appContext, which the constructor sets before calling this method.
        ProviderRegistry registry = appContext;
        Provider baseSource = registry.baseSource;
        this.baseProvider = Providers.of(new LifecycleHolder(baseSource, 8));
        ContextModule contextModule = this.contextHolder;
        // Chained assignment: the field and the local signals hold the same provider, and
        // configProvider below is built from it.
        Provider signals = signalProvider = Providers.of(new ProviderFactory((Provider) contextModule, 13, (Object) null));
        AppContextFactory tracerSource = registry.tracerProvider;
        Provider extrasSource = registry.extrasSource;
        ConsentFactory consentSource = registry.consentSource;
        PairFactory defaultPair = MathUtils.DEFAULT_PAIR;
        Provider storageSource = registry.storageSource;
        // Built from the ContextModule and signals assigned just above, so those two lines must
        // come first.
        Provider config = this.configProvider = Providers.of(new ConfigModule(tracerSource, extrasSource, consentSource, contextModule, signals, defaultPair, storageSource, 1));
        ValueProvider instanceSource = registry.instanceSource;
        TimeKeeper timeKeeper = registry.timeKeeper;
        Provider base = this.baseProvider;
        // requestConfig needs baseProvider and configProvider, so it must follow both assignments.
        requestConfig = new RequestConfig(instanceSource, tracerSource, timeKeeper, contextModule, defaultPair, base, config);
        this.tracerConfig = new TracerConfig(tracerSource);
        Provider defaultHandler = defaultHandlerProvider = Providers.of(HandlerDefaults.INSTANCE);
        TracerConfig tracerConfigValue = this.tracerConfig;
        PairFactory clientPair = PairDefaults.DEFAULT;
        // clientProvider needs tracerConfig and defaultHandlerProvider from the two lines above.
        // stageMapFactory below needs clientProvider in turn.
        this.clientProvider = Providers.of(new ChainFactory(tracerSource, tracerConfigValue, timeKeeper, clientPair, defaultHandler, 4));
        signalsStageProvider = Providers.of(SignalStageDefaults.INSTANCE);
        rendererStageProvider = Providers.of(RendererStageDefaults.INSTANCE);
        int mapMarker = ProviderMap.marker;
        LinkedHashMap stageMap = MathUtils.newLinkedMap(2);
        zzfla signalsKey = zzfla.SIGNALS;
        Provider signalsStage = signalsStageProvider;
        // LinkedHashMap accepts null keys and values, so these explicit checks are what keep a
        // null stage key or provider out of the map. They throw NullPointerException with the
        // message "key" or "provider".
        if (signalsKey == null) {
            throw new NullPointerException("key");
        }
        if (signalsStage == null) {
            throw new NullPointerException("provider");
        }
        stageMap.put(signalsKey, signalsStage);
        zzfla rendererKey = zzfla.RENDERER;
        Provider rendererStage = rendererStageProvider;
        if (rendererKey == null) {
            throw new NullPointerException("key");
        }
        if (rendererStage == null) {
            throw new NullPointerException("provider");
        }
        stageMap.put(rendererKey, rendererStage);
        // The map holds two stages: the zzfla.SIGNALS key maps to signalsStageProvider and
        // zzfla.RENDERER to rendererStageProvider, in that insertion order.
        ProviderMap stages = new ProviderMap(stageMap);
        Provider client = this.clientProvider;
        StageMapFactory stageMapFactory = new StageMapFactory(client, stages);
        // stageProvider wraps the stage map with clientProvider and becomes a collection entry of
        // providerList.
        stageProvider = Providers.of(new HandlerFactory(stageMapFactory, 21, 0));
        int setMarker = ProviderSet.marker;
        ArrayList individualProviders = new ArrayList<>(2);
        List collectionProviders = Collections.emptyList();
        PairFactory eventPair = EventPairs.DEFAULT;
        individualProviders.add(eventPair);
        PairFactory renderPair = RenderPairs.DEFAULT;
        individualProviders.add(renderPair);
        // configSet has the two default pairs as single entries and an empty collection list.
        ProviderSet configSet = new ProviderSet(individualProviders, collectionProviders);
        Provider configValue = this.configProvider;
        // configWrapper combines configProvider, configSet and the registry config source, then
        // wraps the result with 26. It becomes a single entry of providerList.
        configWrapper = ObjectWrapper.wrap(Providers.of(new ProviderQuad(configValue, configSet, registry.configSource, 17)), 26, null);
        Provider settings = this.settingsProvider = Providers.of(new ProviderCombiner(registry.settingsSource, registry.instanceSource, 9));
        // settingsSupplier uses 6, the integer not used by any of the constructor's or
        // initRenderers' settingsProvider wrappers.
        settingsSupplier = new ProviderFactory(settings, 6);
        Provider clockSource = clockSourceProvider = Providers.of(ClockDefaults.INSTANCE);
        TrackerSource trackerSource = new TrackerSource(registry.tracerProvider);
        TrackerConfig tracker = trackerConfig = new TrackerConfig(trackerSource, registry.timeSource);
        TrackerBinding trackerBinding = new TrackerBinding(tracker, registry.loggerProvider);
        // The tracker chain runs from the tracer source, through trackerConfig with the time
        // source and trackerBinding with the logger, to trackerFactory with clockSourceProvider.
        // trackerProvider below wraps the end of it.
        TrackerFactory trackerFactory = new TrackerFactory(clockSource, trackerBinding);
        trackerProvider = Providers.of(new ProviderFactory(trackerFactory, 16, 0));
        ArrayList listIndividuals = new ArrayList<>(2);
        ArrayList listCollections = new ArrayList<>(2);
        Provider stage = stageProvider;
        listCollections.add(stage);
        Provider wrappedConfig = configWrapper;
        listIndividuals.add(wrappedConfig);
        ProviderFactory settingsValue = settingsSupplier;
        listCollections.add(settingsValue);
        Provider tracking = trackerProvider;
        listIndividuals.add(tracking);
        // The adds alternate between the two lists, giving single entries configWrapper then
        // trackerProvider, and collection entries stageProvider then settingsSupplier.
        providerList = new ProviderSet(listIndividuals, listCollections);
    }

    // Creates the providers that are assigned after the graph providers exist.
    public final void initRenderers(ModuleConfig moduleConfig, ConfigHolder configHolder) {
        Provider settings = this.settingsProvider;
        // Uses settingsProvider from initCore. The wrappers here take 4, 5 and 3, distinct from
        // the other settingsProvider wrappers.
        settingsReader = new ProviderFactory(settings, 4);
        configReader = new ConfigFactory(configHolder, 2);
        Provider cache;
        // Chained assignment keeps cacheProvider in the local cache, so cacheWrapper below wraps
        // the same instance.
        cacheReader = new ProviderWrapper(cache = cacheProvider, 3, 0);
        Provider loader;
        // The local loader keeps loaderProvider, so loaderAdapter below wraps the same instance.
        loaderHandle = Providers.of(new HandlerFactory(loader = loaderProvider, 17, null));
        settingsWriter = new ProviderFactory(settings, 5);
        configWriter = new ConfigFactory(configHolder, 5);
        configObserver = new ConfigFactory(configHolder, 11);
        // These PairFactory instances take only integers (1, 3 and 4 here, 2 in the constructor),
        // with 0 as the second argument.
        primaryPair = new PairFactory(1, 0);
        secondaryPair = new PairFactory(3, 0);
        configListener = new ConfigFactory(configHolder, 14);
        cacheWrapper = ObjectWrapper.wrapTagged(cache, 4, 0);
        // bundleProvider is set in the constructor, so this must run after it.
        bundleWrapper = Providers.of(new ProviderWrapper(bundleProvider, 7, null));
        loaderAdapter = ObjectWrapper.wrap(loader, 19, null);
        viewHandle = Providers.of(new HandlerFactory(viewProvider, 24, null));
        // moduleBinding joins the constructor's moduleConfig with settingsProvider.
        moduleBinding = new ConfigBinding(moduleConfig, settings);
        configMonitor = new ConfigFactory(configHolder, 7);
        configDefaults = new ConfigFactory(configHolder, 0);
        // handlerProvider must already exist, which is why the constructor calls this method near
        // its end.
        handlerWrapper = Providers.of(new ProviderFactory(handlerProvider, 15, 0));
        settingsCollector = new ProviderFactory(settings, 3);
        configCollector = new ConfigFactory(configHolder, 13);
        int setMarker = ProviderSet.marker;
        List individualProviders = Collections.emptyList();
        ArrayList collectionProviders = new ArrayList<>(2);
        ProviderFactory collectedSettings = settingsCollector;
        collectionProviders.add(collectedSettings);
        ConfigFactory collectedConfig = configCollector;
        collectionProviders.add(collectedConfig);
        // No single entries, and settingsCollector and configCollector as collection entries,
        // wrapped with 10.
        collectorSet = ObjectWrapper.fromSet(new ProviderSet(individualProviders, collectionProviders), 10);
        configBase = new ConfigFactory(configHolder, 1);
        tertiaryPair = new PairFactory(4, 0);
        configTracker = new ConfigFactory(configHolder, 4);
    }
}
