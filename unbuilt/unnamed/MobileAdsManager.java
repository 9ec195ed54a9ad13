/*
 * Process-wide entry point for mobile ads setup. getInstance lazily creates one shared instance
 * under a class-level lock. initialize launches a background setup thread at most once, guarded by
 * an atomic flag on BackgroundInitializer, and then asks adService to initialize and register an
 * adapter provider. toInitializationStatus turns a list of adapter status records into an
 * InitializationStatusMap, marking each READY or NOT_READY from a boolean field of the record.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.RequestConfiguration$PublisherPrivacyPersonalizationState;
import com.google.android.gms.ads.initialization.AdapterStatus$State;
import com.google.android.gms.internal.ads.zzblu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Global Ad Manager.
 *
 */
public final class MobileAdsManager {
    /**
     * Assigned only inside getInstance while holding the class lock.
     */
    public static MobileAdsManager instance;
    public final Object lock = new Object();
    public IRewardedAd adService;
    public boolean initializing = false;
    public boolean initialized = false;
    public final Object settingsLock = new Object();
    public RequestSettings requestConfiguration =
            new RequestSettings(
                    -1,
                    -1,
                    null,
                    new ArrayList(),
                    RequestConfiguration$PublisherPrivacyPersonalizationState.DEFAULT);
    public final ArrayList pendingListeners = new ArrayList();

    static {
        new HashSet(
                Arrays.asList(
                        AdFormat.APP_OPEN_AD,
                        AdFormat.INTERSTITIAL,
                        AdFormat.REWARDED
                ));
    }

    /** Returns a singleton instance of this class. */
    public static MobileAdsManager getInstance() {
        synchronized (MobileAdsManager.class) {
            if (instance == null) {
                instance = new MobileAdsManager();
            }
            return instance;
        }
    }

    public final void initialize(Context context) {
        try {
            if (BackgroundInitializer.instance == null) {
                BackgroundInitializer.instance = new BackgroundInitializer();
            }
            // compareAndSet lets only the caller that flips started from false to true launch the
            // thread, so repeated initialize calls start it once.
            boolean result =
                    BackgroundInitializer.instance.started.compareAndSet(false, true);
            if (result) {
                new Thread(new BackgroundInitTask(context, null)).start();
            }

            // adService must already be set; these calls repeat on every initialize call, and a
            // RemoteException from either is swallowed, skipping the rest.
            adService.initialize();
            adService.registerAdapterProvider(new AdapterProvider(null), null);
        } catch (RemoteException e) {
        }
    }



    /**
     * Each record becomes one map entry; a later record with an equal key replaces the earlier
     * one, as HashMap.put does.
     */
    public static InitializationStatusMap toInitializationStatus(List list) {
        HashMap hashMap = new HashMap();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            zzblu status = (zzblu) it.next();
            hashMap.put(
                    status.ޛ,
                    new AdapterStatusEntry(
                            status.ޜ ? AdapterStatus$State.READY : AdapterStatus$State.NOT_READY,
                            status.ޞ,
                            status.ޝ));
        }
        return new InitializationStatusMap(hashMap);
    }
}
