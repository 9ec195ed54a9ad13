package unnamed;

import android.widget.RadioGroup;

import remove.bg.eraser.billing.subscription.CancelQuestionActivity;

/** Lets the cancel reason screen's submit button work once a reason is picked. */
public final class CancelReasonCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final CancelQuestionActivity activity;

    public CancelReasonCheckedListener(CancelQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        activity.getBinding().submitButton.setEnabled(checkedId != -1);
    }
}
