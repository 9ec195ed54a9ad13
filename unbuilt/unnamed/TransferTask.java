/*
 * Holds one transfer's settings (url, priority, timeout, retry limit and two collaborators) along
 * with its run state. That state is a pending map, a key set, an active flag, an attempt count,
 * and a DelayedCallback bound to this task.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

public final class TransferTask {
    public final String url;
    public final int priority;
    public final long timeoutMillis;
    public final int retryLimit;
    public final TaskOptions listener;
    public final TaskCallback options;
    /**
     * active and attempts start at false and 0, and the constructor leaves them there.
     */
    public boolean active;
    public int attempts;
    public final Scheduler scheduler;
    public final HashMap pending;
    public final HashSet keys;
    public final DelayedCallback callback;

    public TransferTask(Scheduler scheduler, String url, int priority, long timeoutMillis, int retryLimit, TaskCallback options, TaskOptions listener) {
        this.scheduler = scheduler;
        this.pending = new HashMap();
        this.keys = new HashSet();
        // The callback is created before the other fields are assigned, while it already refers to
        // this task.
        this.callback = new DelayedCallback(this, 13);
        this.url = url;
        this.priority = priority;
        this.timeoutMillis = timeoutMillis;
        this.retryLimit = retryLimit;
        this.options = options;
        this.listener = listener;
    }
}
