/*
 * Lifecycle observer tied to one activity. Once that activity is destroyed without having started,
 * a pause whose activity still holds the recorded token posts a DeferredAction to the front of the
 * main handler's queue. Registered callbacks see every activity, so each callback filters by the
 * stored reference, hash or token.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityLeakFixer implements Application.ActivityLifecycleCallbacks {
    public Activity activity;
    /**
     * Kept so that identity can still be checked after the reference is cleared in
     * onActivityDestroyed.
     */
    public final int activityHash;
    public boolean started = false;
    public boolean destroyed = false;
    public boolean leakCleared = false;
    public Object pendingToken;

    public ActivityLeakFixer(Activity activity) {
        this.activity = activity;
        activityHash = activity.hashCode();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        if (this.activity == activity) {
            started = true;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {

    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // Runs at most once because leakCleared blocks repeats; a reflection failure is swallowed
        // with leakCleared still false, so a later pause can try again.
        if (destroyed && !leakCleared && !started) {
            try {
                Object token = ActivityFields.tokenField.get(activity);
                // Only act while the activity still holds the pending token
                if (token == pendingToken) {
                    int activityHash = activity.hashCode();
                    // It's the same token, are we sure this is same Activity?
                    if (activityHash == this.activityHash) {
                        Object mainThread = ActivityFields.mainThreadField.get(activity);
                        ActivityFields.mainHandler.postAtFrontOfQueue(new DeferredAction(mainThread, token, 5));

                        leakCleared = true;
                        pendingToken = null;
                    }
                }
            } catch (Throwable ignore) {
            }
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        if (this.activity == activity) {
            this.activity = null;
            destroyed = true;
        }
    }
}
