package unnamed;

import android.app.Activity;
import android.view.View;

/** Clicks on the cancel reason screen: code 0 is the toolbar's back, 1 submit. Both close the screen. */
public final class CancelQuestionClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int code;

    public CancelQuestionClickListener(Activity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
