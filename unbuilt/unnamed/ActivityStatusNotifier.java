/*
 * Status callback whose two notifications each wrap their code, 24 or 25, in a new Dispatcher and
 * hand it to the inherited dispatch, which works over the set given at construction.
 */
package unnamed;

import java.util.Set;

public final class ActivityStatusNotifier extends LockedTarget implements StatusCallback {
    @Override // unnamed.StatusCallback
    public final void notifyAction24() {
        dispatch(new Dispatcher(24));
    }

    @Override // unnamed.StatusCallback
    public final void notifyAction25() {
        dispatch(new Dispatcher(25));
    }

    public ActivityStatusNotifier(Set set) {
        super(set);
    }
}
