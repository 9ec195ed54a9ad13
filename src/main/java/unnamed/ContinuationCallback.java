/*
 * Adapts an OkHttp Callback so a suspended coroutine resumes when the HTTP call completes. A
 * failure resumes the continuation with a Kotlin failure result wrapping the IOException. A
 * response resumes it with the Response object as the success value. The type field selects a
 * switch branch, and each branch resumes the continuation the same way. OkHttp invokes one of the
 * two methods per call, so the continuation is resumed once.
 */
package unnamed;

import java.io.IOException;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuation;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ContinuationCallback implements Callback {
    /**
     * Selects the switch branch in both callbacks; 0, 1 and every other value end in the same
     * resume call.
     */
    public final int type;
    public final CancellableContinuation continuation;

    public ContinuationCallback(CancellableContinuation continuation, int type) {
        this.type = type;
        this.continuation = continuation;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(call, StringLookup.lookup(-2328276522492159954L));
                StringLookup.lookup(-2328276501017323474L);
                // createFailure wraps the exception so the suspended caller sees it thrown when it
                // resumes.
                continuation.resumeWith(ResultKt.createFailure(e));
                break;
            case 1:
                Intrinsics.checkNotNullParameter(call, StringLookup.lookup(-2328280680020502482L));
                StringLookup.lookup(-2328280658545666002L);
                continuation.resumeWith(ResultKt.createFailure(e));
                break;
            default:
                Intrinsics.checkNotNullParameter(call, StringLookup.lookup(-2328259346917943250L));
                StringLookup.lookup(-2328259325443106770L);
                continuation.resumeWith(ResultKt.createFailure(e));
                break;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (this.type) {
            case 0:
                StringLookup.lookup(-2328276492427388882L);
                StringLookup.lookup(-2328276470952552402L);
                // A bare object passed to resumeWith counts as a successful result, so the caller
                // receives the Response as the value of its suspension.
                continuation.resumeWith(response);
                break;
            case 1:
                StringLookup.lookup(-2328280649955731410L);
                StringLookup.lookup(-2328280628480894930L);
                continuation.resumeWith(response);
                break;
            default:
                StringLookup.lookup(-2328259316853172178L);
                StringLookup.lookup(-2328259845134149586L);
                continuation.resumeWith(response);
                break;
        }
    }
}
