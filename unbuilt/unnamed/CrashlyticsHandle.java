/*
 * Wraps a report source and queues caught exceptions for recording on a background worker, so
 * callers get control back without waiting for the report to be written.
 */
package unnamed;

public final class CrashlyticsHandle {
    public final ReportSource core;

    public CrashlyticsHandle(ReportSource reportSource) {
        this.core = reportSource;
    }

    public static CrashlyticsHandle getInstance() {
        CrashlyticsHandle crashlyticsHandle = (CrashlyticsHandle) ComponentApp.getInstance().getComponent(CrashlyticsHandle.class);
        if (crashlyticsHandle != null) {
            return crashlyticsHandle;
        }
        throw new NullPointerException("FirebaseCrashlytics component is not present.");
    }

    public final void recordException(Throwable th) {
        com.google.firebase.crashlytics.internal.common.u37f controller = this.core.controller;
        Thread currentThread = Thread.currentThread();
        controller.getClass();
        // The time and thread are captured on the caller's thread before queuing, so the record
        // shows when and where the exception was caught, not when the worker runs.
        long currentTimeMillis = System.currentTimeMillis();
        ExceptionRecordTask task = new ExceptionRecordTask(controller, currentTimeMillis, th, currentThread);
        CrashWorker worker = controller.ԫ;
        worker.getClass();
        worker.execute(new QueuedRunnable(worker, task, 6));
    }
}
