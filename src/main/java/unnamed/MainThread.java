/*
 * Runs a Runnable on the main thread. If the caller is already on that thread it runs inline,
 * before the call returns; otherwise it is posted to the main Looper's queue.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThread {
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public static void runOnMainThread(Runnable runnable) {
        if (Thread.currentThread() == MAIN_HANDLER.getLooper().getThread()) {
            runnable.run();
        } else {
            MAIN_HANDLER.post(runnable);
        }
    }
}
