/*
 * Coroutine that wraps its block in an unintercepted continuation at construction and starts it in
 * onStart by resuming the intercepted continuation with Unit.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;

public final class SuspendingContinuation extends DetachedCoroutine {
    public final ContinuationRef continuation;

    public SuspendingContinuation(CoroutineContextHolder context, SuspendBlock block) {
        super(context, false);
        this.continuation = CoroutineIntrinsics.createUnintercepted(block, this, this);
    }

    @Override
    public final void onStart() {
        ContinuationRef continuation = this.continuation;
        try {
            DispatchedResume.resumeCancellableWith(CoroutineIntrinsics.intercepted(continuation), Result.constructor_impl(UnitValue.INSTANCE), null);
        }
        catch (Throwable throwable) {
            // If starting fails, the coroutine is completed with that failure before the throwable
            // is rethrown.
            this.resumeWith(Result.constructor_impl(ResultKt.createFailure(throwable)));
            throw throwable;
        }
    }
}
