/*
 * Implements an ads settings manager by forwarding each call to collaborators injected through the
 * constructor, to process-wide services reached through AdsRuntime.instance and to feature flags
 * read from ConfigHolder3.instance. initialize is the setup path and runs its body once, guarded
 * by the initialized field under this object's monitor. It prepares config and app state, starts
 * adapters, app id tasks, optional signal collection and the listener registry, then submits
 * flag-gated settings tasks. Volume and mute accessors lock both this object and the shared
 * AudioSettings.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.client.zzfw;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.zzdxa;

import java.io.IOException;
import java.util.List;

public final class MobileAdsServiceImpl extends MobileAdsSettingManagerBase {
    /**
     * Elapsed realtime at construction, passed on to the settings loader by loadAdsWithAppId.
     */
    public final Long startTime;
    public final ListenerRegistry listenerRegistry;
    public final ContextInitializer contextInitializer;
    public final AppIdStore appIdStore;
    public final RequestConfigurationHandler configurationHandler;
    /**
     * Written only inside synchronized initialize, which reads it first to return early on repeat
     * calls.
     */
    public boolean initialized;
    public final SignalCollector signalCollector;
    public final SettingsTracker settingsTracker;
    public final InitializationNotifier initializationNotifier;
    public final Context context;
    public final AdapterRegistry adapterRegistry;
    public final InitializationHook initializationHook;
    public final AdEventService eventService;
    public final AdRequestService requestService;
    public final VersionInfoParcel versionInfo;
    public final SettingsReporter settingsReporter;

    public MobileAdsServiceImpl(Context context, VersionInfoParcel versionInfoParcel, AdRequestService requestService, AdEventService eventService, AppIdStore appIdStore, AdapterRegistry adapterRegistry, RequestConfigurationHandler configurationHandler, SignalCollector signalCollector, ListenerRegistry listenerRegistry, ContextInitializer contextInitializer, SettingsTracker settingsTracker, InitializationNotifier initializationNotifier, InitializationHook initializationHook, SettingsReporter settingsReporter) {
        this.context = context;
        this.versionInfo = versionInfoParcel;
        this.requestService = requestService;
        this.eventService = eventService;
        this.appIdStore = appIdStore;
        this.adapterRegistry = adapterRegistry;
        this.configurationHandler = configurationHandler;
        this.signalCollector = signalCollector;
        this.listenerRegistry = listenerRegistry;
        this.contextInitializer = contextInitializer;
        this.settingsTracker = settingsTracker;
        this.initializationNotifier = initializationNotifier;
        this.initializationHook = initializationHook;
        this.settingsReporter = settingsReporter;
        this.initialized = false;
        // getClass only dereferences the runtime clock; the start time itself comes straight from
        // SystemClock, which counts time since boot including sleep.
        AdsRuntime.instance.clock.getClass();
        this.startTime = SystemClock.elapsedRealtime();
    }

    @Override
    public final synchronized float getAppVolume() {
        return AdsRuntime.instance.audioSettings.getVolume();
    }

    @Override
    public final void setInitializationListener(InitializationListener initializationListener) {
        this.initializationNotifier.setListener(initializationListener);
    }

    @Override
    public final void setAppId(String str) {
        this.appIdStore.setAppId(str);
    }

    @Override
    public final void addListener(AdEventListener adEventListener) {
        this.listenerRegistry.addListener(adEventListener, zzdxa.API);
    }

    @Override
    public final String getVersion() {
        return this.versionInfo.ޛ;
    }

    @Override
    public final List getAdapterList() {
        return this.adapterRegistry.getAdapters();
    }

    @Override
    public final synchronized void initialize() {
        if (this.initialized) {
            ListItem2.logWarning("Mobile ads is initialized already.");
            return;
        }
        // Runs before the flag reads further down in this method.
        ConfigFlags.initialize(this.context);
        AdsRuntime.instance.appState.initialize(this.context, this.versionInfo);
        this.initializationHook.onInitialize();
        AdsRuntime.instance.contextPreparer.prepare(this.context);
        // The flag is set before adapters and tasks start, so if a later step throws, a retry
        // still returns at the guard above.
        this.initialized = true;
        this.adapterRegistry.initialize();
        AppIdStore appIdStore = this.appIdStore;
        appIdStore.getClass();
        ListenerQueue listenerQueue = AdsRuntime.instance.appState.getListenerQueue();
        // The kind 1 task is added to the app-state listener queue, while the kind 0 task is
        // handed to the store's own executor straight away.
        listenerQueue.listeners.add(new AppIdTask(appIdStore, 1));
        AppIdTask appIdTask = new AppIdTask(appIdStore, 0);
        appIdStore.executor.execute(appIdTask);
        if (((Boolean) ConfigHolder3.instance.flags.read(ConfigFlags.signalCollectionEnabled)).booleanValue()) {
            SignalCollector signalCollector = this.signalCollector;
            // getAndSet lets only the first caller that flips started register the queue listener,
            // yet the kind 0 task is executed whenever collection is enabled.
            if (!signalCollector.started.getAndSet(true)) {
                AdsRuntime.instance.appState.getListenerQueue().listeners.add(new SignalTask(signalCollector, 2));
            }
            signalCollector.executor.execute(new SignalTask(signalCollector, 0));
        }
        this.listenerRegistry.start();
        if (((Boolean) ConfigHolder3.instance.flags.read(ConfigFlags.startupSettingsTaskEnabled)).booleanValue()) {
            // The three settings tasks are gated independently and submitted to one shared
            // executor in the order 0, 2, 1.
            com.google.android.gms.internal.ads.u560.Ϳ.execute(new SettingsTask(this, 0));
        }
        if (((Boolean) ConfigHolder3.instance.flags.read(ConfigFlags.deferredSettingsTaskEnabled)).booleanValue()) {
            com.google.android.gms.internal.ads.u560.Ϳ.execute(new SettingsTask(this, 2));
        }
        if (((Boolean) ConfigHolder3.instance.flags.read(ConfigFlags.extraSettingsTaskEnabled)).booleanValue()) {
            com.google.android.gms.internal.ads.u560.Ϳ.execute(new SettingsTask(this, 1));
        }
    }

    @Override
    public final void setRequestConfiguration(zzfw configuration) {
        RequestConfigurationHandler handler = this.configurationHandler;
        Context context = this.context;
        handler.getClass();
        // The stored record is updated with -1 and System.currentTimeMillis, which is wall-clock
        // time rather than the elapsed time used for startTime.
        RequestConfigStore store = RequestConfigStore.getInstance(context);
        ConfigRecord record = (ConfigRecord) ((Lazy) store.recordProvider).get();
        ((SystemTimeSource) (TimeSource) store.timeSource).getClass();
        record.update(-1, System.currentTimeMillis());
        // All three conditions must hold before the lock wait below, and the flag is read first.
        if (((Boolean) ConfigHolder3.instance.flags.read(ConfigFlags.configurationSyncEnabled)).booleanValue() && handler.isEnabled(context) && RequestConfigurationHandler.isSupported(context)) {
            // Only waits for the handler's lock.
            synchronized (handler.lock) {
            }
        }
    }

    @Override
    public final synchronized void loadWebView(String str) {
        ConfigFlags.initialize(this.context);
        // An empty or null id skips loading; unlike loadAdsWithAppId, no callback, reporter or
        // start time is passed.
        if (!TextUtils.isEmpty(str) && ((Boolean) ConfigHolder3.instance.flags.read(ConfigFlags.appSettingsLoadingEnabled)).booleanValue()) {
            AdsRuntime.instance.appSettingsLoader.load(this.context, this.versionInfo, true, null, str, null, null, this.settingsTracker, null, null);
        }
    }

    @Override
    public final void disableAdapters() {
        AdapterRegistry registry = this.adapterRegistry;
        // A plain field write, with no lock taken here.
        registry.enabled = false;
    }

    @Override
    public final synchronized boolean isAppMuted() {
        boolean z;
        AudioSettings audioSettings = AdsRuntime.instance.audioSettings;
        // Locks the same AudioSettings monitor as setAppMuted, so the read sees the latest write.
        synchronized (audioSettings) {
            z = audioSettings.muted;
        }
        return z;
    }

    @Override
    public final void setPaidV2PublisherOption(boolean z) throws RemoteException {
        try {
            PublisherOptions publisherOptions = PublisherOptions.getInstance(this.context);
            // The choice is stored under the paidv2_publisher_option key, and turning it off also
            // calls clear on the options.
            publisherOptions.store.put(Boolean.valueOf(z), "paidv2_publisher_option");
            if (!z) {
                publisherOptions.clear();
            }
        } catch (IOException e) {
            // I/O failures reach the caller as a RemoteException that carries only the message,
            // not the cause.
            throw new RemoteException(e.getMessage());
        }
    }

    @Override
    public final void setAppOrigin(String str) {
        // When the flag is off, the origin is dropped without any log.
        if (((Boolean) ConfigHolder3.instance.flags.read(ConfigFlags.appOriginEnabled)).booleanValue()) {
            AdsRuntime.instance.appState.appOrigin = str;
        }
    }

    @Override
    public final void loadAdsWithAppId(DebugCallback debugCallback, String str) {
        Context context = this.context;
        ConfigFlags.initialize(context);
        String appId;
        // With lookup enabled, any runtime or remote failure is reported and becomes an empty id,
        // so the caller's string is used instead.
        if (((Boolean) ConfigHolder3.instance.flags.read(ConfigFlags.appIdLookupEnabled)).booleanValue()) {
            try {
                NetworkAccount networkAccount = AdsRuntime.instance.networkAccount;
                appId = NetworkAccount.getAppId(context);
            } catch (RuntimeException | RemoteException e) {
                AdsRuntime.instance.appState.reportException("NonagonMobileAdsSettingManager_AppId", e);
                appId = "";
            }
        } else {
            appId = "";
        }
        boolean runLoad = true;
        // Example: lookup disabled and str "abc" give appId "abc"; an empty lookup result and an
        // empty str return with nothing loaded.
        if (true == TextUtils.isEmpty(appId)) {
            appId = str;
        }
        if (TextUtils.isEmpty(appId)) {
            return;
        }
        boolean loadingEnabled = ((Boolean) ConfigHolder3.instance.flags.read(ConfigFlags.appSettingsLoadingEnabled)).booleanValue();
        FlagReader flags = ConfigHolder3.instance.flags;
        // anyEnabled only matters in the else branch, where the callback flag is false, so there
        // it equals the loading flag.
        boolean anyEnabled = loadingEnabled | ((Boolean) flags.read(ConfigFlags.settingsCallbackEnabled)).booleanValue();
        CallbackTask callbackTask;
        if (((Boolean) flags.read(ConfigFlags.settingsCallbackEnabled)).booleanValue()) {
            // The callback must unwrap to a Runnable, or the cast throws ClassCastException.
            Runnable runnable = (Runnable) Wrappers.unwrap(debugCallback);
            callbackTask = new CallbackTask(this, runnable, 0);
        } else {
            callbackTask = null;
            runLoad = anyEnabled;
        }
        // Example: with an id, the callback flag on always loads with the task, callback off and
        // loading on loads with a null callback, and both off loads nothing.
        if (runLoad) {
            AdsRuntime.instance.appSettingsLoader.load(this.context, this.versionInfo, true, null, appId, null, callbackTask, this.settingsTracker, this.settingsReporter, this.startTime);
        }
    }

    @Override
    public final synchronized void setAppMuted(boolean z) {
        AudioSettings audioSettings = AdsRuntime.instance.audioSettings;
        synchronized (audioSettings) {
            audioSettings.muted = z;
        }
    }

    @Override
    public final void showDebugMenu(DebugCallback debugCallback, String str) {
        // Two checks run in turn, first the wrapper itself and then the context it unwraps to;
        // each logs and returns without showing anything.
        if (debugCallback == null) {
            ListItem2.logError("Wrapped context is null. Failed to open debug menu.");
            return;
        }
        Context context = (Context) Wrappers.unwrap(debugCallback);
        if (context == null) {
            ListItem2.logError("Context is null. Failed to open debug menu.");
            return;
        }
        DebugMenu debugMenu = new DebugMenu(context);
        debugMenu.debugKey = str;
        debugMenu.versionName = this.versionInfo.ޛ;
        debugMenu.show();
    }

    @Override
    public final void setRewardedVideoListener(RewardedVideoListener rewardedVideoListener) {
        AdapterRegistry registry = this.adapterRegistry;
        registry.getClass();
        DispatchTask dispatchTask = new DispatchTask(29, registry, rewardedVideoListener);
        // The dispatch is deferred until readyFuture runs its listeners, and it then executes on
        // the registry's executor.
        registry.readyFuture.addListener(dispatchTask, registry.executor);
    }

    @Override
    public final synchronized void setAppVolume(float f) {
        AudioSettings audioSettings = AdsRuntime.instance.audioSettings;
        synchronized (audioSettings) {
            // The volume is stored as given, with no range check.
            audioSettings.volume = f;
        }
    }
}
