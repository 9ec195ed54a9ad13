/*
 * Builds a graph of provider objects for an ad service and hands out the assembled service, the
 * signals configuration and the request cache. The constructor first stores its builder context
 * and calls initProviders, which fills the mutable fields with core providers. It then combines
 * those fields with values taken from AdBuilderContext into signal factories, a forty-two-entry
 * signal set, a request builder and pipeline, a renderer map and selector, a network loader and
 * cache factories. Everything converges in AdServiceFactory, wrapped as serviceProvider, which
 * getRenderer reads. A few providers are created once and handed to many factories, so replacing
 * one of them changes every consumer.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfla;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Wires together the providers behind the ad service.
 */
public final class AdServiceComponent implements AdServiceContract {
    /**
     * This field and the other non-final fields down to rendererHolder are assigned only inside
     * initProviders. The constructor reads them right after that call, so each one must already be
     * set there before any constructor step that uses it. Otherwise the constructor would pass
     * Java's default null into the factories.
     */
    public SignalsHelper signalsHelper;
    public Provider signalsProvider;
    public Lazy contextProvider;
    public Lazy identityProvider;
    public Lazy requestProvider;
    public AdRequestModule pairProvider;
    public ContextModule contextModule;
    public Provider sourceProvider;
    public Lazy rendererCacheProvider;
    public Lazy adapterSignalsProvider;
    public Lazy signalsSourceProvider;
    public Lazy rendererSourceProvider;
    public Lazy adapterRegistryProvider;
    public Lazy cacheProvider;
    public Lazy videoProvider;
    public IntProvider cacheHolder;
    public Lazy adapterProvider;
    public PackageNameProvider clientHelper;
    public RendererHolder rendererHolder;
    /**
     * A field initializer, which Java runs before the constructor body, assigns self. It therefore
     * already holds this when initProviders runs.
     */
    public final AdServiceComponent self = this;
    /**
     * component, context and config hold the constructor's first, fourth and third arguments.
     * initProviders reads component, while getRequestCache and getSignalsConfig read context and
     * config at call time rather than copying their contents.
     */
    public final AdBuilderContext component;
    public final ContextHolder context;
    public final ConfigHolder config;
    /**
     * Java requires each blank final field from here down to be assigned exactly once in the
     * constructor. Most are set at the very end from providers built earlier. Many are just
     * differently wrapped views over the same video provider, config holder, scheduled pair or
     * settings signal, told apart only by an integer argument.
     */
    public final Lazy bannerLazy;
    public final Lazy contextIdentityProvider;
    public final Lazy inspectorProvider;
    public final Lazy configSetProvider;
    public final Lazy statsProvider;
    public final Lazy compositeProvider;
    public final Lazy storageProvider;
    public final Lazy serviceProvider;
    public final IntProvider videoFactory;
    public final ConstantFactory flagFactory;
    public final PairFactory keyFactory;
    public final Provider videoSource;
    public final ConfigFieldSupplier executorFactory;
    public final Provider executorSource;
    public final ContextFieldSupplier contextFieldSupplier;
    public final PairFactory slotFactory;
    public final Lazy adapterWrapper;
    public final IntProvider videoHolderFactory;
    public final ConfigFieldSupplier tracerFactory;
    public final ConfigFieldSupplier managerFactory;
    public final PairFactory markerFactory;
    public final Lazy adapterLazy;
    public final IntProvider playbackFactory;
    public final ConfigFieldSupplier configFactory;
    public final IndexedEntry observerFactory;
    public final IndexedEntry listenerFactory;
    public final ConfigFieldSupplier settingsFactory;
    public final Lazy schedulerWrapper;
    public final Lazy identityPairProvider;
    public final Lazy adapterLoader;
    public final Lazy requestLoader;
    public final BindingFactory moduleBinding;
    public final ConfigFieldSupplier streamFactory;
    public final ConfigFieldSupplier baseConfigFactory;
    public final Lazy pipelineProvider;
    public final Lazy videoSetProvider;
    public final ConfigFieldSupplier mediaConfigFactory;
    public final IndexedEntry mediaEntry;
    public final ConfigFieldSupplier displayConfigFactory;
    public final Lazy configSetLazy;
    public final IndexedEntry displayEntry;
    public final IndexedEntry defaultEntry;

    /**
     * Of the seven arguments, runtime reaches only moduleBinding and network reaches only the
     * network module factory. settings and scope go through InstanceProvider.ofNullable before
     * use, while runtime and network are passed on as they are. holder and context feed many
     * suppliers directly.
     */
    public AdServiceComponent(
            AdBuilderContext h,
            ModuleConfig runtime,
            ConfigHolder holder,
            ContextHolder context,
            NetworkConfig network,
            SettingsProvider settings,
            ScopeProvider scope) {
        // component must be stored before initProviders runs, because that method starts by
        // reading this.component and then dereferences it for baseProvider. With the call moved
        // above this assignment, that first field read would throw NullPointerException.
        this.component = h;
        this.context = context;
        this.config = holder;
        // This call fills signalsHelper, the request, identity, video and adapter providers, and
        // rendererHolder. rendererHolder is read on the very next line, and most of the other
        // fields are read further down, so this call has to stay ahead of them.
        initProviders(context);
        RendererHolder rendererHolderRef = rendererHolder;
        FormatInfo formatInfo = FormatInfos.instance;
        Lazy rendererLazy = Providers.of(new IntProvider(rendererHolderRef, 16, 0));
        // The two builder arguments equal the number of add calls and addFirst calls that follow:
        // two of each here, with adapterRegistryProvider and cacheHolder added first. Every
        // ProviderSet.builder call in this class keeps that match, so update the counts together
        // with the entries.
        ProviderSetBuilder setBuilder = ProviderSet.builder(2, 2);
        setBuilder.addFirst(adapterRegistryProvider);
        setBuilder.add(cacheProvider);
        setBuilder.addFirst(cacheHolder);
        setBuilder.add(rendererLazy);
        ProviderSet signalSet = setBuilder.build();
        SignalSetProvider signalSetProvider = new SignalSetProvider(signalSet);
        Lazy executor = AdBuilderContext.executor(h);
        // This provider wraps the signal set with an executor. It is later reached under the
        // aliases signalSetRef, signalSetCopy and signalSetFinal, which are all the same object.
        // It is passed to the session signal set, the request builder, third-party and RTB
        // renderers, the rendering pipeline, the cache task, cached requests and AdServiceFactory.
        Lazy signalSetLazy = Providers.of(new BoundFactory(executor, signalSetProvider, 20));
        MeasurementSettings measurementSettings = AdBuilderContext.measurementSettings(h);
        // SettingFactory is built repeatedly as a source, an integer and null. The measurement map
        // below holds two such entries and the settings map nine. Each ProviderMap.builder
        // argument equals the number of put calls that follow it.
        SettingFactory npaSetting = new SettingFactory(measurementSettings, 15, null);
        Lazy inspectorSettings = AdBuilderContext.inspectorSettings(h);
        SettingFactory inspectorServerSetting = new SettingFactory(inspectorSettings, 12, null);
        ProviderMapBuilder mapBuilder = ProviderMap.builder(2);
        mapBuilder.put("setAppMeasurementNPA", npaSetting);
        mapBuilder.put("setInspectorServerData", inspectorServerSetting);
        ProviderMap measurementMap = mapBuilder.build();
        AppContextProvider appContext = AdBuilderContext.appContext(h);
        // bannerLazy is later aliased as cookieLazy, cookie and cookieRef, so this one provider
        // feeds the setCookie setting, the session factories, both RendererFactory instances, the
        // banner, interstitial and RTB adapters, ParcelFactory and two CompositeFactory instances.
        // A change to how it is built reaches all of them.
        bannerLazy = Providers.of(new ContextBoundFactory(context, appContext, 1));
        SettingFactory cookieSetting = new SettingFactory(bannerLazy, 16, null);
        Lazy renderSettings = AdBuilderContext.renderSettings(h);
        SettingFactory renderInBrowserSetting = new SettingFactory(renderSettings, 14, null);
        ContentSettingsProvider contentSettings = AdBuilderContext.contentSettings(h);
        Lazy contentUrlSetting = Providers.of(new SettingFactory(contentSettings, 8, null));
        ContentSettingsProvider verticalContentSettings = AdBuilderContext.contentSettings(h);
        SettingFactory contentVerticalSetting = new SettingFactory(verticalContentSettings, 9, null);
        AppContextProvider consentContext = AdBuilderContext.appContext(h);
        SettingFactory consentConfigSetting = new SettingFactory(consentContext, 13, null);
        Lazy gestureSettings = AdBuilderContext.inspectorSettings(h);
        SettingFactory inspectorGestureSetting = new SettingFactory(gestureSettings, 10, null);
        Lazy testModeSettings = AdBuilderContext.inspectorSettings(h);
        SettingFactory testModeSetting = new SettingFactory(testModeSettings, 17, null);
        // Seven of the nine settings entries are bare SettingFactory objects. contentUrlSetting is
        // wrapped with Providers.of first, and privacyConsentSetting comes from SingleProviders.of
        // over a shared factory instance, so the settings map mixes both kinds of value.
        Lazy privacyConsentSetting = SingleProviders.of(PrivacyConsentFactory.instance);
        AppContextProvider topicsContext = AdBuilderContext.appContext(h);
        // The same topicsApi object is the source of the invokeGetTopicsApiWithRecordObservation
        // setting and is later passed to topicsAdapter, the last entry in the main signal set.
        TopicsApiFactory topicsApi = new TopicsApiFactory(topicsContext);
        Lazy cookieLazy = bannerLazy;
        SettingFactory topicsSetting = new SettingFactory(topicsApi, 11, null);
        ProviderMapBuilder settingsBuilder = ProviderMap.builder(9);
        settingsBuilder.put("setCookie", cookieSetting);
        settingsBuilder.put("setRenderInBrowser", renderInBrowserSetting);
        settingsBuilder.put("contentUrlOptedOutSetting", contentUrlSetting);
        settingsBuilder.put("contentVerticalOptedOutSetting", contentVerticalSetting);
        settingsBuilder.put("setAppMeasurementConsentConfig", consentConfigSetting);
        settingsBuilder.put("setInspectorGesture", inspectorGestureSetting);
        settingsBuilder.put("setTestMode", testModeSetting);
        settingsBuilder.put("setPrivacyPreservingApiConsent", privacyConsentSetting);
        settingsBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsSetting);
        ProviderMap settingsMap = settingsBuilder.build();
        // SettingsRegistry joins the two-entry measurement map and the nine-entry settings map,
        // and is handed only to AdServiceFactory.
        SettingsRegistry settingsRegistry = new SettingsRegistry(measurementMap, settingsMap);
        Lazy versionInfo = AdBuilderContext.versionInfo(h);
        Lazy deviceInfo = AdBuilderContext.deviceInfo(h);
        Lazy networkInfo = AdBuilderContext.networkInfo(h);
        // DeviceInfoFactory combines version, device and network info and feeds only
        // networkModule. That module, later aliased networkModuleRef, is shared by
        // compositeProvider, recursiveRenderer, the renderer selector and the rendering pipeline.
        DeviceInfoFactory deviceInfoFactory = new DeviceInfoFactory(versionInfo, deviceInfo, networkInfo);
        Lazy identity = identityProvider;
        // This uses identityProvider from initProviders. Under the alias contextIdentity it also
        // goes into networkModule, recursiveRenderer, the rendering pipeline and AdServiceFactory.
        contextIdentityProvider = Providers.of(new ContextBoundFactory(context, identity, 0));
        Lazy scheduler = AdBuilderContext.scheduler(h);
        Lazy idleExecutor = AdBuilderContext.idleExecutor(h);
        Lazy networkModule = Providers.of(new NetworkModuleFactory(network, scheduler, deviceInfoFactory, contextIdentityProvider, idleExecutor, 1));
        AppContextProvider requestContext = AdBuilderContext.appContext(h);
        RequestConfigProvider requestConfig = AdBuilderContext.requestConfig(h);
        // requestConfigLazy is shared. The SignalWrapper on the next line puts it into the config
        // set, and compositeSignal receives the same object later.
        Lazy requestConfigLazy = Providers.of(new BoundFactory((Lazy) requestContext, (Lazy) requestConfig, 19));
        SignalWrapper requestSignal = new SignalWrapper(requestConfigLazy);
        // settingsInstance is used twice: inside settingsSignal and, cast to Lazy, as its own
        // entry in the main signal set.
        InstanceProvider settingsInstance = InstanceProvider.ofNullable(settings);
        Lazy adapterSignals = adapterSignalsProvider;
        Lazy settingsSignal = Providers.of(new LinkedFactory(adapterSignals, settingsInstance, 6));
        // settingsSignal is wrapped by ProviderWrappers.wrap six separate times in this
        // constructor, with integers 16, 18, 20, 17, 15 and 19. Each call produces its own wrapper
        // around the same underlying signal. requestHandlerLazy gets the same treatment with 23,
        // 22 and 24.
        Lazy settingsSignalWrapper = ProviderWrappers.wrap(settingsSignal, 16, null);
        Lazy requestSource = this.requestProvider;
        Lazy backgroundHandler = AdBuilderContext.backgroundHandler(h);
        Lazy requestHandlerLazy = Providers.of(new LinkedFactory(requestSource, backgroundHandler, 7));
        Lazy requestHandlerWrapper = ProviderWrappers.wrap(requestHandlerLazy, 23, null);
        Lazy video = videoProvider;
        IntProvider videoIntSignal = new IntProvider(video, 0);
        ConfigFieldSupplier configField = new ConfigFieldSupplier(holder, 3);
        Lazy inspector = AdBuilderContext.inspectorSettings(h);
        SignalsHelper helper = this.signalsHelper;
        // inspectorProvider combines inspector settings, the signals helper and identity. Here it
        // is wrapped with integer 9 for the config set, and later, through the alias
        // inspectorLazy, with integer 8 for the loader set.
        inspectorProvider = Providers.of(new TripleFactory(inspector, helper, identity, 18));
        IntProvider inspectorSignal = new IntProvider(inspectorProvider, 9, 0);
        Lazy cookie;
        // The assignment inside the argument makes cookie the same object as bannerLazy. session
        // is reused by sessionLazy, sessionSignals and the RequestBuilder.
        SessionFactory session = new SessionFactory(cookie = cookieLazy);
        Lazy sessionLazy = Providers.of(new LinkedFactory(cookie, session, 15));
        Lazy signalSetRef;
        // signalSetRef is assigned inside this argument and from then on is the same provider as
        // signalSetLazy.
        Lazy sessionSignalSet = Providers.of(new LinkedFactory(signalSetRef = signalSetLazy, cookie, 14));
        Lazy packageInfo = AdBuilderContext.packageInfo(h);
        AppContextProvider appInfoContext = AdBuilderContext.appContext(h);
        Lazy adIdInfo = AdBuilderContext.adIdInfo(h);
        // From here to the main signal set, most signals are paired with an executor from
        // AdBuilderContext.executor in a BoundFactory or LinkedFactory with an integer, and only
        // the pair goes into the set. threadSignal, queueSignal and pendingSignal wrap an executor
        // alone. packageFactory and displayFactory pair a raw context value instead of a signal
        // object. batteryFactory pairs its signal with an app context rather than an executor.
        AppInfoSignal appInfoSignal = new AppInfoSignal(packageInfo, helper, appInfoContext, adIdInfo);
        Lazy appInfoExecutor = AdBuilderContext.executor(h);
        LinkedFactory appInfoFactory = new LinkedFactory(appInfoSignal, appInfoExecutor, 24);
        ProviderSetBuilder extrasBuilder = ProviderSet.builder(1, 0);
        // The extras set holds only signalsProvider, matching builder(1, 0). extrasSet is used
        // twice: inside ExtrasSignal, and cast to Lazy as extrasSetSignal in the main set.
        extrasBuilder.add(signalsProvider);
        ProviderSet extrasSet = extrasBuilder.build();
        AppContextProvider extrasContext = AdBuilderContext.appContext(h);
        ExtrasSignal extrasSignal = new ExtrasSignal(extrasContext, extrasSet);
        Lazy extrasExecutor = AdBuilderContext.executor(h);
        BoundFactory extrasFactory = new BoundFactory(extrasSignal, extrasExecutor, 10);
        Lazy clock = AdBuilderContext.clock(h);
        Lazy userAgent = AdBuilderContext.userAgent(h);
        Lazy locationInfo = AdBuilderContext.locationInfo(h);
        ClockSignal clockSignal = new ClockSignal(clock, userAgent, locationInfo);
        Lazy clockExecutor = AdBuilderContext.executor(h);
        LinkedFactory clockFactory = new LinkedFactory(clockSignal, clockExecutor, 25);
        SessionSignal sessionSignal = new SessionSignal(cookie);
        Lazy sessionExecutor = AdBuilderContext.executor(h);
        BoundFactory sessionSignalFactory = new BoundFactory(sessionSignal, sessionExecutor, 4);
        AppContextProvider deviceContext = AdBuilderContext.appContext(h);
        DeviceSignal deviceSignal = new DeviceSignal(deviceContext);
        Lazy deviceExecutor = AdBuilderContext.executor(h);
        BoundFactory deviceFactory = new BoundFactory(deviceSignal, deviceExecutor, 3);
        AppContextProvider localeContext = AdBuilderContext.appContext(h);
        LocaleSignal localeSignal = new LocaleSignal(localeContext);
        Lazy localeExecutor = AdBuilderContext.executor(h);
        LinkedFactory localeFactory = new LinkedFactory(localeSignal, localeExecutor, 29);
        AppContextProvider versionContext = AdBuilderContext.appContext(h);
        SdkVersionInfo sdkVersion = AdBuilderContext.sdkVersion(h);
        AppSettings appSettings = AdBuilderContext.appSettings(h);
        VersionSignal versionSignal = new VersionSignal(versionContext, sdkVersion, appSettings);
        Lazy versionExecutor = AdBuilderContext.executor(h);
        BoundFactory versionFactory = new BoundFactory(versionSignal, versionExecutor, 13);
        Lazy packageInfoSource = AdBuilderContext.packageInfo(h);
        Lazy packageExecutor = AdBuilderContext.executor(h);
        BoundFactory packageFactory = new BoundFactory(packageInfoSource, packageExecutor, 15);
        AppContextProvider screenContext = AdBuilderContext.appContext(h);
        ScreenSignal screenSignal = new ScreenSignal(screenContext);
        Lazy screenExecutor = AdBuilderContext.executor(h);
        BoundFactory screenFactory = new BoundFactory(screenSignal, screenExecutor, 16);
        Lazy displayInfo = AdBuilderContext.displayInfo(h);
        Lazy displayExecutor = AdBuilderContext.executor(h);
        BoundFactory displayFactory = new BoundFactory(displayInfo, displayExecutor, 0);
        Lazy threadExecutor = AdBuilderContext.executor(h);
        IntProvider threadSignal = new IntProvider(threadExecutor, 26, null);
        Lazy memoryInfo = AdBuilderContext.memoryInfo(h);
        AppContextProvider memoryContext = AdBuilderContext.appContext(h);
        MemorySignal memorySignal = new MemorySignal(memoryInfo, memoryContext);
        Lazy memoryExecutor = AdBuilderContext.executor(h);
        BoundFactory memoryFactory = new BoundFactory(memorySignal, memoryExecutor, 12);
        Lazy queueExecutor = AdBuilderContext.executor(h);
        IntProvider queueSignal = new IntProvider(queueExecutor, 25, null);
        Lazy renderInfo = AdBuilderContext.renderSettings(h);
        RenderSignal renderSignal = new RenderSignal(renderInfo);
        Lazy renderExecutor = AdBuilderContext.executor(h);
        BoundFactory renderFactory = new BoundFactory(renderSignal, renderExecutor, 9);
        Lazy adIdSource = AdBuilderContext.adIdInfo(h);
        AdIdSignal adIdSignal = new AdIdSignal(adIdSource);
        Lazy adIdExecutor = AdBuilderContext.executor(h);
        LinkedFactory adIdFactory = new LinkedFactory(adIdSignal, adIdExecutor, 27);
        AppContextProvider networkContext = AdBuilderContext.appContext(h);
        NetworkSignal networkSignal = new NetworkSignal(networkContext);
        Lazy networkExecutor = AdBuilderContext.executor(h);
        BoundFactory networkFactory = new BoundFactory(networkSignal, networkExecutor, 14);
        // scope gets the same ofNullable wrapping as settings before ScopeSignal receives it.
        InstanceProvider scopeInstance = InstanceProvider.ofNullable(scope);
        ScopeSignal scopeSignal = new ScopeSignal(scopeInstance);
        Lazy scopeExecutor = AdBuilderContext.executor(h);
        BoundFactory scopeFactory = new BoundFactory(scopeSignal, scopeExecutor, 1);
        Lazy storageInfo = AdBuilderContext.storageInfo(h);
        // storageHelper is the same SignalsHelper instance as helper above. Under this name it
        // reaches the helper, video, app-version, scheduling, composite, renderer, format and
        // topics factories.
        SignalsHelper storageHelper = this.signalsHelper;
        Provider signals = signalsProvider;
        StorageSignal storageSignal = new StorageSignal(storageInfo, storageHelper, signals);
        Lazy storageExecutor = AdBuilderContext.executor(h);
        Lazy inspectorLazy = inspectorProvider;
        BoundFactory storageFactory = new BoundFactory(storageSignal, storageExecutor, 2);
        Lazy pendingExecutor = AdBuilderContext.executor(h);
        IntProvider pendingSignal = new IntProvider(pendingExecutor, 24, null);
        Lazy inspectorSource = AdBuilderContext.inspectorSettings(h);
        InspectorSignal inspectorSignalSource = new InspectorSignal(inspectorSource);
        Lazy inspectorExecutor = AdBuilderContext.executor(h);
        Lazy contextIdentity = contextIdentityProvider;
        BoundFactory inspectorFactory = new BoundFactory(inspectorSignalSource, inspectorExecutor, 8);
        HelperSignal helperSignal = new HelperSignal(storageHelper);
        Lazy helperExecutor = AdBuilderContext.executor(h);
        BoundFactory helperFactory = new BoundFactory(helperSignal, helperExecutor, 6);
        Lazy videoInfo = AdBuilderContext.videoInfo(h);
        VideoSignal videoSignalSource = new VideoSignal(storageHelper, videoInfo);
        Lazy videoExecutor = AdBuilderContext.executor(h);
        LinkedFactory videoSignalFactory = new LinkedFactory(videoSignalSource, videoExecutor, 23);
        AppContextProvider appVersionContext = AdBuilderContext.appContext(h);
        SdkVersionInfo appVersionSdk = AdBuilderContext.sdkVersion(h);
        AppVersionSignal appVersionSignal = new AppVersionSignal(appVersionContext, storageHelper, appVersionSdk);
        Lazy appVersionExecutor = AdBuilderContext.executor(h);
        BoundFactory appVersionFactory = new BoundFactory(appVersionSignal, appVersionExecutor, 11);
        SdkVersionInfo sdkInfo = AdBuilderContext.sdkVersion(h);
        SdkSignal sdkSignal = new SdkSignal(sdkInfo);
        Lazy sdkExecutor = AdBuilderContext.executor(h);
        LinkedFactory sdkFactory = new LinkedFactory(sdkSignal, sdkExecutor, 28);
        AppContextProvider batteryContext = AdBuilderContext.appContext(h);
        BatterySignal batterySignal = new BatterySignal(batteryContext);
        AppContextProvider batteryFactoryContext = AdBuilderContext.appContext(h);
        BoundFactory batteryFactory = new BoundFactory((Lazy) batterySignal, (Lazy) batteryFactoryContext, 5);
        AppContextProvider powerContext = AdBuilderContext.appContext(h);
        Lazy batteryInfo = AdBuilderContext.batteryInfo(h);
        PowerSignal powerSignal = new PowerSignal(powerContext, batteryInfo);
        Lazy powerExecutor = AdBuilderContext.executor(h);
        BoundFactory powerFactory = new BoundFactory(powerSignal, powerExecutor, 7);
        AppContextProvider audioContext = AdBuilderContext.appContext(h);
        AudioSignal audioSignal = new AudioSignal(audioContext);
        Lazy audioSignalExecutor = AdBuilderContext.executor(h);
        LinkedFactory audioSignalFactory = new LinkedFactory(audioSignal, audioSignalExecutor, 26);
        Lazy schedulerSource = AdBuilderContext.scheduler(h);
        RequestConfigProvider schedulerConfig = AdBuilderContext.requestConfig(h);
        // scheduledHelper combines a scheduler, the request config and the helper, and
        // scheduledPair pairs a second scheduler with it. scheduledPair, later aliased
        // scheduledPairRef, feeds schedulerHolder, compositeSignal, scheduledFactory,
        // cacheFactory, keyFactory, slotFactory, markerFactory and schedulerWrapper, each with its
        // own integer.
        Lazy scheduledHelper = Providers.of(new TripleFactory(schedulerSource, (Lazy) schedulerConfig, (Lazy) storageHelper, 6));
        Lazy scheduledPair = ProviderWrappers.pair(AdBuilderContext.scheduler(h), scheduledHelper, 12);
        SchedulerHolder schedulerHolder = new SchedulerHolder(scheduledPair);
        AppContextProvider compositeContext = AdBuilderContext.appContext(h);
        Lazy cacheManager = AdBuilderContext.cacheManager(h);
        Lazy requestRef = this.requestProvider;
        Lazy eventLogger = AdBuilderContext.eventLogger(h);
        Lazy flagStore = AdBuilderContext.flagStore(h);
        SchedulerHolder schedulerHolderRef;
        // schedulerHolderRef is assigned inside this call. compositeProvider later receives the
        // same SchedulerHolder, so both composite factories share it.
        CompositeFactory compositeSignal = new CompositeFactory(compositeContext, schedulerHolderRef = schedulerHolder, cacheManager, scheduledPair, requestConfigLazy, storageHelper, requestRef, eventLogger, flagStore, 3);
        Lazy helperScheduler = AdBuilderContext.scheduler(h);
        LinkedFactory helperSchedulerFactory = new LinkedFactory(helperScheduler, storageHelper, 18);
        // The casts to Lazy are checked at run time. If extrasSet, contextRequest or
        // settingsInstance were not Lazy, these lines would throw ClassCastException during
        // construction.
        IntProvider extrasSetSignal = new IntProvider((Lazy) extrasSet, 22, (Object) null);
        ContextRequestFactory contextRequest = new ContextRequestFactory(context);
        IntProvider contextRequestSignal = new IntProvider((Lazy) contextRequest, 27, (Object) null);
        AppContextProvider sessionContext = AdBuilderContext.appContext(h);
        MultiFactory sessionSignals = new MultiFactory(session, sessionLazy, sessionContext, requestRef, 18);
        IntProvider settingsInstanceSignal = new IntProvider((Lazy) settingsInstance, 28, (Object) null);
        SdkVersionInfo helperSdk = AdBuilderContext.sdkVersion(h);
        RequestConfigProvider helperConfig = AdBuilderContext.requestConfig(h);
        TripleFactory helperConfigFactory = new TripleFactory((Lazy) storageHelper, (Lazy) helperSdk, (LazyFactory) helperConfig, 26);
        Lazy sharedPrefs = AdBuilderContext.sharedPrefs(h);
        AppContextProvider prefsContext = AdBuilderContext.appContext(h);
        // prefsFactory uses the two-argument LinkedFactory constructor with no integer, unlike
        // every other LinkedFactory in this constructor.
        Lazy prefsLazy = Providers.of(new LinkedFactory(sharedPrefs, prefsContext, 13, 0));
        Lazy prefsExecutor = AdBuilderContext.executor(h);
        LinkedFactory prefsFactory = new LinkedFactory(prefsLazy, prefsExecutor);
        Lazy clockSource = AdBuilderContext.clock(h);
        // clockLazy is shared by rendererSignal and, later, by rtbTimer, so both use the same
        // wrapped clock.
        Lazy clockLazy = Providers.of(new IntProvider(clockSource, 19, (Object) null));
        Lazy rendererExecutorSource = AdBuilderContext.executor(h);
        Lazy webViewFactory = AdBuilderContext.webViewFactory(h);
        Lazy rendererClock = AdBuilderContext.clock(h);
        Lazy adapterExecutor = AdBuilderContext.adapterExecutor(h);
        // RendererFactory is built here with eight arguments and again for the first-party
        // renderer with a different set ending in integer 5. The same holds for SignalAdapter,
        // which appears with six, seven and five arguments across this class.
        RendererFactory rendererSignal = new RendererFactory(rendererExecutorSource, signals, webViewFactory, cookie, storageHelper, clockLazy, rendererClock, adapterExecutor);
        Lazy rendererCache = rendererCacheProvider;
        Lazy identityRef = identityProvider;
        BoundFactory rendererCacheFactory = new BoundFactory(rendererCache, identityRef, 17);
        Lazy formatExecutor = AdBuilderContext.executor(h);
        InstanceProvider applicationInstance = AdBuilderContext.applicationInstance(h);
        SignalAdapter formatAdapterRef;
        SignalAdapter formatAdapter = formatAdapterRef = new SignalAdapter(formatInfo, formatExecutor, signals, cookie, storageHelper, applicationInstance, 11);
        AppContextProvider adIdContext = AdBuilderContext.appContext(h);
        Lazy adIdSourceRef = AdBuilderContext.adIdInfo(h);
        Lazy adIdExecutorRef = AdBuilderContext.executor(h);
        TripleFactory adIdTriple = new TripleFactory(adIdContext, adIdSourceRef, adIdExecutorRef, 27, 0);
        AppContextProvider localContext = AdBuilderContext.appContext(h);
        IntProvider localSignal = new IntProvider((Lazy) localContext, 21, (Object) null);
        ContentSettingsProvider adapterContentSettings = AdBuilderContext.contentSettings(h);
        AppContextProvider adapterContext = AdBuilderContext.appContext(h);
        Lazy adapterExecutorRef = AdBuilderContext.executor(h);
        SdkVersionInfo adapterSdk = AdBuilderContext.sdkVersion(h);
        AdapterFactory topicsAdapterRef;
        AdapterFactory topicsAdapter = topicsAdapterRef = new AdapterFactory(adapterContentSettings, adapterContext, formatInfo, adapterExecutorRef, topicsApi, storageHelper, adapterSdk, 8);
        // builder(40, 2) matches forty add calls plus two addFirst calls, for pendingSignal and
        // batteryFactory: forty-two entries in all. One entry, extraSignalSource, comes straight
        // from AdBuilderContext instead of being built here. Adding or removing a signal means
        // changing the matching count.
        ProviderSetBuilder signalsBuilder = ProviderSet.builder(40, 2);
        signalsBuilder.add(appInfoFactory);
        signalsBuilder.add(extrasFactory);
        signalsBuilder.add(clockFactory);
        signalsBuilder.add(sessionSignalFactory);
        signalsBuilder.add(deviceFactory);
        signalsBuilder.add(localeFactory);
        signalsBuilder.add(versionFactory);
        signalsBuilder.add(packageFactory);
        signalsBuilder.add(screenFactory);
        signalsBuilder.add(displayFactory);
        signalsBuilder.add(threadSignal);
        signalsBuilder.add(memoryFactory);
        signalsBuilder.add(queueSignal);
        signalsBuilder.add(renderFactory);
        signalsBuilder.add(adIdFactory);
        signalsBuilder.add(networkFactory);
        signalsBuilder.add(scopeFactory);
        signalsBuilder.add(storageFactory);
        signalsBuilder.addFirst(pendingSignal);
        signalsBuilder.add(inspectorFactory);
        signalsBuilder.add(helperFactory);
        signalsBuilder.add(videoSignalFactory);
        signalsBuilder.add(appVersionFactory);
        signalsBuilder.add(sdkFactory);
        signalsBuilder.addFirst(batteryFactory);
        signalsBuilder.add(powerFactory);
        signalsBuilder.add(audioSignalFactory);
        signalsBuilder.add(compositeSignal);
        signalsBuilder.add(helperSchedulerFactory);
        signalsBuilder.add(extrasSetSignal);
        signalsBuilder.add(contextRequestSignal);
        signalsBuilder.add(sessionSignals);
        signalsBuilder.add(settingsInstanceSignal);
        signalsBuilder.add(helperConfigFactory);
        signalsBuilder.add(prefsFactory);
        signalsBuilder.add(AdBuilderContext.extraSignalSource(h));
        signalsBuilder.add(rendererSignal);
        signalsBuilder.add(rendererCacheFactory);
        signalsBuilder.add(formatAdapter);
        signalsBuilder.add(adIdTriple);
        signalsBuilder.add(localSignal);
        signalsBuilder.add(topicsAdapter);
        ProviderSet allSignals = signalsBuilder.build();
        AppContextProvider collectorContext = AdBuilderContext.appContext(h);
        Lazy contextRef = this.contextProvider;
        Lazy collectorNetwork = AdBuilderContext.networkInfo(h);
        // SignalCollector receives the forty-two-entry set, contextProvider and network info. Its
        // only consumer is the RequestBuilder below.
        SignalCollector signalCollector = new SignalCollector(collectorContext, allSignals, contextRef, collectorNetwork);
        Lazy identityScheduler = AdBuilderContext.scheduler(h);
        Lazy identityLogger = AdBuilderContext.eventLogger(h);
        SignalsHelper identityHelper = this.signalsHelper;
        Lazy identitySource = identityProvider;
        // identityPair is wrapped twice by PairFactory: with integer 8 into a single-entry set,
        // which becomes identitySet for the RequestBuilder, and with integer 7 at the end as
        // identityPairProvider.
        Lazy identityPair = Providers.of(new MultiFactory(identityScheduler, identityLogger, identityHelper, identitySource, 3));
        Lazy identityPairFactory = Providers.of(new PairFactory(identityPair, 8, null));
        ProviderSetBuilder identityBuilder = ProviderSet.builder(0, 1);
        identityBuilder.addFirst(identityPairFactory);
        Lazy identitySet = ProviderWrappers.ofSet(identityBuilder.build(), 12);
        SdkVersionInfo requestSdk = AdBuilderContext.sdkVersion(h);
        ContextModule contextModuleRef = this.contextModule;
        ContentSettingsProvider requestContentSettings = AdBuilderContext.contentSettings(h);
        Lazy requestRendererCache = rendererCacheProvider;
        SignalsHelper requestHelper = this.signalsHelper;
        // RequestBuilder gathers the signal set, the session objects, the session signal set, the
        // collector and identitySet. The same requestBuilder goes both into RequestPipeline and
        // directly into AdServiceFactory.
        RequestBuilder requestBuilder = new RequestBuilder(signalSetRef, requestSdk, session, contextModuleRef, sessionLazy, sessionSignalSet, requestContentSettings, requestRendererCache, signalCollector, requestHelper, identitySet);
        AppContextProvider pipelineContext = AdBuilderContext.appContext(h);
        Lazy adapterLazyRef = adapterProvider;
        PackageNameProvider packageNameProvider = clientHelper;
        ContentSettingsProvider pipelineContentSettings = AdBuilderContext.contentSettings(h);
        // The pipeline chain runs from requestPipeline, through a LinkedFactory with content
        // settings, to pipelineLazy. pipelineLazy is wrapped with integer 14 for the config set
        // here and with 15 for pipelineProvider at the end.
        RequestPipeline requestPipeline = new RequestPipeline(pipelineContext, requestBuilder, adapterLazyRef, packageNameProvider, pipelineContentSettings);
        ContentSettingsProvider pipelineSettings = AdBuilderContext.contentSettings(h);
        Lazy pipelineLazy = Providers.of(new LinkedFactory(requestPipeline, pipelineSettings, 16));
        Lazy pipelineSignal = Providers.of(new IntProvider(pipelineLazy, 14, 0));
        // builder(5, 2) matches five add calls plus two addFirst calls. BindingFactory binds the
        // resulting set to holder to make configSetProvider, which the rendering pipeline
        // receives.
        ProviderSetBuilder configBuilder = ProviderSet.builder(5, 2);
        configBuilder.add(requestSignal);
        configBuilder.add(settingsSignalWrapper);
        configBuilder.add(requestHandlerWrapper);
        configBuilder.addFirst(videoIntSignal);
        configBuilder.addFirst(configField);
        configBuilder.add(inspectorSignal);
        configBuilder.add(pipelineSignal);
        ProviderSet configSet = configBuilder.build();
        configSetProvider = Providers.of(new BindingFactory(holder, configSet));
        ContextKeyFactory contextKey = new ContextKeyFactory(context);
        // statsProvider must be assigned before the next statement reads it. Java rejects reading
        // a blank final field by simple name before its definite assignment, so moving this line
        // below compositeProvider would not compile.
        statsProvider = Providers.of(StatsDefaults.instance);
        SdkVersionInfo compositeSdk = AdBuilderContext.sdkVersion(h);
        Lazy compositeCache = AdBuilderContext.cacheManager(h);
        Lazy compositeScheduler = AdBuilderContext.scheduler(h);
        Lazy compositePrefs = AdBuilderContext.sharedPrefs(h);
        compositeProvider = Providers.of(new CompositeFactory(networkModule, compositeSdk, schedulerHolderRef, compositeCache, cookie, contextKey, statsProvider, compositeScheduler, compositePrefs, 4));
        // selfInstance wraps this while the constructor is still running. Fields assigned further
        // down, such as serviceProvider, are still null at this point. It reaches
        // firstPartyRenderer, the banner and interstitial adapters, and rtbAdapter.
        InstanceProvider selfInstance = InstanceProvider.of(this);
        AppContextProvider storageContext = AdBuilderContext.appContext(h);
        Lazy storageExecutorRef = AdBuilderContext.executor(h);
        AdBuilderContext.preload(h);
        Lazy storageContextRef = this.contextProvider;
        // storageProvider has only one reader: the first-party CompositeFactory two statements
        // down.
        storageProvider = Providers.of(new TripleFactory(storageContext, storageExecutorRef, storageContextRef, 0));
        MediationConfig mediationConfig = AdBuilderContext.mediationConfig(h);
        PairFactory mediationFactory = new PairFactory(mediationConfig, 29, null);
        ConstantFactory constantFactory = ConstantFactories.first;
        Lazy firstPartyPrefs = AdBuilderContext.sharedPrefs(h);
        SdkVersionInfo firstPartySdk = AdBuilderContext.sdkVersion(h);
        LoaderSettings loaderSettings = AdBuilderContext.adLoaderSettings(h);
        Lazy firstPartySignals = adapterSignalsProvider;
        Lazy rendererRegistry = AdBuilderContext.rendererRegistry(h);
        Lazy omidSettings = AdBuilderContext.omidSettings(h);
        // CompositeFactory appears three times with different argument lists and trailing integers
        // 3, 4 and 0. This one combines the first constant factory, cookie, preferences, storage,
        // loader settings, adapter signals, mediation, renderer registry and OMID settings for the
        // first-party renderer.
        Lazy firstPartyComposite = Providers.of(new CompositeFactory(constantFactory, cookie, firstPartyPrefs, storageProvider, firstPartySdk, loaderSettings, firstPartySignals, mediationFactory, rendererRegistry, omidSettings, 0));
        SdkVersionInfo firstPartyRendererSdk = AdBuilderContext.sdkVersion(h);
        SignalsHelper rendererHelper = this.signalsHelper;
        Lazy adapterFactorySource = AdBuilderContext.adapterFactory(h);
        Lazy firstPartyRegistry = AdBuilderContext.rendererRegistry(h);
        Lazy firstPartyRequest = this.requestProvider;
        RendererFactory firstPartyRenderer = new RendererFactory(cookie, firstPartyRendererSdk, rendererHelper, adapterFactorySource, selfInstance, firstPartyComposite, firstPartyRegistry, firstPartyRequest, 5);
        ContextAdapterFactory contextAdapter = new ContextAdapterFactory(context);
        ConfigAdapterFactory configAdapter = new ConfigAdapterFactory(holder);
        InstanceProvider recursiveInstance = AdBuilderContext.applicationInstance(h);
        AdapterFactory recursiveRenderer = new AdapterFactory(recursiveInstance, contextAdapter, configAdapter, contextKey, networkModule, contextIdentity, 7);
        Lazy bannerAdapterFactory = AdBuilderContext.adapterFactory(h);
        Lazy cookieRef;
        TripleFactory bannerAdapter = new TripleFactory(cookieRef = cookie, bannerAdapterFactory, (Lazy) selfInstance, 25);
        Lazy bannerExecutor = AdBuilderContext.rendererExecutor(h);
        Lazy bannerRenderer = AdBuilderContext.bannerRenderer(h);
        Lazy signalSetCopy;
        // The banner and interstitial third-party factories share signalSetCopy and cookieRef.
        // Each has its own adapter factory (25 or 24), renderer executor and renderer.
        // thirdPartyRenderer then combines them with the helper.
        ThirdPartyRendererFactory bannerThirdParty = new ThirdPartyRendererFactory(signalSetCopy = signalSetRef, bannerExecutor, bannerRenderer, bannerAdapter);
        Lazy interstitialAdapterFactory = AdBuilderContext.adapterFactory(h);
        TripleFactory interstitialAdapter = new TripleFactory(cookieRef, interstitialAdapterFactory, (Lazy) selfInstance, 24);
        Lazy interstitialExecutor = AdBuilderContext.rendererExecutor(h);
        Lazy interstitialRenderer = AdBuilderContext.interstitialRenderer(h);
        ThirdPartyRendererFactory interstitialThirdParty = new ThirdPartyRendererFactory(signalSetCopy, interstitialExecutor, interstitialRenderer, interstitialAdapter);
        TripleFactory thirdPartyRenderer = new TripleFactory((Lazy) bannerThirdParty, (Lazy) interstitialThirdParty, (Lazy) rendererHelper, 15);
        RtbAdapterFactory rtbAdapter = new RtbAdapterFactory(cookieRef, selfInstance);
        Lazy rtbClock = AdBuilderContext.clock(h);
        RtbTimerFactory rtbTimer = new RtbTimerFactory(clockLazy, rtbClock);
        Lazy rtbExecutor = AdBuilderContext.rendererExecutor(h);
        MultiFactory rtbRenderer = new MultiFactory(signalSetCopy, rtbExecutor, rtbAdapter, rtbTimer, 12);
        // The renderer map holds four entries keyed by these four names. It is wrapped once as
        // rendererMapLazy, and that single object goes both to RendererSelector and directly to
        // RenderingPipeline.
        ProviderMapBuilder rendererBuilder = ProviderMap.builder(4);
        rendererBuilder.put("FirstPartyRenderer", firstPartyRenderer);
        rendererBuilder.put("RecursiveRenderer", recursiveRenderer);
        rendererBuilder.put("ThirdPartyRenderer", thirdPartyRenderer);
        rendererBuilder.put("RtbRendererRewarded", rtbRenderer);
        ProviderMap rendererMap = rendererBuilder.build();
        Lazy rendererMapLazy = Providers.of(new SettingFactory(rendererMap, 27, null));
        Lazy selectorExecutor = AdBuilderContext.executor(h);
        Lazy networkModuleRef;
        RendererSelector rendererSelector = new RendererSelector(selectorExecutor, rendererMapLazy, networkModuleRef = networkModule, compositeProvider);
        AppContextProvider renderingContext = AdBuilderContext.appContext(h);
        Lazy renderingIdle = AdBuilderContext.idleExecutor(h);
        Lazy renderingExecutor = AdBuilderContext.executor(h);
        Lazy renderingContextRef = this.contextProvider;
        Lazy renderingRequest = this.requestProvider;
        // RenderingPipeline takes twelve dependencies. These include configSetProvider and
        // compositeProvider, which must already be assigned at this point, and the renderer map
        // both directly and through the selector.
        RenderingPipeline renderingPipeline = new RenderingPipeline(renderingContext, signalSetCopy, networkModuleRef, configSetProvider, compositeProvider, renderingIdle, rendererMapLazy, renderingExecutor, contextIdentity, renderingContextRef, rendererSelector, renderingRequest);
        Lazy scheduledPairRef;
        PairFactory scheduledFactory = new PairFactory(scheduledPairRef = scheduledPair, 6, 0);
        Lazy settingsSignalAlt = ProviderWrappers.wrap(settingsSignal, 18, null);
        ProviderSetBuilder renderingBuilder = ProviderSet.builder(2, 0);
        renderingBuilder.add(scheduledFactory);
        renderingBuilder.add(settingsSignalAlt);
        // renderingSignals is a two-entry set, matching builder(2, 0), of the scheduled factory
        // and another settingsSignal wrapper. Only AdServiceFactory consumes it.
        Lazy renderingSignals = ProviderWrappers.ofSet(renderingBuilder.build(), 11);
        // An InstanceProvider created from null fills AdServiceFactory's slot right after
        // renderingSignals.
        InstanceProvider emptyInstance = InstanceProvider.ofNullable(null);
        AppContextProvider networkRequestContext = AdBuilderContext.appContext(h);
        NetworkRequestFactory networkRequest = new NetworkRequestFactory(networkRequestContext);
        TrackingConfig trackingConfig = AdBuilderContext.trackingConfig(h);
        TrackingFactory tracking = new TrackingFactory(trackingConfig);
        AppContextProvider trackingContext = AdBuilderContext.appContext(h);
        AdSizeConfig adSizeConfig = AdBuilderContext.adSizeConfig(h);
        Lazy adRequestFactory = AdBuilderContext.adRequestFactory(h);
        Lazy adRequestParcel = AdBuilderContext.adRequestParcel(h);
        // trackingAdapter is shared by networkSignals and parcelConverter, and tracking itself
        // also feeds networkConfigFactory. All three therefore see the same tracking factory.
        SignalAdapter trackingAdapter = new SignalAdapter(trackingContext, adSizeConfig, tracking, adRequestFactory, adRequestParcel);
        Lazy networkParcel = AdBuilderContext.adRequestParcel(h);
        AppContextProvider networkSignalsContext = AdBuilderContext.appContext(h);
        SdkVersionInfo networkSdk = AdBuilderContext.sdkVersion(h);
        NetworkSignalsFactory networkSignals = new NetworkSignalsFactory(networkRequest, trackingAdapter, networkParcel, networkSignalsContext, networkSdk);
        ParcelFactory parcelFactory = new ParcelFactory(cookieRef);
        ParcelConverter parcelConverter = new ParcelConverter(parcelFactory, trackingAdapter);
        AppContextProvider networkAdapterContext = AdBuilderContext.appContext(h);
        SignalsHelper networkHelper = this.signalsHelper;
        Lazy networkAdapterExecutor = AdBuilderContext.executor(h);
        Lazy networkAdapterLazy = adapterProvider;
        Lazy networkContextRef = this.contextProvider;
        AdapterFactory networkAdapter = new AdapterFactory(networkAdapterContext, networkHelper, parcelConverter, formatInfo, networkAdapterExecutor, networkAdapterLazy, networkContextRef, 4);
        // The network map is created for one entry, keyed "Network". LazyMap wraps it and
        // NetworkLoader pairs it with loaderSignals.
        LinkedHashMap map = CollectionUtils.newLinkedHashMap(1);
        map.put("Network", networkAdapter);
        LazyMap networkMap = new LazyMap(map);
        PairFactory cacheFactory = new PairFactory(scheduledPairRef, 5, 0);
        Lazy cacheSettings = ProviderWrappers.wrap(settingsSignal, 20, null);
        AppContextProvider loaderContext = AdBuilderContext.appContext(h);
        SignalsHelper loaderHelper = this.signalsHelper;
        SdkVersionInfo loaderSdk = AdBuilderContext.sdkVersion(h);
        ContentSettingsProvider loaderContentSettings = AdBuilderContext.contentSettings(h);
        Lazy loaderUserAgent = AdBuilderContext.userAgent(h);
        Lazy loaderParcel = AdBuilderContext.adRequestParcel(h);
        Lazy loaderSignal = ProviderWrappers.adapt(Providers.of(new AdapterFactory(loaderContext, loaderHelper, loaderSdk, loaderContentSettings, loaderUserAgent, loaderParcel, 2)), 26, 0);
        Lazy collectorSignal = ProviderWrappers.adapt(AdBuilderContext.collectorSource(h), 24, 0);
        Lazy requestHandlerSignal = ProviderWrappers.wrap(requestHandlerLazy, 22, null);
        Lazy loaderVideo = videoProvider;
        IntProvider loaderVideoSignal = new IntProvider(loaderVideo, 2);
        ConfigFieldSupplier loaderConfigField = new ConfigFieldSupplier(holder, 12);
        IntProvider loaderInspectorSignal = new IntProvider(inspectorLazy, 8, 0);
        AppContextProvider memoryStatsContext = AdBuilderContext.appContext(h);
        Lazy memoryStatsInfo = AdBuilderContext.memoryInfo(h);
        MemoryStatsFactory memoryStats = new MemoryStatsFactory(memoryStatsContext, memoryStatsInfo);
        Lazy memoryStatsSignal = Providers.of(new IntProvider(memoryStats, 12, 0));
        // builder(7, 2) matches seven add calls plus two addFirst calls.
        ProviderSetBuilder loaderBuilder = ProviderSet.builder(7, 2);
        loaderBuilder.add(cacheFactory);
        loaderBuilder.add(cacheSettings);
        loaderBuilder.add(loaderSignal);
        loaderBuilder.add(collectorSignal);
        loaderBuilder.add(requestHandlerSignal);
        loaderBuilder.addFirst(loaderVideoSignal);
        loaderBuilder.addFirst(loaderConfigField);
        loaderBuilder.add(loaderInspectorSignal);
        loaderBuilder.add(memoryStatsSignal);
        ProviderSet loaderSet = loaderBuilder.build();
        // loaderSignals is shared by NetworkLoader and CachedRequestFactory, so both read the same
        // loader signal set.
        SignalSetFactory loaderSignals = new SignalSetFactory(loaderSet);
        NetworkLoader networkLoader = new NetworkLoader(networkMap, loaderSignals);
        AppContextProvider cacheKeyContext = AdBuilderContext.appContext(h);
        Lazy cacheKeyExecutor = AdBuilderContext.executor(h);
        // The cache read path runs from the key factory, through a lookup, to a task that also
        // uses the signal set. The write path pairs cacheStore with the network-config factory and
        // feeds CachedRequestFactory.
        CacheKeyFactory cacheKey = new CacheKeyFactory(cacheKeyContext, cacheKeyExecutor);
        CacheLookupFactory cacheLookup = new CacheLookupFactory(cacheKey);
        CacheTaskFactory cacheTask = new CacheTaskFactory(cacheLookup, signalSetCopy);
        AppContextProvider cacheStoreContext = AdBuilderContext.appContext(h);
        Lazy cacheStoreExecutor = AdBuilderContext.executor(h);
        CacheStoreFactory cacheStore = new CacheStoreFactory(cacheStoreContext, cacheStoreExecutor);
        AppContextProvider networkConfigContext = AdBuilderContext.appContext(h);
        NetworkConfigProvider primaryNetwork = AdBuilderContext.primaryNetworkConfig(h);
        NetworkConfigProvider secondaryNetwork = AdBuilderContext.secondaryNetworkConfig(h);
        MultiFactory networkConfigFactory = new MultiFactory(networkConfigContext, primaryNetwork, secondaryNetwork, tracking);
        CacheWriterFactory cacheWriter = new CacheWriterFactory(cacheStore, networkConfigFactory);
        SignalsHelper cachedHelper = this.signalsHelper;
        SdkVersionInfo cachedSdk = AdBuilderContext.sdkVersion(h);
        Lazy cachedParcel = AdBuilderContext.adRequestParcel(h);
        Lazy cachedContextRef = this.contextProvider;
        AppContextProvider cachedContext = AdBuilderContext.appContext(h);
        Lazy signalSetFinal;
        CachedRequestFactory cachedRequest = new CachedRequestFactory(loaderSignals, cacheWriter, signalSetFinal = signalSetCopy, cachedHelper, cachedSdk, cachedParcel, cachedContextRef, cachedContext);
        AdRequestModule requestModule = this.pairProvider;
        // AdServiceFactory takes thirteen dependencies, including the request module from
        // initProviders, the registry, both pipelines, the network loader and the cache factories.
        // The result is serviceProvider, which getRenderer reads.
        serviceProvider = Providers.of(new AdServiceFactory(requestModule, cachedHelper, signalSetFinal, settingsRegistry, renderingPipeline, renderingSignals, emptyInstance, networkSignals, requestBuilder, networkLoader, contextIdentity, cacheTask, cachedRequest));
        // The remaining final fields are built here, mostly from videoRef, holder,
        // scheduledPairRef, settingsSignal or requestHandlerLazy. Each IntProvider over videoRef
        // and each ConfigFieldSupplier over holder differs from the others only by its integer.
        Lazy videoRef = videoProvider;
        videoFactory = new IntProvider(videoRef, 1);
        flagFactory = new ConstantFactory(29, 0);
        keyFactory = new PairFactory(scheduledPairRef, 2, 0);
        videoSource = new Provider(videoRef);
        executorFactory = new ConfigFieldSupplier(holder, 6);
        Lazy executorDefaults = Providers.of(ExecutorDefaults.instance);
        // executorSource is built from a default executor instance wrapped by Providers.of,
        // independent of the per-call AdBuilderContext executors above.
        executorSource = new Provider(executorDefaults, 11);
        contextFieldSupplier = new ContextFieldSupplier(context);
        slotFactory = new PairFactory(scheduledPairRef, 3, 0);
        adapterWrapper = ProviderWrappers.wrap(settingsSignal, 17, null);
        videoHolderFactory = new IntProvider(videoRef, 5);
        tracerFactory = new ConfigFieldSupplier(holder, 5);
        managerFactory = new ConfigFieldSupplier(holder, 11);
        markerFactory = new PairFactory(scheduledPairRef, 1, 0);
        adapterLazy = ProviderWrappers.wrap(settingsSignal, 15, null);
        playbackFactory = new IntProvider(videoRef, 4);
        configFactory = new ConfigFieldSupplier(holder, 2);
        // The five IndexedEntry fields use first arguments 1, 3, 4, 2 and 0, each once, and all
        // take 0 as the second.
        observerFactory = new IndexedEntry(1, 0);
        listenerFactory = new IndexedEntry(3, 0);
        settingsFactory = new ConfigFieldSupplier(holder, 14);
        schedulerWrapper = ProviderWrappers.adapt(scheduledPairRef, 4, 0);
        identityPairProvider = Providers.of(new PairFactory(identityPair, 7, null));
        adapterLoader = ProviderWrappers.wrap(settingsSignal, 19, null);
        requestLoader = ProviderWrappers.wrap(requestHandlerLazy, 24, null);
        // runtime is used only here, bound to the shared video provider.
        moduleBinding = new BindingFactory(runtime, videoRef);
        streamFactory = new ConfigFieldSupplier(holder, 7);
        baseConfigFactory = new ConfigFieldSupplier(holder, 0);
        pipelineProvider = Providers.of(new IntProvider(pipelineLazy, 15, 0));
        IntProvider videoSetSignal = new IntProvider(videoRef, 3);
        ConfigFieldSupplier videoSetConfig = new ConfigFieldSupplier(holder, 13);
        // builder(0, 2) matches two addFirst calls, over the video provider and holder field 13.
        // ProviderWrappers.ofSet wraps the set with integer 10.
        ProviderSetBuilder videoSetBuilder = ProviderSet.builder(0, 2);
        videoSetBuilder.addFirst(videoSetSignal);
        videoSetBuilder.addFirst(videoSetConfig);
        videoSetProvider = ProviderWrappers.ofSet(videoSetBuilder.build(), 10);
        mediaConfigFactory = new ConfigFieldSupplier(holder, 1);
        mediaEntry = new IndexedEntry(4, 0);
        displayConfigFactory = new ConfigFieldSupplier(holder, 4);
        ConfigFieldSupplier configSetField = new ConfigFieldSupplier(holder, 9);
        // This single-entry set over holder field 9 is separate from configSetProvider, which
        // binds the larger config set built earlier.
        ProviderSetBuilder configSetBuilder = ProviderSet.builder(0, 1);
        configSetBuilder.addFirst(configSetField);
        configSetLazy = ProviderWrappers.ofSet(configSetBuilder.build(), 5);
        displayEntry = new IndexedEntry(2, 0);
        defaultEntry = new IndexedEntry(0, 0);
    }

    @Override
    public final AdService getRenderer() {
        // The cast throws ClassCastException if serviceProvider yields anything other than an
        // AdService. Each call goes through serviceProvider.get(), so whether calls share one
        // service depends on the provider returned by Providers.of.
        return (AdService) this.serviceProvider.get();
    }

    @Override
    public final SignalsConfig getSignalsConfig() {
        // signalsConfig is read from the holder at call time, so a change to that field shows in
        // later calls.
        return this.config.signalsConfig;
    }

    @Override
    public final RequestCache getRequestCache() {
        // context.appContext is read at call time, passed to CollectionUtils.ensureNonNull, and
        // the same reference is returned.
        RequestCache cache = this.context.appContext;
        CollectionUtils.ensureNonNull(cache);
        return cache;
    }

    /**
     * This method assigns every non-final field, each from this.component or from fields set
     * earlier in the method. It is public. Calling it again after construction replaces the
     * fields, but the objects the constructor built keep the providers they captured earlier.
     */
    public final void initProviders(ContextHolder contextHolder) {
        // The helper is created first because almost everything below takes it: signalsProvider
        // (13), sourceProvider (12), identityProvider, requestProvider and pairProvider.
        SignalsHelper helper = new SignalsHelper(contextHolder);
        signalsHelper = helper;
        signalsProvider = new Provider(helper, 13);
        AdBuilderContext builderContext = this.component;
        Lazy base = builderContext.baseProvider;
        this.contextProvider = Providers.of(new SignalWrapper(base, 8));
        Lazy identity = identityProvider = Providers.of(new IntProvider((Lazy) helper, 13, (Object) null));
        AppContextProvider appContext = builderContext.applicationContext;
        Lazy adapterSource = builderContext.adapterSource;
        RequestConfigProvider requestConfig = builderContext.requestConfiguration;
        Provider signals = signalsProvider;
        Lazy cacheSource = builderContext.cacheSource;
        // requestProvider needs identity and signals, so it must come after both. It later feeds
        // pairProvider, cacheProvider and the constructor's request-related factories.
        Lazy request = this.requestProvider = Providers.of(new IdentityFactory(appContext, adapterSource, requestConfig, helper, identity, signals, cacheSource, 1));
        InstanceProvider appInstance = builderContext.appInstance;
        SdkVersionInfo sdkVersion = builderContext.sdkVersionInfo;
        Lazy contextRef = this.contextProvider;
        // pairProvider reuses contextProvider and requestProvider from above. The constructor
        // later passes it to AdServiceFactory as requestModule.
        pairProvider = new AdRequestModule(appInstance, appContext, sdkVersion, helper, signals, contextRef, request);
        this.contextModule = new ContextModule(appContext);
        sourceProvider = new Provider(helper, 12);
        // rendererCacheProvider is built from a shared default instance. It feeds
        // adapterSignalsProvider here, and in the constructor it feeds rendererCacheFactory and
        // the RequestBuilder.
        Lazy rendererCache = rendererCacheProvider = Providers.of(CacheDefaults.instance);
        ContextModule contextModuleRef = this.contextModule;
        Provider source = sourceProvider;
        adapterSignalsProvider = Providers.of(new SignalAdapter(appContext, contextModuleRef, sdkVersion, source, rendererCache, 4));
        signalsSourceProvider = Providers.of(SignalsDefaults.instance);
        rendererSourceProvider = Providers.of(RendererSourceDefaults.instance);
        int mapMarker = ProviderMap.marker;
        LinkedHashMap map = CollectionUtils.newLinkedHashMap(2);
        // Providers keyed by request format.
        zzfla signalsKey = zzfla.SIGNALS;
        Lazy signalsSource = signalsSourceProvider;
        // Each mapping checks its key and its provider before put and throws NullPointerException
        // with the message key or provider, so no null enters the map. LinkedHashMap keeps
        // insertion order, so the SIGNALS entry comes before RENDERER.
        if (signalsKey == null) {
            throw new NullPointerException("key");
        }
        if (signalsSource == null) {
            throw new NullPointerException("provider");
        }
        map.put(signalsKey, signalsSource);
        zzfla rendererKey = zzfla.RENDERER;
        Lazy rendererSource = rendererSourceProvider;
        if (rendererKey == null) {
            throw new NullPointerException("key");
        }
        if (rendererSource == null) {
            throw new NullPointerException("provider");
        }
        map.put(rendererKey, rendererSource);
        // FormatRouter combines adapterSignalsProvider with this two-entry map.
        // adapterRegistryProvider wraps the router with integer 21, and the constructor adds it
        // first to its opening signal set.
        ProviderMap formatMap = new ProviderMap(map);
        Lazy adapterSignals = adapterSignalsProvider;
        FormatRouter router = new FormatRouter(adapterSignals, formatMap);
        adapterRegistryProvider = Providers.of(new Provider(router, 21, 0));
        int setMarker = ProviderSet.marker;
        // The list gets exactly two IndexedEntry elements. The second ProviderSet argument is the
        // immutable shared list from Collections.emptyList.
        ArrayList list = new ArrayList<>(2);
        List emptyList = Collections.emptyList();
        IndexedEntry signalEntry = SignalEntries.entry;
        ((List) list).add(signalEntry);
        IndexedEntry adapterEntry = AdapterEntries.entry;
        ((List) list).add(adapterEntry);
        ProviderSet entrySet = new ProviderSet((List) list, (List) emptyList);
        Lazy requestRef = this.requestProvider;
        // cacheProvider combines requestProvider, the two-entry set and the builder context's
        // event source, then wraps the result with integer 26. requestProvider has to be assigned
        // above for this to pick it up.
        cacheProvider = ProviderWrappers.wrap(Providers.of(new TripleFactory(requestRef, entrySet, builderContext.eventSource, 17)), 26, null);
        // videoProvider is the source of cacheHolder here and of every video-based IntProvider and
        // BindingFactory in the constructor.
        Lazy video = videoProvider = Providers.of(new LinkedFactory(builderContext.videoSource, builderContext.appInstance, 9));
        cacheHolder = new IntProvider(video, 6);
        // adapterProvider is reused by the constructor for RequestPipeline and the network
        // AdapterFactory. clientHelper, which wraps a user-agent factory and the OMID source,
        // becomes the RequestPipeline's package-name provider.
        Lazy adapters = adapterProvider = Providers.of(HandlerDefaults.instance);
        UserAgentFactory userAgent = new UserAgentFactory(builderContext.applicationContext);
        PackageNameProvider packageName = clientHelper = new PackageNameProvider(userAgent, builderContext.omidSource);
        RendererConfigFactory rendererConfig = new RendererConfigFactory(packageName, builderContext.adIdSource);
        // rendererHolder is assigned last because it needs both adapterProvider and a renderer
        // config built from clientHelper. The constructor reads it right after this method
        // returns.
        rendererHolder = new RendererHolder(adapters, rendererConfig);
    }
}
