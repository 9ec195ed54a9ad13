/*
 * Inflates the cancel-subscription layout and routes its toolbar navigation, confirm and keep
 * buttons into a single listener class; initListeners adds nothing.
 */
package remove.bg.eraser.billing.subscription;

import android.view.LayoutInflater;

import background.remover.eraser.removeobjects.retouch.databinding.ActivityCancelSubscriptionBinding;

import remove.bg.eraser.ui.BaseActivity;

import unnamed.SubscriptionCancelClickListener;
import unnamed.ViewBindingBase;

public final class SubscriptionCancelActivity extends BaseActivity<ActivityCancelSubscriptionBinding> {
    public static final int DEFAULT_MODE = 0;

    @Override
    public final ActivityCancelSubscriptionBinding createBinding(LayoutInflater inflater) {
        return ActivityCancelSubscriptionBinding.inflate(inflater);
    }

    @Override
    public final void initViews() {
        // Each control gets its own listener instance tagged 0, 1 or 2, so swapping these integers
        // changes which action a button triggers.
        getBinding().toolbar.setNavigationOnClickListener(new SubscriptionCancelClickListener(this, 0));
        getBinding().confirmButton.setOnClickListener(new SubscriptionCancelClickListener(this, 1));
        getBinding().keepButton.setOnClickListener(new SubscriptionCancelClickListener(this, 2));
    }

    @Override
    public final void initListeners() {
    }
}
