/*
 * Builds a per-request object graph by wiring provider objects from a shared ProviderRegistry
 * together with context, network, ad and settings inputs, and exposes the results as public
 * fields. Construction keeps a fixed order: the constructor stores registry and config,
 * initializeBase assigns the non-final fields the constructor body then reads, the body assigns
 * the final fields, and initializeExtras runs last because it reads cacheProvider, adapterProvider
 * and sinkProvider. Most pieces are built once and shared, so providers such as holderProvider,
 * sourceProvider and storeProvider feed many later composites. Renderers and settings are also
 * gathered into string-keyed ProviderMap instances. createHelper hands the registry and this
 * component to a new RequestHelper on each call.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfla;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Holds every wired provider as a public field, so other code reads them after construction.
 * Nothing is resolved lazily here; all fields are assigned before the constructor returns.
 */
public final class RequestComponent {
  /**
   * The non-final fields from here through bridgeProvider are assigned in initializeBase; from
   * featureHolder onward they are assigned in initializeExtras. They are not final because those
   * helper methods, not the constructor body, set them. Being public and mutable, they can be
   * replaced from outside after construction.
   */
  public Provider signalsProvider;
  public SignalSource signalsSource;
  public CacheHelper slotHelper;
  public Provider rendererProvider;
  public Provider adRequestProvider;
  public ValueProvider configHolder;
  public Provider contextProvider;
  public Provider settingsProvider;
  public ContextBinding contextWrapper;
  public Provider factoryProvider;
  public Provider networkProvider;
  public Provider sessionProvider;
  public Provider tokenProvider;
  public Provider clockProvider;
  public ProviderFactory cookieHolder;
  public ConfigFactory urlHolder;
  public Provider viewProvider;
  public ProviderFactory pingHolder;
  public Provider consentProvider;
  public Provider rendererFactoryProvider;
  public Provider topicsProvider;
  public Provider bridgeProvider;
  public ConfigFactory featureHolder;
  public Provider headerProvider;
  public Provider footerProvider;
  public Provider counterProvider;
  public Provider optionProvider;
  public ResourceFactory localeHolder;
  public ConfigFactory pathHolder;
  public ConfigFactory tagHolder;
  public Provider listProvider;
  public ProviderFactory flagListHolder;
  public ConfigFactory kindHolder;
  public Provider mergeProvider;
  public ConfigFactory nameHolder;
  public PairFactory pairHolder;
  public ConfigFactory typeHolder;
  public ConfigFactory variantHolder;
  public Provider tableProvider;
  public PairFactory intPairHolder;
  public PairFactory zeroPairHolder;
  /**
   * Set by a field initializer, which runs before the constructor body, so it already refers to
   * this instance when the body wraps it with ValueProvider.ofConstant. Renderers and
   * RequestHelper reach back into the component through it.
   */
  public final RequestComponent self = this;
  /**
   * Shared source of tracer, lifecycle and the many *Source providers; nearly every composite
   * below takes at least one of them.
   */
  public final ProviderRegistry registry;
  public final ConfigHolder config;
  /**
   * The final fields from here down are each assigned exactly once in the constructor body, in an
   * order where every field is assigned before any later line reads it.
   */
  public final Provider constantProvider;
  public final TopicsClient topicsClient;
  public final Provider holderProvider;
  public final Provider sourceProvider;
  public final ReferenceProvider referenceProvider;
  public final Provider wrapperProvider;
  public final Provider combinedProvider;
  public final ProviderFunction bindingProvider;
  public final ProviderPair pairProvider;
  public final ProviderFunction transformProvider;
  public final ProviderPair pairProvider2;
  public final ProviderPair pairProvider3;
  public final ProviderFunction wrapperFunction;
  public final ProviderPair pairProvider4;
  public final ProviderPair pairProvider5;
  public final ProviderPair pairProvider6;
  public final ProviderPair pairProvider7;
  public final ProviderFactory factoryProvider2;
  public final ProviderPair pairProvider8;
  public final ProviderFactory factoryProvider3;
  public final ProviderPair pairProvider9;
  public final ProviderFunction functionProvider2;
  public final ProviderPair pairProvider10;
  public final ProviderPair pairProvider11;
  public final ProviderPair pairProvider12;
  public final ProviderFactory factoryProvider4;
  public final ProviderPair pairProvider13;
  public final ProviderPair pairProvider14;
  public final ProviderFunction functionProvider3;
  public final ProviderPair pairProvider15;
  public final ProviderFunction functionProvider4;
  public final ProviderPair pairProvider16;
  public final ProviderPair pairProvider17;
  public final ProviderFunction functionProvider5;
  public final Provider cacheProvider;
  public final CacheBinding cacheBinding;
  public final Provider bufferProvider;
  public final KeyStore keyStore;
  public final Provider storeProvider;
  public final Provider adapterProvider;
  public final ProviderBundle providerBundle;
  public final Provider sinkProvider;
  public final Provider envProvider;
  public final CacheHolder auctionHelper;
  public final MeasurementGraph pageHelper;
  public final Provider loopProvider;
  public final Provider dataProvider;
  public final Provider trafficProvider;
  public final Provider qualityProvider;
  public final BidSet bidHelper;
  public final Provider routeProvider;
  public final ValueProvider extraHolder;
  public final Provider eventProvider;
  public final ProviderFactory windowHolder;
  public final DispatchKey limitHelper;
  public final ValueFactory retryHelper;
  public final SingleFactory clockHolder;
  public final ConfigFactory logSinkHolder;
  public final SingleFactory codecHolder;
  public final ContextProvider keyHelper;
  public final ValueFactory rateHelper;
  public final Provider cleanupProvider;
  public final ProviderFactory timeoutHolder;
  public final ConfigFactory reportHolder;
  public final ConfigFactory batchHolder;
  public final ValueFactory priorityHelper;
  public final Provider idProvider;
  public final ProviderFactory sizeHolder;
  public final ConfigFactory statusHolder;
  public final PairFactory versionHolder;
  public final PairFactory formatHolder;

  /**
   * Wires the graph in dependency order. Moving a line above the assignment of a field it reads
   * gives that line a null, because Java leaves unassigned reference fields null.
   */
  public RequestComponent(ProviderRegistry registry, ModuleConfig moduleConfig,
  ConfigHolder config, ContextHolder contextHolder, NetworkConfig networkConfig, AdConfig adConfig,
  SettingsProvider settingsProvider, ScopeProvider scopeProvider) {
    // registry must be stored before initializeBase runs, since that method reads this.registry
    // rather than taking it as a parameter.
    this.registry = registry;
    this.config = config;
    // Assigns bridgeProvider, clockProvider, topicsProvider, contextWrapper, networkProvider,
    // signalsProvider and the other non-final fields that the following lines read. Without this
    // call those reads would see null.
    initializeBase(config, contextHolder, settingsProvider);
    Provider bridge = bridgeProvider;
    // One options instance is shared by requestSet, loggingSet and networkLogging below.
    RequestOptions options = RequestDefaults.OPTIONS;
    Provider bridgeItems = ObjectWrapper.wrap(bridge, 26, null);
    Provider clock = clockProvider;
    ProviderFactory clockFactory = new ProviderFactory(clock, 6);
    // constantProvider feeds rendererHolder here and later providerBundle's sink and
    // networkLogging.
    constantProvider = Singletons.of(ConstantFactory.INSTANCE);
    TracerWrapper tracerWrapper = new TracerWrapper(registry.tracer);
    // topicsClient is kept as a field because BundleSink reuses the same instance further down.
    topicsClient = new TopicsClient(tracerWrapper, registry.topicSource);
    TopicsLogger topicsLogger = new TopicsLogger(topicsClient, registry.loggerSource);
    RendererHolder rendererHolder = new RendererHolder(constantProvider, topicsLogger);
    Provider rendererHolderProvider = Singletons.of(new ProviderFactory(rendererHolder, 16, 0));
    // The two builder counts equal the number of add and addSingle calls that follow: two of each
    // here. Every other ProviderList.builder call in this class keeps the same match, for example
    // 40 and 2 for bindingBuilder.
    ProviderListBuilder builder = ProviderList.builder(2, 2);
    builder.addSingle(topicsProvider);
    builder.add(bridgeItems);
    builder.addSingle(clockFactory);
    builder.add(rendererHolderProvider);
    ProviderList items3 = builder.build();
    SetSupplier setSupplier = new SetSupplier(items3);
    Provider lifecycle = registry.lifecycle;
    // holderProvider pairs the registry lifecycle with a set built from the four entries above. It
    // is one of the most reused pieces, feeding combinedProvider, providerBundle, several
    // renderers, bidHelper, eventProvider, serviceSessionFactory and signalSet.
    holderProvider = Singletons.of(new ProviderPair(lifecycle, setSupplier, 20));

    TracerProvider tracer = registry.tracer;
    // sourceProvider is shared by referenceProvider, wrapperProvider, combinedProvider,
    // sourceWrapper, rendererSet, requestSet, cookieSetting, the renderer quads and sourceReader.
    // loopProvider below builds the same factory type from factoryProvider instead of tracer.
    sourceProvider = Singletons.of(new ContextSourceFactory(contextHolder, tracer, 1));
    referenceProvider = new ReferenceProvider(sourceProvider);
    wrapperProvider = Singletons.of(new ProviderFunction(sourceProvider, referenceProvider, 15));
    combinedProvider = Singletons.of(new ProviderFunction(holderProvider, sourceProvider, 14));
    // Local alias for the ContextBinding that initializeBase created; every later use of
    // contextBinding in the constructor refers to that one instance.
    ContextBinding contextBinding = contextWrapper;
    CollectorProvider collectorProvider = new CollectorProvider(registry.collectorSource, contextBinding, tracer, registry.sinkSource);
    // From here to functionProvider5 each entry combines one source with lifecycle and an int.
    // Within this run no two ProviderPair entries share an int, and neither do two
    // ProviderFunction or two ProviderFactory entries. All of them are collected into
    // bindingBuilder further down.
    bindingProvider = new ProviderFunction(collectorProvider, lifecycle, 24);
    // A one-entry list holding only EMPTY_PAIR; the same list is reused by emptyPairFactory.
    // EMPTY_PAIR itself is also passed to viewTriple, rendererSet, requestSet and auctionHelper.
    ProviderListBuilder emptyPairBuilder = ProviderList.builder(1, 0);
    PairFactory emptyPair = PairConstants.EMPTY_PAIR;
    emptyPairBuilder.add(emptyPair);
    ProviderList emptyPairList = emptyPairBuilder.build();
    ProviderWithList providerWithList = new ProviderWithList(tracer, emptyPairList);
    pairProvider = new ProviderPair(providerWithList, lifecycle, 10);
    Provider contextSource = registry.contextSource;
    ProviderTriad contextTriad = new ProviderTriad(contextSource, registry.cookieSource, registry.storageSource);
    transformProvider = new ProviderFunction(contextTriad, lifecycle, 25);
    SourceWrapper sourceWrapper = new SourceWrapper(sourceProvider);
    pairProvider2 = new ProviderPair(sourceWrapper, lifecycle, 4);
    FactoryWrapper factoryWrapper = new FactoryWrapper(tracer);
    pairProvider3 = new ProviderPair(factoryWrapper, lifecycle, 3);
    TracerHolder tracerHolder = new TracerHolder(tracer);
    wrapperFunction = new ProviderFunction(tracerHolder, lifecycle, 29);
    SettingsSource settingsSource = registry.settingsSource;
    ConsentSource consentSource = registry.consentSource;
    SettingsTriple settingsTriple = new SettingsTriple(tracer, settingsSource, consentSource);
    pairProvider4 = new ProviderPair(settingsTriple, lifecycle, 13);
    pairProvider5 = new ProviderPair(registry.collectorSource, lifecycle, 15);
    TracerAdapter tracerAdapter = new TracerAdapter(tracer);
    pairProvider6 = new ProviderPair(tracerAdapter, lifecycle, 16);
    pairProvider7 = new ProviderPair(registry.limitSource, lifecycle, 0);
    factoryProvider2 = new ProviderFactory(lifecycle, 26, null);
    ProviderPairWrapper urlPair = new ProviderPairWrapper(registry.urlSource, tracer);
    pairProvider8 = new ProviderPair(urlPair, lifecycle, 12);
    factoryProvider3 = new ProviderFactory(lifecycle, 25, null);
    BannerWrapper bannerWrapper = new BannerWrapper(registry.bannerSource);
    pairProvider9 = new ProviderPair(bannerWrapper, lifecycle, 9);
    SinkWrapper sinkWrapper = new SinkWrapper(registry.sinkSource);
    functionProvider2 = new ProviderFunction(sinkWrapper, lifecycle, 27);
    TracerBinding tracerBinding = new TracerBinding(tracer);
    pairProvider10 = new ProviderPair(tracerBinding, lifecycle, 14);
    // scopeProvider is the raw constructor argument; wrapping it as a ValueProvider lets it join
    // the provider-based graph through ScopeWrapper.
    ValueProvider scopeValue = ValueProvider.of(scopeProvider);
    ScopeWrapper scopeWrapper = new ScopeWrapper(scopeValue);
    pairProvider11 = new ProviderPair(scopeWrapper, lifecycle, 1);
    ViewTriple viewTriple = new ViewTriple(registry.viewSource, contextBinding, emptyPair);
    pairProvider12 = new ProviderPair(viewTriple, lifecycle, 2);
    factoryProvider4 = new ProviderFactory(lifecycle, 24, null);
    RendererWrapper rendererWrapper = new RendererWrapper(registry.rendererSource);
    pairProvider13 = new ProviderPair(rendererWrapper, lifecycle, 8);
    ContextAdapterFactory contextAdapterFactory = new ContextAdapterFactory(contextBinding);
    pairProvider14 = new ProviderPair(contextAdapterFactory, lifecycle, 6);
    TrafficPair trafficPair = new TrafficPair(contextBinding, registry.trafficSource);
    functionProvider3 = new ProviderFunction(trafficPair, lifecycle, 23);
    ContextVersionFactory contextVersionFactory = new ContextVersionFactory(tracer, contextBinding, settingsSource);
    pairProvider15 = new ProviderPair(contextVersionFactory, lifecycle, 11);
    SettingsWrapper settingsWrapper = new SettingsWrapper(settingsSource);
    functionProvider4 = new ProviderFunction(settingsWrapper, lifecycle, 28);
    TracerCaster tracerCaster = new TracerCaster(tracer);
    // Unlike its neighbours, this pair takes tracer rather than lifecycle as its second source,
    // and both arguments are cast to Provider to pick that constructor.
    pairProvider16 = new ProviderPair((Provider) tracerCaster, (Provider) tracer, 5);
    PagingPair pagingPair = new PagingPair(tracer, registry.pagingSource);
    pairProvider17 = new ProviderPair(pagingPair, lifecycle, 7);
    TracerFunction tracerFunction = new TracerFunction(tracer);
    functionProvider5 = new ProviderFunction(tracerFunction, lifecycle, 26);

    Provider holderSource = registry.holderSource;
    DispatchSource dispatchSource = registry.dispatchSource;
    // holderSource appears twice: as the outer argument to wrapWith and inside the quad with
    // dispatchSource and contextBinding. cacheProvider is reused by cacheBinding, the
    // trafficProvider set and the ValueFactory holders such as retryHelper, rateHelper and
    // priorityHelper.
    cacheProvider = ObjectWrapper.wrapWith(holderSource, Singletons.of(new ProviderQuad(holderSource, (Provider) dispatchSource, (Provider) contextBinding, 6)), 12);
    cacheBinding = new CacheBinding(cacheProvider);
    Provider source = sourceProvider;
    Provider network = networkProvider;
    // Reads signalsProvider and networkProvider, both assigned in initializeBase, so this set
    // depends on that method having run.
    ProviderSet networkSet = new ProviderSet(tracer, cacheBinding, registry.networkSource, cacheProvider, signalsProvider, contextBinding, network, registry.factorySource, registry.eventSource, 3);
    ProviderFunction holderFunction = new ProviderFunction(holderSource, contextBinding, 18);
    ProviderFactory emptyPairFactory = new ProviderFactory((Provider) emptyPairList, 22, (Object) null);
    ContextValue contextValue = new ContextValue(contextHolder);
    ProviderFactory contextValueFactory = new ProviderFactory((Provider) contextValue, 27, (Object) null);
    QuadFactory referenceQuad = new QuadFactory(referenceProvider, wrapperProvider, tracer, network, 18);
    // configHolder wraps the settingsProvider constructor argument; initializeBase assigned it
    // through ValueProvider.of.
    ValueProvider configValue = this.configHolder;
    ProviderFactory configValueFactory = new ProviderFactory((Provider) configValue, 28, (Object) null);
    ProviderQuad dispatchQuad = new ProviderQuad((Provider) contextBinding, (Provider) settingsSource, (LazyProvider) dispatchSource, 26);
    Provider headerValues = Singletons.of(new ProviderFunction(registry.headerSource, tracer, 13, 0));
    ProviderFunction headerFunction = new ProviderFunction(headerValues, lifecycle);
    // bufferProvider feeds rendererSet here and bufferPair for the interstitial renderer later.
    bufferProvider = Singletons.of(new ProviderFactory(contextSource, 19, (Object) null));
    RendererSet rendererSet = new RendererSet(lifecycle, emptyPair, registry.factoryDef, source, contextBinding, bufferProvider, registry.contextSource, registry.tokenSource);
    ProviderPair rendererPair = new ProviderPair(this.rendererProvider, factoryProvider, 17);
    RequestSet requestSet = new RequestSet(options, lifecycle, emptyPair, source, contextBinding, registry.pauseSource, 11);
    ProviderQuad sinkQuad = new ProviderQuad(tracer, registry.sinkSource, lifecycle, 27, 0);
    ProviderFactory tracerFactory = new ProviderFactory((Provider) tracer, 21, (Object) null);
    // keyStore is shared by loggingSet and the topics setting in the second settings map.
    keyStore = new KeyStore(tracer);
    LoggingSet loggingSet = new LoggingSet(registry.loggerSource, tracer, options, lifecycle, keyStore, contextBinding, settingsSource, 8);
    // Collects all 42 entries built above, 40 through add and 2 through addSingle, into one list
    // that EndpointFactory consumes. Adding or removing an entry means changing the matching count
    // in the builder call.
    ProviderListBuilder bindingBuilder = ProviderList.builder(40, 2);
    bindingBuilder.add(bindingProvider);
    bindingBuilder.add(pairProvider);
    bindingBuilder.add(transformProvider);
    bindingBuilder.add(pairProvider2);
    bindingBuilder.add(pairProvider3);
    bindingBuilder.add(wrapperFunction);
    bindingBuilder.add(pairProvider4);
    bindingBuilder.add(pairProvider5);
    bindingBuilder.add(pairProvider6);
    bindingBuilder.add(pairProvider7);
    bindingBuilder.add(factoryProvider2);
    bindingBuilder.add(pairProvider8);
    bindingBuilder.add(factoryProvider3);
    bindingBuilder.add(pairProvider9);
    bindingBuilder.add(functionProvider2);
    bindingBuilder.add(pairProvider10);
    bindingBuilder.add(pairProvider11);
    bindingBuilder.add(pairProvider12);
    bindingBuilder.addSingle(factoryProvider4);
    bindingBuilder.add(pairProvider13);
    bindingBuilder.add(pairProvider14);
    bindingBuilder.add(functionProvider3);
    bindingBuilder.add(pairProvider15);
    bindingBuilder.add(functionProvider4);
    bindingBuilder.addSingle(pairProvider16);
    bindingBuilder.add(pairProvider17);
    bindingBuilder.add(functionProvider5);
    bindingBuilder.add(networkSet);
    bindingBuilder.add(holderFunction);
    bindingBuilder.add(emptyPairFactory);
    bindingBuilder.add(contextValueFactory);
    bindingBuilder.add(referenceQuad);
    bindingBuilder.add(configValueFactory);
    bindingBuilder.add(dispatchQuad);
    bindingBuilder.add(headerFunction);
    // The registry listener source goes in unwrapped, next to the entries built locally.
    bindingBuilder.add(this.registry.listenerSource);
    bindingBuilder.add(rendererSet);
    bindingBuilder.add(rendererPair);
    bindingBuilder.add(requestSet);
    bindingBuilder.add(sinkQuad);
    bindingBuilder.add(tracerFactory);
    bindingBuilder.add(loggingSet);
    ProviderList items = bindingBuilder.build();
    // storeProvider reaches endpointFactory, auctionHelper, qualityProvider, bidHelper,
    // networkLogging and signalSet.
    storeProvider = Singletons.of(new SignalSource(registry.clockSource, 8));
    EndpointFactory endpointFactory = new EndpointFactory(registry.tracer, items, storeProvider, registry.bridgeSource);
    // adapterProvider is a field because initializeExtras builds footerProvider from it.
    adapterProvider = Singletons.of(new QuadFactory(registry.holderSource, registry.factorySource, contextWrapper, factoryProvider, 3));
    Provider adapterValues = Singletons.of(new ValueFactory(adapterProvider, 8, null));
    ProviderListBuilder adapterBuilder = ProviderList.builder(0, 1);
    adapterBuilder.addSingle(adapterValues);
    Provider adapterItems = ObjectWrapper.wrapList(adapterBuilder.build(), 12);
    // Gathers providers from both initializeBase (slotHelper, rendererProvider, contextWrapper)
    // and this constructor. The bundle is then passed to BundleSink and to EventSet.
    providerBundle = new ProviderBundle(holderProvider, registry.settingsSource, referenceProvider, slotHelper, wrapperProvider, combinedProvider, ProviderRegistry.logger(registry), this.rendererProvider, endpointFactory, contextWrapper, adapterItems);
    BundleSink bundleSink = new BundleSink(ProviderRegistry.tracer(registry), providerBundle, constantProvider, topicsClient, ProviderRegistry.logger(registry));
    // sinkProvider is a field because initializeExtras wraps it again in listProvider.
    sinkProvider = Singletons.of(new ProviderFunction(bundleSink, ProviderRegistry.logger(registry), 16));
    Provider sinkFactory = Singletons.of(new ProviderFactory(sinkProvider, 14, 0));
    // Five add entries and two addSingle entries, matching the builder counts. It uses
    // this.settingsProvider because the constructor parameter with the same name shadows the
    // field; the field holds the wrapped contextProvider, not the raw argument.
    ProviderListBuilder envBuilder = ProviderList.builder(5, 2);
    envBuilder.add(this.signalsSource);
    envBuilder.add(this.settingsProvider);
    envBuilder.add(tokenProvider);
    envBuilder.addSingle(cookieHolder);
    envBuilder.addSingle(urlHolder);
    envBuilder.add(pingHolder);
    envBuilder.add(sinkFactory);
    ProviderList items2 = envBuilder.build();
    envProvider = Singletons.of(new ResourceFactory(config, items2));
    // auctionHelper combines registry context, tracer and header with this component's
    // contextWrapper, EMPTY_PAIR, storeProvider and networkProvider.
    auctionHelper = new CacheHolder(ProviderRegistry.context(registry), ProviderRegistry.tracer(registry), ProviderRegistry.header(registry), contextWrapper, emptyPair, storeProvider, networkProvider);
    SettingWrapper measurementSetting = new SettingWrapper(ProviderRegistry.cookie(registry), 15, null);
    SettingWrapper inspectorDataSetting = new SettingWrapper(ProviderRegistry.listener(registry), 12, null);
    // First of the two string-keyed maps handed to MeasurementGraph. Its capacity of 2 matches the
    // two puts that follow.
    ProviderMapBuilder measurementBuilder = ProviderMap.builder(2);
    measurementBuilder.put("setAppMeasurementNPA", measurementSetting);
    measurementBuilder.put("setInspectorServerData", inspectorDataSetting);
    ProviderMap map = measurementBuilder.build();
    SettingWrapper cookieSetting = new SettingWrapper(sourceProvider, 16, null);
    SettingWrapper browserSetting = new SettingWrapper(ProviderRegistry.topics(registry), 14, null);
    // Only this setting entry is wrapped in Singletons.of; its siblings go into the map as bare
    // SettingWrapper objects.
    Provider urlOptOutSetting = Singletons.of(new SettingWrapper(ProviderRegistry.logger(registry), 8, null));
    SettingWrapper verticalOptOutSetting = new SettingWrapper(ProviderRegistry.logger(registry), 9, null);
    SettingWrapper consentConfigSetting = new SettingWrapper(ProviderRegistry.tracer(registry), 13, null);
    SettingWrapper gestureSetting = new SettingWrapper(ProviderRegistry.listener(registry), 10, null);
    SettingWrapper testModeSetting = new SettingWrapper(ProviderRegistry.listener(registry), 17, null);
    // This entry comes from a constant through ProviderFactoryHolder rather than from a
    // SettingWrapper over a registry source.
    Provider privacyConsentSetting = ProviderFactoryHolder.of(ConsentDefaults.VALUE);
    SettingWrapper topicsSetting = new SettingWrapper(keyStore, 11, null);
    // Nine puts follow, matching the builder capacity of 9.
    ProviderMapBuilder settingsBuilder = ProviderMap.builder(9);
    settingsBuilder.put("setCookie", cookieSetting);
    settingsBuilder.put("setRenderInBrowser", browserSetting);
    settingsBuilder.put("contentUrlOptedOutSetting", urlOptOutSetting);
    settingsBuilder.put("contentVerticalOptedOutSetting", verticalOptOutSetting);
    settingsBuilder.put("setAppMeasurementConsentConfig", consentConfigSetting);
    settingsBuilder.put("setInspectorGesture", gestureSetting);
    settingsBuilder.put("setTestMode", testModeSetting);
    settingsBuilder.put("setPrivacyPreservingApiConsent", privacyConsentSetting);
    settingsBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsSetting);
    ProviderMap map2 = settingsBuilder.build();
    // pageHelper holds both maps, 2 and 9 entries, and is later passed into EventSet.
    pageHelper = new MeasurementGraph(map, map2);
    ProviderTriple pendingTriple = new ProviderTriple(ProviderRegistry.pending(registry), ProviderRegistry.token(registry), ProviderRegistry.view(registry));
    // Same factory type as sourceProvider, but built over factoryProvider with a different int.
    // loopProvider feeds dataProvider, recursiveRenderer, bidHelper and eventProvider.
    loopProvider = Singletons.of(new ContextSourceFactory(contextHolder, factoryProvider, 0));
    dataProvider = Singletons.of(new SignalsFactory(networkConfig, ProviderRegistry.scope(registry), pendingTriple, loopProvider, ProviderRegistry.adRequest(registry), 1));
    ContextFactory contextFactory = new ContextFactory(contextHolder);
    Provider retryProvider = Singletons.of(AppUtils.RETRY_LIMIT);
    // trafficProvider draws on dataProvider, so dataProvider has to be assigned first; both are
    // later read by rendererRegistry and bidHelper.
    trafficProvider = Singletons.of(new ProviderSet(dataProvider, ProviderRegistry.header(registry), cacheBinding, ProviderRegistry.dispatch(registry), sourceProvider, contextFactory, retryProvider, ProviderRegistry.scope(registry), ProviderRegistry.paging(registry), 4));
    // Wraps this component itself, so renderers built below (first-party, custom, custom tabs and
    // interstitial through merger) receive a handle back to the whole graph.
    ValueProvider selfValue = ValueProvider.ofConstant(self);
    Provider requestSource = sourceProvider;
    ProviderQuad selfQuad = new ProviderQuad(requestSource, ProviderRegistry.header(registry), selfValue, 21, 0);
    Provider holder = holderProvider;
    ThirdPartyRendererFactory thirdPartyRenderer = new ThirdPartyRendererFactory(holder, ProviderRegistry.frame(registry), ProviderRegistry.consent(registry), selfQuad);
    TracerProvider qualityTracer = ProviderRegistry.tracer(registry);
    Provider qualityCache = ProviderRegistry.cache(registry);
    ProviderRegistry.banner(registry);
    qualityProvider = Singletons.of(new ProviderQuad(qualityTracer, qualityCache, storeProvider, 0));
    ValueFactory providerKeyFactory = new ValueFactory(ProviderRegistry.providerKey(registry), 29, null);
    // rendererNetwork is used only by firstPartyRenderer. It pulls in qualityProvider and
    // adRequestProvider, which must already be assigned.
    Provider rendererNetwork = Singletons.of(new ProviderSet(DispatchConstants.KEY, requestSource, ProviderRegistry.paging(registry), qualityProvider, ProviderRegistry.header(registry), ProviderRegistry.providerInfo(registry), adRequestProvider, providerKeyFactory, ProviderRegistry.descriptor(registry), ProviderRegistry.timeout(registry), 0));
    RendererSet firstPartyRenderer = new RendererSet(requestSource, ProviderRegistry.header(registry), contextWrapper, ProviderRegistry.session(registry), selfValue, rendererNetwork, ProviderRegistry.descriptor(registry), networkProvider, 4);
    AdConfigWrapper adConfigWrapper = new AdConfigWrapper(adConfig);
    ValueHolderWrapper selfWrapper = new ValueHolderWrapper(selfValue);
    QuadFactory customRenderer = new QuadFactory(holder, ProviderRegistry.frame(registry), adConfigWrapper, selfWrapper, 17);
    QuadFactory customTabsRenderer = new QuadFactory(requestSource, ProviderRegistry.session(registry), selfValue, ProviderRegistry.topics(registry), 16);
    ContextAdapter contextAdapter = new ContextAdapter(contextHolder);
    AdConfigReader adConfigReader = new AdConfigReader(adConfig);
    ConfigWrapper configWrapper = new ConfigWrapper(config);
    // The renderer stored under RecursiveRenderer is built from LoggingSet, the same type used for
    // loggingSet and networkLogging, with a different int argument.
    LoggingSet recursiveRenderer = new LoggingSet(ProviderRegistry.context(registry), contextAdapter, adConfigReader, configWrapper, dataProvider, loopProvider, 6);
    ProviderMerger merger = new ProviderMerger(requestSource, selfValue);
    BufferPair bufferPair = new BufferPair(bufferProvider, ProviderRegistry.flag(registry));
    QuadFactory interstitialRenderer = new QuadFactory(holder, ProviderRegistry.frame(registry), merger, bufferPair, 6);
    // Renderers by name
    ProviderMapBuilder rendererBuilder = ProviderMap.builder(6);
    rendererBuilder.put("ThirdPartyRenderer", thirdPartyRenderer);
    rendererBuilder.put("FirstPartyRenderer", firstPartyRenderer);
    rendererBuilder.put("CustomRenderer", customRenderer);
    rendererBuilder.put("CustomTabsRenderer", customTabsRenderer);
    rendererBuilder.put("RecursiveRenderer", recursiveRenderer);
    rendererBuilder.put("RtbRendererInterstitial", interstitialRenderer);
    // Six entries, matching the builder capacity. The map is then wrapped once at the next line
    // and shared by rendererRegistry and bidHelper, so both see the same renderer set.
    ProviderMap map3 = rendererBuilder.build();
    Provider rendererMap = Singletons.of(new SettingWrapper(map3, 27, null));
    RendererRegistry rendererRegistry = new RendererRegistry(ProviderRegistry.cache(registry), rendererMap, dataProvider, trafficProvider);
    // bidHelper receives rendererMap directly and also through rendererRegistry, which was built
    // from the same map.
    bidHelper = new BidSet(ProviderRegistry.tracer(registry), holderProvider, dataProvider, envProvider, trafficProvider, ProviderRegistry.adRequest(registry), rendererMap, ProviderRegistry.cache(registry), loopProvider, storeProvider, rendererRegistry, networkProvider);
    ValueFactory cacheValues = new ValueFactory(cacheProvider, 6, 0);
    Provider contextItems = ObjectWrapper.wrap(this.contextProvider, 18, null);
    ProviderListBuilder routeBuilder = ProviderList.builder(2, 0);
    routeBuilder.add(cacheValues);
    routeBuilder.add(contextItems);
    // routeProvider wraps a two-entry list made from cacheProvider values and a wrapped
    // contextProvider.
    routeProvider = ObjectWrapper.wrapList(routeBuilder.build(), 11);
    // Built from null and passed into EventSet as is; nothing else in this class assigns a value
    // into it.
    extraHolder = ValueProvider.of(null);
    TracerReader tracerReader = new TracerReader(ProviderRegistry.tracer(registry));
    StateProvider stateProvider = new StateProvider(ProviderRegistry.stateSource(registry));
    // limitSet is reused in limitNetworkSet and in readerPair, which feeds networkLogging.
    RequestSet limitSet = new RequestSet(ProviderRegistry.tracer(registry), ProviderRegistry.source(registry), stateProvider, ProviderRegistry.flagSource(registry), ProviderRegistry.limit(registry));
    NetworkSet limitNetworkSet = new NetworkSet(tracerReader, limitSet, ProviderRegistry.limit(registry), ProviderRegistry.tracer(registry), ProviderRegistry.header(registry));
    SourceReader sourceReader = new SourceReader(sourceProvider);
    ReaderPair readerPair = new ReaderPair(sourceReader, limitSet);
    LoggingSet networkLogging = new LoggingSet(ProviderRegistry.tracer(registry), contextWrapper, readerPair, options, ProviderRegistry.cache(registry), constantProvider, storeProvider, 4);
    // Single-entry ordered map keyed "Network"; LinkedHashMap keeps insertion order, which matters
    // only if more entries are added later.
    LinkedHashMap linkedHashMap = MathUtils.newLinkedHashMap(1);
    linkedHashMap.put("Network", networkLogging);
    ProviderMapWrapper networkMap = new ProviderMapWrapper(linkedHashMap);
    ValueFactory cacheValues2 = new ValueFactory(cacheProvider, 5, 0);
    Provider contextItems2 = ObjectWrapper.wrap(this.contextProvider, 20, null);
    LoggingSet pagerLogging = new LoggingSet(ProviderRegistry.tracer(registry), contextWrapper, ProviderRegistry.header(registry), ProviderRegistry.logger(registry), ProviderRegistry.pager(registry), ProviderRegistry.limit(registry), 2);
    Provider pagerItems = ObjectWrapper.wrapIndexed(Singletons.of(pagerLogging), 26, 0);
    Provider cookieItems = ObjectWrapper.wrapIndexed(ProviderRegistry.cookies(registry), 24, 0);
    Provider sessionItems = ObjectWrapper.wrap(sessionProvider, 22, null);
    ProviderFactory clockFactory2 = new ProviderFactory(clockProvider, 2);
    ConfigFactory configFactory = new ConfigFactory(config, 12);
    ProviderFactory viewFactory = new ProviderFactory(viewProvider, 8, 0);
    CacheEditor cacheEditor = new CacheEditor(ProviderRegistry.tracer(registry), ProviderRegistry.topicsSource(registry));
    Provider cacheEditorProvider = Singletons.of(new ProviderFactory(cacheEditor, 12, 0));
    // Seven add entries and two addSingle entries, matching the counts. The resulting
    // setProviderFactory is shared by networkPair and signalSet.
    ProviderListBuilder setBuilder = ProviderList.builder(7, 2);
    setBuilder.add(cacheValues2);
    setBuilder.add(contextItems2);
    setBuilder.add(pagerItems);
    setBuilder.add(cookieItems);
    setBuilder.add(sessionItems);
    setBuilder.addSingle(clockFactory2);
    setBuilder.addSingle(configFactory);
    setBuilder.add(viewFactory);
    setBuilder.add(cacheEditorProvider);
    ProviderList items4 = setBuilder.build();
    SetProviderFactory setProviderFactory = new SetProviderFactory(items4);
    NetworkPair networkPair = new NetworkPair(networkMap, setProviderFactory);
    CachePair cachePair = new CachePair(ProviderRegistry.tracer(registry), ProviderRegistry.cache(registry));
    CacheWrapper cacheWrapper = new CacheWrapper(cachePair);
    Provider holder2 = holderProvider;
    ServiceSessionFactory serviceSessionFactory = new ServiceSessionFactory(cacheWrapper, holder2);
    CacheReader cacheReader = new CacheReader(ProviderRegistry.tracer(registry), ProviderRegistry.cache(registry));
    QuadFactory channelQuad = new QuadFactory(ProviderRegistry.tracer(registry), ProviderRegistry.primary(registry), ProviderRegistry.secondary(registry), stateProvider);
    SignalFactory signalFactory = new SignalFactory(cacheReader, channelQuad);
    SignalSet signalSet = new SignalSet(setProviderFactory, signalFactory, holder2, contextWrapper, ProviderRegistry.header(registry), ProviderRegistry.limit(registry), storeProvider, ProviderRegistry.tracer(registry));
    // The widest composite, built last among the main providers because it reads auctionHelper,
    // pageHelper, bidHelper, routeProvider, extraHolder, limitNetworkSet, providerBundle,
    // networkPair, loopProvider, serviceSessionFactory and signalSet, all assigned above.
    eventProvider = Singletons.of(new EventSet(auctionHelper, contextWrapper, holder2, pageHelper, bidHelper, routeProvider, extraHolder, limitNetworkSet, providerBundle, networkPair, loopProvider, serviceSessionFactory, signalSet));
    Provider clock2 = clockProvider;
    // The remaining holders reuse the same clock, cache, config and context sources, each with its
    // own int argument.
    windowHolder = new ProviderFactory(clock2, 1);
    limitHelper = new DispatchKey(29, 0);
    Provider cache2 = cacheProvider;
    retryHelper = new ValueFactory(cache2, 2, 0);
    clockHolder = new SingleFactory(clock2);
    logSinkHolder = new ConfigFactory(config, 6);
    Provider smallCache = Singletons.of(MiscUtils.smallCache);
    codecHolder = new SingleFactory(smallCache, 1);
    keyHelper = new ContextProvider(contextHolder);
    rateHelper = new ValueFactory(cache2, 3, 0);
    Provider context2 = this.contextProvider;
    cleanupProvider = ObjectWrapper.wrap(context2, 17, null);
    timeoutHolder = new ProviderFactory(clock2, 5);
    reportHolder = new ConfigFactory(config, 5);
    batchHolder = new ConfigFactory(config, 11);
    priorityHelper = new ValueFactory(cache2, 1, 0);
    idProvider = ObjectWrapper.wrap(context2, 15, null);
    sizeHolder = new ProviderFactory(clock2, 4);
    statusHolder = new ConfigFactory(config, 2);
    versionHolder = new PairFactory(1, 0);
    formatHolder = new PairFactory(3, 0);
    // Must stay last: initializeExtras reads cacheProvider, adapterProvider and sinkProvider,
    // which are only assigned earlier in this constructor body.
    initializeExtras(moduleConfig, config);
  }

  /**
   * Assigns the non-final fields in dependency order. Each step reads fields assigned just before
   * it: adRequestProvider needs slotHelper and rendererProvider, networkProvider needs
   * contextWrapper and factoryProvider, and topicsProvider and bridgeProvider need
   * adRequestProvider and networkProvider.
   */
  public final void initializeBase(ConfigHolder config, ContextHolder contextHolder, SettingsProvider settingsProvider) {
    ProviderRegistry registry = this.registry;
    TracerProvider tracer = registry.tracer;
    DispatchSource dispatchSource = registry.dispatchSource;
    // Chained assignment sets the field and a local in one step; signalsSource is then built over
    // that same provider.
    Provider signals = signalsProvider = Singletons.of(new ProviderPair((Provider) tracer, (Provider) dispatchSource, 19));
    this.signalsSource = new SignalSource(signals);
    TracerProvider tracer1 = registry.tracer;
    slotHelper = new CacheHelper(tracer1);
    Provider renderer = rendererProvider = Singletons.of(RendererDefaults.DEFAULT);
    CacheHelper cacheHelper = slotHelper;
    SettingsSource settingsSource = registry.settingsSource;
    PairFactory defaultPair = RequestPairs.DEFAULT;
    // adRequestProvider later feeds contextProvider, topicsProvider and the first-party
    // rendererNetwork.
    adRequestProvider = Singletons.of(new RequestSet(tracer1, cacheHelper, settingsSource, defaultPair, renderer, 4));
    ValueProvider settingsValue = configHolder = ValueProvider.of(settingsProvider);
    Provider adRequest = adRequestProvider;
    // The inner assignment sets contextProvider; the outer one sets this.settingsProvider to a
    // wrapped form of it. The parameter named settingsProvider shadows the field, so the field
    // needs this. here, while ValueProvider.of above used the parameter.
    this.settingsProvider = ObjectWrapper.wrap(contextProvider = Singletons.of(new ProviderFunction(adRequest, settingsValue, 6)), 16, null);
    // The single ContextBinding for the whole component; the constructor and initializeExtras
    // reuse it through contextWrapper.
    ContextBinding binding = new ContextBinding(contextHolder);
    contextWrapper = binding;
    Provider factory = Singletons.of(new ProviderFactory((Provider) binding, 13, (Object) null));
    factoryProvider = factory;
    Provider sessionSource = registry.sessionSource;
    PairFactory emptyPair = PairConstants.EMPTY_PAIR;
    Provider sourceRegistry = registry.sourceRegistry;
    // networkProvider combines the binding and factory created just above, so those two lines must
    // come first.
    Provider network = networkProvider = Singletons.of(new NetworkFactory(tracer1, sessionSource, dispatchSource, binding, factory, emptyPair, sourceRegistry, 1));
    tokenProvider = ObjectWrapper.wrap(sessionProvider = Singletons.of(new ProviderFunction(network, registry.sessionSource, 7)), 23, null);
    // clockProvider underlies cookieHolder here and several ProviderFactory holders in the
    // constructor and in initializeExtras.
    Provider clock = clockProvider = Singletons.of(new ProviderFunction(registry.pipeSource, registry.pauseSource, 9));
    cookieHolder = new ProviderFactory(clock, 0);
    urlHolder = new ConfigFactory(config, 3);
    Provider view = viewProvider = Singletons.of(new ProviderQuad(registry.rendererSource, binding, factory, 18));
    pingHolder = new ProviderFactory(view, 9, 0);
    consentProvider = Singletons.of(ConstantHolder.VALUE);
    rendererFactoryProvider = Singletons.of(RendererConstants.VALUE);
    int mapCapacity = ProviderMap.DEFAULT_CAPACITY;
    // Capacity 2 matches the two entries put below, with SIGNALS inserted before RENDERER;
    // LinkedHashMap keeps that order.
    LinkedHashMap linkedHashMap = MathUtils.newLinkedHashMap(2);
    // Map keys and providers must not be null
    zzfla signalsKey = zzfla.SIGNALS;
    Provider signalsValue = consentProvider;
    // A null key or provider stops construction with a NullPointerException naming which one was
    // missing, before anything is put into the map.
    if (signalsKey == null) {
      throw new NullPointerException("key");
    }
    if (signalsValue == null) {
      throw new NullPointerException("provider");
    }
    linkedHashMap.put(signalsKey, signalsValue);
    zzfla rendererKey = zzfla.RENDERER;
    Provider rendererValue = rendererFactoryProvider;
    if (rendererKey == null) {
      throw new NullPointerException("key");
    }
    if (rendererValue == null) {
      throw new NullPointerException("provider");
    }
    linkedHashMap.put(rendererKey, rendererValue);
    ProviderMap providerMap = new ProviderMap(linkedHashMap);
    Provider adRequest2 = adRequestProvider;
    ProviderMapCombiner combiner = new ProviderMapCombiner(adRequest2, providerMap);
    // topicsProvider combines adRequestProvider with the two-entry map; the constructor adds it to
    // the list behind holderProvider.
    topicsProvider = Singletons.of(new SingleFactory(combiner, 21, 0));
    int listCapacity = ProviderList.DEFAULT_CAPACITY;
    ArrayList arrayList = new ArrayList<>(2);
    List emptyList = Collections.emptyList();
    arrayList.add(DeviceInfo.INSTANCE);
    arrayList.add(ListItems.ITEM);
    // Both items go in the first list and the second list is empty; initializeExtras builds its
    // lists the other way round.
    ProviderList providerList = new ProviderList(arrayList, emptyList);
    Provider network2 = networkProvider;
    // bridgeProvider needs networkProvider and the list above; the constructor wraps it as
    // bridgeItems.
    bridgeProvider = Singletons.of(new ProviderQuad(network2, providerList, registry.holderSource, 17));
  }

  /**
   * Runs after the constructor body, since it reads cacheProvider, adapterProvider and
   * sinkProvider. Called earlier, those reads would be null.
   */
  public final void initializeExtras(ModuleConfig moduleConfig, ConfigHolder config) {
    featureHolder = new ConfigFactory(config, 14);
    headerProvider = Singletons.of(new ValueFactory(cacheProvider, 4, 0));
    footerProvider = Singletons.of(new ValueFactory(adapterProvider, 7, null));
    counterProvider = ObjectWrapper.wrap(contextProvider, 19, null);
    optionProvider = ObjectWrapper.wrap(sessionProvider, 24, null);
    Provider clock = clockProvider;
    localeHolder = new ResourceFactory(moduleConfig, clock);
    pathHolder = new ConfigFactory(config, 7);
    tagHolder = new ConfigFactory(config, 0);
    // Second wrap of sinkProvider; the constructor already wrapped it as sinkFactory with a
    // different int.
    listProvider = Singletons.of(new ProviderFactory(sinkProvider, 15, 0));
    flagListHolder = new ProviderFactory(clock, 3);
    kindHolder = new ConfigFactory(config, 13);
    int listCapacity = ProviderList.DEFAULT_CAPACITY;
    List emptyList = Collections.emptyList();
    ArrayList arrayList = new ArrayList<>(2);
    // flagListHolder and kindHolder are assigned just above and must exist before this list
    // captures them.
    arrayList.add(flagListHolder);
    arrayList.add(kindHolder);
    mergeProvider = ObjectWrapper.wrapList(new ProviderList(emptyList, arrayList), 10);
    nameHolder = new ConfigFactory(config, 1);
    pairHolder = new PairFactory(4, 0);
    typeHolder = new ConfigFactory(config, 4);
    variantHolder = new ConfigFactory(config, 9);
    List emptyList2 = Collections.emptyList();
    ArrayList arrayList2 = new ArrayList<>(1);
    arrayList2.add(variantHolder);
    ProviderList variantList = new ProviderList(emptyList2, arrayList2);
    // tableProvider wraps a one-entry list holding variantHolder, which is assigned on the line
    // before that list is built.
    tableProvider = Singletons.of(new ProviderListWrapper(variantList, 5));
    intPairHolder = new PairFactory(2, 0);
    zeroPairHolder = new PairFactory(0, 0);
  }

  /**
   * Creates a new RequestHelper on every call. Each helper shares this component's registry and
   * graph through self and gets its own value and adContent.
   */
  public final RequestHelper createHelper(ValueHolder value, RequestMeta adContent) {
    return new RequestHelper(this.registry, this.self, value, adContent);
  }

}
