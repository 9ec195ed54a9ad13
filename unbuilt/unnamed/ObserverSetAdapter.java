/*
 * Turns each notification into a runnable tagged 2 and passes it to the base class's dispatch.
 */
package unnamed;

import java.util.Set;

public final class ObserverSetAdapter extends LockedTarget implements Observer {
    public ObserverSetAdapter(Set set) {
        super(set);
    }

    @Override
    public final void onNotification(Notification notification) {
        dispatch(new NotificationRunnable(notification, 2));
    }
}
