/*
 * Forwards activation, deactivation and view-change callbacks to a replaceable delegate and drops
 * them while it is null. All three methods lock this object, so the forwarded calls never run at
 * the same time as each other.
 */
package unnamed;

import android.view.View;

public final class SynchronizedDelegate implements ViewEventListener {
    public ViewEventListener delegate;

    @Override
    public final synchronized void onDeactivated() {
        ViewEventListener listener = delegate;
        if (listener != null) {
            listener.onDeactivated();
        }
    }

    @Override
    public final synchronized void onViewChanged(View view) {
        ViewEventListener listener = delegate;
        if (listener != null) {
            listener.onViewChanged(view);
        }
    }

    @Override
    public final synchronized void onActivated() {
        ViewEventListener listener = delegate;
        if (listener != null) {
            listener.onActivated();
        }
    }
}
