/*
 * Handles clicks on the subscription management screen. Back closes the screen, and the cancel
 * link opens the cancel flow on top of it.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import remove.bg.eraser.billing.subscription.SubscriptionCancelActivity;

/** Clicks on the subscription management screen: code 0 is the toolbar's back, 1 the cancel link. */
public final class SubscriptionManagementClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int code;

    public SubscriptionManagementClickListener(Activity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        // Any code other than 0 opens the cancel screen, and this screen is left open underneath.
        if (code == 0) {
            activity.finish();
        } else {
            activity.startActivity(new Intent(activity, SubscriptionCancelActivity.class));
        }
    }
}
