package unnamed;

import android.content.Intent;
import android.view.View;

import remove.bg.eraser.billing.subscription.SubscriptionManagementActivity;
import remove.bg.eraser.ui.SettingActivity;

/**
 * Settings rows by action code: 0 back, 1 privacy policy, 2 terms of service, 3 subscription management.
 */
public final class SettingClickListener implements View.OnClickListener {
    public final int action;
    public final SettingActivity activity;

    public SettingClickListener(SettingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.finish();
                break;
            case 1:
            case 2:
                // The addresses of the privacy policy and the terms of service are not in the code, so these rows
                // open nothing.
                break;
            default:
                activity.startActivity(new Intent(activity, SubscriptionManagementActivity.class));
                break;
        }
    }
}
