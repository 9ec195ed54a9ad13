/*
 * Receives one named event with its timestamp, data bundle and device id.
 */
package unnamed;

import android.os.Bundle;

public interface AnalyticsEventSink {

    void logEvent(long timestamp, Bundle eventData, String eventName, String deviceId);
}
