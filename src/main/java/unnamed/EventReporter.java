/*
 * Contract for recording touch events and reporting state and signals as JSON.
 */
package unnamed;

import android.view.MotionEvent;

import org.json.JSONObject;

public interface EventReporter {
    JSONObject getState();

    void reset();

    JSONObject collectSignals();

    void recordTouch(MotionEvent motionEvent);
}
