package unnamed;

import android.app.Activity;

/**
 * Callback that receives an {@link Activity}.
 */
public interface ActivityCallback {
    /**
     * @param activity the activity
     */
    void onActivity(Activity activity);
}
