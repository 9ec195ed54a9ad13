/*
 * Runs delayed work on the main thread through one main-looper handler that every instance shares.
 * schedule first cancels any pending post, records the wall-clock time, and then posts this
 * instance's runnable. If the post is refused, it logs a warning with the delay. cancel clears the
 * recorded time and removes the runnable from the shared handler.
 */
package unnamed;

import android.os.Handler;

public abstract class DelayedPoster {
    public static volatile MainHandler sHandler;
    public final AdComponentProvider host;
    /**
     * Holds System.currentTimeMillis() from the last schedule, and is reset to 0 by cancel. It is
     * volatile so other threads see the latest value.
     */
    public volatile long lastScheduledTime;
    public final TaggedRunnable runnable;

    public abstract void run();

    public DelayedPoster(AdComponentProvider adComponentProvider) {
        Preconditions2.checkNotNull(adComponentProvider);
        this.host = adComponentProvider;
        this.runnable = new TaggedRunnable(this, adComponentProvider, 2);
    }

    public final void cancel() {
        this.lastScheduledTime = 0L;
        getHandler().removeCallbacks(this.runnable);
    }

    public final void schedule(long delay) {
        cancel();
        // A negative delay leaves the poster cancelled and posts nothing. A delay of 0 still goes
        // through postDelayed.
        if (delay >= 0) {
            AdComponentProvider adComponentProvider = this.host;
            TimeSource timeSource = (TimeSource) adComponentProvider.getExecutor();
            timeSource.getClass();
            this.lastScheduledTime = System.currentTimeMillis();
            if (getHandler().postDelayed(this.runnable, delay)) {
                return;
            }
            adComponentProvider.getClock().logger.warn(delay, "Failed to schedule delayed post. time");
        }
    }

    /**
     * Double-checked lazy creation: the unsynchronized read covers the common case, and the
     * volatile field together with the second check under the class lock ensures only one
     * MainHandler is ever stored.
     */
    public final Handler getHandler() {
        MainHandler mainHandler;
        if (sHandler != null) {
            return sHandler;
        }
        synchronized (DelayedPoster.class) {
            if (sHandler == null) {
                sHandler = new MainHandler(this.host.getContext().getMainLooper());
            }
            mainHandler = sHandler;
        }
        return mainHandler;
    }
}
