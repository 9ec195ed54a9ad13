/*
 * Handles taps on the main screen, with the action integer fixed at construction choosing the
 * branch. Actions 0 to 2 show an ad through AdManager with a PickImageCallback carrying the same
 * action, then log the event to both App Center and Firebase Analytics. Before that, actions 1 and
 * 2 open the billing screen instead when the user has no premium purchase, billing is enabled and
 * AppUtils reports the erase or enhance condition. Action 3 opens settings, and any other value
 * opens billing with the Home source.
 */
package remove.bg.eraser.ui;

import android.content.Intent;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.microsoft.appcenter.analytics.Analytics;

import remove.bg.eraser.billing.BillingActivity;

import unnamed.AdManager;
import unnamed.AppUtils;
import unnamed.FeatureFlags;

public final class MainClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MainClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                AdManager.showAd(activity, new PickImageCallback(activity, 0));
                Analytics.trackEvent("Main_Background");
                FirebaseAnalytics.getInstance(activity.getApplicationContext()).logEvent("Main_Background", null);
                break;
            case 1:
                // All three checks must hold to divert to billing; in that case no ad is shown and
                // no event is logged.
                if (!AppUtils.hasPremiumPurchase() && FeatureFlags.isBillingEnabled() && AppUtils.shouldShowEraseAd()) {
                    BillingActivity.start(activity, "EraseLimit");
                } else {
                    AdManager.showAd(activity, new PickImageCallback(activity, 1));
                    Analytics.trackEvent("Main_Erase");
                    FirebaseAnalytics.getInstance(activity.getApplicationContext()).logEvent("Main_Erase", null);
                }
                break;
            case 2:
                // Enhance reuses the EraseLimit source string when it diverts to billing.
                if (!AppUtils.hasPremiumPurchase() && FeatureFlags.isBillingEnabled() && AppUtils.shouldShowEnhanceAd()) {
                    BillingActivity.start(activity, "EraseLimit");
                } else {
                    AdManager.showAd(activity, new PickImageCallback(activity, 2));
                    Analytics.trackEvent("Main_Enhance");
                    FirebaseAnalytics.getInstance(activity.getApplicationContext()).logEvent("Main_Enhance", null);
                }
                break;
            case 3:
                activity.startActivity(new Intent(activity, SettingActivity.class));
                break;
            default:
                BillingActivity.start(activity, "Home");
                break;
        }
    }
}
