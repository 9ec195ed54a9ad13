/*
 * Runs one of ten actions, chosen by an integer kind fixed at construction, against an untyped
 * payload and one boolean argument, so a single Runnable class can be posted for many unrelated
 * tasks. Several kinds cast the payload to the type that kind expects and push the boolean into it
 * as a new enabled or feature state, notifying listeners only when the value really changes. Kind
 * 2 builds and starts a signal client and reports a NullPointerException together with the elapsed
 * time. The default kind runs a full App Center startup in a fixed order: process-wide context and
 * preferences, then the HTTP retry stack, scheduler, session observer and crash handler.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.microsoft.appcenter.CancellationException;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executors;

public final class ActionRunnable2 implements Runnable {
    /**
     * Selects the branch in run. Any value other than 0 to 8 runs the App Center startup branch.
     */
    public final int kind;
    /**
     * Cast in run to the type the kind expects, so a kind paired with the wrong payload fails with
     * ClassCastException.
     */
    public final Object payload;
    public final boolean flag;

    public ActionRunnable2(int kind, Object payload, boolean flag) {
        this.kind = kind;
        this.payload = payload;
        this.flag = flag;
    }

    @Override
    public final void run() {
        int k = kind;
        boolean t = true;
        switch (k) {
            case 0: {
                EditorHost host = (EditorHost) payload;
                HashCodeUtil.verify();
                CacheEditor editor = (CacheEditor) host.editor;
                // The old state is read before the write so the listener fires only on a real
                // transition, such as false to true, and not on a repeated true.
                boolean enabled = editor.enabled;
                boolean newState = flag;
                editor.enabled = newState;
                if (enabled != newState) {
                    ((EnabledListener) editor.listener).onEnabledChanged(newState);
                }
                return;
            }
            case 1:
                EventParams.validate(payload);
                throw null;
            case 2: {
                AdSignalProvider c = (AdSignalProvider) payload;
                boolean value = flag;
                // Captured before the try block so the reported elapsed time covers the failed
                // setup.
                long startTime = System.currentTimeMillis();
                try {
                    String key = c.config.key;
                    Context context = c.context;
                    // Uses the application context when one exists, and otherwise falls back to
                    // the context stored on the provider.
                    Context applicationContext = context.getApplicationContext();
                    if (applicationContext != null) {
                        context = applicationContext;
                    }
                    boolean option = c.configFlag;
                    SignalClient client;
                    // Creation is serialized on the SignalClient class lock. start runs after the
                    // lock is released.
                    synchronized (SignalClient.class) {
                        client = SignalClient.create(key, context, Executors.newCachedThreadPool(), value, option);
                    }
                    client.start();
                } catch (NullPointerException e) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    c.errorReporter.reportError(2027, elapsed, e);
                }
                return;
            }
            case 3:
                ((StateUpdater) payload).update(flag, false);
                return;
            case 4:
                ((SettingApplier) payload).apply(flag);
                return;
            case 5: {
                ViewSignalTask task = (ViewSignalTask) payload;
                boolean value2 = flag;
                View view = task.viewSource.getView();
                Map map = task.viewSource.getViewMap();
                Map map2 = task.viewSource.getOtherViewMap();
                ImageView.ScaleType type = task.getScaleType();
                task.signalCollector.collect(null, view, map, map2, value2, type, 0);
                return;
            }
            case 6: {
                PlayerFlagTask task = (PlayerFlagTask) payload;
                int sdkLevel = BuildInfo.sdkVersion;
                PlayerImpl player = ((PlayerWrapper) (PlayerHandle) task.player).impl;
                boolean current = player.featureEnabled;
                boolean newState = flag;
                // Only a real change sets the field, queues event 23 and flushes the queue, so
                // listeners see the new state right away.
                if (current != newState) {
                    player.featureEnabled = newState;
                    FlagEvent event = new FlagEvent(newState, 7);
                    ListenerQueue queue = player.listeners;
                    queue.queueEvent(23, event);
                    queue.flushEvents();
                }
                return;
            }
            case 7:
                ((Refresher) payload).target.refresh();
                return;
            case 8: {
                DataCollectionTask task = (DataCollectionTask) payload;
                // Captured before the default is written, so the check below can tell whether
                // writing the default changed the effective status.
                boolean wasEnabled = ((AppCenterFuture) task.service).isDataCollectionEnabled();
                AppCenterFuture future = (AppCenterFuture) task.service;
                // A null stored default counts as false in this comparison.
                boolean previous = future.dataCollection != null && future.dataCollection;
                boolean newState = flag;
                ((AppCenterFuture) task.service).dataCollection = newState;
                if (previous == newState) {
                    EventLogger logger = ((AppCenterFuture) task.service).logger;
                    AppCenterFuture.checkLogger(logger);
                    logger.verboseLogger.log(Boolean.valueOf(newState), "Default data collection state already set to");
                }
                // The warning is skipped only when the effective status changed and now equals the
                // new default. For example, if wasEnabled is false, flag is true and the status
                // then reads true, the task finishes quietly; if the status stays false, the
                // warning logs true and false.
                if (((AppCenterFuture) task.service).isDataCollectionEnabled() != wasEnabled) {
                    boolean nowEnabled = ((AppCenterFuture) task.service).isDataCollectionEnabled();
                    AppCenterFuture updated = (AppCenterFuture) task.service;
                    if (nowEnabled == (updated.dataCollection == null || !updated.dataCollection.booleanValue() ? false : t)) {
                        task.finish();
                        return;
                    }
                }
                EventLogger logger = ((AppCenterFuture) task.service).logger;
                AppCenterFuture.checkLogger(logger);
                logger.warnLoggerDebug.warn(Boolean.valueOf(newState), "Default data collection is different than actual status", Boolean.valueOf(wasEnabled));
                // finish is reached on every path through this branch, with or without the
                // warning.
                task.finish();
                return;
            }
            default: {
                AppCenterManager manager = (AppCenterManager) payload;
                boolean useMaxSize = flag;
                Context context = manager.context;
                if (context != null) {
                    try {
                        // A failure to read the files directory is swallowed, so startup continues
                        // without it.
                        AppEnvironment.filesDir = context.getFilesDir().getAbsolutePath();
                    } catch (Exception ignored) {
                    }
                }
                if (context != null && context.getApplicationInfo() != null) {
                    // Bit 2 is ApplicationInfo.FLAG_DEBUGGABLE.
                    AppEnvironment.debuggable = (context.getApplicationInfo().flags & 2) > 0;
                }
                Context context1 = manager.context;
                // The first context stored wins, and later startups keep it.
                synchronized (ContextHolder.class) {
                    if (ContextHolder.appContext == null) {
                        ContextHolder.appContext = context1;
                    }
                }
                Context context2 = manager.context;
                // The "AppCenter" preferences file is opened once in private mode (0), and only
                // when no context was stored before.
                synchronized (StringLookup.class) {
                    if (StringLookup.sContext == null) {
                        StringLookup.sContext = context2;
                        StringLookup.sPreferences = context2.getSharedPreferences("AppCenter", 0);
                    }
                }
                FileStore.init();
                // Must follow the preferences setup above. A missing key counts as enabled.
                boolean enabled = StringLookup.sPreferences.getBoolean("enabled", true);
                Context context3 = manager.context;
                Class[] defaults = RetryUtils.DEFAULTS;
                Object defaultPolicy = RetryPolicy.DEFAULT;
                BaseHttpClient httpClient = new BaseHttpClient();
                NetworkMonitor networkMonitor = NetworkMonitor.get(context3);
                NetworkAwareClient networkClient = new NetworkAwareClient(httpClient, networkMonitor);
                RetryPolicy retryPolicy = new RetryPolicy(networkClient);
                // The new map is stored on the manager before the Scheduler constructor reads
                // manager.transferKeys.
                LogFactoryMap logFactories = manager.transferKeys = new LogFactoryMap();
                LogFactory startServiceFactory = new LogFactory(4);
                logFactories.factories.put("startService", startServiceFactory);
                Scheduler scheduler = new Scheduler(manager.context, manager.appSecret, manager.transferKeys, retryPolicy, manager.handler);
                manager.scheduler = scheduler;
                if (useMaxSize) {
                    scheduler.setMaxSize(manager.maxSize);
                } else {
                    // 10 MiB
                    scheduler.setMaxSize(10485760L);
                }
                Scheduler current = manager.scheduler;
                // Runs only when the stored setting differs from the scheduler's current state.
                // Enabling clears suspension, bumps the generation, refreshes each group listener
                // and resumes each task group. Disabling cancels everything with a
                // CancellationException. Observers are told in both cases.
                if (current.enabled != enabled) {
                    if (enabled) {
                        current.enabled = true;
                        current.suspended = false;
                        current.generation++;
                        for (ChannelGroup group : (HashSet<ChannelGroup>) current.listeners) {
                            group.target.refresh();
                        }
                        for (GroupState state : (Collection<GroupState>) current.tasks.values()) {
                            current.resume(state);
                        }
                    } else {
                        current.enabled = false;
                        current.cancelAll(new CancellationException(), true);
                    }
                    Iterator it = current.observers.iterator();
                    while (it.hasNext()) {
                        ((ChannelListener) it.next()).onChanged(enabled);
                    }
                }
                manager.scheduler.configure("group_core", 50, 3000L, 3, null, null);
                SessionObserver observer = new SessionObserver(manager.scheduler, manager.transferKeys, retryPolicy, AppUtils.getInstallId());
                // Added after the toggle above, so this observer is not told about this initial
                // state change.
                manager.scheduler.observers.add(observer);
                if (!enabled) {
                    // When disabled, the network monitor for this context is closed right after
                    // setup.
                    NetworkMonitor.get(manager.context).close();
                }
                CrashHandler crashHandler = new CrashHandler(manager.handler, manager.scheduler);
                if (enabled) {
                    // The existing default handler is kept in previousHandler before it is
                    // replaced, and the replacement happens only when enabled.
                    crashHandler.previousHandler = Thread.getDefaultUncaughtExceptionHandler();
                    Thread.setDefaultUncaughtExceptionHandler(crashHandler);
                }
                return;
            }
        }
    }
}
