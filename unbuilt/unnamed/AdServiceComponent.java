/*
 * Assembles a graph of providers for a single ad request in one long constructor, using two
 * registries, a view state and a value holder, and then uses that graph to create an AdService.
 * Each provider is built only from values created earlier in the constructor. Most of the listener
 * sets built here merge entries from the request registry with locally built providers.
 * createAdService reads the stored providers, the value holder, the request registry and the view
 * state to fill an AdEventContext and the AdService arguments. It calls buildSignals, which
 * gathers thirteen signal entries in a fixed order that mirrors the signal set assembled in the
 * constructor.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.zzgbc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

// Wires the providers and listener sets used to build an ad service for one request.
public final class AdServiceComponent extends ComponentBase {

	/**
	 * Supplies the executors, clocks, flags, storage, context and app context modules, the version
	 * info and other shared providers that the constructor and buildSignals read.
	 */
	public final ProviderRegistry registry;
	/**
	 * Supplies the request's context provider, the listener modules and bindings merged into most
	 * listener sets, and the request info, key and holders read by createAdService and
	 * buildSignals.
	 */
	public final RequestRegistry requestRegistry;
	/**
	 * Passed to the view modules, binders and listener providers. createAdService reads its
	 * orientation listener, requestPool, trigger and event listener fields, and buildSignals
	 * returns the result of its create call.
	 */
	public final AdViewState viewState;
	/**
	 * Shared input for SessionHelper, KeyHelper, DataHelper and InfoHelper. createAdService also
	 * reads its valueHolder and stringValue fields and its root directly.
	 */
	public final ValueHolder valueHolder;
	public final SessionHelper sessionHelper;
	public final Provider settingsProvider;
	public final Provider signalProvider;
	public final Provider loaderProvider;
	public final AdViewModule adViewModule;
	public final Provider adListenerSetProvider;
	public final Provider processProvider;
	public final KeyHelper keyHelper;
	public final DataHelper dataHelper;
	public final Provider defaultProvider;
	public final Provider compositeProvider;
	public final ViewBinder viewBinder;
	public final Provider requestConfigProvider;
	public final Provider clickListenerSetProvider;
	public final Provider reportingProvider;
	public final Provider impressionListenerSetProvider;
	public final Provider viewContextProvider;
	public final Provider viewEventProvider;
	public final Provider eventListenerSetProvider;
	public final Provider guardProvider;
	public final Provider overlayListenerSetProvider;
	public final Provider videoListenerSetProvider;
	public final Provider eventProcessorProvider;
	public final Provider settingsListenerProvider;
	public final Provider appEventListenerSetProvider;
	public final Provider metadataListenerSetProvider;
	public final Provider reportingListenerSetProvider;
	public final Provider rendererProvider;
	/**
	 * Created empty and given its delegate later in the constructor, because the renderer factory
	 * that needs it is itself part of that delegate. createAdService passes it to Providers.lazy.
	 */
	public final DeferredHolder deferred;
	public final Provider adLoaderProvider;
	public final Provider adManagerProvider;

	/**
	 * Every field and local is built in dependency order, since a provider can only be handed to a
	 * factory after the line that creates it. Moving a block above the providers it uses either
	 * breaks compilation or passes a still-null field to a factory.
	 */
	public AdServiceComponent(ProviderRegistry registry, RequestRegistry requestRegistry, ValueHolder valueHolder,
			AdViewState viewState) {
		super(0);
		this.registry = registry;
		this.requestRegistry = requestRegistry;
		this.viewState = viewState;
		this.valueHolder = valueHolder;
		// Built before any provider because it is an input to settingsProvider, signalProvider and
		// most of the factories that follow.
		sessionHelper = new SessionHelper(valueHolder);
		Provider contextProvider = requestRegistry.contextProvider;
		DispatchKey dispatchKey = registry.dispatchKey;
		settingsProvider = Providers.create(new PairProvider(contextProvider, sessionHelper, 23, 0));
		// This wrapper goes into the ad listener set. settingsListenerProvider wraps the same
		// settingsProvider with 23 instead of 22 and feeds the signal set and buildSignals.
		Provider settingsWrapper = ProviderFactories.single(settingsProvider, 22, 0);
		Provider configWrapper = Providers.create(new SingleProvider(registry.configProvider, 18, null));
		signalProvider = Providers.create(new SingleProvider(sessionHelper, 19, null));
		// The same DispatchKeys.key is passed to ReportingFactory further down.
		DispatchKey defaultKey = DispatchKeys.key;
		Provider signalBridge = Providers.create(
				new TripleProvider((Provider) registry.appContext, signalProvider, (Provider) defaultKey, 2));
		Provider contextBridge = Providers.create(new PairProvider(registry.contextModule, signalBridge, 3));
		Provider configBridge = Providers.create(new PairProvider(signalBridge, configWrapper, 4, 0));
		Provider sharedExecutor = registry.sharedExecutor;
		Provider timeProvider = registry.timeProvider;
		// Combines the config wrapper, both bridges, the shared executor and the time provider. It
		// is later paired with signalProvider three separate times, for the ad listener, event and
		// loader sets, and is also handed to AdManagerFactory.
		loaderProvider = Providers.create(
				new MultiProvider(configWrapper, contextBridge, sharedExecutor, configBridge, timeProvider, 0));
		StaticProvider staticProvider = StaticProviders.instance;
		Provider loaderSignalProvider = Providers.create(new PairProvider(loaderProvider, signalProvider, 6, null));
		adViewModule = new AdViewModule(viewState);
		AdViewWrapper viewWrapper = new AdViewWrapper(adViewModule);
		ListenerProvider viewListener = new ListenerProvider(viewWrapper, 14, 0);
		int defaultCapacity = SetProvider.defaultCapacity;
		// Capacities equal the adds that follow. Two entries reach adListeners (settingsWrapper
		// and viewListener) and three reach adListenerCollections (module, key and the
		// loader/signal pair), so neither list resizes.
		ArrayList adListeners = new ArrayList<>(2);
		ArrayList adListenerCollections = new ArrayList<>(3);
		ModuleProvider adListenerModule = this.requestRegistry.adListenerModule;
		adListenerCollections.add(adListenerModule);
		DispatchKey adListenerKey = this.requestRegistry.adListenerKey;
		adListenerCollections.add(adListenerKey);
		adListeners.add(settingsWrapper);
		adListenerCollections.add(loaderSignalProvider);
		adListeners.add(viewListener);
		adListenerSetProvider = ProviderFactories.ofSet(new SetProvider(adListeners, adListenerCollections), 2);
		// Paired with the shared executor eight separate times, for the click, impression, event,
		// paired, video, processor, app event and renderer sets, each pairing with its own integer
		// argument. It is also passed to AdEventFactory and read by createAdService.
		processProvider = Providers.create(ProcessInfo.sharedLogger);
		ProviderRegistry sharedRegistry = this.registry;
		Provider processExecutorProvider = ProviderFactories.ofPair(processProvider, sharedRegistry.sharedExecutor, 16);
		keyHelper = new KeyHelper(valueHolder);
		dataHelper = new DataHelper(valueHolder);
		ContextModule contextModule = sharedRegistry.contextModule;
		Provider contextListener = Providers.create(new ModuleProvider((Provider) contextModule, 18, (Object) null));
		defaultProvider = Providers.create(DefaultProviders.instance);
		EnvironmentModule environment = sharedRegistry.environment;
		Provider schedulerProvider = sharedRegistry.schedulerProvider;
		Provider backgroundExecutor = sharedRegistry.backgroundExecutor;
		// Feeds requestDataProvider below, and is handed again, together with defaultProvider, to
		// AdManagerFactory at the end of the constructor.
		compositeProvider = Providers.create(new CompositeProvider(contextModule, environment, contextListener,
				defaultProvider, staticProvider, schedulerProvider, backgroundExecutor, 1));
		Provider flagsProvider = sharedRegistry.flagsProvider;
		Provider storageProvider = sharedRegistry.storageProvider;
		SessionHelper helper = sessionHelper;
		RequestRegistry sharedRequestRegistry = this.requestRegistry;
		Provider requestParamsProvider = sharedRequestRegistry.requestParamsProvider;
		// requestParamsProvider is read from the request registry here and again as
		// paramsForConfig, so requestDataProvider and requestConfigProvider use the same source.
		Provider requestDataProvider = Providers.create(new CompositeProvider(flagsProvider, storageProvider, helper,
				dataHelper, compositeProvider, requestParamsProvider, 11));
		viewBinder = new ViewBinder(viewState);
		Provider executorForConfig = sharedRegistry.sharedExecutor;
		Provider backgroundForConfig = sharedRegistry.backgroundExecutor;
		Provider adSizeProvider = sharedRequestRegistry.adSizeProvider;
		Provider clockProvider = sharedRegistry.clockProvider;
		Provider adFormatProvider = sharedRequestRegistry.adFormatProvider;
		Provider paramsForConfig = sharedRequestRegistry.requestParamsProvider;
		WebModule webModule = sharedRequestRegistry.webModule;
		// Takes thirteen inputs from both registries and the view side. Six listener sets below
		// (click, impression, event, guard, renderer and signal) share the result, each through
		// its own IndexedProvider with a different integer, and buildSignals reads it directly.
		requestConfigProvider = Providers.create(new RequestConfigFactory(contextModule, executorForConfig,
				backgroundForConfig, keyHelper, helper, adSizeProvider, requestDataProvider, viewBinder, adViewModule,
				clockProvider, adFormatProvider, paramsForConfig, webModule));
		IndexedProvider requestConfigListener = new IndexedProvider(requestConfigProvider, 11);
		Provider cacheBridge = Providers.create(new PairProvider(helper, sharedRegistry.cacheProvider, 2));
		IndexedProvider cacheListener = new IndexedProvider(cacheBridge, 28);
		// Sized for four singles (the registry's click listener, the process/executor pair, the
		// request config wrapper and the cache wrapper) and two collections (the registry's click
		// module and binding).
		ArrayList clickListeners = new ArrayList<>(4);
		ArrayList clickListenerCollections = new ArrayList<>(2);
		IndexedProvider clickListener = this.requestRegistry.clickListener;
		clickListeners.add(clickListener);
		ListenerProvider clickListenerModule = this.requestRegistry.clickListenerModule;
		clickListenerCollections.add(clickListenerModule);
		ListenerBinding clickListenerBinding = this.requestRegistry.clickListenerBinding;
		clickListenerCollections.add(clickListenerBinding);
		clickListeners.add(processExecutorProvider);
		clickListeners.add(requestConfigListener);
		clickListeners.add(cacheListener);
		clickListenerSetProvider = ProviderFactories.ofSet(new SetProvider(clickListeners, clickListenerCollections), 3);
		ProviderRegistry reportingRegistry = this.registry;
		ContextModule reportingContext = reportingRegistry.contextModule;
		Provider idProvider = reportingRegistry.idProvider;
		Provider scheduledExecutor = reportingRegistry.scheduledExecutor;
		Provider reportingFlags = reportingRegistry.flagsProvider;
		// Wrapped separately for four places: the impression set (wrap 20), the event set
		// (IndexedProvider 21), the reporting set (wrap 19) and the reporting renderer set (wrap
		// 16).
		reportingProvider = Providers.create(new ReportingFactory(reportingContext, idProvider, scheduledExecutor,
				keyHelper, sessionHelper, reportingFlags, defaultKey, 0));
		Provider reportingWrapper = ProviderFactories.wrap(reportingProvider, 20);
		Provider processExecutorBridge = Providers
				.create(new PairProvider(processProvider, reportingRegistry.sharedExecutor, 15));
		BindingModule bindingModule = this.requestRegistry.bindingModule;
		Provider networkBinding = ProviderFactories.wrap(
				Providers.create(new PairProvider(reportingRegistry.networkProvider, bindingModule, 13)), 18);
		IndexedProvider requestConfigImpression = new IndexedProvider(requestConfigProvider, 10);
		// Sized for five singles and three collections. The singles are the registry listener and
		// tracker, the reporting wrapper, the process bridge and the request config wrapper. The
		// collections are the registry module and binding and networkBinding.
		ArrayList impressionListeners = new ArrayList<>(5);
		ArrayList impressionListenerCollections = new ArrayList<>(3);
		IndexedProvider impressionListener = this.requestRegistry.impressionListener;
		impressionListeners.add(impressionListener);
		Provider impressionTracker = this.requestRegistry.impressionTracker;
		impressionListeners.add(impressionTracker);
		ModuleProvider impressionListenerModule = this.requestRegistry.impressionListenerModule;
		impressionListenerCollections.add(impressionListenerModule);
		ListenerBinding impressionListenerBinding = this.requestRegistry.impressionListenerBinding;
		impressionListenerCollections.add(impressionListenerBinding);
		impressionListeners.add(reportingWrapper);
		impressionListeners.add(processExecutorBridge);
		impressionListenerCollections.add(networkBinding);
		impressionListeners.add(requestConfigImpression);
		impressionListenerSetProvider = ProviderFactories
				.ofSet(new SetProvider(impressionListeners, impressionListenerCollections), 0);
		ProviderRegistry viewRegistry = this.registry;
		ContextModule viewContext = viewRegistry.contextModule;
		AppContextModule appContext = viewRegistry.appContext;
		SessionHelper viewSession = sessionHelper;
		AdViewModule viewModule = adViewModule;
		Provider viewScheduledExecutor = viewRegistry.scheduledExecutor;
		// Must exist before viewEventProvider, which takes it as its last input.
		viewContextProvider = Providers.create(
				new MultiProvider(viewContext, appContext, viewSession, viewModule, viewScheduledExecutor, 6));
		ContextModule eventContext = viewRegistry.contextModule;
		AppContextModule eventAppContext = viewRegistry.appContext;
		viewEventProvider = Providers.create(
				new MultiProvider(eventContext, viewModule, viewSession, eventAppContext, viewContextProvider, 1));
		SingleProvider viewEventListener = new SingleProvider(viewEventProvider, 22);
		ViewAwareProvider viewAware = new ViewAwareProvider(viewModule, viewRegistry.scheduledExecutor, viewSession);
		SingleProvider viewAwareListener = new SingleProvider(viewAware, 20);
		Provider reportingListener = Providers.create(new IndexedProvider(reportingProvider, 21));
		Provider processForEvents = processProvider;
		Provider executorForEvents;
		// executorForEvents is assigned inside this call and reused on the next line. As a result,
		// the bridge in the event set and the pair in the paired set both use the registry's
		// shared executor.
		Provider processExecutorEvents = Providers
				.create(new PairProvider(processForEvents, executorForEvents = viewRegistry.sharedExecutor, 18));
		Provider processExecutorPair = ProviderFactories.ofPair(processForEvents, executorForEvents, 21);
		ArrayList pairedListeners = new ArrayList<>(1);
		ArrayList pairedListenerCollections = new ArrayList<>(1);
		ListenerBinding pairedEventBinding = this.requestRegistry.pairedEventBinding;
		pairedListenerCollections.add(pairedEventBinding);
		pairedListeners.add(processExecutorPair);
		// Not passed through ofSet. Instead a PairProvider joins it with sessionHelper, and the
		// result is used twice: as pairedListener in the event set and as pairedSetListener in the
		// processor set.
		SetProvider pairedSet = new SetProvider(pairedListeners, pairedListenerCollections);
		Provider pairedSetProvider = Providers.create(new PairProvider(pairedSet, sessionHelper, 24));
		SingleProvider pairedListener = new SingleProvider(pairedSetProvider, 29, 0);
		IndexedProvider requestConfigEvent = new IndexedProvider(requestConfigProvider, 13);
		Provider loaderEventProvider = Providers.create(new PairProvider(loaderProvider, signalProvider, 5, null));
		// Sized for eight singles and three collections, matching the adds below. The event set is
		// the largest local set and must be complete before eventProcessorProvider is built.
		ArrayList eventListeners = new ArrayList<>(8);
		ArrayList eventListenerCollections = new ArrayList<>(3);
		IndexedProvider eventListener = this.requestRegistry.eventListener;
		eventListeners.add(eventListener);
		Provider eventTracker = this.requestRegistry.eventTracker;
		eventListeners.add(eventTracker);
		ModuleProvider eventListenerModule = this.requestRegistry.eventListenerModule;
		eventListenerCollections.add(eventListenerModule);
		ListenerBinding eventListenerBinding = this.requestRegistry.eventListenerBinding;
		eventListenerCollections.add(eventListenerBinding);
		eventListeners.add(viewEventListener);
		eventListeners.add(viewAwareListener);
		eventListeners.add(reportingListener);
		eventListeners.add(processExecutorEvents);
		eventListeners.add(pairedListener);
		eventListeners.add(requestConfigEvent);
		eventListenerCollections.add(loaderEventProvider);
		eventListenerSetProvider = ProviderFactories.ofSet(new SetProvider(eventListeners, eventListenerCollections), 1);
		IndexedProvider requestConfigGuard = new IndexedProvider(requestConfigProvider, 15);
		ArrayList guardListeners = new ArrayList<>(1);
		ArrayList guardListenerCollections = new ArrayList<>(1);
		EventBinding guardBinding = this.requestRegistry.guardBinding;
		guardListenerCollections.add(guardBinding);
		guardListeners.add(requestConfigGuard);
		SetProvider guardSet = new SetProvider(guardListeners, guardListenerCollections);
		// Wrapped by SetWrapperProvider rather than ProviderFactories.ofSet. guardProvider goes to
		// AdEventFactory, and createAdService reads it for the GuardState.
		guardProvider = Providers.create(new SetWrapperProvider(guardSet, 14));
		Provider storageForOverlay = this.registry.storageProvider;
		Provider overlayStorage = Providers.create(new PairProvider(sessionHelper, storageForOverlay, 25));
		IndexedProvider overlayListener = new IndexedProvider(overlayStorage, 9);
		ArrayList overlayListeners = new ArrayList<>(1);
		ArrayList overlayListenerCollections = new ArrayList<>(1);
		EventBinding overlayBinding = this.requestRegistry.overlayBinding;
		overlayListenerCollections.add(overlayBinding);
		overlayListeners.add(overlayListener);
		overlayListenerSetProvider = ProviderFactories
				.ofSet(new SetProvider(overlayListeners, overlayListenerCollections), 16);
		// The video set holds only this process/executor pair and the registry's video binding.
		// Its provider is later handed to AdManagerFactory.
		Provider videoProcessPair = ProviderFactories.ofPair(processProvider, this.registry.sharedExecutor, 22);
		ArrayList videoListeners = new ArrayList<>(1);
		ArrayList videoListenerCollections = new ArrayList<>(1);
		ListenerBinding videoListenerBinding = this.requestRegistry.videoListenerBinding;
		videoListenerCollections.add(videoListenerBinding);
		videoListeners.add(videoProcessPair);
		videoListenerSetProvider = ProviderFactories.ofSet(new SetProvider(videoListeners, videoListenerCollections), 15);
		Provider processorProcessPair = ProviderFactories.ofPair(processProvider, this.registry.sharedExecutor, 19);
		IndexedProvider pairedSetListener = new IndexedProvider(pairedSetProvider, 0);
		ArrayList processorListeners = new ArrayList<>(2);
		ArrayList processorListenerCollections = new ArrayList<>(1);
		ListenerBinding processorListenerBinding = this.requestRegistry.processorListenerBinding;
		processorListenerCollections.add(processorListenerBinding);
		processorListeners.add(processorProcessPair);
		processorListeners.add(pairedSetListener);
		Provider processorListenerSet = ProviderFactories
				.ofSet(new SetProvider(processorListeners, processorListenerCollections), 6);
		// Depends on both eventListenerSetProvider and processorListenerSet, so both sets must be
		// assembled first. buildSignals reads it for its processor entry, and the signal set and
		// the loader set each wrap it again.
		eventProcessorProvider = Providers.create(
				new TripleProvider((Provider) sessionHelper, eventListenerSetProvider, processorListenerSet, 5));
		settingsListenerProvider = ProviderFactories.single(settingsProvider, 23, 0);
		// The click listener set is nested inside the app event set through this wrapper, so the
		// click set must already exist.
		Provider clickListenerSetWrapper = Providers.create(new SingleProvider(clickListenerSetProvider, 28, null));
		IndexedProvider clickSetListener = new IndexedProvider(clickListenerSetWrapper, 17, 0);
		Provider appEventProcessPair = ProviderFactories.ofPair(processProvider, this.registry.sharedExecutor, 20);
		ArrayList appEventListeners = new ArrayList<>(2);
		ArrayList appEventListenerCollections = new ArrayList<>(1);
		ListenerBinding appEventListenerBinding = this.requestRegistry.appEventListenerBinding;
		appEventListenerCollections.add(appEventListenerBinding);
		appEventListeners.add(clickSetListener);
		appEventListeners.add(appEventProcessPair);
		appEventListenerSetProvider = ProviderFactories
				.ofSet(new SetProvider(appEventListeners, appEventListenerCollections), 7);
		// The metadata set has no single entries: its first list is an immutable empty list, and
		// only the registry's binding goes into the second list.
		List metadataListeners = Collections.emptyList();
		ArrayList metadataListenerCollections = new ArrayList<>(1);
		EventBinding metadataListenerBinding = this.requestRegistry.metadataListenerBinding;
		metadataListenerCollections.add(metadataListenerBinding);
		metadataListenerSetProvider = ProviderFactories
				.ofSet(new SetProvider(metadataListeners, metadataListenerCollections), 19);
		Provider reportingSetWrapper = ProviderFactories.wrap(reportingProvider, 19);
		ArrayList reportingListeners = new ArrayList<>(1);
		// The reporting set is the reverse of the metadata set: one reporting wrapper, no
		// collection entries and nothing from the request registry.
		List reportingListenerCollections = Collections.emptyList();
		reportingListeners.add(reportingSetWrapper);
		reportingListenerSetProvider = ProviderFactories
				.ofSet(new SetProvider(reportingListeners, reportingListenerCollections), 9);
		Provider rendererProcessPair = ProviderFactories.ofPair(processProvider, this.registry.sharedExecutor, 17);
		IndexedProvider requestConfigRenderer = new IndexedProvider(requestConfigProvider, 12);
		ArrayList rendererListeners = new ArrayList<>(2);
		ArrayList rendererListenerCollections = new ArrayList<>(1);
		ListenerBinding rendererListenerBinding = this.requestRegistry.rendererListenerBinding;
		rendererListenerCollections.add(rendererListenerBinding);
		rendererListeners.add(rendererProcessPair);
		rendererListeners.add(requestConfigRenderer);
		SetProvider rendererSet = new SetProvider(rendererListeners, rendererListenerCollections);
		// The renderer set is adapted through SetAdapter, while reportingRendererSet below is
		// passed raw. Both then join the background executor in rendererProvider.
		SetAdapter rendererAdapter = new SetAdapter(rendererSet);
		Provider reportingRendererWrapper = ProviderFactories.wrap(reportingProvider, 16);
		ArrayList reportingRenderers = new ArrayList<>(1);
		List reportingRendererCollections = Collections.emptyList();
		reportingRenderers.add(reportingRendererWrapper);
		SetProvider reportingRendererSet = new SetProvider(reportingRenderers, reportingRendererCollections);
		ProviderRegistry rendererRegistry = this.registry;
		Provider rendererBackground = rendererRegistry.backgroundExecutor;
		rendererProvider = Providers
				.create(new TripleProvider(rendererAdapter, reportingRendererSet, rendererBackground, 10));
		// These two view listeners use integers 1 and 2, and signalListener below uses 0. All
		// three are built from viewState.
		ViewListenerProvider eventProcessorListener = new ViewListenerProvider(viewState, eventProcessorProvider, 1);
		ViewListenerProvider viewEventProcessorListener = new ViewListenerProvider(viewState, viewEventProvider, 2);
		RequestRegistry signalRegistry = this.requestRegistry;
		Provider signalContext = signalRegistry.contextProvider;
		AppContextModule signalAppContext = rendererRegistry.appContext;
		BindingModule signalBinding = signalRegistry.bindingModule;
		ViewContextProvider viewContextListener = new ViewContextProvider(viewState, signalContext, signalAppContext,
				sessionHelper, signalBinding, 0);
		IndexedProvider requestConfigSignal = new IndexedProvider(requestConfigProvider, 14);
		// The 8 and 5 equal the number of addProvider and addCollectionProvider calls that follow.
		// buildSignals repeats the same interleaving of single and collection entries.
		SetBuilder signalSetBuilder = new SetBuilder(8, 5);
		signalSetBuilder.addProvider(this.requestRegistry.loggerProvider);
		signalSetBuilder.addCollectionProvider(this.requestRegistry.listenerSetProvider);
		signalSetBuilder.addProvider(this.requestRegistry.errorProvider);
		signalSetBuilder.addProvider(this.requestRegistry.messageProvider);
		signalSetBuilder.addCollectionProvider(this.requestRegistry.extraListenersProvider);
		signalSetBuilder.addCollectionProvider(this.requestRegistry.mediationListenersProvider);
		signalSetBuilder.addCollectionProvider(this.requestRegistry.customListenersProvider);
		signalSetBuilder.addProvider(this.requestRegistry.dataProvider);
		signalSetBuilder.addCollectionProvider(eventProcessorListener);
		signalSetBuilder.addProvider(viewEventProcessorListener);
		signalSetBuilder.addProvider(viewContextListener);
		signalSetBuilder.addProvider(settingsListenerProvider);
		signalSetBuilder.addProvider(requestConfigSignal);
		SetProvider signalSet = signalSetBuilder.build();
		// Handed to AdEventFactory as its signal input.
		ViewListenerProvider signalListener = new ViewListenerProvider(viewState, signalSet, 0);
		InfoHelper infoHelper = new InfoHelper(valueHolder);
		RequestRegistry infoRegistry = this.requestRegistry;
		Provider requestInfoProvider = infoRegistry.requestInfoProvider;
		Provider requestKey = infoRegistry.requestKey;
		RequestInfoFactory requestInfoFactory = new RequestInfoFactory(sessionHelper, infoHelper, requestInfoProvider,
				dataHelper, requestKey);
		ArrayList reportingModules = new ArrayList<>(1);
		ArrayList reportingBindings = new ArrayList<>(1);
		ListenerBinding reportingBinding = this.requestRegistry.reportingBinding;
		reportingBindings.add(reportingBinding);
		ModuleProvider reportingModule = this.requestRegistry.reportingModule;
		reportingModules.add(reportingModule);
		SetProvider reportingSet = new SetProvider(reportingModules, reportingBindings);
		SetHolder reportingHolder = new SetHolder(reportingSet);
		RequestRegistry eventRegistry = this.requestRegistry;
		ReportingConfig reportingConfig = eventRegistry.reportingConfig;
		// Collects the ad listener set, the signal listener, the request info factory, the process
		// provider, the reporting holder and the guard provider. AdRendererFactory receives it
		// next.
		AdEventFactory adEventFactory = new AdEventFactory(keyHelper, sessionHelper, adListenerSetProvider,
				signalListener, reportingConfig, requestInfoFactory, processProvider, reportingHolder, guardProvider);
		ViewOverlayProvider overlayProvider = new ViewOverlayProvider(viewState);
		ViewPositionProvider positionProvider = new ViewPositionProvider(viewState);
		// Created before rendererFactory, which takes it as an argument, and filled only after
		// rendererWrapper exists.
		deferred = new DeferredHolder();
		Provider rendererContext = eventRegistry.contextProvider;
		TrackingModule trackingModule = eventRegistry.trackingModule;
		ProviderRegistry rendererExecutors = this.registry;
		Provider rendererExecutor = rendererExecutors.sharedExecutor;
		AdRendererFactory rendererFactory = new AdRendererFactory(adEventFactory, rendererContext, overlayProvider,
				viewBinder, adViewModule, positionProvider, trackingModule, overlayListenerSetProvider, deferred,
				rendererExecutor);
		RendererWrapper rendererWrapper = new RendererWrapper(rendererFactory);
		Provider delegateContext = eventRegistry.contextProvider;
		RenderingModule renderingModule = eventRegistry.renderingModule;
		BindingModule delegateBinding = eventRegistry.bindingModule;
		Provider delegateScheduler = rendererExecutors.scheduledExecutor;
		// Closes the loop: the delegate contains rendererWrapper, which contains rendererFactory,
		// which already holds deferred. Setting the delegate after construction is what lets the
		// two refer to each other.
		DeferredHolder.setDelegate(deferred,
				new MultiProvider(delegateContext, renderingModule, delegateBinding, rendererWrapper, delegateScheduler, 10));
		SingleProvider eventProcessorWrapper = new SingleProvider(eventProcessorProvider, 23);
		ProviderRegistry loaderRegistry = this.registry;
		ContextModule loaderContext = loaderRegistry.contextModule;
		BindingModule loaderBinding = this.requestRegistry.bindingModule;
		BindingAdapter bindingAdapter = new BindingAdapter(loaderContext, loaderBinding);
		Provider bindingAdapterProvider = Providers.create(new SingleProvider(bindingAdapter, 26, null));
		SingleProvider bindingListener = new SingleProvider(bindingAdapterProvider);
		ViewAdapter viewAdapter = new ViewAdapter(adViewModule, loaderRegistry.sharedExecutor);
		SingleProvider viewAdapterListener = new SingleProvider(viewAdapter, 21);
		Provider loaderSignal = Providers.create(new PairProvider(loaderProvider, signalProvider, 7, null));
		// Sized for one single (bindingListener) and four collections: the registry binding, the
		// event processor wrapper, the view adapter listener and the loader/signal pair.
		ArrayList loaderListeners = new ArrayList<>(1);
		ArrayList loaderListenerCollections = new ArrayList<>(4);
		EventBinding loaderEventBinding = this.requestRegistry.loaderBinding;
		loaderListenerCollections.add(loaderEventBinding);
		loaderListenerCollections.add(eventProcessorWrapper);
		loaderListeners.add(bindingListener);
		loaderListenerCollections.add(viewAdapterListener);
		loaderListenerCollections.add(loaderSignal);
		SetProvider loaderSet = new SetProvider(loaderListeners, loaderListenerCollections);
		RequestRegistry loaderRequestRegistry = this.requestRegistry;
		Provider loaderContextProvider = loaderRequestRegistry.contextProvider;
		SessionHelper loaderSession = sessionHelper;
		adLoaderProvider = Providers
				.create(new TripleProvider(loaderContextProvider, (Provider) loaderSet, (Provider) loaderSession, 11));
		AppContextModule managerAppContext = this.registry.appContext;
		Provider managerContext;
		// managerContext is assigned inside this call and reused for managerState, so both come
		// from the request registry's context provider.
		Provider managerSession = Providers.create(
				new TripleProvider(managerContext = loaderRequestRegistry.contextProvider, managerAppContext, loaderSession));
		Provider managerState = Providers.create(new PairProvider(managerContext, managerSession));
		SingleProvider managerListener = new SingleProvider(loaderRequestRegistry.adLoaderListener, 25);
		ArrayList managerListeners = new ArrayList<>(1);
		ArrayList managerListenerCollections = new ArrayList<>(1);
		EventBinding managerBinding = this.requestRegistry.managerBinding;
		managerListenerCollections.add(managerBinding);
		managerListeners.add(managerListener);
		Provider managerListenerSet = ProviderFactories
				.ofSet(new SetProvider(managerListeners, managerListenerCollections), 8);
		RequestRegistry managerRegistry = this.requestRegistry;
		Provider managerConfigProvider = managerRegistry.managerConfigProvider;
		Provider managerStateProvider = managerRegistry.managerStateProvider;
		ProviderRegistry managerExecutors = this.registry;
		Provider managerExecutor = managerExecutors.sharedExecutor;
		Provider managerClock = managerExecutors.clockProvider;
		Provider managerFlags = managerExecutors.flagsProvider;
		Provider managerStorage = managerExecutors.storageProvider;
		Provider managerScheduler = managerExecutors.scheduledExecutor;
		// Built last because it takes eighteen inputs. These include four listener set fields,
		// both loader providers, the manager listener set, and the composite and default providers
		// built earlier.
		adManagerProvider = Providers.create(new AdManagerFactory(impressionListenerSetProvider, clickListenerSetProvider,
				managerConfigProvider, appEventListenerSetProvider, managerStateProvider, managerExecutor,
				adLoaderProvider, loaderProvider, managerState, managerSession, managerClock, managerListenerSet,
				managerFlags, managerStorage, managerScheduler, videoListenerSetProvider, compositeProvider,
				defaultProvider));
	}

	/**
	 * Reads every provider at call time and casts the result. A provider that yields another type
	 * throws ClassCastException here rather than during construction.
	 */
	public final AdService createAdService() {
		ValueHolder holder = valueHolder;
		KeyInfo keyInfo = KeyHelper.from(holder);
		// meta and requestMeta below are both read from holder.valueHolder.
		MetaHolder meta = (MetaHolder) holder.valueHolder;
		MathUtils.requireNonNull(meta);
		AdListenerSet adListeners = (AdListenerSet) adListenerSetProvider.get();
		// Called in the middle of assembly, and its thirteen entries become the signals argument
		// of AdEventContext.
		SignalsBundle signals = buildSignals();
		RequestRegistry registryOfRequest = requestRegistry;
		AdFormat format = registryOfRequest.contextHolder.format;
		MetaHolder requestMeta = (MetaHolder) holder.valueHolder;
		MathUtils.requireNonNull(requestMeta);
		String stringValue = (String) holder.stringValue;
		RequestInfo requestInfo = (RequestInfo) registryOfRequest.requestInfoProvider.get();
		RootInfo root = holder.getRoot();
		String requestKey = (String) registryOfRequest.requestKey.get();
		RequestContext requestContext = new RequestContext(requestMeta, stringValue, requestInfo, root, requestKey);
		ProcessState processState = (ProcessState) processProvider.get();
		// zzj(2) is followed by exactly two calls before ԯ: one with the context holder's
		// listeners and one with a single ListenerPair.
		com.google.android.gms.internal.ads.u794 builder = zzgbc.zzj(2);
		builder.Ԯ(registryOfRequest.contextHolder.listeners);
		MediationInfo mediation = (MediationInfo) registryOfRequest.dataHelper.get();
		TaskExecutor mainExecutor = com.google.android.gms.internal.ads.u560.Ϳ;
		MathUtils.requireNonNull(mainExecutor);
		// The same u560.Ϳ executor value is paired with requestConfig at the end of buildSignals.
		builder.ԭ(new ListenerPair(mediation, mainExecutor));
		zzgbc listeners = builder.ԯ();
		SignalsGroup group = new SignalsGroup(listeners);
		GuardState guardState = (GuardState) guardProvider.get();
		// Combines nine values, four of them (adListeners, processState, group and guardState)
		// taken from this component's own providers.
		AdEventContext eventContext = new AdEventContext(keyInfo, meta, adListeners, signals, format, requestContext,
				processState, group, guardState);
		Context context = (Context) registryOfRequest.contextProvider.get();
		AdViewState state = viewState;
		OrientationListener orientationListener = (OrientationListener) state.orientationListener;
		MathUtils.requireNonNull(orientationListener);
		// state.requestPool is cast to View, so it must hold a View or the cast fails.
		View view = (View) state.requestPool;
		MathUtils.requireNonNull(view);
		ViewTrigger trigger = (ViewTrigger) state.triggerHolder;
		AdEventListener adEventListener = (AdEventListener) state.adEventListener;
		AdServiceInfo serviceValue = registryOfRequest.serviceHolder.serviceValue;
		MathUtils.requireNonNull(serviceValue);
		OverlayState overlayState = (OverlayState) overlayListenerSetProvider.get();
		// deferred is wrapped by Providers.lazy rather than read directly. Its delegate was set in
		// the constructor.
		LazyValue lazyDelegate = Providers.lazy(deferred);
		Executor executor = (Executor) registry.sharedExecutor.get();
		return new AdService(eventContext, context, orientationListener, view, trigger, adEventListener, serviceValue,
				overlayState, lazyDelegate, executor);
	}

	/**
	 * Gathers entries in the same interleaving as signalSetBuilder in the constructor: eight calls
	 * with a single ListenerPair and five with a Set or Iterable, thirteen in all, matching
	 * zzj(13). The finished result is passed to viewState.create.
	 */
	public final SignalsBundle buildSignals() {
		com.google.android.gms.internal.ads.u794 builder = zzgbc.zzj(13);
		RequestRegistry registryOfRequest = requestRegistry;
		builder.ԭ((ListenerPair) registryOfRequest.loggerProvider.get());
		builder.Ԯ((Iterable) registryOfRequest.listenerSetProvider.get());
		builder.ԭ((ListenerPair) registryOfRequest.errorProvider.get());
		builder.ԭ((ListenerPair) registryOfRequest.messageProvider.get());
		// The boost holder's options and the u560.Ϳ executor together produce the Set added next.
		RequestOptions options = (RequestOptions) registryOfRequest.boostHolder.get();
		TaskExecutor mainExecutor = com.google.android.gms.internal.ads.u560.Ϳ;
		MathUtils.requireNonNull(mainExecutor);
		Set optionListeners = ModuleConfig.listenersFor(options, mainExecutor);
		MathUtils.requireNonNull(optionListeners);
		builder.Ԯ((Set) optionListeners);
		builder.Ԯ(registryOfRequest.contextHolder.signalListeners);
		// Takes the slot that customListenersProvider fills in the constructor's signal set, so
		// the count stays at thirteen.
		Set emptyListeners = Collections.emptySet();
		MathUtils.requireNonNull(emptyListeners);
		builder.Ԯ((Set) emptyListeners);
		builder.ԭ((ListenerPair) registryOfRequest.dataProvider.get());
		EventProcessor processor = (EventProcessor) eventProcessorProvider.get();
		TaskExecutor backgroundExecutor;
		// backgroundExecutor is assigned inside this call from u560.Ԭ and reused for the
		// VersionReporter pair below.
		Set processorListeners = Collections.singleton(
				new ListenerPair(processor, backgroundExecutor = com.google.android.gms.internal.ads.u560.Ԭ));
		MathUtils.requireNonNull(processorListeners);
		builder.Ԯ((Set) processorListeners);
		ViewEventProcessor viewProcessor = (ViewEventProcessor) viewEventProvider.get();
		// Uses a third executor value, u560.ԫ, unlike the processor and version entries around it.
		builder.ԭ(new ListenerPair(viewProcessor, com.google.android.gms.internal.ads.u560.ԫ));
		Context context = (Context) registryOfRequest.contextProvider.get();
		VersionInfoParcel versionInfoParcel = registry.versionInfo.parcel;
		MathUtils.requireNonNull(versionInfoParcel);
		MetaHolder metaHolder = SessionHelper.metaOf(valueHolder);
		VersionDetails details = registryOfRequest.hookHolder.provider;
		MathUtils.requireNonNull(details);
		// A new VersionReporter is built on every call from the context, version parcel, meta
		// holder and version details.
		builder.ԭ(new ListenerPair(new VersionReporter(context, versionInfoParcel, metaHolder, details, 0),
				backgroundExecutor));
		builder.ԭ((ListenerPair) settingsListenerProvider.get());
		// Reads requestConfigProvider directly, while the constructor's signal set reaches the
		// same provider through IndexedProvider 14.
		RequestConfig requestConfig = (RequestConfig) requestConfigProvider.get();
		builder.ԭ(new ListenerPair(requestConfig, mainExecutor));
		zzgbc listeners = builder.ԯ();
		return viewState.create(listeners);
	}

}
