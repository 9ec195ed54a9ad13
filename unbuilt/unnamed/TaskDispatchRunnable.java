/*
 * Runnable with two jobs picked by kind: kind 0 resumes a continuation on the given dispatcher,
 * and kind 1 drains a BoundedDispatcher's queue on whatever thread runs it. In the draining loop
 * the payload field is overwritten with each next task. So when the loop yields, this same object
 * is dispatched again carrying the task still to run.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class TaskDispatchRunnable implements Runnable {
    public final CoroutineDispatcher continuation;
    public Object payload;
    public final int kind;

    // Resumes the given task on a handler dispatcher
    public TaskDispatchRunnable(Resumable task, kotlinx.coroutines.android.u37f continuation) {
        kind = 0;
        this.payload = task;
        this.continuation = continuation;
    }

    // Drains the queued tasks of a bounded dispatcher
    public TaskDispatchRunnable(BoundedDispatcher dispatcher, Runnable runnable) {
        kind = 1;
        this.continuation = dispatcher;
        this.payload = runnable;
    }

    @Override
    public final void run() {
        CoroutineDispatcher continuation = this.continuation;
        switch (kind) {
            case 0:
                ResumableContinuation task = (ResumableContinuation) payload;
                task.resumeOn((kotlinx.coroutines.android.u37f) continuation);
                break;
            default:
                int time = 0;
                BoundedDispatcher dispatcher;
                CoroutineDispatcher scheduler;
                while (true) {
                    try {
                        ((Runnable) payload).run();
                    } catch (Throwable e) {
                        // A throwing task is reported through CoroutineErrors with an empty
                        // context, and draining goes on with the next task.
                        CoroutineErrors.handleException(EmptyCoroutineContext.INSTANCE, e);
                    }

                    dispatcher = (BoundedDispatcher) continuation;

                    AtomicIntegerFieldUpdater updater = BoundedDispatcher.runningWorkersUpdater;
                    Runnable nextTask = dispatcher.nextTask();
                    // An empty queue ends the drain.
                    if (nextTask == null) {
                        return;
                    }

                    this.payload = nextTask;
                    time++;
                    // The counter is never reset, so once 16 tasks have run, isDispatchNeeded is
                    // consulted after every further task.
                    if (time < 16) {
                        continue;
                    }

                    // After 16 tasks in a row, hand the rest back to the underlying dispatcher if it needs dispatching
                    scheduler = dispatcher.dispatcher;
                    if (scheduler.isDispatchNeeded(dispatcher)) {
                        break;
                    }
                }
                scheduler.dispatch(dispatcher, this);
                break;
        }
    }
}
