package remove.bg.eraser.ui;

import android.content.Intent;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.microsoft.appcenter.analytics.Analytics;

import remove.bg.eraser.billing.BillingActivity;

import unnamed.AdHelper;
import unnamed.AppUtils;
import unnamed.FeatureFlags;

/**
 * Routes main-screen taps by action code: 0 background, 1 erase, 2 enhance, 3 settings. Any other
 * code opens billing with source "Home".
 */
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
                // Background has no premium or limit check; it always goes through the ad helper.
                AdHelper.showAd(activity, new MainActivity$initView$1$1$1(activity));
                Analytics.ރ("Main_Background");
                // Each event is logged to both App Center and Firebase under the same name. Keep
                // the two names in sync.
                FirebaseAnalytics.getInstance(activity.getApplicationContext()).Ϳ(null, "Main_Background");
                break;
            case 1:
                // Only non-premium users with billing enabled and the erase ad condition met go to
                // billing. Everyone else gets the ad path.
                if (!AppUtils.hasPremiumPurchase() && FeatureFlags.isBillingEnabled() && AppUtils.shouldShowEraseAd()) {
                    BillingActivity.start(activity, "EraseLimit");
                } else {
                    AdHelper.showAd(activity, new MainActivity$initView$1$2$1(activity));
                    Analytics.ރ("Main_Erase");
                    FirebaseAnalytics.getInstance(activity.getApplicationContext()).Ϳ(null, "Main_Erase");
                }
                break;
            case 2:
                if (!AppUtils.hasPremiumPurchase() && FeatureFlags.isBillingEnabled() && AppUtils.shouldShowEnhanceAd()) {
                    // Enhance also reports source "EraseLimit", so billing cannot tell the two
                    // entry points apart by this tag.
                    BillingActivity.start(activity, "EraseLimit");
                } else {
                    AdHelper.showAd(activity, new MainActivity$initView$1$3$1(activity));
                    Analytics.ރ("Main_Enhance");
                    FirebaseAnalytics.getInstance(activity.getApplicationContext()).Ϳ(null, "Main_Enhance");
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
