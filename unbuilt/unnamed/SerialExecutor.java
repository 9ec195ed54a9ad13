/*
 * execute wraps each command and appends it to tasks under the lock, and starts it at once only
 * when nothing is active. scheduleNext moves the next queued task into active and submits it to
 * the wrapped executor.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/** Queues tasks and hands them to the wrapped executor one at a time. */
public final class SerialExecutor implements Executor {

    public final Executor executor;
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public final Object lock = new Object();

    /**
     * Null means idle. scheduleNext sets it back to null when the queue is empty, so the next
     * execute starts its task immediately.
     */
    public volatile Runnable active;

    public SerialExecutor(ExecutorService executorService) {
        executor = executorService;
    }

    @Override
    public final void execute(Runnable command) {
        synchronized (lock) {
            tasks.add(new QueuedTaskRunnable(this, command, 11));
            if (active == null) {
                scheduleNext();
            }
        }
    }

    public final void scheduleNext() {
        synchronized (lock) {
            active = tasks.poll();
            if (active != null) {
                executor.execute(active);
            }
        }
    }
}
