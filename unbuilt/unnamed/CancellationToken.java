/*
 * Thread-safe one-shot cancellation flag with a single listener. cancel() marks the token and
 * calls the listener outside the lock, while setListener waits for any listener call in progress
 * to finish before swapping. A listener set after cancellation is invoked at once, so a late
 * listener still learns of the cancel.
 */
package unnamed;

import android.os.CancellationSignal.OnCancelListener;

public final class CancellationToken {

    public boolean cancelled;
    public boolean isRunning;
    public OnCancelListener listener;

    public CancellationToken() {
    }

    public final void cancel() {
        final OnCancelListener listener;
        synchronized (this) {
            if (this.cancelled) {
                // Repeat cancels return here, so the listener is called only for the first cancel.
                return;
            }
            this.cancelled = true;
            // isRunning marks a listener call in flight; setListener blocks until the finally
            // block clears it and notifies.
            this.isRunning = true;
            listener = this.listener;
        }
        try {
            if (listener != null) {
                listener.onCancel();
            }
        } finally {
            synchronized (this) {
                this.isRunning = false;
                notifyAll();
            }
        }
    }

    public final void setListener(final OnCancelListener listener) {
        synchronized (this) {
            // Waits out an in-flight onCancel so the listener is not replaced mid-call; an
            // interrupt is swallowed and the wait resumes.
            while (this.isRunning) {
                try {
                    wait();
                } catch (InterruptedException ignored) {
                }
            }
            if (this.listener == listener) {
                return;
            }
            this.listener = listener;
            if (!this.cancelled || listener == null) {
                return;
            }
        }
        // Called after leaving the lock, as in cancel, so the listener can call back into this
        // token without blocking.
        listener.onCancel();
    }

}
