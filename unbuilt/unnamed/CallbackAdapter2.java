/*
 * One adapter holds a single untyped target and serves many callback interfaces, and each callback
 * casts that target to the type it needs, so only the methods matching what the constructor
 * received can be called without a ClassCastException. The native-ad callbacks share a registry
 * map from placement key to last impression time: impressions write it and clicks clear it before
 * requesting a fresh ad. Other methods forward a completion, post work to a manager's handler
 * thread, add picked media, log an experiment event, build an empty EnumSet for Gson, or start a
 * permission-gated task.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventListener;
import com.google.gson.JsonIOException;
import com.luck.picture.lib.entity.LocalMedia;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;

public final class CallbackAdapter2 implements SourceContract, CallbackContract, RunContract, ResultContract, EventContract, TaskContract, ClearContract, ATNativeEventListener, FactoryContract {
    public final Object target;

    public CallbackAdapter2(Object p1) {
        this.target = p1;
    }

    @Override
    public Object get() {
        return this.target;
    }

    @Override // com.anythink.nativead.api.ATNativeEventListener
    public void onAdClicked(ATNativeAdView aTNativeAdView, ATAdInfo aTAdInfo) {
        // A click uses up the shown ad: its cached native ad and its impression timestamp are
        // dropped, then a new ad is requested from the existing loader, or the cache reloads the
        // key when no loader exists.
        PlacementKey placementKey = (PlacementKey) this.target;
        ((HashMap) ((AdCache) placementKey.cache).nativeAds).remove((String) placementKey.key);
        HashMap hashMap = (HashMap) AdConfigRegistry.getInstance().impressionTimes;
        String str = (String) placementKey.key;
        hashMap.remove(str);
        ATNative pool = (ATNative) ((HashMap) ((AdCache) placementKey.cache).adMap).get((String) placementKey.key);
        if (pool != null) {
            pool.makeAdRequest();
        } else {
            AdCache adCache = (AdCache) placementKey.cache;
            adCache.reload((String) placementKey.key);
        }
    }

    @Override // com.anythink.nativead.api.ATNativeEventListener
    public void onAdImpressed(ATNativeAdView aTNativeAdView, ATAdInfo aTAdInfo) {
        // The impression is reported with the application context, and its time is stored under
        // the placement key for later lookups.
        AdCache.trackImpression(((Context) ((AdCache) ((PlacementKey) this.target).cache).context).getApplicationContext(), aTAdInfo);
        HashMap hashMap = (HashMap) AdConfigRegistry.getInstance().impressionTimes;
        String str = (String) ((PlacementKey) this.target).key;
        hashMap.put(str, Long.valueOf(System.currentTimeMillis()));
    }

    @Override // com.anythink.nativead.api.ATNativeEventListener
    public void onAdVideoEnd(ATNativeAdView aTNativeAdView) {
    }

    @Override // com.anythink.nativead.api.ATNativeEventListener
    public void onAdVideoProgress(ATNativeAdView aTNativeAdView, int p2) {
    }

    @Override // com.anythink.nativead.api.ATNativeEventListener
    public void onAdVideoStart(ATNativeAdView aTNativeAdView) {
    }

    @Override
    public void run() {
        // A null listener is skipped silently.
        Listener listener = ((ListenerHolder2) this.target).listener;
        if (listener != null) {
            listener.onComplete();
        }
    }

    public void runOnUiThread(UiRunnable p1, Runnable p2) {
        AppCenterManager appCenterManager = (AppCenterManager) this.target;
        // Nested locks on the same manager are reentrant, and nothing is run or posted until a
        // configuration exists.
        synchronized (appCenterManager) {
            boolean configured;
            synchronized (appCenterManager) {
                configured = appCenterManager.configuration != null;
            }
            if (configured) {
                UiRunnable wrapper = new UiRunnable(appCenterManager, 2, p1, p2);
                // already on the handler thread: run directly, otherwise post the wrapper
                if (Thread.currentThread() == appCenterManager.handlerThread) {
                    p1.run();
                } else {
                    appCenterManager.handler.post(wrapper);
                }
            }
        }
    }

    @Override
    public void onResult(Object p1) {
        List args = (List) p1;
        // A null or empty list shows the empty state instead; otherwise every Uri becomes a media
        // entry added to the selection, and the view refreshes once after the loop.
        if (args != null && args.size() != 0) {
            for (int i = 0; i < args.size(); i++) {
                LocalMedia media = ((PictureSelectorFragment) this.target).createMedia(((Uri) args.get(i)).toString());
                // Outside Android Q the first field is overwritten by the second; on Android Q it
                // keeps its own value.
                media.ޜ = SdkUtils.isAndroidQ() ? media.ޜ : media.ޝ;
                ((PictureSelectorFragment) this.target).config.selectedMedia.add(media);
            }
            ((PictureSelectorFragment) this.target).refresh();
            return;
        }
        ((PictureSelectorFragment) this.target).showEmpty();
    }

    @Override
    public void logExperimentEvent(Bundle p5) {
        EventLogger logger = (EventLogger) this.target;
        logger.getClass();
        // Events are dropped when the "clx" origin is blocked or the filter rejects the bundle;
        // accepted bundles are changed in place by setting "_r" to 1 before recording.
        if (!EventFilter.blockedNames.contains("clx")) {
            if (EventFilter.shouldLog(p5)) {
                p5.putLong("_r", 1L);
                EventSink sink = (EventSink) logger.holder.sink;
                sink.getClass();
                sink.record(new EventRecord(sink, "clx", "_ae", p5, true));
            }
        }
    }

    @Override
    public void onCleared() {
    }

    @Override
    public Object constructEnumSet() {
        Type type = (Type) this.target;
        // For EnumSet<Color> the first type argument is Color.class, giving
        // EnumSet.noneOf(Color.class); a raw EnumSet or a non-class argument such as a type
        // variable throws JsonIOException.
        if (type instanceof ParameterizedType) {
            Type type2 = ((ParameterizedType) ((Type) this.target)).getActualTypeArguments()[0];
            if (type2 instanceof Class) {
                return EnumSet.noneOf((Class) type2);
            }
            throw new JsonIOException("Invalid EnumSet type: " + ((Type) this.target).toString());
        }
        throw new JsonIOException("Invalid EnumSet type: " + ((Type) this.target).toString());
    }

    public void dispatch(int p2) {
        String[] perms = Preconditions2.permissions;
        // 0 starts an ActionTask and 1 a DispatchTask, both prepared and run against the same
        // permission list; any other value does nothing. The getClass() calls throw
        // NullPointerException early when config or the dispatcher instance is null.
        if (p2 == 0) {
            PictureHost host = (PictureHost) this.target;
            host.config.getClass();
            PictureHost host2 = (PictureHost) this.target;
            host2.prepare();
            host2.config.getClass();
            Dispatcher.getInstance().getClass();
            ActionTask task = new ActionTask(host2);
            Dispatcher.execute(host2, perms, task);
            return;
        }
        if (p2 == 1) {
            PictureHost host3 = (PictureHost) this.target;
            host3.config.getClass();
            PictureHost host4 = (PictureHost) this.target;
            host4.prepare();
            host4.config.getClass();
            Dispatcher.getInstance().getClass();
            DispatchTask task2 = new DispatchTask(host4);
            Dispatcher.execute(host4, perms, task2);
        }
    }
}
