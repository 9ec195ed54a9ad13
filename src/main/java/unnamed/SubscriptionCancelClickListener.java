package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import remove.bg.eraser.billing.subscription.CancelQuestionActivity;

/**
 * Clicks on the cancel confirmation screen: code 0 is the toolbar's back, 1 confirm (goes on to the
 * cancel reason screen), 2 keep the subscription. Each closes this screen.
 */
public final class SubscriptionCancelClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int code;

    public SubscriptionCancelClickListener(Activity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        if (code == 1) {
            activity.startActivity(new Intent(activity, CancelQuestionActivity.class));
        }
        activity.finish();
    }
}
