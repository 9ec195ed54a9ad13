/*
 * Builds one fixed graph of provider objects from a builder context, two config holders, a context
 * holder and three settings-like arguments, and serves the request config, an ad adapter and
 * settings through overrides of AdComponentBase. The constructor first stores three references and
 * calls initProviders, which fills every non-final field. It then reads those fields while it
 * builds named setter maps, a 42-entry listener list, a renderer map keyed by name, and several
 * signal and config sets. All of these converge in adManager. Shared providers such as
 * pageProvider, dataProvider, signalProvider and signalsHelper are passed to many consumers, so
 * those consumers hold the same instances.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfla;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Wires the providers used to load and render an app-open ad.
 */
public final class AdComponent extends AdComponentBase {
    /**
     * This field and the others up to providerList are assigned only in initProviders, not at
     * declaration or in the constructor body. The constructor reads them right after that call, so
     * each must be set there before any final field captures it, or the consumer would get null.
     */
    public SignalsHelper signalsHelper;
    /**
     * This one session provider is given to RequestFactory, EventRouter, timerProvider,
     * InterstitialLoader, the network AdapterLoader and SignalCollector, so all of them share it.
     */
    public Lazy sessionProvider;
    public Lazy clockProvider;
    /**
     * Built in initProviders from clockProvider and signalsHelper. It is then read by
     * outerProvider, requestProvider, viewSet, executorGroup, the first-party renderer and
     * InterstitialLoader.
     */
    public Lazy signalProvider;
    /**
     * The RequestFactory built in initProviders from the session and signal providers; it becomes
     * the first argument of AdManagerFactory.
     */
    public RequestFactory requestBuilder;
    /**
     * Despite its name, this holds the PackageNameProvider built on the module's context factory.
     * It feeds settingsHolder and the adLoader bundle.
     */
    public PackageNameProvider timeSource;
    public Lazy configProvider;
    public Lazy settingsHolder;
    public Lazy signalsStageProvider;
    public Lazy rendererStageProvider;
    public Lazy networkProvider;
    public Lazy outerProvider;
    public Lazy clientProvider;
    public IntProvider clientFactory;
    public Lazy topicsProvider;
    /**
     * The same ProviderPair14 feeds both batchProvider (through ProviderPair15 and RendererHolder)
     * and RenderTaskFactory, so render tasks and the batch provider see one instance.
     */
    public ProviderPair14 topicsHolder;
    public Lazy batchProvider;
    /**
     * Holds two individual entries (outerProvider, batchProvider) and two collection entries
     * (networkProvider, clientFactory). The constructor wraps it in a SetSupplier to build
     * dataProvider.
     */
    public ProviderList providerList;
    /**
     * The field initializer runs before the constructor body, so self is already this when
     * ValueProvider.ofInstance(self) reads it. That is how the first-party, third-party and RTB
     * renderers receive this component.
     */
    public final AdComponent self = this;
    /**
     * This must be assigned before initProviders runs, because initProviders reads every
     * module-level source through parentModule.
     */
    public final AdBuilderContext parentModule;
    public final ContextHolder appContext;
    public final ConfigHolder requestSource;
    /**
     * Pairs the builder clock with the set supplier over providerList. It is passed to
     * adapterProvider, adLoader, the third-party and RTB renderers, InterstitialLoader,
     * SignalTransport, SignalCollector and AdManagerFactory.
     */
    public final Lazy dataProvider;
    /**
     * Built from contextHolder and the context factory, and shared widely: the setCookie setter,
     * executorHolder, executorProvider, adapterProvider, both ListenerProviders, a
     * RendererFactory, the app-open set, the third-party and RTB renderers, PageQuery and the
     * adapter selector.
     */
    public final Lazy pageProvider;
    public final ClientWrapper cookieStore;
    /**
     * Combines the two name-keyed maps built in the constructor: the two measurement setters and
     * the nine other setters.
     */
    public final ProviderPairHolder consentMap;
    /**
     * Built from contextHolder and clockProvider. It feeds loaderProvider, the recursive renderer,
     * InterstitialLoader and AdManagerFactory.
     */
    public final Lazy measurementProvider;
    public final Lazy loaderProvider;
    public final Lazy flagProvider;
    public final ProviderSupplier adSlotHolder;
    /**
     * Wraps the settingsProvider constructor argument. It is read by fetchProvider and also enters
     * the listener list through delayIndexed.
     */
    public final ValueProvider delayProvider;
    /**
     * Combines settingsHolder with delayProvider. Six derived providers come from it through
     * ObjectWrapper.denInvalidate, each with a different int: 15, 16, 17, 18, 19 and 20.
     */
    public final Lazy fetchProvider;
    public final Lazy fetchResult;
    /**
     * Combines signalProvider with the builder's requestInput. requestResult (23),
     * requestIndexed22 and requestIndexed24 are derived from it.
     */
    public final Lazy requestProvider;
    public final Lazy requestResult;
    public final IntProvider sessionFactory;
    public final ConfigFieldSupplier queueHelper;
    public final Lazy bridgeProvider;
    public final IntProvider bridgeFactory;
    /**
     * Wraps pageProvider. The same instance is passed to executorProvider, executorGroup and
     * adLoader.
     */
    public final ReferenceProvider executorHolder;
    public final Lazy executorProvider;
    public final Lazy adapterProvider;
    public final ProviderCombiner auctionHolder;
    public final ProviderPair impressionHolder;
    public final ProviderCombiner renderHolder;
    public final ProviderPair clickTracker;
    public final ProviderPair viewTracker;
    public final ProviderCombiner bannerTracker;
    public final ProviderPair gestureTracker;
    public final ProviderPair closeTracker;
    public final ProviderPair pauseTracker;
    public final ProviderPair resumeTracker;
    public final IntProvider inputFactory;
    public final ProviderPair dispatchTracker;
    public final IntProvider navigationFactory;
    public final ProviderPair errorTracker;
    public final ProviderCombiner eventHolder;
    public final Lazy viewHolderProvider;
    public final Lazy loaderStageProvider;
    /**
     * A ProviderBundle of eleven inputs, including eventRouter (and through it the 42 listeners)
     * and the loader set. Both RenderTaskFactory and AdManagerFactory receive this instance.
     */
    public final ProviderBundle adLoader;
    public final Lazy renderTaskProvider;
    /**
     * Combines configHolder with the seven-entry config list (five add calls, two addAll calls).
     * It is given to InterstitialLoader.
     */
    public final Lazy configSet;
    public final Lazy adapterSelectorProvider;
    public final Lazy timerProvider;
    /**
     * getAdapter reads only this field. It is the last provider in the graph and takes thirteen
     * inputs.
     */
    public final Lazy adManager;
    /**
     * This field and the ones after it are assigned at the end of the constructor; none of them is
     * read earlier in the constructor.
     */
    public final IntProvider clientIndexed1;
    public final DispatchKey dispatchKey;
    public final IndexedProvider viewIndexed2;
    public final HandlerProvider clientHandler;
    public final ConfigFieldSupplier configField6;
    public final ContextListener contextListener;
    public final IndexedProvider viewIndexed3;
    public final Lazy fetchIndexed17;
    public final IntProvider clientIndexed5;
    public final ConfigFieldSupplier configField5;
    public final ConfigFieldSupplier configField11;
    public final IndexedProvider viewIndexed1;
    public final Lazy fetchIndexed15;
    public final IntProvider clientIndexed4;
    public final ConfigFieldSupplier configField2;
    public final PairFactory pairFactory1;
    public final PairFactory pairFactory3;
    public final ConfigFieldSupplier configField14;
    public final Lazy viewIndexed4;
    public final Lazy loaderIndexed7;
    public final Lazy fetchIndexed19;
    public final Lazy requestIndexed24;
    public final ConfigSetFactory moduleClientSet;
    public final ConfigFieldSupplier configField7;
    public final ConfigFieldSupplier configField0;
    public final Lazy renderTaskIndexed15;
    public final Lazy clientSetProvider;
    public final ConfigFieldSupplier configField1;
    public final PairFactory pairFactory4;
    public final ConfigFieldSupplier configField4;
    public final Lazy configFieldSet;
    public final PairFactory pairFactory2;
    public final PairFactory pairFactory0;

    /**
     * Of the last four arguments, each is used at one point only: networkConfig by loaderProvider,
     * settingsProvider by delayProvider, scopeProvider by the scope tracker, and moduleConfig by
     * moduleClientSet.
     */
    public AdComponent(AdBuilderContext builderContext, ModuleConfig moduleConfig, ConfigHolder configHolder, ContextHolder contextHolder, NetworkConfig networkConfig, SettingsProvider settingsProvider, ScopeProvider scopeProvider) {
        this.parentModule = builderContext;
        appContext = contextHolder;
        requestSource = configHolder;
        // initProviders must run here: after parentModule is set, since it reads that field, and
        // before the next line, which reads providerList and later fields that initProviders
        // fills.
        initProviders(contextHolder);
        ProviderList providers = providerList;
        // Because dataProvider is built from this supplier, it depends on all four entries of
        // providerList: the network, outer, clientFactory and batch providers.
        SetSupplier setSupplier = new SetSupplier(providers);
        SharedService service = PackageUtils.SERVICE;
        Lazy clock = builderContext.clock;
        dataProvider = Providers.of(new ProviderPair(clock, setSupplier, 20));
        CookieProvider cookie = builderContext.cookieSource;
        // The inspector source backs three setters (12 here, 10 and 17 below). ProviderWrapper2
        // instances in this file are told apart only by the int passed with their source.
        ProviderWrapper2 npaSetter = new ProviderWrapper2(cookie, 15, null);
        Lazy inspector = builderContext.inspector;
        ProviderWrapper2 inspectorDataSetter = new ProviderWrapper2(inspector, 12, null);
        // The capacity of 2 matches the two puts that follow.
        LinkedHashMap measurementSetters = CollectionUtils.newMapWithCapacity(2);
        measurementSetters.put("setAppMeasurementNPA", npaSetter);
        measurementSetters.put("setInspectorServerData", inspectorDataSetter);
        ProviderMap measurementMap = new ProviderMap(measurementSetters);
        ContextFactory contextFactory = builderContext.contextFactory;
        // pageProvider must be assigned before the next line reads it. Java rejects reading a
        // blank final field before it is definitely assigned.
        pageProvider = Providers.of(new ProviderFactory3(contextHolder, contextFactory, 1));
        ProviderWrapper2 cookieSetter = new ProviderWrapper2(pageProvider, 16, null);
        Lazy browserSource = builderContext.browserSource;
        ProviderWrapper2 renderInBrowserSetter = new ProviderWrapper2(browserSource, 14, null);
        SettingsFactory optOutSettings = builderContext.optOutSettings;
        // Only this opt-out setter is wrapped with Providers.of. Its sibling on the next line
        // shares optOutSettings but is used unwrapped.
        Lazy contentUrlSetting = Providers.of(new ProviderWrapper2(optOutSettings, 8, null));
        ProviderWrapper2 contentVerticalSetting = new ProviderWrapper2(optOutSettings, 9, null);
        ProviderWrapper2 consentConfigSetter = new ProviderWrapper2(contextFactory, 13, null);
        Lazy data = dataProvider;
        ProviderWrapper2 inspectorGestureSetter = new ProviderWrapper2(inspector, 10, null);
        Lazy page = pageProvider;
        ProviderWrapper2 testModeSetter = new ProviderWrapper2(inspector, 17, null);
        // This setter is built from a constant instance and takes nothing from the builder
        // context.
        Lazy privacyConsentSetter = ProviderFactoryHolder.wrap(ProviderConstant7.INSTANCE);
        // Kept as a field because the same ClientWrapper is used again by the AdapterLoader in the
        // listener list.
        cookieStore = new ClientWrapper(contextFactory);
        ProviderWrapper2 topicsSetter = new ProviderWrapper2(cookieStore, 11, null);
        // Setters looked up by their names
        MapBuilder settersBuilder = new MapBuilder(9);
        // MapBuilder(9) matches the nine puts that follow.
        settersBuilder.put("setCookie", cookieSetter);
        settersBuilder.put("setRenderInBrowser", renderInBrowserSetter);
        settersBuilder.put("contentUrlOptedOutSetting", contentUrlSetting);
        settersBuilder.put("contentVerticalOptedOutSetting", contentVerticalSetting);
        settersBuilder.put("setAppMeasurementConsentConfig", consentConfigSetter);
        settersBuilder.put("setInspectorGesture", inspectorGestureSetter);
        settersBuilder.put("setTestMode", testModeSetter);
        settersBuilder.put("setPrivacyPreservingApiConsent", privacyConsentSetter);
        settersBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsSetter);
        ProviderMap setterMap = settersBuilder.build();
        // The measurement map and the setter map stay separate inside ProviderPairHolder, so a new
        // setter goes into only one of them.
        consentMap = new ProviderPairHolder(measurementMap, setterMap);
        Lazy auctionSource = builderContext.auctionSource;
        Lazy adRequestSource = builderContext.adRequestSource;
        Lazy requestQueue = builderContext.requestQueue;
        ProviderTriple requestTriple = new ProviderTriple(requestQueue, auctionSource, adRequestSource);
        Lazy clockLazy = this.clockProvider;
        // This reads clockProvider, set by initProviders. Both this and pageProvider are
        // ProviderFactory3 over contextHolder; this one takes the clock with 0, pageProvider the
        // context factory with 1.
        measurementProvider = Providers.of(new ProviderFactory3(contextHolder, clockLazy, 0));
        Lazy signalSource = builderContext.signalSource;
        Lazy loaderSource = builderContext.loaderSource;
        // Combines the signal source, the request triple, measurementProvider and the loader
        // source; the 1 selects the SignalsFactory form.
        loaderProvider = Providers.of(new SignalsFactory(networkConfig, signalSource, requestTriple, measurementProvider, loaderSource, 1));
        ResultSupplier resultSupplier = builderContext.resultSupplier;
        flagProvider = Providers.of(new ProviderPair((Lazy) contextFactory, (Lazy) resultSupplier, 19));
        // The first entry of the config set, wrapping flagProvider. flagProvider itself also goes
        // into viewSet.
        adSlotHolder = new ProviderSupplier(flagProvider);
        delayProvider = ValueProvider.of(settingsProvider);
        Lazy settings = settingsHolder;
        fetchProvider = Providers.of(new ProviderCombiner(settings, delayProvider, 6));
        // fetchResult uses int 16 and enters the config set. Its siblings 15, 17, 18, 19 and 20
        // are created further down.
        fetchResult = ObjectWrapper.denInvalidate(fetchProvider, 16, null);
        Lazy signals = signalProvider;
        Lazy requestInput = builderContext.requestInput;
        requestProvider = Providers.of(new ProviderCombiner(signals, requestInput, 7));
        requestResult = ObjectWrapper.denInvalidate(requestProvider, 23, null);
        Lazy client = clientProvider;
        // Seven IntProviders over clientProvider use the ints 0 to 6, each once. This one (0) goes
        // into the config set through addAll.
        sessionFactory = new IntProvider(client, 0);
        // Thirteen ConfigFieldSupplier instances over configHolder each use a distinct number
        // between 0 and 14. This one, 3, enters the config set through addAll.
        queueHelper = new ConfigFieldSupplier(configHolder, 3);
        SignalsHelper helper = this.signalsHelper;
        // Two providers derive from this quad: bridgeFactory (9) in the config set and
        // bridgeIndexed8 in the signal set.
        bridgeProvider = Providers.of(new ProviderQuad(inspector, helper, clockLazy, 18));
        bridgeFactory = new IntProvider(bridgeProvider, 9, 0);
        // executorHolder wraps pageProvider, and executorProvider then combines pageProvider with
        // that holder. That is why the two lines must stay in this order.
        executorHolder = new ReferenceProvider(page);
        executorProvider = Providers.of(new ProviderCombiner(page, executorHolder, 15));
        adapterProvider = Providers.of(new ProviderCombiner(data, page, 14));
        Lazy collectorSource = builderContext.collectorSource;
        Lazy collectorConfig = builderContext.collectorConfig;
        CollectorProvider collector = new CollectorProvider(collectorSource, helper, contextFactory, collectorConfig);
        Lazy auctionClock = builderContext.clock;
        auctionHolder = new ProviderCombiner(collector, auctionClock, 24);
        // builder(1, 0) matches one add call and no addAll calls. The resulting key list holds
        // only the default key and is used by impressionTriad and keyListIndexed.
        ListBuilder keyListBuilder = ProviderList.builder(1, 0);
        DispatchKey defaultKey = ProviderConstant3.DEFAULT_KEY;
        keyListBuilder.add(defaultKey);
        ProviderList keyList = keyListBuilder.build();
        ContextFactory impressionContext = builderContext.contextFactory;
        ProviderTriad impressionTriad = new ProviderTriad(impressionContext, keyList);
        // Each tracker from here on pairs its own source with a fresh
        // AdBuilderContext.defaultProvider(builderContext) call. The ProviderPair ints in this
        // file are all distinct (0 to 17, plus 19 and 20).
        Lazy impressionDefaults = AdBuilderContext.defaultProvider(builderContext);
        impressionHolder = new ProviderPair(impressionTriad, impressionDefaults, 10);
        Lazy consent = AdBuilderContext.consentProvider(builderContext);
        Lazy signalLazy = AdBuilderContext.signalProvider(builderContext);
        Lazy time = AdBuilderContext.timeProvider(builderContext);
        ConsentTriad consentTriad = new ConsentTriad(consent, signalLazy, time);
        Lazy renderDefaults = AdBuilderContext.defaultProvider(builderContext);
        // The ProviderCombiner ints given with three arguments are also distinct across the file,
        // running from 6 to 29 with gaps.
        renderHolder = new ProviderCombiner(consentTriad, renderDefaults, 25);
        ProviderWrapper22 clickWrapper = new ProviderWrapper22(page);
        Lazy clickDefaults = AdBuilderContext.defaultProvider(builderContext);
        clickTracker = new ProviderPair(clickWrapper, clickDefaults, 4);
        ContextFactory viewTracer = AdBuilderContext.tracerProvider(builderContext);
        FactoryWrapper viewWrapper = new FactoryWrapper(viewTracer);
        Lazy viewDefaults = AdBuilderContext.defaultProvider(builderContext);
        viewTracker = new ProviderPair(viewWrapper, viewDefaults, 3);
        ContextFactory bannerTracer = AdBuilderContext.tracerProvider(builderContext);
        ProviderHolder2 bannerWrapper = new ProviderHolder2(bannerTracer);
        Lazy bannerDefaults = AdBuilderContext.defaultProvider(builderContext);
        bannerTracker = new ProviderCombiner(bannerWrapper, bannerDefaults, 29);
        ContextFactory gestureTracer = AdBuilderContext.tracerProvider(builderContext);
        BundleFactory gestureBundle = AdBuilderContext.bundleFactory(builderContext);
        ConfigFactory gestureConfig = AdBuilderContext.configFactory(builderContext);
        ProviderTriple2 gestureTriple = new ProviderTriple2(gestureTracer, gestureBundle, gestureConfig);
        Lazy gestureDefaults = AdBuilderContext.defaultProvider(builderContext);
        gestureTracker = new ProviderPair(gestureTriple, gestureDefaults, 13);
        Lazy closeSource = AdBuilderContext.closeProvider(builderContext);
        Lazy closeDefaults = AdBuilderContext.defaultProvider(builderContext);
        closeTracker = new ProviderPair(closeSource, closeDefaults, 15);
        ContextFactory pauseTracer = AdBuilderContext.tracerProvider(builderContext);
        ProviderWrapper3 pauseWrapper = new ProviderWrapper3(pauseTracer);
        Lazy pauseDefaults = AdBuilderContext.defaultProvider(builderContext);
        pauseTracker = new ProviderPair(pauseWrapper, pauseDefaults, 16);
        Lazy resumeSource = AdBuilderContext.resumeProvider(builderContext);
        Lazy resumeDefaults = AdBuilderContext.defaultProvider(builderContext);
        resumeTracker = new ProviderPair(resumeSource, resumeDefaults, 0);
        Lazy inputDefaults = AdBuilderContext.defaultProvider(builderContext);
        // A tracker with no source of its own: it is only an IntProvider (26) over the defaults.
        // navigationFactory (25) and defaultsIndexed24 follow the same pattern.
        inputFactory = new IntProvider(inputDefaults, 26, null);
        Lazy resetSource = AdBuilderContext.resetAll(builderContext);
        ContextFactory dispatchTracer = AdBuilderContext.tracerProvider(builderContext);
        ProviderPairWrapper dispatchWrapper = new ProviderPairWrapper(resetSource, dispatchTracer);
        Lazy dispatchDefaults = AdBuilderContext.defaultProvider(builderContext);
        dispatchTracker = new ProviderPair(dispatchWrapper, dispatchDefaults, 12);
        Lazy navigationDefaults = AdBuilderContext.defaultProvider(builderContext);
        navigationFactory = new IntProvider(navigationDefaults, 25, null);
        Lazy impressionSource = AdBuilderContext.impressionProvider(builderContext);
        ProviderWrapper4 errorWrapper = new ProviderWrapper4(impressionSource);
        Lazy errorDefaults = AdBuilderContext.defaultProvider(builderContext);
        errorTracker = new ProviderPair(errorWrapper, errorDefaults, 9);
        Lazy clickSource = AdBuilderContext.clickProvider(builderContext);
        ProviderWrapper5 eventWrapper = new ProviderWrapper5(clickSource);
        Lazy eventDefaults = AdBuilderContext.defaultProvider(builderContext);
        eventHolder = new ProviderCombiner(eventWrapper, eventDefaults, 27);
        ContextFactory layoutTracer = AdBuilderContext.tracerProvider(builderContext);
        ProviderWrapper6 layoutWrapper = new ProviderWrapper6(layoutTracer);
        Lazy layoutDefaults = AdBuilderContext.defaultProvider(builderContext);
        ProviderPair layoutTracker = new ProviderPair(layoutWrapper, layoutDefaults, 14);
        // The only use of the scopeProvider argument, wrapped once for the scope tracker.
        ValueProvider scope = ValueProvider.of(scopeProvider);
        ProviderWrapper7 scopeWrapper = new ProviderWrapper7(scope);
        Lazy scopeDefaults = AdBuilderContext.defaultProvider(builderContext);
        ProviderPair scopeTracker = new ProviderPair(scopeWrapper, scopeDefaults, 1);
        Lazy networkSource = AdBuilderContext.networkProvider(builderContext);
        SignalsHelper trackerHelper = this.signalsHelper;
        // The default key also flows here and into both ListenerProvider and RendererFactory,
        // tying them to the key list.
        ProviderTriple3 networkTriple = new ProviderTriple3(networkSource, trackerHelper, defaultKey);
        Lazy networkDefaults = AdBuilderContext.defaultProvider(builderContext);
        ProviderPair networkTracker = new ProviderPair(networkTriple, networkDefaults, 2);
        Lazy indexedDefaults = AdBuilderContext.defaultProvider(builderContext);
        IntProvider defaultsIndexed24 = new IntProvider(indexedDefaults, 24, null);
        Lazy inputSource = AdBuilderContext.inputProvider(builderContext);
        ProviderWrapper8 inputWrapper = new ProviderWrapper8(inputSource);
        Lazy inputTrackerDefaults = AdBuilderContext.defaultProvider(builderContext);
        ProviderPair inputTracker = new ProviderPair(inputWrapper, inputTrackerDefaults, 8);
        ProviderFactory4 helperFactory = new ProviderFactory4(trackerHelper);
        Lazy helperDefaults = AdBuilderContext.defaultProvider(builderContext);
        ProviderPair helperTracker = new ProviderPair(helperFactory, helperDefaults, 6);
        Lazy cookieSource = AdBuilderContext.cookieProvider(builderContext);
        ProviderPair2 cookiePair = new ProviderPair2(trackerHelper, cookieSource);
        Lazy cookieDefaults = AdBuilderContext.defaultProvider(builderContext);
        ProviderCombiner cookieTracker = new ProviderCombiner(cookiePair, cookieDefaults, 23);
        ContextFactory versionTracer = AdBuilderContext.tracerProvider(builderContext);
        BundleFactory versionBundle = AdBuilderContext.bundleFactory(builderContext);
        ContextVersionFactory versionFactory = new ContextVersionFactory(versionTracer, trackerHelper, versionBundle);
        Lazy versionDefaults = AdBuilderContext.defaultProvider(builderContext);
        ProviderPair versionTracker = new ProviderPair(versionFactory, versionDefaults, 11);
        BundleFactory wrapperBundle = AdBuilderContext.bundleFactory(builderContext);
        ProviderWrapper10 bundleWrapper = new ProviderWrapper10(wrapperBundle);
        Lazy bundleDefaults = AdBuilderContext.defaultProvider(builderContext);
        ProviderCombiner bundleTracker = new ProviderCombiner(bundleWrapper, bundleDefaults, 28);
        ContextFactory selfTracer = AdBuilderContext.tracerProvider(builderContext);
        ProviderWrapper11 selfWrapper = new ProviderWrapper11(selfTracer);
        ContextFactory selfContext = AdBuilderContext.tracerProvider(builderContext);
        // Unlike the other trackers, this one pairs its wrapper with a second tracerProvider
        // result rather than the defaults. Like defaultsIndexed24, it enters the list through
        // addAll, not add.
        ProviderPair selfTracker = new ProviderPair((Lazy) selfWrapper, (Lazy) selfContext, 5);
        ContextFactory stateTracer = AdBuilderContext.tracerProvider(builderContext);
        Lazy stateSource = AdBuilderContext.stateProvider(builderContext);
        ProviderPair3 statePair = new ProviderPair3(stateTracer, stateSource);
        Lazy stateDefaults = AdBuilderContext.defaultProvider(builderContext);
        ProviderPair stateTracker = new ProviderPair(statePair, stateDefaults, 7);
        ContextFactory wrapperTracer = AdBuilderContext.tracerProvider(builderContext);
        ProviderWrapper12 tracerWrapper = new ProviderWrapper12(wrapperTracer);
        Lazy tracerDefaults = AdBuilderContext.defaultProvider(builderContext);
        ProviderCombiner tracerTracker = new ProviderCombiner(tracerWrapper, tracerDefaults, 26);
        Lazy viewSource = AdBuilderContext.viewProvider(builderContext);
        ResultSupplier viewResults = AdBuilderContext.requestResultProvider(builderContext);
        Lazy viewQuad = Providers.of(new ProviderQuad(viewSource, (Lazy) viewResults, (Lazy) trackerHelper, 6));
        // viewHolderProvider joins one viewProvider result with a quad built on another, plus the
        // request results and the helper. Five IndexedProviders (1, 2, 3, 5, 6) and one
        // wrapIndexed (4) derive from it.
        viewHolderProvider = ObjectWrapper.combine(AdBuilderContext.viewProvider(builderContext), viewQuad, 12);
        ProviderHolder22 viewHolderWrapper = new ProviderHolder22(viewHolderProvider);
        ContextFactory setTracer = AdBuilderContext.tracerProvider(builderContext);
        Lazy cacheSource = AdBuilderContext.cacheProvider(builderContext);
        Lazy setSignals = signalProvider;
        Lazy setClock = AdBuilderContext.clockProvider(builderContext);
        Lazy setSettings = AdBuilderContext.settingsProvider(builderContext);
        // The ProviderSet ints in this file are 3 here, 4 for the adapter selector and 0 for the
        // app-open set. The same viewHolderWrapper goes into this set and into the adapter
        // selector.
        ProviderSet viewSet = new ProviderSet(setTracer, viewHolderWrapper, cacheSource, viewHolderProvider, flagProvider, trackerHelper, setSignals, setClock, setSettings, 3);
        Lazy viewSourceAgain = AdBuilderContext.viewProvider(builderContext);
        ProviderCombiner viewHelperCombiner = new ProviderCombiner(viewSourceAgain, trackerHelper, 18);
        IntProvider keyListIndexed = new IntProvider((Lazy) keyList, 22, (Object) null);
        ContextBridge contextBridge = new ContextBridge(contextHolder);
        IntProvider contextBridgeIndexed = new IntProvider((Lazy) contextBridge, 27, (Object) null);
        ContextFactory executorTracer = AdBuilderContext.tracerProvider(builderContext);
        // executorGroup brings executorHolder, executorProvider, the tracer and signalProvider
        // into the listener list.
        ProviderGroup executorGroup = new ProviderGroup(executorHolder, executorProvider, executorTracer, setSignals, 18);
        IntProvider delayIndexed = new IntProvider((Lazy) delayProvider, 28, (Object) null);
        BundleFactory quadBundle = AdBuilderContext.bundleFactory(builderContext);
        ResultSupplier quadResults = AdBuilderContext.requestResultProvider(builderContext);
        ProviderQuad helperQuad = new ProviderQuad((Lazy) trackerHelper, (Lazy) quadBundle, (ProviderSource) quadResults, 26);
        Lazy rendererSupplier = AdBuilderContext.rendererSupplierProvider(builderContext);
        ContextFactory rendererTracer = AdBuilderContext.tracerProvider(builderContext);
        Lazy rendererScoped = Providers.of(new ProviderCombiner(rendererSupplier, rendererTracer, 13, 0));
        Lazy rendererDefaults = AdBuilderContext.defaultProvider(builderContext);
        ProviderCombiner rendererCombiner = new ProviderCombiner(rendererScoped, rendererDefaults);
        Lazy consentSource = AdBuilderContext.consentProvider(builderContext);
        // consentIndexed is shared by this component's ListenerProvider and RtbConfig.
        Lazy consentIndexed = Providers.of(new IntProvider(consentSource, 19, (Object) null));
        Lazy listenerDefaults = AdBuilderContext.defaultProvider(builderContext);
        Lazy listenerLoader = AdBuilderContext.loaderProvider(builderContext);
        Lazy listenerConsent = AdBuilderContext.consentProvider(builderContext);
        Lazy listenerVerifier = AdBuilderContext.verifierProvider(builderContext);
        ListenerProvider listener = new ListenerProvider(listenerDefaults, defaultKey, listenerLoader, page, trackerHelper, consentIndexed, listenerConsent, listenerVerifier);
        Lazy config = this.configProvider;
        Lazy configClock = this.clockProvider;
        ProviderPair configPair = new ProviderPair(config, configClock, 17);
        Lazy rendererFactoryDefaults = AdBuilderContext.defaultProvider(builderContext);
        ValueProvider rendererInstance = AdBuilderContext.instanceProvider(builderContext);
        // The service here is the PackageUtils.SERVICE constant read at the start of the
        // constructor. The same constant is used by both AdapterLoaders.
        RendererFactory rendererFactory = new RendererFactory(service, rendererFactoryDefaults, defaultKey, page, trackerHelper, rendererInstance, 11);
        ContextFactory clickTracer = AdBuilderContext.tracerProvider(builderContext);
        Lazy clickSourceAgain = AdBuilderContext.clickProvider(builderContext);
        Lazy clickQuadDefaults = AdBuilderContext.defaultProvider(builderContext);
        ProviderQuad clickQuad = new ProviderQuad(clickTracer, clickSourceAgain, clickQuadDefaults, 27, 0);
        ContextFactory indexedTracer = AdBuilderContext.tracerProvider(builderContext);
        IntProvider tracerIndexed = new IntProvider((Lazy) indexedTracer, 21, (Object) null);
        SettingsFactory adapterSettings = AdBuilderContext.settingsFactory(builderContext);
        ContextFactory adapterTracer = AdBuilderContext.tracerProvider(builderContext);
        Lazy adapterDefaults = AdBuilderContext.defaultProvider(builderContext);
        BundleFactory adapterBundle = AdBuilderContext.bundleFactory(builderContext);
        AdapterLoader adapterLoader = new AdapterLoader(adapterSettings, adapterTracer, service, adapterDefaults, cookieStore, trackerHelper, adapterBundle, 8);
        // builder(40, 2) matches the calls below: 40 add calls and 2 addAll calls
        // (defaultsIndexed24 and selfTracker). Keep both counts in step with any entry you add or
        // remove.
        ListBuilder listenerListBuilder = ProviderList.builder(40, 2);
        listenerListBuilder.add(auctionHolder);
        listenerListBuilder.add(impressionHolder);
        listenerListBuilder.add(renderHolder);
        listenerListBuilder.add(clickTracker);
        listenerListBuilder.add(viewTracker);
        listenerListBuilder.add(bannerTracker);
        listenerListBuilder.add(gestureTracker);
        listenerListBuilder.add(closeTracker);
        listenerListBuilder.add(pauseTracker);
        listenerListBuilder.add(resumeTracker);
        listenerListBuilder.add(inputFactory);
        listenerListBuilder.add(dispatchTracker);
        listenerListBuilder.add(navigationFactory);
        listenerListBuilder.add(errorTracker);
        listenerListBuilder.add(eventHolder);
        listenerListBuilder.add(layoutTracker);
        listenerListBuilder.add(scopeTracker);
        listenerListBuilder.add(networkTracker);
        listenerListBuilder.addAll(defaultsIndexed24);
        listenerListBuilder.add(inputTracker);
        listenerListBuilder.add(helperTracker);
        listenerListBuilder.add(cookieTracker);
        listenerListBuilder.add(versionTracker);
        listenerListBuilder.add(bundleTracker);
        listenerListBuilder.addAll(selfTracker);
        listenerListBuilder.add(stateTracker);
        listenerListBuilder.add(tracerTracker);
        listenerListBuilder.add(viewSet);
        listenerListBuilder.add(viewHelperCombiner);
        listenerListBuilder.add(keyListIndexed);
        listenerListBuilder.add(contextBridgeIndexed);
        listenerListBuilder.add(executorGroup);
        listenerListBuilder.add(delayIndexed);
        listenerListBuilder.add(helperQuad);
        listenerListBuilder.add(rendererCombiner);
        // The only entry taken straight from parentModule without a local variable.
        listenerListBuilder.add(AdBuilderContext.adEventProvider(this.parentModule));
        listenerListBuilder.add(listener);
        listenerListBuilder.add(configPair);
        listenerListBuilder.add(rendererFactory);
        listenerListBuilder.add(clickQuad);
        listenerListBuilder.add(tracerIndexed);
        listenerListBuilder.add(adapterLoader);
        // The listener list reaches the rest of the graph only through EventRouter, which goes
        // into adLoader.
        ProviderList listeners = listenerListBuilder.build();
        AdBuilderContext module = this.parentModule;
        ContextFactory routerTracer = AdBuilderContext.tracerProvider(module);
        Lazy routerSession = sessionProvider;
        Lazy routerQueue = AdBuilderContext.eventQueueProvider(module);
        // EventRouter combines the tracer, the 42 listeners, the shared session provider and the
        // module's event queue.
        EventRouter eventRouter = new EventRouter(routerTracer, listeners, routerSession, routerQueue);
        Lazy loaderView = AdBuilderContext.viewProvider(module);
        Lazy loaderClock = AdBuilderContext.clockProvider(module);
        SignalsHelper loaderHelper = this.signalsHelper;
        Lazy loaderClockLazy = this.clockProvider;
        // Two IndexedProviders derive from this stage provider: 8 goes into the loader set below,
        // and 7 becomes the loaderIndexed7 field.
        loaderStageProvider = Providers.of(new ProviderGroup(loaderView, loaderClock, loaderHelper, loaderClockLazy, 3));
        Lazy loaderIndexed8 = Providers.of(new IndexedProvider(loaderStageProvider, 8, null));
        ListBuilder loaderSetBuilder = ProviderList.builder(0, 1);
        loaderSetBuilder.addAll(loaderIndexed8);
        // builder(0, 1) matches the single addAll call. ObjectWrapper.fromSet is used with 12
        // here, 11 for the stage set, 10 for clientSetProvider and 5 for configFieldSet.
        Lazy loaderSet = ObjectWrapper.fromSet(loaderSetBuilder.build(), 12);
        AdBuilderContext bundleModule = this.parentModule;
        BundleFactory bundle = AdBuilderContext.bundleFactory(bundleModule);
        PackageNameProvider packageNames = this.timeSource;
        SettingsFactory bundleSettings = AdBuilderContext.settingsFactory(bundleModule);
        Lazy bundleConfig = this.configProvider;
        SignalsHelper bundleHelper = this.signalsHelper;
        // adLoader must be built before RenderTaskFactory, which takes it, and before
        // AdManagerFactory.
        adLoader = new ProviderBundle(dataProvider, bundle, executorHolder, packageNames, executorProvider, adapterProvider, bundleSettings, bundleConfig, eventRouter, bundleHelper, loaderSet);
        ContextFactory renderTracer = AdBuilderContext.tracerProvider(bundleModule);
        Lazy renderTopics = topicsProvider;
        ProviderPair14 renderTopicsHolder = topicsHolder;
        SettingsFactory renderSettings = AdBuilderContext.settingsFactory(bundleModule);
        RenderTaskFactory renderTaskFactory = new RenderTaskFactory(renderTracer, adLoader, renderTopics, renderTopicsHolder, renderSettings);
        SettingsFactory renderTaskSettings = AdBuilderContext.settingsFactory(bundleModule);
        // renderTaskProvider yields two indexed providers: 14 in the config set and 15 as the
        // renderTaskIndexed15 field.
        renderTaskProvider = Providers.of(new ProviderCombiner(renderTaskFactory, renderTaskSettings, 16));
        Lazy renderTaskIndexed14 = Providers.of(new IntProvider(renderTaskProvider, 14, 0));
        // builder(5, 2) matches five add calls and two addAll calls (sessionFactory and
        // queueHelper).
        ListBuilder configSetBuilder = ProviderList.builder(5, 2);
        configSetBuilder.add(adSlotHolder);
        configSetBuilder.add(fetchResult);
        configSetBuilder.add(requestResult);
        configSetBuilder.addAll(sessionFactory);
        configSetBuilder.addAll(queueHelper);
        configSetBuilder.add(bridgeFactory);
        configSetBuilder.add(renderTaskIndexed14);
        ProviderList configProviders = configSetBuilder.build();
        configSet = Providers.of(new ConfigSetFactory(configHolder, configProviders));
        ContextBinder contextBinder = new ContextBinder(contextHolder);
        Lazy defaultFactory = Providers.of(DefaultFactories.DEFAULT);
        AdBuilderContext selectorModule = this.parentModule;
        BundleFactory selectorBundle = AdBuilderContext.bundleFactory(selectorModule);
        Lazy selectorCache = AdBuilderContext.cacheProvider(selectorModule);
        Lazy selectorView = AdBuilderContext.viewProvider(selectorModule);
        Lazy selectorRenderer = AdBuilderContext.rendererSupplierProvider(selectorModule);
        // The adapter selector is built from loaderProvider, pageProvider, viewHolderWrapper, a
        // ContextBinder and a default-factory constant. AdapterRouter and InterstitialLoader both
        // receive this one instance.
        adapterSelectorProvider = Providers.of(new ProviderSet(loaderProvider, selectorBundle, viewHolderWrapper, selectorCache, pageProvider, contextBinder, defaultFactory, selectorView, selectorRenderer, 4));
        // selfInstance exposes this component. It is reused by the first-party renderer, by
        // thirdPartySelf and by the RTB signal source.
        ValueProvider selfInstance = ValueProvider.ofInstance(self);
        AdBuilderContext timerModule = this.parentModule;
        ContextFactory timerTracer = AdBuilderContext.tracerProvider(timerModule);
        Lazy timerDefaults = AdBuilderContext.defaultProvider(timerModule);
        AdBuilderContext.signalsLazy(timerModule);
        Lazy timerSession = sessionProvider;
        timerProvider = Providers.of(new ProviderQuad(timerTracer, timerDefaults, timerSession, 0));
        SdkFactory sdkFactory = AdBuilderContext.sdkProvider(timerModule);
        IndexedProvider sdkIndexed = new IndexedProvider(sdkFactory, 29, null);
        DispatchKey appOpenKey = DispatchKeys.KEY;
        Lazy appOpenPage = pageProvider;
        Lazy appOpenRenderer = AdBuilderContext.rendererSupplierProvider(timerModule);
        BundleFactory appOpenBundle = AdBuilderContext.bundleFactory(timerModule);
        OperationFactory appOpenOperations = AdBuilderContext.adOperationProvider(timerModule);
        Lazy appOpenSettings = settingsHolder;
        Lazy appOpenSlots = AdBuilderContext.adapterSlotProvider(timerModule);
        Lazy appOpenAdSlots = AdBuilderContext.adSlotProvider(timerModule);
        // The app-open set is keyed with DispatchKeys.KEY, not the default key used by the
        // listeners. It also takes timerProvider, settingsHolder and an IndexedProvider (29) over
        // the SDK factory.
        Lazy appOpenSet = Providers.of(new ProviderSet(appOpenKey, appOpenPage, appOpenRenderer, timerProvider, appOpenBundle, appOpenOperations, appOpenSettings, sdkIndexed, appOpenSlots, appOpenAdSlots, 0));
        Lazy firstPartyRequests = AdBuilderContext.requestMapProvider(timerModule);
        SignalsHelper firstPartyHelper = this.signalsHelper;
        BundleFactory firstPartyBundle = AdBuilderContext.bundleFactory(timerModule);
        Lazy firstPartySlots = AdBuilderContext.adapterSlotProvider(timerModule);
        Lazy firstPartySignals = signalProvider;
        // The same ListenerProvider class as in the listener list, used through a different
        // constructor that ends in 3.
        ListenerProvider firstPartyRenderer = new ListenerProvider(selfInstance, appOpenPage, firstPartyRequests, appOpenSet, firstPartyHelper, firstPartyBundle, firstPartySlots, firstPartySignals, 3);
        ContextAdapter contextAdapter = new ContextAdapter(contextHolder);
        ConfigAdapter configAdapter = new ConfigAdapter(configHolder);
        ValueProvider recursiveInstance = AdBuilderContext.instanceProvider(timerModule);
        // The recursive renderer works from the context and config holders through adapters, plus
        // loaderProvider and measurementProvider. It gets no page or self instance.
        RendererFactory recursiveRenderer = new RendererFactory(recursiveInstance, contextAdapter, configAdapter, loaderProvider, measurementProvider, 8);
        ProviderCombiner thirdPartySelf = new ProviderCombiner(appOpenPage, selfInstance, 17, 0);
        Lazy thirdPartyData = dataProvider;
        Lazy thirdPartyAdapters = AdBuilderContext.adapterProvider(timerModule);
        Lazy thirdPartyToken = AdBuilderContext.impressionToken(timerModule);
        // The third-party and RTB renderers share dataProvider, and both get this component
        // through pageProvider and selfInstance.
        ThirdPartyRenderer thirdPartyRenderer = new ThirdPartyRenderer(thirdPartyData, thirdPartyAdapters, thirdPartyToken, thirdPartySelf);
        RtbSignalSource rtbSignals = new RtbSignalSource(appOpenPage, selfInstance);
        Lazy rtbConsent = AdBuilderContext.consentProvider(timerModule);
        RtbConfig rtbConfig = new RtbConfig(consentIndexed, rtbConsent);
        Lazy rtbAdapters = AdBuilderContext.adapterProvider(timerModule);
        ProviderGroup rtbRenderer = new ProviderGroup(thirdPartyData, rtbAdapters, rtbSignals, rtbConfig, 0);
        // Renderers looked up by their names
        MapBuilder rendererMapBuilder = ProviderMap.builder(4);
        // Each key names one of the four renderers built just above. The map is wrapped once, and
        // that single rendererMapProvider is given to both AdapterRouter and InterstitialLoader.
        rendererMapBuilder.putLazy("FirstPartyRendererAppOpenInterstitial", firstPartyRenderer);
        rendererMapBuilder.putLazy("RecursiveRendererAppOpenInterstitial", recursiveRenderer);
        rendererMapBuilder.putLazy("ThirdPartyRendererAppOpenInterstitial", thirdPartyRenderer);
        rendererMapBuilder.putLazy("RtbRendererAppOpenInterstitial", rtbRenderer);
        ProviderMap rendererMap = rendererMapBuilder.build();
        Lazy rendererMapProvider = Providers.of(new ProviderWrapper2(rendererMap, 27, null));
        AdBuilderContext routerModule = this.parentModule;
        Lazy routerDefaults = AdBuilderContext.defaultProvider(routerModule);
        Lazy routerLoader = loaderProvider;
        // AdapterRouter receives the named renderer map, loaderProvider and the adapter selector.
        // InterstitialLoader then receives both the router and those same three inputs.
        AdapterRouter adapterRouter = new AdapterRouter(routerDefaults, rendererMapProvider, routerLoader, adapterSelectorProvider);
        ContextFactory interstitialTracer = AdBuilderContext.tracerProvider(routerModule);
        Lazy interstitialStore = AdBuilderContext.signalStore(routerModule);
        Lazy interstitialDefaults = AdBuilderContext.defaultProvider(routerModule);
        Lazy interstitialSession = sessionProvider;
        Lazy interstitialSignals = signalProvider;
        // InterstitialLoader takes twelve inputs, including configSet, which carries the render
        // task provider and therefore adLoader.
        InterstitialLoader interstitialLoader = new InterstitialLoader(interstitialTracer, dataProvider, routerLoader, configSet, adapterSelectorProvider, interstitialStore, rendererMapProvider, interstitialDefaults, measurementProvider, interstitialSession, adapterRouter, interstitialSignals);
        IndexedProvider viewIndexed6 = new IndexedProvider(viewHolderProvider, 6, 0);
        Lazy fetchIndexed18 = ObjectWrapper.denInvalidate(fetchProvider, 18, null);
        // builder(2, 0) matches the two add calls: view provider 6 and fetch provider 18.
        ListBuilder stageSetBuilder = ProviderList.builder(2, 0);
        stageSetBuilder.add(viewIndexed6);
        stageSetBuilder.add(fetchIndexed18);
        Lazy stageSet = ObjectWrapper.fromSet(stageSetBuilder.build(), 11);
        // An empty value, passed as the seventh argument of AdManagerFactory.
        ValueProvider emptyValue = ValueProvider.of(null);
        AdBuilderContext networkModule = this.parentModule;
        ContextFactory networkTracer = AdBuilderContext.tracerProvider(networkModule);
        NetworkHelper networkHelper = new NetworkHelper(networkTracer);
        BridgeHandler bridgeHandler = AdBuilderContext.bridgeHandler(networkModule);
        // The one TransportWrapper is shared by transportRenderer and callbackGroup.
        TransportWrapper transport = new TransportWrapper(bridgeHandler);
        ContextFactory transportTracer = AdBuilderContext.tracerProvider(networkModule);
        AuctionConfig auctionConfig = AdBuilderContext.auctionProvider(networkModule);
        Lazy adsData = AdBuilderContext.adsDataProvider(networkModule);
        Lazy networkTimer = AdBuilderContext.timerProvider(networkModule);
        // transportRenderer is used twice: inside networkSignals and paired with PageQuery in
        // queryPair.
        RendererFactory transportRenderer = new RendererFactory(transportTracer, auctionConfig, transport, adsData, networkTimer);
        Lazy signalsTimer = AdBuilderContext.timerProvider(networkModule);
        ContextFactory signalsTracer = AdBuilderContext.tracerProvider(networkModule);
        BundleFactory signalsBundle = AdBuilderContext.bundleFactory(networkModule);
        NetworkSignals networkSignals = new NetworkSignals(networkHelper, transportRenderer, signalsTimer, signalsTracer, signalsBundle);
        PageQuery pageQuery = new PageQuery(pageProvider);
        QueryPair queryPair = new QueryPair(pageQuery, transportRenderer);
        ContextFactory networkAdapterTracer = AdBuilderContext.tracerProvider(networkModule);
        SignalsHelper networkAdapterHelper = this.signalsHelper;
        Lazy networkAdapterDefaults = AdBuilderContext.defaultProvider(networkModule);
        Lazy networkTopics = topicsProvider;
        Lazy networkSession = sessionProvider;
        AdapterLoader networkAdapter = new AdapterLoader(networkAdapterTracer, networkAdapterHelper, queryPair, service, networkAdapterDefaults, networkTopics, networkSession, 4);
        // Capacity 1 matches the one adapter put under the name "Network".
        LinkedHashMap networkAdapters = CollectionUtils.newMapWithCapacity(1);
        networkAdapters.put("Network", networkAdapter);
        LazyProviderMap networkAdapterMap = new LazyProviderMap(networkAdapters);
        IndexedProvider viewIndexed5 = new IndexedProvider(viewHolderProvider, 5, 0);
        Lazy fetchIndexed20 = ObjectWrapper.denInvalidate(fetchProvider, 20, null);
        AdBuilderContext signalModule = this.parentModule;
        ContextFactory signalTracer = AdBuilderContext.tracerProvider(signalModule);
        SignalsHelper signalHelper = this.signalsHelper;
        BundleFactory signalBundle = AdBuilderContext.bundleFactory(signalModule);
        SettingsFactory signalSettings = AdBuilderContext.settingsFactory(signalModule);
        Lazy signalSourceLazy = AdBuilderContext.signalProvider(signalModule);
        Lazy signalTimer = AdBuilderContext.timerProvider(signalModule);
        Lazy signalAdapter = ObjectWrapper.wrapIndexed(Providers.of(new AdapterLoader(signalTracer, signalHelper, signalBundle, signalSettings, signalSourceLazy, signalTimer, 2)), 26, 0);
        Lazy rendererHandle = ObjectWrapper.wrapIndexed(AdBuilderContext.rendererHandleProvider(signalModule), 24, 0);
        Lazy requestIndexed22 = ObjectWrapper.denInvalidate(requestProvider, 22, null);
        Lazy signalClient = clientProvider;
        IntProvider clientIndexed2 = new IntProvider(signalClient, 2);
        ConfigFieldSupplier configField12 = new ConfigFieldSupplier(configHolder, 12);
        IntProvider bridgeIndexed8 = new IntProvider(bridgeProvider, 8, 0);
        ContextFactory asyncTracer = AdBuilderContext.tracerProvider(signalModule);
        Lazy asyncReset = AdBuilderContext.resetAll(signalModule);
        AsyncSource asyncSource = new AsyncSource(asyncTracer, asyncReset);
        Lazy asyncIndexed = Providers.of(new IntProvider(asyncSource, 12, 0));
        // builder(7, 2) matches seven add calls and two addAll calls (clientIndexed2 and
        // configField12).
        ListBuilder signalSetBuilder = ProviderList.builder(7, 2);
        signalSetBuilder.add(viewIndexed5);
        signalSetBuilder.add(fetchIndexed20);
        signalSetBuilder.add(signalAdapter);
        signalSetBuilder.add(rendererHandle);
        signalSetBuilder.add(requestIndexed22);
        signalSetBuilder.addAll(clientIndexed2);
        signalSetBuilder.addAll(configField12);
        signalSetBuilder.add(bridgeIndexed8);
        signalSetBuilder.add(asyncIndexed);
        ProviderList signalProviders = signalSetBuilder.build();
        // signalSet is shared by networkConfigSet and SignalCollector, so both see the same nine
        // signal entries.
        ProviderSetHolder signalSet = new ProviderSetHolder(signalProviders);
        NetworkConfigSet networkConfigSet = new NetworkConfigSet(networkAdapterMap, signalSet);
        AdBuilderContext clientModule = this.parentModule;
        ContextFactory clientTracer = AdBuilderContext.tracerProvider(clientModule);
        Lazy clientDefaults = AdBuilderContext.defaultProvider(clientModule);
        SignalClient signalClientFactory = new SignalClient(clientTracer, clientDefaults);
        SignalClientWrapper signalClientWrapper = new SignalClientWrapper(signalClientFactory);
        Lazy transportData = dataProvider;
        SignalTransport signalTransport = new SignalTransport(signalClientWrapper, transportData);
        ContextFactory statusTracer = AdBuilderContext.tracerProvider(clientModule);
        Lazy statusDefaults = AdBuilderContext.defaultProvider(clientModule);
        StatusClient statusClient = new StatusClient(statusTracer, statusDefaults);
        ContextFactory callbackTracer = AdBuilderContext.tracerProvider(clientModule);
        CallbackHolder primaryCallback = AdBuilderContext.primaryCallback(clientModule);
        CallbackHolder secondaryCallback = AdBuilderContext.secondaryCallback(clientModule);
        // The same transport wrapper built for network signals also closes this callback group,
        // which StatusPair joins with StatusClient.
        ProviderGroup callbackGroup = new ProviderGroup(callbackTracer, primaryCallback, secondaryCallback, transport);
        StatusPair statusPair = new StatusPair(statusClient, callbackGroup);
        SignalsHelper collectorHelper = this.signalsHelper;
        BundleFactory collectorBundle = AdBuilderContext.bundleFactory(clientModule);
        Lazy collectorTimer = AdBuilderContext.timerProvider(clientModule);
        Lazy collectorSession = sessionProvider;
        ContextFactory collectorTracer = AdBuilderContext.tracerProvider(clientModule);
        SignalCollector signalCollector = new SignalCollector(signalSet, statusPair, transportData, collectorHelper, collectorBundle, collectorTimer, collectorSession, collectorTracer);
        RequestFactory requests = this.requestBuilder;
        // This is the point where the separate branches meet. Its inputs are requestBuilder, the
        // helper, dataProvider, consentMap, InterstitialLoader, the stage set, the empty value,
        // network signals, adLoader, the network config set, measurementProvider, the signal
        // transport and the signal collector.
        adManager = Providers.of(new AdManagerFactory(requests, collectorHelper, transportData, consentMap, interstitialLoader, stageSet, emptyValue, networkSignals, adLoader, networkConfigSet, measurementProvider, signalTransport, signalCollector));
        Lazy sharedClient = clientProvider;
        clientIndexed1 = new IntProvider(sharedClient, 1);
        // A separate DispatchKey (29, 0), distinct from the default key and the app-open key used
        // above.
        dispatchKey = new DispatchKey(29, 0);
        Lazy sharedViewHolder = viewHolderProvider;
        viewIndexed2 = new IndexedProvider(sharedViewHolder, 2, 0);
        clientHandler = new HandlerProvider(sharedClient);
        configField6 = new ConfigFieldSupplier(configHolder, 6);
        contextListener = new ContextListener(contextHolder);
        viewIndexed3 = new IndexedProvider(sharedViewHolder, 3, 0);
        Lazy sharedFetch = fetchProvider;
        fetchIndexed17 = ObjectWrapper.denInvalidate(sharedFetch, 17, null);
        clientIndexed5 = new IntProvider(sharedClient, 5);
        configField5 = new ConfigFieldSupplier(configHolder, 5);
        configField11 = new ConfigFieldSupplier(configHolder, 11);
        viewIndexed1 = new IndexedProvider(sharedViewHolder, 1, 0);
        fetchIndexed15 = ObjectWrapper.denInvalidate(sharedFetch, 15, null);
        clientIndexed4 = new IntProvider(sharedClient, 4);
        configField2 = new ConfigFieldSupplier(configHolder, 2);
        pairFactory1 = new PairFactory(1, 0);
        pairFactory3 = new PairFactory(3, 0);
        configField14 = new ConfigFieldSupplier(configHolder, 14);
        viewIndexed4 = ObjectWrapper.wrapIndexed(sharedViewHolder, 4, 0);
        loaderIndexed7 = Providers.of(new IndexedProvider(loaderStageProvider, 7, null));
        fetchIndexed19 = ObjectWrapper.denInvalidate(sharedFetch, 19, null);
        requestIndexed24 = ObjectWrapper.denInvalidate(requestProvider, 24, null);
        // The only use of the moduleConfig constructor argument.
        moduleClientSet = new ConfigSetFactory(moduleConfig, sharedClient);
        configField7 = new ConfigFieldSupplier(configHolder, 7);
        configField0 = new ConfigFieldSupplier(configHolder, 0);
        renderTaskIndexed15 = Providers.of(new IntProvider(renderTaskProvider, 15, 0));
        IntProvider clientIndexed3 = new IntProvider(sharedClient, 3);
        ConfigFieldSupplier configField13 = new ConfigFieldSupplier(configHolder, 13);
        // builder(0, 2) matches the two addAll calls (client provider 3 and config field 13).
        ListBuilder clientSetBuilder = ProviderList.builder(0, 2);
        clientSetBuilder.addAll(clientIndexed3);
        clientSetBuilder.addAll(configField13);
        clientSetProvider = ObjectWrapper.fromSet(clientSetBuilder.build(), 10);
        configField1 = new ConfigFieldSupplier(configHolder, 1);
        pairFactory4 = new PairFactory(4, 0);
        configField4 = new ConfigFieldSupplier(configHolder, 4);
        ConfigFieldSupplier configField9 = new ConfigFieldSupplier(configHolder, 9);
        // builder(0, 1) matches the single addAll of config field 9.
        ListBuilder configFieldSetBuilder = ProviderList.builder(0, 1);
        configFieldSetBuilder.addAll(configField9);
        configFieldSet = ObjectWrapper.fromSet(configFieldSetBuilder.build(), 5);
        pairFactory2 = new PairFactory(2, 0);
        pairFactory0 = new PairFactory(0, 0);
    }

    @Override
    public final RequestConfig getRequestConfig() {
        // Reads the config field of the ConfigHolder passed as the third constructor argument each
        // time it is called, so it returns whatever that field holds at call time.
        return requestSource.config;
    }

    @Override
    public final AdAdapter getAdapter() {
        // Each call asks adManager for its value and casts it. If the provider yields anything
        // other than an AdAdapter, the cast throws ClassCastException.
        return (AdAdapter) adManager.get();
    }

    @Override
    public final SettingsHolder getSettings() {
        // Reads settings from the ContextHolder given to the constructor and passes it through
        // CollectionUtils.ensureNotNull before returning it.
        SettingsHolder settings = appContext.settings;
        CollectionUtils.ensureNotNull(settings);
        return settings;
    }

    /**
     * Assigns every non-final field in dependency order, ending with providerList. If it were
     * called again after construction, it would reassign these fields, but the final fields would
     * keep the providers captured during construction.
     */
    public final void initProviders(ContextHolder contextHolder) {
        // signalsHelper comes first because clockProvider, signalProvider and requestBuilder all
        // take it.
        this.signalsHelper = new SignalsHelper(contextHolder);
        AdBuilderContext module = this.parentModule;
        Lazy sessionNode = module.sessionNode;
        sessionProvider = Providers.of(new ProviderSupplier(sessionNode, 8));
        SignalsHelper helper = this.signalsHelper;
        // The chained assignment sets the field and the local in one step; the local then feeds
        // signalProvider on the next lines.
        Lazy clockLazy = clockProvider = Providers.of(new IntProvider((Lazy) helper, 13, (Object) null));
        ContextFactory contextFactory = module.contextFactory;
        Lazy requestInput = module.requestInput;
        ResultSupplier resultSupplier = module.resultSupplier;
        DispatchKey defaultKey = ProviderConstant3.DEFAULT_KEY;
        Lazy signalsNode = module.signalsNode;
        Lazy signals = signalProvider = Providers.of(new SignalProviderFactory(contextFactory, requestInput, resultSupplier, helper, clockLazy, defaultKey, signalsNode, 1));
        ValueProvider auctionInstance = module.auctionInstance;
        BundleFactory bundle = module.bundle;
        Lazy session = sessionProvider;
        // requestBuilder must follow sessionProvider and signalProvider, whose locals it takes.
        requestBuilder = new RequestFactory(auctionInstance, contextFactory, bundle, helper, defaultKey, session, signals);
        this.timeSource = new PackageNameProvider(contextFactory);
        // configProvider and timeSource must both exist before settingsHolder, which takes the
        // package-name provider and the config supplier.
        Lazy config = this.configProvider = Providers.of(ProviderConstant6.SUPPLIER);
        PackageNameProvider packageNames = this.timeSource;
        DispatchKey configKey = ProviderConstant6.KEY;
        settingsHolder = Providers.of(new RendererFactory(contextFactory, packageNames, bundle, configKey, config, 4));
        signalsStageProvider = Providers.of(ConfigHelper.FACTORY);
        rendererStageProvider = Providers.of(ParcelWriter.WRITER);
        int mapSize = ProviderMap.DEFAULT_SIZE;
        // Pipeline stages keyed by zzfla
        LinkedHashMap stages = CollectionUtils.newMapWithCapacity(2);
        zzfla signalsStage = zzfla.SIGNALS;
        Lazy signalsStageLazy = signalsStageProvider;
        // Each stage's key and provider are checked before the put, so a null throws
        // NullPointerException whose message is "key" or "provider", and the map is never given a
        // null.
        if (signalsStage == null) {
            throw new NullPointerException("key");
        }
        if (signalsStageLazy == null) {
            throw new NullPointerException("provider");
        }
        // LinkedHashMap keeps insertion order, so the signals stage stays ahead of the renderer
        // stage in stageMap.
        stages.put(signalsStage, signalsStageLazy);
        zzfla rendererStage = zzfla.RENDERER;
        Lazy rendererStageLazy = rendererStageProvider;
        if (rendererStage == null) {
            throw new NullPointerException("key");
        }
        if (rendererStageLazy == null) {
            throw new NullPointerException("provider");
        }
        stages.put(rendererStage, rendererStageLazy);
        ProviderMap stageMap = new ProviderMap(stages);
        Lazy settings = settingsHolder;
        // Joins settingsHolder with the two-stage map. networkProvider wraps this pair in a
        // HandlerProvider with 21.
        SignalProviderPair stagePair = new SignalProviderPair(settings, stageMap);
        networkProvider = Providers.of(new HandlerProvider(stagePair, 21, 0));
        int listCapacity = ProviderList.DEFAULT_CAPACITY;
        ArrayList deviceFactories = new ArrayList<>(2);
        List noCollections = Collections.emptyList();
        PairFactory device = DeviceInfo.DEVICE;
        deviceFactories.add(device);
        PairFactory listItem = ListItem2.LIST_ITEM;
        deviceFactories.add(listItem);
        // Two individual factories (DeviceInfo.DEVICE, ListItem2.LIST_ITEM) and an empty
        // collection list.
        ProviderList deviceList = new ProviderList(deviceFactories, noCollections);
        Lazy outerSignals = signalProvider;
        // Combines signalProvider, the device list and the module signal source in a quad (17),
        // then derives the stored provider through denInvalidate with 26.
        outerProvider = ObjectWrapper.denInvalidate(Providers.of(new ProviderQuad(outerSignals, deviceList, module.signalSource, 17)), 26, null);
        // clientProvider joins the module's client source and auction instance. clientFactory (6)
        // is the one IntProvider over it that is built here rather than in the constructor.
        Lazy client = clientProvider = Providers.of(new ProviderCombiner(module.clientSource, module.auctionInstance, 9));
        clientFactory = new IntProvider(client, 6);
        Lazy topics = topicsProvider = Providers.of(ProviderConstant3.FACTORY);
        ProviderWrapper18 topicsWrapper = new ProviderWrapper18(module.contextFactory);
        ProviderPair14 topicsPair = topicsHolder = new ProviderPair14(topicsWrapper, module.topicsSource);
        ProviderPair15 topicsSettings = new ProviderPair15(topicsPair, module.optOutSettings);
        RendererHolder topicsRenderer = new RendererHolder(topics, topicsSettings);
        // batchProvider reads topicsProvider and topicsHolder, so both must be set first.
        batchProvider = Providers.of(new IntProvider(topicsRenderer, 16, 0));
        ArrayList individualProviders = new ArrayList<>(2);
        ArrayList collectionProviders = new ArrayList<>(2);
        Lazy network = networkProvider;
        collectionProviders.add(network);
        Lazy outer = outerProvider;
        individualProviders.add(outer);
        IntProvider clientIndexed = clientFactory;
        collectionProviders.add(clientIndexed);
        Lazy batch = batchProvider;
        individualProviders.add(batch);
        // Built last because it reads networkProvider, outerProvider, clientFactory and
        // batchProvider. The constructor reads it straight after this method returns.
        providerList = new ProviderList(individualProviders, collectionProviders);
    }
}
