/*
 * Sets up the subscription management screen. It sizes a status panel from the screen width, and
 * when a premium purchase exists it labels the membership period using the SKU string stored under
 * sku_SUBS in the private billing preferences. Navigation and cancel taps go to one listener
 * class, which tells them apart by an integer.
 */
package remove.bg.eraser.billing.subscription;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import background.remover.eraser.removeobjects.retouch.R;
import background.remover.eraser.removeobjects.retouch.databinding.ActivitySubscriptionManagementBinding;

import remove.bg.eraser.ui.BaseActivity;

import unnamed.AppUtils;
import unnamed.MiscUtils;
import unnamed.SubscriptionManagementClickListener;
import unnamed.ViewBindingBase;

public final class SubscriptionManagementActivity extends BaseActivity<ActivitySubscriptionManagementBinding> {
    public static final int DEFAULT_MODE = 0;

    @Override
    public final ActivitySubscriptionManagementBinding createBinding(LayoutInflater inflater) {
        return ActivitySubscriptionManagementBinding.inflate(inflater);
    }

    @Override
    public final void initViews() {
        getBinding().toolbar.setNavigationOnClickListener(new SubscriptionManagementClickListener(this, 0));

        // Setup status layout aspect ratio
        ViewGroup.LayoutParams params = getBinding().statusLayout.getLayoutParams();
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // 16dp in pixels is doubled, so the same margin is taken off both sides of the screen
        // width.
        int padding = (int) MiscUtils.dpToPx(16, this) * 2;
        params.width = screenWidth - padding;
        // Keeps the panel at a 984:405 width-to-height ratio. For example, on a 1080 px screen
        // where the padding comes to 96 px, the width is 984 and the height is 984 * 405 / 984 =
        // 405.
        params.height = (int) ((params.width * 405f) / 984f);
        getBinding().statusLayout.setLayoutParams(params);

        // Update membership type
        if (AppUtils.hasPremiumPurchase()) {
            // The default is an empty string when no SKU is stored; it matches no case and leaves
            // the membership text as laid out.
            String currentSubscription = MiscUtils.getAppInstance().getSharedPreferences("billing", MODE_PRIVATE)
                    .getString("sku_SUBS", "");
            if (currentSubscription != null) {
                // Both yearly SKUs map to the same label, and any SKU not listed here leaves the
                // text unchanged.
                switch (currentSubscription) {
                    case "premium_monthly_699":
                        getBinding().tvMembership.setText(getString(R.string.monthly_membership));
                        break;
                    case "premium_yearly_999":
                    case "premium_yearly_2499":
                        getBinding().tvMembership.setText(getString(R.string.yearly_membership));
                        break;
                    case "premium_weekly_399":
                        getBinding().tvMembership.setText(getString(R.string.weekly_membership));
                        break;
                }
            }
        }

        // Action 1 on the shared listener serves the cancel link, as opposed to 0 for toolbar
        // navigation.
        getBinding().cancelTextView.setOnClickListener(new SubscriptionManagementClickListener(this, 1));
    }

    @Override
    public final void initListeners() {
    }
}
