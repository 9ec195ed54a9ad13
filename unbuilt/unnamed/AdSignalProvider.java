/*
 * Wraps a tracker that is loaded in the background and forwards view, touch, progress and stack
 * calls to it once it is ready. The constructor reads its flags from the shared config store, then
 * either hands itself to an execute call or, off the main thread, calls run() inline. run() stores
 * a local delegate via loadDelegate or a remote one from DelegateLoader, falling back to local on
 * failure, and always releases loadLatch. Callers either wait on that latch or, for touch and
 * progress, queue events in pendingEvents until getDelegate returns a delegate.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.io.File;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

public final class AdSignalProvider implements Runnable, ViewTracker {
    public VersionInfoParcel versionInfo;
    /**
     * 1 means the local delegate is used; 2 prefers the remote DelegateLoader. Set from
     * LOADER_MODE_TWO and lowered to 1 by run() when the remote path fails or reports not loaded.
     */
    public int loaderMode;
    /**
     * Result of isJarCached(), computed in the constructor when JAR_CACHE_CHECK is off and
     * otherwise at the start of run().
     */
    public boolean jarCached;
    /**
     * Read by isJarCached and loadDelegate; run() sets it to null when it finishes, together with
     * versionInfo.
     */
    public Context context;
    public final boolean cacheEnabled;
    public final boolean verifyLoaded;
    public final boolean useRemote;
    public final ErrorReporter errorReporter;
    public final Context hostContext;
    public final ExecutorService executor;
    /**
     * Final copy of the version info that stays set after run() clears versionInfo.
     */
    public final VersionInfoParcel originalVersionInfo;
    /**
     * Calls that arrived while no delegate existed, in arrival order; flushPendingEvents replays
     * and clears them.
     */
    public final Vector pendingEvents = new Vector();
    public final AtomicReference localLoader = new AtomicReference();
    public final AtomicReference remoteLoader = new AtomicReference();
    /**
     * Counted down exactly once, at the end of run(), so waiters see whichever delegate run()
     * stored, or none.
     */
    public final CountDownLatch loadLatch = new CountDownLatch(1);

    public AdSignalProvider(Context context, VersionInfoParcel versionInfo) {
        this.context = context;
        Context appContext = context;
        this.hostContext = appContext;
        this.versionInfo = versionInfo;
        this.originalVersionInfo = versionInfo;
        this.executor = Executors.newCachedThreadPool();


        FlagKey flag = ConfigFlags.CACHE_ENABLED;
        ConfigHolder3 holder = ConfigHolder3.INSTANCE;
        boolean cacheEnabled = ((Boolean) holder.store.get(flag)).booleanValue();
        this.cacheEnabled = cacheEnabled;
        this.errorReporter = ErrorReporter.create(appContext, executor, cacheEnabled);

        FlagKey useRemote = ConfigFlags.USE_REMOTE;
        ConfigStore store = holder.store;
        this.useRemote = ((Boolean) store.get(useRemote)).booleanValue();

        FlagKey verifyLoaded = ConfigFlags.VERIFY_LOADED;
        this.verifyLoaded = ((Boolean) store.get(verifyLoaded)).booleanValue();

        FlagKey loaderMode2 = ConfigFlags.LOADER_MODE_TWO;
        boolean isMode2 = ((Boolean) store.get(loaderMode2)).booleanValue();
        if (isMode2) {
            this.loaderMode = 2;
        } else {
            this.loaderMode = 1;
        }

        FlagKey jarCheck = ConfigFlags.JAR_CACHE_CHECK;
        boolean jarCheckEnabled = ((Boolean) store.get(jarCheck)).booleanValue();
        // With the jar check disabled the cache check runs here, on the constructing thread;
        // otherwise run() does it.
        if (!jarCheckEnabled) {
            this.jarCached = isJarCached();
        }

        FlagKey executeAsync = ConfigFlags.EXECUTE_ASYNC;
        if (((Boolean) store.get(executeAsync)).booleanValue()) {
            com.google.android.gms.internal.ads.u560.Ϳ.execute(this);
        } else {

            ClientUtil notDiscardingTracker = ClientSingletons.INSTANCE.util;
            // On the main thread loading is always handed off; on other threads run() finishes
            // before the constructor returns.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                com.google.android.gms.internal.ads.u560.Ϳ.execute(this);
            } else {
                run();
            }
        }
    }

    @Override
    public final void run() {
        try {
            FlagKey jarCheck = ConfigFlags.JAR_CACHE_CHECK;
            ConfigHolder3 holder = ConfigHolder3.INSTANCE;
            boolean jarCheckEnabled = ((Boolean) holder.store.get(jarCheck)).booleanValue();

            if (jarCheckEnabled) {
                this.jarCached = isJarCached();
            }

            boolean clientJar = this.versionInfo.ޞ;

            FlagKey remoteFlag = ConfigFlags.REMOTE_FLAG;

            boolean remoteFlagAllowed = ((Boolean) holder.store.get(remoteFlag)).booleanValue();

            boolean shouldLoadRemote;
            // Remote is requested only when REMOTE_FLAG is off and the version info's flag is set;
            // e.g. false and true gives true, and every other pair gives false.
            if (!remoteFlagAllowed && clientJar) {
                shouldLoadRemote = true;
            } else {
                shouldLoadRemote = false;
            }

            // Local path: remote use is on but no cached jar exists, or the mode is 1. E.g.
            // useRemote true, jarCached false, mode 2 builds the local delegate and still
            // schedules a DispatchRunnable on the executor.
            if (useRemote && !jarCached || loaderMode == 1) {
                loadDelegate(shouldLoadRemote);
                if (loaderMode == 2) {
                    executor.execute(new DispatchRunnable(2, this, shouldLoadRemote));
                }
            } else {
                long startTime = System.currentTimeMillis();

                try {
                    String version = versionInfo.ޛ;
                    Context context = this.context;
                    Context appContext = context.getApplicationContext();

                    if (appContext != null) {
                        context = appContext;
                    }

                    boolean cacheEnabled = this.cacheEnabled;

                    Class<DelegateLoader> sourcePoint = DelegateLoader.class;
                    DelegateLoader remoteDelegate;
                    // Loading holds the DelegateLoader class lock, so two providers never run load
                    // at the same time.
                    synchronized(sourcePoint) {
                        remoteDelegate = DelegateLoader.load(version, context,
                                Executors.newCachedThreadPool(), shouldLoadRemote, cacheEnabled);
                    }
                    remoteLoader.set(remoteDelegate);

                    if (verifyLoaded) {
                        boolean loaded;
                        synchronized (remoteDelegate) {
                            loaded = remoteDelegate.isLoaded;
                        }
                        // A delegate that reports not loaded switches to mode 1 and builds the
                        // local one, so getDelegate returns that instead.
                        if (!loaded) {
                            loaderMode = 1;
                            loadDelegate(shouldLoadRemote);
                        }
                    }
                } catch (NullPointerException e) {
                    // A NullPointerException during the remote load falls back the same way and
                    // reports code 2031 with the elapsed milliseconds.
                    loaderMode = 1;
                    loadDelegate(shouldLoadRemote);
                    errorReporter.report(2031, System.currentTimeMillis() - startTime, e);
                }
            }

        } finally {
            // In finally so waiters are released even if loading throws.
            loadLatch.countDown();
            context = null;
            versionInfo = null;
        }
    }

    /**
     * True only when getConfig(1) returns a config and both pcam.jar and pcbc exist in its
     * directory; each outcome logs its own event code, all under JarInstaller.LOCK.
     */
    public final boolean isJarCached() {
        Context appContext = context;
        ShowcaseHolder callback = new ShowcaseHolder(this, 24);
        ErrorReporter errorReporter = this.errorReporter;
        Context internalContext = this.context;
        int internalId = com.google.android.gms.internal.ads.u52a.މ(appContext, errorReporter);

        FlagKey pcamAllowed = ConfigFlags.PCAM_ALLOWED;
        ConfigHolder3 holder = ConfigHolder3.INSTANCE;
        boolean pcamAllowed2 = ((Boolean) holder.store.get(pcamAllowed)).booleanValue();

        JarInstaller installer = new JarInstaller(internalContext, internalId, callback, pcamAllowed2);
        long startTime = System.currentTimeMillis();
        synchronized(JarInstaller.LOCK) {
            SettingsConfig config;
            boolean isCached = false;
            config = installer.getConfig(1);
            if (config == null) {
                installer.logEvent(4025, startTime);
            } else {
                File jarFile = installer.getDir(config.getDirName());
                File checkFile = new File(jarFile, "pcam.jar");
                if (!checkFile.exists()) {
                    installer.logEvent(4026, startTime);
                } else {
                    File pcamCheck = new File(jarFile, "pcbc");
                    if (pcamCheck.exists()) {
                        installer.logEvent(5019, startTime);
                        isCached = true;
                    } else {
                        installer.logEvent(4027, startTime);
                    }
                }
            }
            return isCached;
        }
    }

    @Override
    public final String getContextName(Context context) {
        CountDownLatch latch = this.loadLatch;
        try {
            // Blocks until run() has finished; an interrupt returns an empty string.
            latch.await();
        } catch (InterruptedException e) {
            return "";
        }
        ViewTracker delegate = (ViewTracker) getDelegate();
        if (delegate != null) {
            // Queued events are replayed before this call reaches the delegate, keeping their
            // order.
            flushPendingEvents();
            Context appContext = context.getApplicationContext();
            if (appContext != null) {
                context = appContext;
            }
            return delegate.getContextName(context);
        }
        return "";
    }

    public final ViewTracker getDelegate() {
        // Same test as in run(), so it returns the delegate run() chose. E.g. useRemote false and
        // mode 2 returns the remote one; after a fallback to mode 1 it returns the local one.
        // Either may still be null before run() stores it.
        if (useRemote && !jarCached || loaderMode != 2) {
            return (ViewTracker)localLoader.get();
        }
        return (ViewTracker) remoteLoader.get();
    }

    public final void flushPendingEvents() {
        Vector pending = this.pendingEvents;
        var viewTracker = getDelegate();
        synchronized (pending) {
        // Replay and clear happen under the vector's lock as one step; with no delegate the queue
        // is left intact, and entries of any other length are skipped.
        if (!pending.isEmpty() && viewTracker != null) {
            // Three entries are a progress event, one entry is a touch event.
            for (Object[] pendingEvent : (Vector<Object[]>) pending) {
                switch (pendingEvent.length) {
                    case 3:
                        viewTracker.onProgress((int) pendingEvent[0], (int) pendingEvent[1], (int) pendingEvent[2]);
                        break;
                    case 1:
                        viewTracker.onTouch((MotionEvent) pendingEvent[0]);
                        break;
                }
            }

            pending.clear();
        }
        }
    }

    public final void loadDelegate(boolean remote) {
        String loaderModeTwo = this.versionInfo.ޛ;
        Context context = this.context;
        Context appContext = context.getApplicationContext();
        if (appContext != null) {
            context = appContext;
        }

        Object lock = LocalDelegate.LOCK;
        // Uses the application context when there is one; the result replaces any earlier local
        // delegate.
        var result = LocalDelegate.create(context, new LoaderParams(loaderModeTwo, remote));

        this.localLoader.set(result);
    }

    @Override
    public final void attachView(View view) {
        ViewTracker delegate = getDelegate();
        if (delegate != null) {
            delegate.attachView(view);
        }
    }

    @Override public final void reportStack(StackTraceElement[] elements) {
        FlagKey syncFlag = ConfigFlags.REPORT_STACK_SYNC;

        boolean sync = ((Boolean) ConfigHolder3.INSTANCE.store.get(syncFlag)).booleanValue();
        CountDownLatch latch = this.loadLatch;
        // With the sync flag on, the stack is forwarded only if loading already finished and is
        // dropped otherwise; with it off the call waits for loading.
        if (sync) {
            if (latch.getCount() == 0) {
                ViewTracker delegate = getDelegate();
                if (delegate != null) {
                    delegate.reportStack(elements);
                    return;
                }
            }
        } else {
            try {
                latch.await();
            } catch (InterruptedException e) {
                return;
            }
            ViewTracker delegate = getDelegate();
            if (delegate != null) {
                delegate.reportStack(elements);
            }
        }
    }

    @Override
    public final void onProgress(int p1, int p2, int p3) {
        Vector pending = this.pendingEvents;
        ViewTracker delegate = getDelegate();
        // With a delegate, queued events go first so they stay in order; otherwise the three
        // values are boxed and queued.
        if (delegate != null) {
            flushPendingEvents();
            delegate.onProgress(p1, p2, p3);
            return;
        }

        pending.add(new Object[]{Integer.valueOf(p1), Integer.valueOf(p2), Integer.valueOf(p3)});
    }

    @Override
    public final String describe(Context context, View element, Activity contextName) {
        ConfigHolder3 holder = ConfigHolder3.INSTANCE;
        FlagKey syncFlag = ConfigFlags.DESCRIBE_SYNC;
        boolean sync = ((Boolean) holder.store.get(syncFlag)).booleanValue();
        ConfigStore store = holder.store;
        // Both branches mark the view and forward alike; only this one waits for loading, so the
        // other can return an empty string while run() is still working. Neither flushes queued
        // events.
        if (sync) {
            CountDownLatch latch = this.loadLatch;
            try {
                latch.await();
            } catch (InterruptedException e) {
                return "";
            }
            ViewTracker delegate = getDelegate();
            FlagKey hideFlag = ConfigFlags.HIDE_VIEW;
            boolean hide = ((Boolean) store.get(hideFlag)).booleanValue();
            if (hide) {
                ViewHelper viewHelper = SdkRegistry.INSTANCE.viewHelper;
                ViewHelper.markView(element, 2);
            }
            if (delegate != null) {
                return delegate.describe(context, element, contextName);
            }
        } else {
            ViewTracker delegate = getDelegate();
            FlagKey hideFlag = ConfigFlags.HIDE_VIEW;
            boolean hide = ((Boolean) store.get(hideFlag)).booleanValue();
            if (hide) {
                ViewHelper viewHelper = SdkRegistry.INSTANCE.viewHelper;
                ViewHelper.markView(element, 2);
            }
            if (delegate != null) {
                return delegate.describe(context, element, contextName);
            }
        }
        return "";
    }

    @Override
    public final String describeView(Context context, String view, View state) {
        // Goes through resolveName with no activity, so it also waits for loading.
        return resolveName(context, view, state, null);
    }

    @Override public final void onTouch(MotionEvent event) {
        ViewTracker delegate = getDelegate();
        if (delegate != null) {
            flushPendingEvents();
            delegate.onTouch(event);
            return;
        }

        Object[] pendingArray = new Object[]{event};
        Vector pending = this.pendingEvents;
        pending.add(pendingArray);
    }

    @Override
    public final String resolveName(Context context, String tag, View view, Activity activity) {
        CountDownLatch latch = this.loadLatch;
        try {
            latch.await();
        } catch (InterruptedException e) {
            return "";
        }

        ViewTracker delegate = getDelegate();
        FlagKey hideFlag = ConfigFlags.HIDE_VIEW;
        ConfigHolder3 holder = ConfigHolder3.INSTANCE;
        boolean hide = ((Boolean) holder.store.get(hideFlag)).booleanValue();
        // The view is marked before the delegate check, so it happens even when the result is
        // empty.
        if (hide) {
            ViewHelper viewHelper = SdkRegistry.INSTANCE.viewHelper;
            ViewHelper.markView(view, 4);
        }
        if (delegate != null) {
            flushPendingEvents();
            Context appContext = context.getApplicationContext();
            if (appContext != null) {
                context = appContext;
            }
            return delegate.resolveName(context, tag, view, activity);
        } else {
            return "";
        }
    }
}
