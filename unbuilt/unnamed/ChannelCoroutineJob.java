/*
 * Job that also acts as a channel. Iteration, sending, trySend, close and the closed-for-send
 * check go straight to the wrapped channel. The job's lifecycle is tied to that channel:
 * cancelling the job cancels it, normal completion closes it without a cause, and a failed
 * completion closes it with the failure. Failures the channel cannot take are passed to the
 * exception handler.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.JobCancellationException;

public final class ChannelCoroutineJob extends JobBase implements ChannelSupport, Channel {
    public final Channel channel;

    public ChannelCoroutineJob(CoroutineContextHolder coroutineContextHolder, kotlinx.coroutines.channels.u37f channel) {
        super(coroutineContextHolder, true);
        this.channel = channel;
    }

    @Override
    public final ChannelIterator iterator() {
        return channel.iterator();
    }

    @Override
    public final boolean isCompleted() {
        return super.isCompleted();
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
        Object state = getState();
        // Cancellation goes ahead only when the state is not Incomplete, and the state is either
        // not a ChildHandle or a ChildHandle whose isCancellable is false. In every other state
        // the call does nothing.
        if (!(state instanceof Incomplete) && (!(state instanceof ChildHandle) || !((ChildHandle) state).isCancellable())) {
            // A null cause is replaced by a JobCancellationException that carries the job message
            // and this job, so cancelInternal always receives a cause.
            if (cancellationException == null) {
                cancellationException = new JobCancellationException(getJobMessage(), null, this);
            }
            cancelInternal(cancellationException);
        }
    }

    @Override
    public final Object sendSuspend(Object obj, Input input) {
        return channel.sendSuspend(obj, input);
    }

    @Override
    public final boolean close(Throwable th) {
        return channel.close(th);
    }

    @Override
    public final Object trySend(Object obj) {
        return channel.trySend(obj);
    }

    @Override
    public final boolean isClosedForSend() {
        return channel.isClosedForSend();
    }

    @Override
    public final void cancelInternal(CancellationException cancellationException) {
        Channel channel = this.channel;
        // The channel is cancelled before onCancel runs, so the hook sees a channel that is
        // already cancelled.
        channel.cancel(cancellationException);
        onCancel(cancellationException);
    }

    @Override
    public final void handleCompletionException(Throwable th, boolean z) {
        // If close returns false and z is false, the exception is passed to the handler with this
        // job's context. Otherwise it is left to the channel or to the caller.
        if (!channel.close(th) && !z) {
            ExceptionHandler.handleException(this.context, th);
        }
    }

    @Override
    public final void onCompleted(Object obj) {
        // A null cause marks the close as normal completion rather than failure.
        channel.close(null);
    }
}
