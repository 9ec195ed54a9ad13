package unnamed;

import android.os.SystemClock;

/**
 * Tells a click that follows the previous one too closely, so that rapid repeated taps start a
 * job only once.
 */
public final class ClickGuard {
    private static final long MIN_INTERVAL_MS = 500L;
    // Starts one interval back, so the first click always passes.
    private static long lastClickTime = -MIN_INTERVAL_MS;

    private ClickGuard() {
    }

    /**
     * True when less than MIN_INTERVAL_MS passed since the last call that returned false. Only a
     * click that is let through restarts the interval.
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_INTERVAL_MS) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
