/*
 * Adapts SensorEventListener so that subclasses implement only onEventReceived, which gets every
 * sensor change. Accuracy changes are dropped.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public abstract class SensorListenerBase implements SensorEventListener {
    public abstract void onEventReceived(SensorEvent sensorEvent);

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        // Both callbacks are final, so subclasses cannot bypass this forwarding.
        onEventReceived(sensorEvent);
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }
}
