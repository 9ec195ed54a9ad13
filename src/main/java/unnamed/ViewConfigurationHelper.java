/*
 * Static pass-throughs to the ViewConfiguration fling velocity limits that take three int
 * arguments, returning the scaled maximum or minimum speed unchanged.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class ViewConfigurationHelper {
    public static int getMaximumFlingVelocity(ViewConfiguration viewConfiguration, int device, int axis, int action) {
        return viewConfiguration.getScaledMaximumFlingVelocity(device, axis, action);
    }

    public static int getMinimumFlingVelocity(ViewConfiguration viewConfiguration, int device, int axis, int action) {
        return viewConfiguration.getScaledMinimumFlingVelocity(device, axis, action);
    }
}
