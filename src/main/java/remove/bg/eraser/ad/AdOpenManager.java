/*
 * Manages a single splash ("app open") ad for the whole process. The constructor registers the
 * manager both for activity callbacks and as the process lifecycle observer. onActivityStarted and
 * onActivityDestroyed track the current SplashActivity and the app's started activities. loadAd2
 * creates an ATSplashAd with this object as its listener. onAdLoaded and onStart show the ad over
 * the splash screen, and onAdDismiss moves on to MainActivity and preloads the next ad. The static
 * adShowing flag and the lastLoadTime, lastShowTime and stopped fields gate every show decision.
 */
package remove.bg.eraser.ad;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashAdListener;

import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;

import remove.bg.eraser.EraserApplication;
import remove.bg.eraser.ui.MainActivity;
import remove.bg.eraser.ui.SplashActivity;

import unnamed.AdCache;
import unnamed.AdTimestampStore;
import unnamed.AppUtils;
import unnamed.DelayedCallback;

public class AdOpenManager implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver, ATSplashAdListener {

    /**
     * Set in onAdShow and cleared in onAdDismiss. While true, canShowAd fails and onStart only
     * calls loadAd2.
     */
    public static boolean adShowing;
    public final EraserApplication application;
    public SplashActivity splashActivity;

    /**
     * Holds activities from started until destroyed, each added at most once, and only those whose
     * class package name contains "remove.bg".
     */
    public final LinkedList<Activity> activities = new LinkedList<>();

    /**
     * True from the process onStop until the next onStart. It makes onStart take the delayed 800
     * ms path instead of showing on the splash screen.
     */
    public boolean stopped;

    public ATSplashAd appOpenAd = null;
    /**
     * An ad counts as fresh for 4 * 1000 * 3600 = 14,400,000 ms (4 hours) after this time.
     */
    public long lastLoadTime = 0;
    /**
     * Shows must be more than 15000 ms apart. For example, an ad that loads 10 s after the last
     * show is not shown.
     */
    public long lastShowTime = 0;
    public final Handler handler = new Handler();


    public AdOpenManager(EraserApplication application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Fails within 500 ms of the timestamp stored under the placement key, and a missing entry
     * counts as 0. Otherwise it needs a ready ad loaded under 4 hours ago, more than 15 s since
     * the last show, and no ad on screen. For example, an ad loaded 3 h ago with the last show 20
     * s ago passes.
     */
    public final boolean canShowAd() {

        Long lastTime = (Long) ((HashMap) AdTimestampStore.getInstance().timestamps).get("YOUR_PLACEMENT_ID");
        if (System.currentTimeMillis() - (lastTime == null ? 0L : lastTime) < 500)
            return false;

        return appOpenAd != null && appOpenAd.isAdReady() && (new Date().getTime() - lastLoadTime < 4 * 1000 * 3600) && (new Date().getTime() - lastShowTime) > 15000 && !adShowing;
    }

    /**
     * Returns early for premium users and when the current ad is ready and still fresh. Otherwise
     * it replaces appOpenAd with a new request, whose last constructor argument is 15000. The
     * callbacks arrive on this object.
     */
    public final void loadAd2() {
        if (AppUtils.hasPremiumPurchase())
            return;

        if (appOpenAd != null && appOpenAd.isAdReady() && (new Date().getTime() - lastLoadTime < 4 * 1000 * 3600)) {
            return;
        }

        appOpenAd = new ATSplashAd(application.getApplicationContext(), "YOUR_SPLASH_PLACEMENT_ID", this, 15000);
        appOpenAd.loadAd();


    }

    @Override
    public final void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public final void onActivityStarted(@NonNull Activity activity) {
        if (activity instanceof SplashActivity) {
            splashActivity = (SplashActivity) activity;
        }

        // getPackage can return null, so it is checked before reading the name.
        if (activity.getClass().getPackage() != null && activity.getClass().getPackage().getName().contains("remove.bg")) {
            if (!activities.contains(activity)) {
                activities.add(activity);
            }
        }

    }

    @Override
    public final void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public final void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public final void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public final void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public final void onActivityDestroyed(@NonNull Activity activity) {
        if (activity instanceof SplashActivity) {
            // Dropping the reference stops onAdLoaded, onStart and onAdDismiss from acting on a
            // destroyed splash screen.
            splashActivity = null;
        }

        activities.remove(activity);
    }

    @Override
    public final void onAdLoaded(boolean b) {
        // The load time is recorded even when nothing is shown, so onStart can use this ad later
        // while it stays fresh.
        lastLoadTime = new Date().getTime();
        if (splashActivity != null && new Date().getTime() - lastShowTime > 15000) {
            // Removing launchRunnable keeps the splash screen from navigating on its own while the
            // ad is up. adShown tells SplashActivity that an ad took over.
            splashActivity.handler.removeCallbacks(splashActivity.launchRunnable);
            splashActivity.adShown = true;
            appOpenAd.show(splashActivity, new FrameLayout(splashActivity));

        }
    }

    @Override
    public final void onNoAdError(AdError adError) {
        adError.getFullErrorInfo();
    }

    @Override
    public final void onAdShow(ATAdInfo atAdInfo) {
        adShowing = true;
        // lastShowTime starts the 15 s gap that canShowAd, onAdLoaded and onStart check.
        lastShowTime = new Date().getTime();
        AdCache.recordShow(application, atAdInfo);
    }

    @Override
    public final void onAdClick(ATAdInfo atAdInfo) {

    }

    @Override
    public final void onAdLoadTimeout() {

    }

    @Override
    public final void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
        // A local copy is taken because onActivityDestroyed may clear the field. The splash screen
        // is replaced by MainActivity with no transition animation.
        SplashActivity activity = splashActivity;
        if (activity != null) {
            activity.handler.removeCallbacks(activity.launchRunnable);
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
            activity.overridePendingTransition(0, 0);
        }
        adShowing = false;
        // The flag is cleared before reloading. loadAd2 creates a new request, because the
        // dismissed ad normally no longer reports ready.
        loadAd2();

    }

    @Override
    public final void onStart(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
        // With an ad already on screen, onStart only calls loadAd2, which does nothing if a fresh,
        // ready ad is cached.
        if (!adShowing) {

            if (appOpenAd != null && appOpenAd.isAdReady() && (new Date().getTime() - lastLoadTime < 4 * 1000 * 3600)) {
                if (new Date().getTime() - lastShowTime > 15000) {
                    // On a return from background, the show runs later through a DelayedCallback
                    // posted 800 ms ahead. Otherwise the ad shows only if the splash screen is
                    // visible. A ready ad within the 15 s gap is neither shown nor reloaded.
                    if (stopped) {
                        handler.postDelayed(new DelayedCallback(this, 15), 800);
                    } else if (splashActivity != null) {
                        splashActivity.handler.removeCallbacks(splashActivity.launchRunnable);
                        splashActivity.adShown = true;

                        appOpenAd.show(splashActivity, new FrameLayout(splashActivity));
                    }
                }

            } else {
                loadAd2();
            }
        } else {
            loadAd2();
        }
        // The flag is cleared after the decision, so later onStart calls take the delayed path
        // only after another onStop.
        stopped = false;

    }

    @Override
    public final void onStop(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
        stopped = true;
    }

}
