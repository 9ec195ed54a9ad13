/*
 * Static helpers that fetch an Activity's OnBackInvokedDispatcher and register or remove back
 * callbacks on it. The dispatcher is passed as Object and cast, so callers must hand in the value
 * from getDispatcher. registerCallback wraps the MenuPresenterState in a BackCallbackWrapper and
 * returns that wrapper as the handle unregisterCallback later takes.
 */
package unnamed;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackDispatcherCompat {

    public static OnBackInvokedDispatcher getDispatcher(Activity activity) {
        // Activity.getOnBackInvokedDispatcher exists only from API level 33, so callers must check
        // the platform level first.
        return activity.getOnBackInvokedDispatcher();
    }

    public static OnBackInvokedCallback registerCallback(Object dispatcherObj, final MenuPresenterState callback) {
        // Fails with NullPointerException before any wrapper is built or registered.
        Objects.requireNonNull(callback);
        BackCallbackWrapper wrapper = new BackCallbackWrapper(callback, 1);
        BackDispatcherApi.register((OnBackInvokedDispatcher) dispatcherObj, wrapper);
        return wrapper;
    }


    public static void unregisterCallback(Object dispatcherObj, Object callbackHandleObj) {
        OnBackInvokedCallback nativeCallback =
                BackDispatcherApi.unwrap(callbackHandleObj);
        ((OnBackInvokedDispatcher) dispatcherObj).unregisterOnBackInvokedCallback(nativeCallback);

    }
}
