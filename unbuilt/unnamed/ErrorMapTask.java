/*
 * Task that stores a successful result as it is and, on error, builds a replacement value by
 * applying the fallback function to the error.
 */
package unnamed;

public final class ErrorMapTask extends ErrorCatchingTask {
    public ErrorMapTask(PendingResult future, Class exceptionType, Object fallback) {
        super(future, exceptionType, fallback);
    }

    @Override
    public final void complete(Object result) {
        this.setResult(result);
    }

    @Override
    public final Object handleError(Object fallback, Throwable error) {
        // The fallback must be a FallbackFunction, or the cast throws ClassCastException.
        return ((FallbackFunction)fallback).apply(error);
    }
}
