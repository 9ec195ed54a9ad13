package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * A back button: the screen handles it as the system back key (index names the screen; 2 is
 * RemoveBackgroundActivity).
 */
public final class OnClickListenerBackNewClick implements View.OnClickListener {
    public final Activity activity;
    public final int index;

    public OnClickListenerBackNewClick(Activity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
