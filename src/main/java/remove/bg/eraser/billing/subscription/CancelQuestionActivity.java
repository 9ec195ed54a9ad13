/*
 * Binds the cancel-question layout and hands its toolbar navigation, reason switch and submit
 * button to listener objects that hold the behaviour; initListeners adds nothing.
 */
package remove.bg.eraser.billing.subscription;

import android.view.LayoutInflater;

import background.remover.eraser.removeobjects.retouch.databinding.ActivityCancelQuestionBinding;

import remove.bg.eraser.ui.BaseActivity;

import unnamed.CancelQuestionClickListener;
import unnamed.CancelReasonCheckedListener;
import unnamed.ViewBindingBase;

public final class CancelQuestionActivity extends BaseActivity<ActivityCancelQuestionBinding> {

    public static final int DEFAULT_MODE = 0;

    @Override
    public final ActivityCancelQuestionBinding createBinding(LayoutInflater inflater) {
        return ActivityCancelQuestionBinding.inflate(inflater);
    }

    @Override
    public final void initViews() {
        // One listener class serves both taps, and the integer picks the branch: 0 for toolbar
        // navigation, 1 for submit.
        getBinding().toolbar.setNavigationOnClickListener(new CancelQuestionClickListener(this, 0));
        getBinding().reasonSwitch.setOnCheckedChangeListener(new CancelReasonCheckedListener(this));
        getBinding().submitButton.setOnClickListener(new CancelQuestionClickListener(this, 1));
    }

    @Override
    public final void initListeners() {
    }
}
