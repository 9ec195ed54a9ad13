/*
 * Packs many unrelated deferred tasks into one Runnable. Each instance carries an integer kind and
 * two untyped arguments, and run() switches on the kind, casts the arguments to the types that
 * branch expects and does the task. The branches cover WebView script evaluation, measurement
 * start-up with consent defaults, trigger URI registration, session id lookups, remote service
 * calls, upload component setup, and scheduler and batch bookkeeping. Each caller must pair a kind
 * with arguments of the matching types, because a mismatch only shows up as a ClassCastException
 * when run() executes.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.webkit.WebView;
import android.widget.Toast;

import com.google.android.gms.internal.consent_sdk.zzbu;
import com.google.android.gms.internal.measurement.zzdq;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzir;
import com.google.android.gms.measurement.internal.zzis$zza;
import com.google.android.gms.measurement.internal.zzmy;
import com.google.android.gms.measurement.internal.zzn;
import com.google.android.gms.measurement.internal.zzo;
import com.luck.picture.lib.magical.MagicalView;
import com.microsoft.appcenter.CancellationException;
import com.microsoft.appcenter.analytics.Analytics;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Instances carry no state of their own beyond the kind and two arguments, so one instance can be
 * posted more than once, and case 2 does post itself again. toString() differs from Object's only
 * for kind 15.
 */
public final class TaggedRunnable implements Runnable {

    // Selects which task run() performs
    public final int kind;
    /**
     * Its type depends entirely on kind. For example, it is a WebView for kind 1, a Boolean for
     * kind 8 and a Future for kind 15. It may be null where a branch allows it, as in kinds 10 and
     * 11.
     */
    public final Object firstArg;
    /**
     * This is the second untyped argument. For most kinds it is the object the task acts on, such
     * as the manager, client or holder, while firstArg is the value handed to it.
     */
    public final Object secondArg;

    // Takes its two arguments in reverse order
    public TaggedRunnable(Object second, Object first, int kind) {
        // The fields are stored in declared order, so firstArg takes the constructor's second
        // parameter and secondArg its first.
        this.kind = kind;
        this.firstArg = first;
        this.secondArg = second;
    }

    /**
     * The arguments are stored in the same order they are passed. Only kind is checked later:
     * run() falls through to its default branch for any value outside 0 to 28.
     */
    public TaggedRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.firstArg = first;
        this.secondArg = second;
    }

    /**
     * Fixes kind at 13, whose branch expects the service in firstArg and the Runnable to enqueue
     * on it in secondArg.
     */
    public TaggedRunnable(com.google.android.gms.measurement.internal.u528 service, Runnable runnable) {
        this.kind = 13;
        this.firstArg = service;
        this.secondArg = runnable;
    }

    /**
     * A single switch dispatches on kind. Every case ends with break or return, so exactly one
     * task runs per call, and the default case handles every kind not listed.
     */
    @Override
    public final void run() {
        switch (kind) {
            // Attaches two listeners to the queue. The first wraps the provider's value reference,
            // and requireNonNull makes a missing reference fail here instead of later inside the
            // listener.
            case 0: {
                final KeyedProvider provider = (KeyedProvider) firstArg;
                final TaskQueue queue = (TaskQueue) secondArg;
                AtomicReference reference = provider.valueRef;
                Objects.requireNonNull(reference);
                // The numeric arguments select behaviour inside those listener classes and are
                // passed through unchanged.
                queue.addListeners(new ContextBridge(reference, 20), new ProgressListener(5));
                break;
            }
            // Runs a script in the WebView through evaluateJavascript when it works on this
            // device, and otherwise through a javascript: URL.
            case 1: {
                final WebView webView = (zzbu) firstArg;
                String script = (String) secondArg;
                boolean supported;
                // The probe result is cached in a static field and guarded by the Preconditions
                // class lock. The first caller on any thread decides the mode for the whole
                // process, and later calls only read the cached Boolean.
                synchronized (Preconditions.class) {
                    if (Preconditions.javascriptEvaluationSupported == null) {
                        try {
                            // Evaluating an empty function is used as a probe. Any
                            // IllegalStateException from evaluateJavascript marks the method as
                            // unusable; other exceptions are not caught and propagate out of
                            // run().
                            webView.evaluateJavascript("(function(){})()", null);
                            Preconditions.javascriptEvaluationSupported = Boolean.TRUE;
                        } catch (IllegalStateException e) {
                            Preconditions.javascriptEvaluationSupported = Boolean.FALSE;
                        }
                    }
                    supported = Preconditions.javascriptEvaluationSupported;
                }
                // The supported flag is read inside the lock but used outside it, which is enough
                // because the cached value never changes once set.
                if (supported) {
                    webView.evaluateJavascript(script, null);
                    break;
                } else {
                    // This is the fallback path. For example, the script "f()" becomes the URL
                    // "javascript:f()", which the WebView runs as it loads it.
                    webView.loadUrl("javascript:".concat(script));
                    break;
                }
            }
            // Runs the DelayedPoster, but never directly on the main thread.
            case 2: {
                ((AdComponentProvider) firstArg).getLogger();
                // On the main thread this same runnable is posted again through the provider's
                // scheduler. When it runs later on another thread, it takes the else branch.
                if (PlatformCheck.isMainThread()) {
                    ((AdComponentProvider) firstArg).getScheduler().post(this);
                } else {
                    // The scheduled time is read and then zeroed before running. A poster whose
                    // time is already 0, because it was cancelled or already run, is skipped, so
                    // it runs at most once per schedule.
                    boolean wasScheduled = ((DelayedPoster) secondArg).lastScheduledTime != 0L;
                    ((DelayedPoster) secondArg).lastScheduledTime = 0L;
                    if (wasScheduled) {
                        ((DelayedPoster) secondArg).run();
                    }
                }
                break;
            }
            // Starts the measurement AppContext in two phases. First it builds and starts its
            // components and checks that each one initialized. Then it applies consent defaults,
            // receiver registration, first-open tracking and upload setup. The order matters
            // because later steps read the config, preferences and manager created here.
            case 3: {
                AppContext startup = (AppContext) secondArg;
                InitParams params = (InitParams) firstArg;
                EventScheduler scheduler = startup.eventScheduler;
                // The event scheduler must already be initialized. The remaining work is expected
                // to run on that scheduler, as checkInit on it suggests.
                AppContext.requireInit(scheduler);
                scheduler.checkInit();
                // Each component is constructed, started and only then stored on the AppContext.
                // Code reading these fields afterwards therefore never sees a component that has
                // not been started.
                ComponentStarter starter = new ComponentStarter(startup);
                starter.initialize();
                startup.activityTracker = starter;
                long startTime = params.startTime;
                AppConfig config = new AppConfig(startup);
                // A new config starts with no tracked id and a tracked-id time of 0. Kind 6
                // compares against this null value later and does not treat the first assignment
                // as a change.
                config.trackedIdTime = 0L;
                config.trackedId = null;
                config.startTime = startTime;
                config.start();
                startup.appConfig = config;
                ServiceStarter serviceStarter = new ServiceStarter(startup);
                serviceStarter.start();
                startup.serviceStarter = serviceStarter;
                MeasurementClient client = new MeasurementClient(startup);
                client.start();
                startup.measurementClient = client;
                ComponentHelper helper = startup.receiverHelper;
                // The helper, the store and the config follow the same guard. A second
                // initialization throws, and each success increments the AppContext's
                // componentCount so it can be checked against the expected count below.
                if (helper.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                helper.setUpHelper();
                ((AppContext) helper.appContext).componentCount.incrementAndGet();
                helper.initialized = true;
                PreferenceStore store = startup.preferences;
                if (store.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                store.setUpStore();
                ((AppContext) store.appContext).componentCount.incrementAndGet();
                store.initialized = true;
                AppConfig registeredConfig = startup.appConfig;
                if (registeredConfig.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                registeredConfig.setUpConfig();
                ((AppContext) registeredConfig.appContext).componentCount.incrementAndGet();
                registeredConfig.initialized = true;
                AppLogger logger = startup.logger;
                AppContext.requireInit(logger);
                // This fixed version number is only logged. Nothing else in this branch uses it.
                Long version = 88000L;
                LogChannel infoLogger = logger.infoLogger;
                infoLogger.logWithValue(version, "App measurement initialized, version");
                AppContext.requireInit(logger);
                infoLogger.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                String appId = config.getAppId();
                // The debug-mode hint is logged only when the context has no explicit appId.
                // Whether fast debug is already on depends on the featureConfig's debugApp
                // matching the config's app id.
                if (TextUtils.isEmpty(startup.appId)) {
                    if (helper.isFastDebugEnabled(appId, startup.featureConfig.debugApp)) {
                        AppContext.requireInit(logger);
                        infoLogger.log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
                    } else {
                        AppContext.requireInit(logger);
                        infoLogger.log("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app " + appId);
                    }
                }
                AppContext.requireInit(logger);
                logger.debugLogger.log("Debug-level message logging enabled");
                // If any component constructor registered itself but never completed
                // initialization, the two counts differ. This is logged as an error with both
                // numbers but does not stop start-up, and initialized is still set to true.
                int expectedCount = startup.componentInitCount;
                AtomicInteger initializedCount = startup.componentCount;
                if (expectedCount != initializedCount.get()) {
                    AppContext.requireInit(logger);
                    Integer expected = startup.componentInitCount;
                    Integer actual = initializedCount.get();
                    logger.errorLogger.logWithValues(expected, "Not all components initialized", actual);
                }
                startup.initialized = true;

                // The second phase reuses the same AppContext and InitParams. remoteParams may be
                // null, and every later read of its bundle checks for null first.
                final AppContext app = (AppContext) secondArg;
                final zzdq remoteParams = ((InitParams) firstArg).remoteParams;
                EventScheduler appScheduler = app.eventScheduler;
                AppContext.requireInit(appScheduler);
                appScheduler.checkInit();
                // The flag class is loaded before triggerFlag is read from DefaultsHolder. Each
                // later flag read follows the same load-then-read order.
                TriggerFlags.load();
                FeatureFlag triggerFlag = DefaultsHolder.triggerFlag;
                FeatureConfig features = app.featureConfig;
                boolean triggersEnabled = features.isEnabled(null, triggerFlag);
                ComponentHelper appHelper = app.receiverHelper;
                if (triggersEnabled) {
                    AppContext.requireComponentInit(appHelper);
                    appHelper.checkInit();
                    // The TRIGGERS_AVAILABLE receiver is registered only when triggers are enabled
                    // and the helper reports a trigger count of exactly 1. Any other count,
                    // including 0, skips registration.
                    if (appHelper.getTriggerCount() == 1L) {
                        appHelper.checkInit();
                        IntentFilter intentFilter = new IntentFilter();
                        intentFilter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                        AppContext helperOwner = (AppContext) appHelper.appContext;
                        zzo receiver = new zzo(helperOwner);
                        Context receiverContext = appHelper.getContext();
                        // The registration call depends on the API level: one helper for 33 and
                        // above, another for 26 to 32, and the plain Context method below 26. The
                        // two helpers receive the same trailing flag value.
                        int sdkInt = Build.VERSION.SDK_INT;
                        if (sdkInt >= 33) {
                            Api33Receivers.register(receiverContext, receiver, intentFilter, null, null, 2);
                        } else if (sdkInt >= 26) {
                            Api26Receivers.register(receiverContext, receiver, intentFilter, null, null, 2);
                        } else {
                            receiverContext.registerReceiver(receiver, intentFilter, null, null);
                        }
                        appHelper.getLogger().debugLogger.log("Registered app receiver");
                    }
                }
                PreferenceStore prefs = app.preferences;
                AppContext.requireComponentInit(prefs);
                // Consent defaults are chosen in priority order. First come manifest or flag
                // defaults with source -10, if preferences allow -10. Next, when a GMP app id
                // exists and the stored source is 0, 10, 30 or 40, an empty consent at -10 is
                // applied. Last comes the remote bundle at source 30.
                ConsentState consent = prefs.getPolicy();
                ConsentFlags.load();
                FeatureFlag consentFlag = DefaultsHolder.consentFlag;
                boolean consentFlagsEnabled = features.isEnabled(null, consentFlag);
                long sessionTime = app.sessionTime;
                MeasurementManager manager = app.impl;
                int consentSource = consent.source;
                ConsentState defaultConsent;
                // Both branches follow the same three-step order. With the consent flag on, the
                // flag values are read as enum states compared with UNINITIALIZED; otherwise they
                // are read as nullable Booleans compared with null.
                if (consentFlagsEnabled) {
                    final zzir adStorage = features.getFlagValue("google_analytics_default_allow_ad_storage");
                    final zzir analyticsStorage = features.getFlagValue("google_analytics_default_allow_analytics_storage");
                    zzir uninitialized = zzir.UNINITIALIZED;
                    // The defaults apply if either of the two storage values is set and
                    // preferences accept source -10. For example, ad storage set with analytics
                    // storage UNINITIALIZED still builds a map holding both entries.
                    if ((adStorage != uninitialized || analyticsStorage != uninitialized) && prefs.isAllowed(-10)) {
                        final EnumMap storageMap = new EnumMap<>(zzis$zza.class);
                        storageMap.put(zzis$zza.AD_STORAGE, adStorage);
                        storageMap.put(zzis$zza.ANALYTICS_STORAGE, analyticsStorage);
                        defaultConsent = new ConsentState(storageMap, -10);
                    } else if (!TextUtils.isEmpty(app.getConfig().getGmpAppId())
                            && (consentSource == 0 || consentSource == 30 || consentSource == 10 || consentSource == 30 || consentSource == 30 || consentSource == 40)) {
                        // This branch applies an empty consent at once and leaves defaultConsent
                        // null, so the later setConsent block is skipped and the stored policy
                        // stays the one passed to applyConsent.
                        AppContext.requireModuleInit(manager);
                        manager.setConsent(new ConsentState(null, null, -10), sessionTime, false);
                        defaultConsent = null;
                    } else {
                        Bundle consentBundle;
                        // The bundle is used only when there is no GMP app id, remoteParams and
                        // its bundle are non-null, preferences accept source 30, and the parsed
                        // state reports isSet. If any of these fails, no default is applied.
                        if (!TextUtils.isEmpty(app.getConfig().getGmpAppId()) || remoteParams == null || (consentBundle = remoteParams.ޡ) == null
                                || !prefs.isAllowed(30) || !(defaultConsent = ConsentState.fromBundle(30, consentBundle)).isSet()) {
                            defaultConsent = null;
                        }
                    }
                } else {
                    final Boolean allowAdStorage = features.getBooleanFlag("google_analytics_default_allow_ad_storage");
                    final Boolean allowAnalyticsStorage = features.getBooleanFlag("google_analytics_default_allow_analytics_storage");
                    // These are the Boolean equivalents of the enum check above. A null Boolean
                    // means the flag is absent, so both values must be null before this step is
                    // skipped.
                    if ((allowAdStorage != null || allowAnalyticsStorage != null) && prefs.isAllowed(-10)) {
                        defaultConsent = new ConsentState(allowAdStorage, allowAnalyticsStorage, -10);
                    } else if (!TextUtils.isEmpty(app.getConfig().getGmpAppId())
                            && (consentSource == 0 || consentSource == 30 || consentSource == 10 || consentSource == 30 || consentSource == 30 || consentSource == 40)) {
                        AppContext.requireModuleInit(manager);
                        manager.setConsent(new ConsentState(null, null, -10), sessionTime, false);
                        defaultConsent = null;
                    } else {
                        Bundle consentBundle;
                        if (!TextUtils.isEmpty(app.getConfig().getGmpAppId()) || remoteParams == null || (consentBundle = remoteParams.ޡ) == null
                                || !prefs.isAllowed(30) || !(defaultConsent = ConsentState.fromBundle(30, consentBundle)).isSet()) {
                            defaultConsent = null;
                        }
                    }
                }
                // When a default was chosen, it is applied with the session flag as the third
                // argument and also replaces the stored policy. This way applyConsent below sees
                // the new state rather than the one loaded from preferences.
                if (defaultConsent != null) {
                    AppContext.requireModuleInit(manager);
                    manager.setConsent(defaultConsent, sessionTime, features.isEnabled(null, DefaultsHolder.sessionFlag));
                    consent = defaultConsent;
                }
                AppContext.requireModuleInit(manager);
                manager.applyConsent(consent);
                prefs.checkInit();
                // The stored DMA settings string is parsed only to get its source. Each default
                // below is compared against that source with hasPrecedence before it is written.
                int dmaSource = ConsentSettings.parse(prefs.getPrefs().getString("dma_consent_settings", null)).source;
                ConsentFlags.load();
                // The labelled block lets a successful flag-based ad_user_data default skip both
                // the empty-settings path and the bundle paths below it.
                adUserDataDefaults: {
                    if (features.isEnabled(null, consentFlag)) {
                        final zzir adUserData = features.getFlagValue("google_analytics_default_allow_ad_user_data");
                        // The flag default is used only when it is set and source -10 takes
                        // precedence over the stored DMA source. Otherwise control falls through
                        // to the GMP-app-id check below.
                        if (adUserData != zzir.UNINITIALIZED && ConsentState.hasPrecedence(-10, dmaSource)) {
                            AppContext.requireModuleInit(manager);
                            final EnumMap userDataMap = new EnumMap<>(zzis$zza.class);
                            userDataMap.put(zzis$zza.AD_USER_DATA, adUserData);
                            manager.setSettings(new ConsentSettings(userDataMap, -10, null, null), features.isEnabled(null, DefaultsHolder.sessionFlag));
                            break adUserDataDefaults;
                        }
                    } else {
                        final Boolean allowAdUserData = features.getBooleanFlag("google_analytics_default_allow_ad_user_data");
                        if (allowAdUserData != null && ConsentState.hasPrecedence(-10, dmaSource)) {
                            AppContext.requireModuleInit(manager);
                            manager.setSettings(new ConsentSettings(-10, allowAdUserData, null, null), features.isEnabled(null, DefaultsHolder.sessionFlag));
                            break adUserDataDefaults;
                        }
                    }
                    // With a GMP app id and a stored DMA source of 0 or 30, empty settings are
                    // written at source -10, and neither bundle path runs.
                    if (!TextUtils.isEmpty(app.getConfig().getGmpAppId()) && (dmaSource == 0 || dmaSource == 30)) {
                        AppContext.requireModuleInit(manager);
                        manager.setSettings(new ConsentSettings(-10, null, null, null), features.isEnabled(null, DefaultsHolder.sessionFlag));
                    } else {
                        bundleSettings: {
                            // Bundle-based settings are considered only without a GMP app id, and
                            // only when source 30 outranks the stored source.
                            if (TextUtils.isEmpty(app.getConfig().getGmpAppId()) && remoteParams != null) {
                                Bundle settingsBundle = remoteParams.ޡ;
                                if (settingsBundle != null && ConsentState.hasPrecedence(30, dmaSource)) {
                                    ConsentSettings bundleConsent = ConsentSettings.fromBundle(30, settingsBundle);
                                    Iterator iterator = bundleConsent.consentMap.values().iterator();
                                    // Apply only if at least one value is set
                                    do {
                                        if (!iterator.hasNext()) {
                                            break bundleSettings;
                                        }
                                    } while ((zzir) iterator.next() == zzir.UNINITIALIZED);
                                    AppContext.requireModuleInit(manager);
                                    manager.setSettings(bundleConsent, features.isEnabled(null, DefaultsHolder.sessionFlag));
                                }
                            }
                        }
                        // This runs independently of the settings block above. Whenever the bundle
                        // names a personalized-ads value and preferences hold none yet, it is
                        // written as the allow_personalized_ads property in string form, such as
                        // "true".
                        if (TextUtils.isEmpty(app.getConfig().getGmpAppId()) && remoteParams != null) {
                            Bundle adsBundle = remoteParams.ޡ;
                            if (adsBundle != null && prefs.personalizedAdsSetting.get() == null) {
                                final Boolean allowPersonalizedAds = ConsentSettings.readPersonalizedAds(adsBundle);
                                if (allowPersonalizedAds != null) {
                                    AppContext.requireModuleInit(manager);
                                    String allowValue = allowPersonalizedAds.toString();
                                    manager.setProperty(remoteParams.ޟ, "allow_personalized_ads", allowValue, false);
                                }
                            }
                        }
                    }
                }
                ((TcfFlagValues) TcfFlags.supplier.get()).getClass();
                // The TCF client starts when its flag is on and the tcf_data_enabled setting is
                // either absent or true. Only an explicit false turns it off.
                boolean tcfEnabled = features.isEnabled(null, DefaultsHolder.tcfFlag);
                AppLogger appLogger = app.logger;
                if (tcfEnabled) {
                    final Boolean tcfDataEnabled = features.getBooleanFlag("google_analytics_tcf_data_enabled");
                    if (tcfDataEnabled == null || tcfDataEnabled) {
                        AppContext.requireInit(appLogger);
                        appLogger.debugLogger.log("TCF client enabled.");
                        AppContext.requireModuleInit(manager);
                        manager.checkInit();
                        manager.getLogger().debugLogger.log("Register tcfPrefChangeListener.");
                        // The factory and preference listener are created once and reused on later
                        // runs. The listener is registered on the default SharedPreferences each
                        // time this path runs, and the TCF data is then refreshed once.
                        if (manager.tcfListener == null) {
                            final AppContext managerContext = (AppContext) manager.appContext;
                            manager.tcfFactory = new TcfListenerFactory(manager, managerContext, 1);
                            final TcfPrefListener tcfListener = new TcfPrefListener();
                            tcfListener.manager = manager;
                            manager.tcfListener = tcfListener;
                        }
                        manager.getStorage().getDefaultPrefs().registerOnSharedPreferenceChangeListener(manager.tcfListener);
                        AppContext.requireModuleInit(manager);
                        manager.refreshTcfData();
                    }
                }
                final FirstOpenStore firstOpen = prefs.firstOpen;
                // A first-open time of 0 means none has been stored, so the current session time
                // is persisted. A stored non-zero value is never overwritten here; the GMP-app-id
                // change path below resets it explicitly.
                if (firstOpen.get() == 0L) {
                    AppContext.requireInit(appLogger);
                    Long firstOpenTime = sessionTime;
                    appLogger.verboseLogger.logWithValue(firstOpenTime, "Persisting first open");
                    firstOpen.set(sessionTime);
                }
                AppContext.requireModuleInit(manager);
                final SessionManager sessionManager = manager.sessionManager;
                // Pending session data is cleared only when the session manager is enabled and
                // asks for it to be cleared.
                if (sessionManager.isEnabled() && sessionManager.shouldClear()) {
                    PreferenceStore sessionPrefs = sessionManager.appContext.preferences;
                    AppContext.requireComponentInit(sessionPrefs);
                    sessionPrefs.pendingSessionData.set(null);
                }
                // The labelled block lets the upload setup end early when neither a GMP nor an
                // AdMob app id is configured. The trigger and initialized-flag steps below still
                // run in that case.
                uploadSetup: {
                    // When uploading is impossible but measurement is enabled, each missing
                    // requirement is logged as an error: the INTERNET and ACCESS_NETWORK_STATE
                    // permissions, and the receiver and service declarations. The final message is
                    // logged regardless.
                    if (!app.canUpload()) {
                        if (app.isEnabled()) {
                            AppContext.requireComponentInit(appHelper);
                            if (!appHelper.hasPermission("android.permission.INTERNET")) {
                                AppContext.requireInit(appLogger);
                                appLogger.errorLogger.log("App is missing INTERNET permission");
                            }
                            if (!appHelper.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                                AppContext.requireInit(appLogger);
                                appLogger.errorLogger.log("App is missing ACCESS_NETWORK_STATE permission");
                            }
                            Context packageContext = app.context;
                            // The receiver and service checks are skipped for instant apps and
                            // whenever the feature config says to skip them.
                            if (!PackageInfoProvider.of(packageContext).isInstantApp() && !features.skipsComponentCheck()) {
                                if (!ComponentHelper.isReceiverEnabled(packageContext)) {
                                    AppContext.requireInit(appLogger);
                                    appLogger.errorLogger.log("AppMeasurementReceiver not registered/enabled");
                                }
                                if (!ComponentHelper.isServiceEnabled(packageContext)) {
                                    AppContext.requireInit(appLogger);
                                    appLogger.errorLogger.log("AppMeasurementService not registered/enabled");
                                }
                            }
                            AppContext.requireInit(appLogger);
                            appLogger.errorLogger.log("Uploading is not possible. App measurement disabled");
                        }
                    } else {
                        boolean noGmpAppId = TextUtils.isEmpty(app.getConfig().getGmpAppId());
                        StringPreference instanceId = prefs.appInstanceId;
                        appIdCheck: {
                            // Without a GMP app id the stored ids are compared only if an AdMob
                            // app id exists. Otherwise the block is left and neither id is written
                            // to preferences.
                            if (noGmpAppId) {
                                AppConfig emptyIdConfig = app.getConfig();
                                emptyIdConfig.checkInitialized();
                                if (TextUtils.isEmpty(emptyIdConfig.admobAppId)) {
                                    break appIdCheck;
                                }
                            }
                            app.verifyInitialized();
                            final String gmpAppId = app.getConfig().getGmpAppId();
                            prefs.checkInit();
                            final String storedGmpAppId = prefs.getPrefs().getString("gmp_app_id", null);
                            AppConfig admobConfig = app.getConfig();
                            admobConfig.checkInitialized();
                            final String admobAppId = admobConfig.admobAppId;
                            prefs.checkInit();
                            // A change in either app id, compared with the values stored in
                            // preferences, triggers a full reset of the stored measurement state.
                            if (ComponentHelper.appIdChanged(gmpAppId, storedGmpAppId, admobAppId, prefs.getPrefs().getString("admob_app_id", null))) {
                                AppContext.requireInit(appLogger);
                                appLogger.infoLogger.log("Rechecking which service to use due to a GMP App Id change");
                                prefs.checkInit();
                                prefs.checkInit();
                                Boolean measurementEnabled;
                                // The measurement_enabled value is saved before clear() and
                                // written back afterwards. It survives the reset while every other
                                // preference is removed. If the key was absent, it stays absent.
                                if (prefs.getPrefs().contains("measurement_enabled")) {
                                    measurementEnabled = prefs.getPrefs().getBoolean("measurement_enabled", true);
                                } else {
                                    measurementEnabled = null;
                                }
                                SharedPreferences.Editor clearEditor = prefs.getPrefs().edit();
                                clearEditor.clear();
                                clearEditor.apply();
                                if (measurementEnabled != null) {
                                    prefs.checkInit();
                                    SharedPreferences.Editor enabledEditor = prefs.getPrefs().edit();
                                    enabledEditor.putBoolean("measurement_enabled", measurementEnabled);
                                    enabledEditor.apply();
                                }
                                // The reset also clears the service starter, reconnects the
                                // client, restarts first-open at the current session time and
                                // drops the app instance id.
                                AppContext.requireModuleInit(app.serviceStarter);
                                app.serviceStarter.clear();
                                app.measurementClient.disconnect();
                                app.measurementClient.reconnect();
                                firstOpen.set(sessionTime);
                                instanceId.set(null);
                            }
                            // The current ids are always written after the comparison. The next
                            // start-up therefore compares against them, and an unchanged id does
                            // not trigger the reset again.
                            final String newGmpAppId = app.getConfig().getGmpAppId();
                            prefs.checkInit();
                            final SharedPreferences.Editor appIdEditor = prefs.getPrefs().edit();
                            appIdEditor.putString("gmp_app_id", newGmpAppId);
                            appIdEditor.apply();
                            AppConfig storedConfig = app.getConfig();
                            storedConfig.checkInitialized();
                            final String newAdmobAppId = storedConfig.admobAppId;
                            prefs.checkInit();
                            final SharedPreferences.Editor admobEditor = prefs.getPrefs().edit();
                            admobEditor.putString("admob_app_id", newAdmobAppId);
                            admobEditor.apply();
                        }
                        // Without analytics storage consent the stored app instance id is cleared
                        // before it is handed to the manager, so the manager receives null.
                        if (!prefs.getPolicy().isGranted(zzis$zza.ANALYTICS_STORAGE)) {
                            instanceId.set(null);
                        }
                        AppContext.requireModuleInit(manager);
                        manager.setAppInstanceId(instanceId.get());
                        AppContext.requireComponentInit(appHelper);
                        // Loading the remote config class is used only as a presence check. When
                        // it is absent, any stored active rollouts are logged with a warning and
                        // cleared.
                        try {
                            appHelper.getContext().getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                        } catch (ClassNotFoundException ex) {
                            StringPreference rollouts = prefs.activeRollouts;
                            if (!TextUtils.isEmpty(rollouts.get())) {
                                AppContext.requireInit(appLogger);
                                appLogger.warnLogger.log("Remote config removed with active feature rollouts");
                                rollouts.set(null);
                            }
                        }
                        // Setup stops here when neither app id is set, so the collection,
                        // heartbeat and client tasks below need at least one of them.
                        if (TextUtils.isEmpty(app.getConfig().getGmpAppId())) {
                            AppConfig checkConfig = app.getConfig();
                            checkConfig.checkInitialized();
                            if (TextUtils.isEmpty(checkConfig.admobAppId)) {
                                break uploadSetup;
                            }
                        }
                        final boolean enabled = app.isEnabled();
                        SharedPreferences sharedPreferences = prefs.sharedPreferences;
                        // The deferred-collection flag is written only if preferences have no
                        // stored value. It is also skipped when the collection-deactivated setting
                        // is explicitly true. It stores the opposite of isEnabled().
                        if (sharedPreferences == null || !sharedPreferences.contains("deferred_analytics_collection")) {
                            final Boolean deactivated = features.getBooleanFlag("firebase_analytics_collection_deactivated");
                            if (deactivated == null || !deactivated) {
                                prefs.setDeferredCollection(!enabled);
                            }
                        }
                        if (enabled) {
                            AppContext.requireModuleInit(manager);
                            manager.onEnabled();
                        }
                        ActivityMonitor monitor = app.activityMonitor;
                        AppContext.requireModuleInit(monitor);
                        monitor.heartbeat.schedule();
                        // This asks the client for the app instance id with a fresh, empty
                        // reference. It then queues a client task that carries the metadata built
                        // with false and the stored default event parameters.
                        app.getClientTask().requestAppInstanceId(new AtomicReference<>());
                        final MeasurementClient clientTask = app.getClientTask();
                        final Bundle defaultParams = prefs.defaultParams.getBundle();
                        clientTask.checkInit();
                        clientTask.checkInitialized();
                        zzn metadata = clientTask.buildAppMetadata(false);
                        clientTask.runOrQueue(new ClientTask(clientTask, 26, metadata, defaultParams));
                    }
                }
                TriggerFlags.load();
                // The same trigger check as at registration time decides whether a new thread is
                // started to run the upload runnable for the manager.
                if (features.isEnabled(null, DefaultsHolder.triggerFlag)) {
                    AppContext.requireComponentInit(appHelper);
                    appHelper.checkInit();
                    if (appHelper.getTriggerCount() == 1L) {
                        AppContext.requireModuleInit(manager);
                        UploadRunnable uploadRunnable = new UploadRunnable(manager, 0);
                        new Thread(uploadRunnable).start();
                    }
                }
                // The initialized flag is set last, after every earlier step of this branch has
                // run.
                prefs.initializedFlag.set(true);
                break;
            }
            // Both branches look up the service's metadata for the conditional's package and skip
            // the call when none is found. Which service method receives the pair depends on
            // whether the nested value on the conditional is null.
            case 4: {
                ((TaskHolder) secondArg).service.ޥ();
                if (((zzac) firstArg).ޝ.ޢ() == null) {
                    com.google.android.gms.measurement.internal.u528 service = ((TaskHolder) secondArg).service;
                    final zzac conditional = (zzac) firstArg;
                    service.getClass();
                    String packageName = conditional.ޛ;
                    // A null package name is rejected before the lookup.
                    Preconditions2.checkNotNull(packageName);
                    zzn metadata = service.ޖ(packageName);
                    if (metadata != null) {
                        service.ֈ(conditional, metadata);
                    }
                } else {
                    com.google.android.gms.measurement.internal.u528 service = ((TaskHolder) secondArg).service;
                    final zzac conditional = (zzac) firstArg;
                    service.getClass();
                    String packageName = conditional.ޛ;
                    Preconditions2.checkNotNull(packageName);
                    zzn metadata = service.ޖ(packageName);
                    if (metadata != null) {
                        service.ޓ(conditional, metadata);
                    }
                }
                break;
            }
            // The list is processed only on API 30 and above. On older versions this branch does
            // nothing.
            case 5: {
                final MeasurementManager measurementManager = (MeasurementManager) firstArg;
                final List list = (List) secondArg;
                measurementManager.checkInit();
                if (Build.VERSION.SDK_INT >= 30) {
                    final SparseArray timestamps = measurementManager.getStorage().getTriggerUriTimestamps();
                    for (final zzmy trigger : (List<zzmy>) list) {
                        // A trigger is queued when its key has no stored timestamp or when the
                        // stored timestamp is older. For example, a stored 100 against a trigger
                        // at 150 queues it, while a stored 200 skips it.
                        if (!timestamps.contains(trigger.ޝ) || (Long) timestamps.get(trigger.ޝ) < trigger.ޜ) {
                            measurementManager.getPendingTriggers().add(trigger);
                        }
                    }
                    // Processing runs after the whole list has been checked, even if no trigger
                    // was queued.
                    measurementManager.processTriggerUris();
                    break;
                } else {
                    break;
                }
            }
            // Stores the new tracked id on the config and resets the config only if a previous
            // non-null id differed from it.
            case 6: {
                final MeasurementManagerHolder holder = (MeasurementManager) firstArg;
                final String value = (String) secondArg;
                boolean changed = false;
                final AppConfig config = holder.getConfig();
                final String current = config.trackedId;
                // For example, "a" followed by "b" resets the config, and "a" followed by "a" does
                // not. A null previous id followed by "b" does not count as a change, and neither
                // does a change to null.
                if (current != null && !current.equals(value)) {
                    changed = true;
                }
                config.trackedId = value;
                if (changed) {
                    holder.getConfig().reset();
                    break;
                } else {
                    break;
                }
            }
            // Looks up the current session id and sends it to the callback, or sends null.
            case 7: {
                final SessionHelper sessionHelper = ((MeasurementManager) secondArg).getSessionHelper();
                ((SessionIdFlagValues) SessionIdFlags.supplier.get()).getClass();
                Long sessionId;
                // An id is returned only when the session-id flag is on, analytics storage consent
                // is granted, the session has not expired at the current wall-clock time, and the
                // stored id is non-zero. Every other case gives null.
                if (sessionHelper.getFeatures().isEnabled(null, DefaultsHolder.sessionIdFlag)) {
                    if (!sessionHelper.getStorage().getPolicy().isGranted(zzis$zza.ANALYTICS_STORAGE)) {
                        sessionHelper.getLogger().warnLoggerDebug.log("Analytics storage consent denied; will not get session id");
                        sessionId = null;
                    } else {
                        final PreferenceStore store = sessionHelper.getStorage();
                        ((Clock) sessionHelper.getClock()).getClass();
                        if (!store.isSessionExpired(System.currentTimeMillis()) && sessionHelper.getStorage().sessionIdStore.get() != 0L) {
                            sessionId = sessionHelper.getStorage().sessionIdStore.get();
                        } else {
                            sessionId = null;
                        }
                    }
                } else {
                    sessionHelper.getLogger().warnLoggerDebug.log("getSessionId has been disabled.");
                    sessionId = null;
                }

                // A found id goes through the component helper. Null goes directly to the
                // callback, and a RemoteException from the callback is logged, not rethrown.
                if (sessionId != null) {
                    final ComponentHelper componentHelper = ((AppContext) ((MeasurementManager) secondArg).appContext).receiverHelper;
                    AppContext.requireComponentInit(componentHelper);
                    componentHelper.sendLong((SessionCallback) firstArg, sessionId);
                } else {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        ((SessionCallback) firstArg).onResult(null);
                    } catch (RemoteException ex) {
                        final AppLogger logger = ((AppContext) ((MeasurementManager) secondArg).appContext).logger;
                        AppContext.requireInit(logger);
                        logger.errorLogger.logWithValue(ex, "getSessionId failed with exception");
                    }
                }
                break;
            }
            // Passes the Boolean in firstArg to the manager with a second argument of true.
            case 8: {
                ((MeasurementManager) secondArg).setMeasurementEnabled((Boolean) firstArg, true);
                break;
            }
            // Stores new DMA consent settings only if their source takes precedence over the
            // stored source. A rejected proposal is logged with its source.
            case 9: {
                final PreferenceStore store = ((MeasurementManager) secondArg).getStorage();
                final ConsentSettings settings = (ConsentSettings) firstArg;
                store.checkInit();
                store.checkInit();
                // The stored string is parsed only for its source. If the new source does not
                // outrank it, nothing is saved and the client is not updated.
                if (ConsentState.hasPrecedence(settings.source, ConsentSettings.parse(store.getPrefs().getString("dma_consent_settings", null)).source)) {
                    final SharedPreferences.Editor editor = store.getPrefs().edit();
                    editor.putString("dma_consent_settings", settings.serialized);
                    editor.apply();
                    if (((MeasurementManager) secondArg).getFeatures().isEnabled(null, DefaultsHolder.dmaFlag)) {
                        final MeasurementClient client = ((MeasurementManager) secondArg).getClient();
                        client.checkInit();
                        client.checkInitialized();
                        // With the DMA flag on, the update goes out as a queued DMA task when the
                        // client is local or the remote service version is at least 241200. In all
                        // other cases, including when the flag is off, control falls to
                        // updateConsent(false).
                        if (!client.isUsingRemoteService() || client.getHelper().getServiceVersion() >= 241200) {
                            final MeasurementClient dmaClient = ((MeasurementManager) secondArg).getClient();
                            dmaClient.checkInit();
                            dmaClient.checkInitialized();
                            dmaClient.runOrQueue(new DmaTask(dmaClient, 1));
                            break;
                        }
                    }
                    ((MeasurementManager) secondArg).getClient().updateConsent(false);
                } else {
                    ((MeasurementManager) secondArg).getLogger().infoLogger.logWithValue((Object) settings.source, "Lower precedence consent source ignored, proposed source");
                }
                break;
            }
            // Sets or clears the manager's event interceptor.
            case 10: {
                final MeasurementManager manager = ((AppMeasurementDynamiteService) secondArg).ޛ.impl;
                AppContext.requireModuleInit(manager);
                final EventInterceptor interceptor = (EventInterceptor) firstArg;
                manager.checkInit();
                manager.checkInitialized();
                // Passing null or the current interceptor always succeeds. A different interceptor
                // is accepted only when none is set, otherwise checkState receives false with the
                // "already set" message.
                if (interceptor != null && interceptor != manager.interceptor) {
                    final EventInterceptor current = manager.interceptor;
                    final boolean unset = current == null;
                    Preconditions2.checkState(unset, "EventInterceptor already set.");
                }
                manager.interceptor = interceptor;
                break;
            }
            // Sends the current screen to the remote service. A null firstArg sends an id of 0 and
            // null name and class, and the package name is always included.
            case 11: {
                final MeasurementClient client = (MeasurementClient) secondArg;
                final RemoteScreenService service = client.service;
                // With no service connected, the failure is only logged and nothing is queued for
                // later.
                if (service == null) {
                    client.getLogger().errorLogger.log("Failed to send current screen to service");
                } else {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        // recordActivity runs only after a send that did not throw. A
                        // RemoteException is logged instead.
                        if (firstArg == null) {
                            service.sendCurrentScreen(0L, null, null, client.getContext().getPackageName());
                        } else {
                            final ScreenInfo screenInfo = (ScreenInfo) firstArg;
                            service.sendCurrentScreen(screenInfo.id, screenInfo.name, screenInfo.className, client.getContext().getPackageName());
                        }
                        ((MeasurementClient) secondArg).recordActivity();
                        break;
                    } catch (RemoteException ex) {
                        ((MeasurementClient) secondArg).getLogger().errorLogger.logWithValue(ex, "Failed to send current screen to the service");
                        break;
                    }
                }
                break;
            }
            // Handles the service connection ending. The client drops its service reference and
            // reconnects.
            case 12: {
                final MeasurementClient client = ((ServiceConnection) secondArg).client;
                final ComponentName componentName = (ComponentName) firstArg;
                client.checkInit();
                // Only a client that still holds a service reacts. A second disconnect notice
                // finds null and does nothing, so it never reconnects twice.
                if (client.service != null) {
                    client.service = null;
                    client.getLogger().verboseLogger.logWithValue(componentName, "Disconnected from device MeasurementService");
                    client.checkInit();
                    client.reconnect();
                    break;
                } else {
                    break;
                }
            }
            // Adds the runnable to the service's list, creating the list on first use, and then
            // calls the service's follow-up method.
            case 13: {
                ((com.google.android.gms.measurement.internal.u528) firstArg).ޥ();
                final com.google.android.gms.measurement.internal.u528 service = (com.google.android.gms.measurement.internal.u528) firstArg;
                final Runnable runnable = (Runnable) secondArg;
                service.֏().checkInit();
                if (service.ࡡ == null) {
                    service.ࡡ = new ArrayList<Runnable>();
                }
                service.ࡡ.add(runnable);
                ((com.google.android.gms.measurement.internal.u528) firstArg).߾();
                break;
            }
            // Builds the upload service's components in a fixed order. Each one is set up before
            // it is stored, and the store and preferences exist before the components built after
            // them.
            case 14: {
                final com.google.android.gms.measurement.internal.u528 service = (com.google.android.gms.measurement.internal.u528) secondArg;
                service.֏().checkInit();
                service.ޥ = new UploadConfig(service);
                EventStore eventStore = new EventStore(service);
                eventStore.setUp();
                service.ޝ = eventStore;
                FeatureConfig features = service.ޜ();
                ConfigProvider provider = service.ޛ;
                Preconditions2.checkNotNull(provider);
                features.configProvider = provider;
                UploadPreferences uploadPreferences = new UploadPreferences(service);
                uploadPreferences.setUp();
                service.ޣ = uploadPreferences;
                FilterOwner filterOwner = new FilterOwner(service);
                filterOwner.setUp();
                service.ޠ = filterOwner;
                SessionStore sessionStore = new SessionStore(service);
                sessionStore.setUp();
                service.ޢ = sessionStore;
                ReportBuilder reportBuilder = new ReportBuilder(service);
                reportBuilder.setUp();
                service.ޟ = reportBuilder;
                service.ޞ = new UploadScheduler(service);
                // If the two counters on the service differ, some component did not complete
                // setup. This is logged with both numbers, but setup continues.
                if (service.ࡣ != service.ࡤ) {
                    AppLogger logger = service.Ԫ();
                    Integer expected = service.ࡣ;
                    Integer actual = service.ࡤ;
                    logger.errorLogger.logWithValues(expected, "Not all upload components initialized", actual);
                }
                service.߾ = true;
                final com.google.android.gms.measurement.internal.u528 uploader = (com.google.android.gms.measurement.internal.u528) secondArg;
                uploader.֏().checkInit();
                EventStore store = uploader.ޝ;
                com.google.android.gms.measurement.internal.u528.ފ(store);
                store.prepare();
                // The first-open time is recorded once with the current wall-clock time. A stored
                // non-zero value is kept.
                if (uploader.ޣ.firstOpenTime.get() == 0L) {
                    FirstOpenStore firstOpen = uploader.ޣ.firstOpenTime;
                    ((Clock) uploader.Ԩ()).getClass();
                    firstOpen.set(System.currentTimeMillis());
                }
                uploader.ސ();
                break;
            }
            // Completes a trigger registration Future and reports the result to the PlacementKey
            // callback.
            case 15: {
                final Object future = firstArg;
                completed: {
                    Throwable failure;
                    // An ExecutionException reports its cause, and a RuntimeException or Error
                    // reports itself. Each failure returns at once, so the success path below
                    // never runs.
                    try {
                        if (false) {
                            throw (ExecutionException) null;
                        }
                        FutureUtils.getDone((Future) future);
                        break completed;
                    } catch (ExecutionException ex) {
                        ((PlacementKey) secondArg).onFailure(ex.getCause());
                        return;
                    } catch (RuntimeException ex) {
                        failure = ex;
                    } catch (Error ex) {
                        failure = ex;
                    }
                    ((PlacementKey) secondArg).onFailure(failure);
                    return;
                }
                // Success is recorded only when the async-trigger flag is on: the trigger's
                // timestamp is stored under its key, the in-progress flag cleared, the backoff set
                // to 1 and the next trigger processed.
                final PlacementKey callback = (PlacementKey) secondArg;
                ((MeasurementManager) callback.manager).checkInit();
                if (((MeasurementManager) callback.manager).getFeatures().isEnabled(null, DefaultsHolder.triggerAsyncFlag)) {
                    final SparseArray timestamps = ((MeasurementManager) callback.manager).getStorage().getTriggerUriTimestamps();
                    zzmy trigger = (zzmy) callback.trigger;
                    // The stored timestamp is what kind 5 compares against, so the same trigger is
                    // not queued again unless a newer one arrives.
                    timestamps.put(trigger.ޝ, trigger.ޜ);
                    ((MeasurementManager) callback.manager).getStorage().setTriggerUriTimestamps(timestamps);
                    MeasurementManager manager = (MeasurementManager) callback.manager;
                    manager.registrationInProgress = false;
                    manager.registrationBackoff = 1;
                    manager.getLogger().debugLogger.logWithValue((Object) ((zzmy) callback.trigger).ޛ, "Successfully registered trigger URI");
                    ((MeasurementManager) callback.manager).processTriggerUris();
                    break;
                } else {
                    // With the flag off, nothing is stored. The in-progress flag is cleared before
                    // processing continues, so the next trigger can start.
                    MeasurementManager manager = (MeasurementManager) callback.manager;
                    manager.registrationInProgress = false;
                    manager.processTriggerUris();
                    ((MeasurementManager) callback.manager).getLogger().debugLogger.logWithValue((Object) ((zzmy) callback.trigger).ޛ, "registerTriggerAsync ran. uri");
                    break;
                }
            }
            // Hands the settings in firstArg to the report source's static applySettings.
            case 16: {
                ReportSource.applySettings((ReportSource) secondArg, (com.google.firebase.crashlytics.internal.settings.u37f) firstArg);
                break;
            }
            // Appends the list of events to the batch.
            case 17: {
                final EventBatch eventBatch = (EventBatch) secondArg;
                final ArrayList events = (ArrayList) firstArg;
                final Object lock = EventBatch.lock;
                eventBatch.addEvents(events);
                break;
            }
            // The int array must hold at least two entries. Its first two values are passed to the
            // view as a pair.
            case 18: {
                final MagicalView magicalView = ((PreviewState) secondArg).magicalView;
                final int[] size = (int[]) firstArg;
                magicalView.ՠ(size[0], size[1]);
                break;
            }
            // Asks the state holder to refresh.
            case 19: {
                ((StateHolder) secondArg).getClass();
                ((StateHolder) secondArg).refresh();
                break;
            }
            // Shows the message as a short toast, since duration 0 is Toast.LENGTH_SHORT, using
            // the application context. It then records the message as the last one shown.
            case 20: {
                AppHolder.getInstance().getClass();
                Toast.makeText(((Context) firstArg).getApplicationContext(), (String) secondArg, 0).show();
                ToastState.lastMessage = (String) secondArg;
                break;
            }
            // Completes the task with a result of TRUE.
            case 21: {
                ((CrashlyticsNetworkTask) firstArg).setResult(Boolean.TRUE);
                break;
            }
            // Runs the wrapped Runnable on whatever thread runs this one.
            case 22: {
                ((Runnable) firstArg).run();
                break;
            }
            // Disables and suspends the scheduler with a CancellationException and false as the
            // second argument. Only then is the semaphore released, so a waiting thread resumes
            // after the suspension has happened.
            case 23: {
                final Scheduler scheduler = ((SchedulerHolder) secondArg).scheduler;
                scheduler.enabled = false;
                scheduler.suspend(new CancellationException(), false);
                ((Semaphore) firstArg).release();
                break;
            }
            // Gives the file directory the Analytics context and scheduler, then registers the
            // directory's listener with that scheduler. The listener list may then hold the same
            // listener more than once if this runs repeatedly.
            case 24: {
                final FileDirectory fileDirectory = (FileDirectory) firstArg;
                final Analytics analytics = (Analytics) secondArg;
                final Context context = analytics.ޠ;
                final Scheduler scheduler = analytics.ޛ;
                fileDirectory.context = context;
                fileDirectory.scheduler = scheduler;
                final Listener listener = (Listener) fileDirectory.listener;
                scheduler.listeners.add(listener);
                break;
            }
            // Keeps the activity only through a WeakReference, so the Analytics instance does not
            // keep it from being collected.
            case 25: {
                final Analytics analytics = (Analytics) secondArg;
                final Activity activity = (Activity) firstArg;
                analytics.ޟ = (WeakReference<Activity>) new WeakReference(activity);
                break;
            }
            // Runs the wrapped Runnable first. Afterwards, if a timer exists and is not stopped,
            // it stamps the last active time with elapsedRealtime, a monotonic clock unaffected by
            // wall-clock changes.
            case 26: {
                ((Runnable) firstArg).run();
                final TimerState timerState = ((Analytics) secondArg).ޢ;
                if (timerState != null && !timerState.stopped) {
                    timerState.lastActiveTime = SystemClock.elapsedRealtime();
                    break;
                }
                break;
            }
            // Handles a failed send of one batch. The task carries the scheduler, the transfer
            // task and the batch id, and firstArg carries the exception.
            case 27: {
                final CrashlyticsNetworkTask task = (CrashlyticsNetworkTask) secondArg;
                final Scheduler scheduler = (Scheduler) task.third;
                final TransferTask transferTask = (TransferTask) task.first;
                final String batchId = (String) task.second;
                final Exception failure = (Exception) firstArg;
                scheduler.getClass();
                final String transferName = transferTask.name;
                // The batch is removed by id. If it is already gone, nothing else happens, so a
                // repeated failure report for the same id is ignored.
                final List batch = (List) transferTask.pendingBatches.remove(batchId);
                if (batch != null) {
                    final boolean recoverable = RetryUtils.isRecoverable(failure);
                    if (recoverable) {
                        // For a recoverable failure, the batch counts as pending again. For
                        // example, 3 pending plus a batch of 2 gives 5.
                        int pending = transferTask.pendingCount;
                        transferTask.pendingCount = batch.size() + pending;
                    } else {
                        // For a failure that cannot be recovered, each item is reported to the
                        // listener, if any, and the items are not counted as pending.
                        final TaskOptions options = transferTask.listener;
                        if (options != null) {
                            for (TransferItem item : (List<TransferItem>) batch) {
                                options.onFailure(item, failure);
                            }
                        }
                    }
                    // Either way the scheduler is disabled and suspended with the failure. The
                    // second argument is true only when the failure is not recoverable.
                    scheduler.enabled = false;
                    scheduler.suspend(failure, !recoverable);
                    break;
                } else {
                    break;
                }
            }
            // Works on the collection held in the task's third field.
            case 28: {
                Iterator iterator = ((Collection) ((CrashlyticsNetworkTask) secondArg).third).iterator();
                if (iterator.hasNext()) {
                    ElementHandler.handle(iterator.next());
                    throw null;
                }
                ((CrashlyticsNetworkTask) secondArg).third = null;
                break;
            }
            // Every kind not listed above ends up here and dispatches the firstArg value to the
            // target in secondArg.
            default: {
                ((DispatchTarget) secondArg).dispatch((kotlinx.coroutines.u528) firstArg);
                break;
            }
        }
    }

    /**
     * Only kind 15 has a custom form. It shows the class's simple name followed by the
     * PlacementKey callback.
     */
    @Override
    public final String toString() {
        switch (kind) {
            case 15: {
                // The builder keeps a linked list of values through its tail field. A new holder
                // is linked after the current tail, becomes the new tail and receives the callback
                // as its value.
                ToStringBuilder builder = new ToStringBuilder(TaggedRunnable.class.getSimpleName(), 0);
                PlacementKey callback = (PlacementKey) secondArg;
                ValueHolder holder = new ValueHolder();
                ((ValueHolder) builder.tail).next = holder;
                builder.tail = holder;
                holder.value = callback;
                return builder.toString();
            }
            // Every other kind falls back to Object's default string, the class name and hash
            // code.
            default:
                return super.toString();
        }
    }
}
