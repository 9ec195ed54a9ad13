/*
 * Runnable that performs one of three steps on a PendingMediaPeriod, chosen by the int given at
 * construction, so the step can be posted and run later.
 */
package unnamed;

public final class DeferredAction implements Runnable {
    public final int action;
    public final PendingMediaPeriod target;

    public DeferredAction(PendingMediaPeriod mediaPeriod, int reason) {
        this.action = reason;
        this.target = mediaPeriod;
    }

    @Override public final void run() {
        int action = this.action;
        PendingMediaPeriod target = this.target;
        // 0 marks the target initialized, 1 finishes its preparation, and any other value asks its
        // callback to continue loading, skipped once the target is released.
        switch (action) {
            case 0:
                target.initialized = true;
                return;
            case 1:
                target.finishPreparation();
                return;
            default:
                if (!target.released) {
                    MediaPeriodCallback callback = target.callback;
                    callback.onContinueLoadingRequested(target);
                }
                return;
        }
    }
}
