/*
 * Reacts to the erase-mode toggle group on the object eraser screen and records the chosen mode in
 * the activity's lastState: 0 for the local button, 1 for precise. Unchecks are ignored, and so
 * are ids other than those two buttons. Picking precise mode shows an explanation dialog the first
 * time, guarded by a shared-preference flag. It then either confirms the mode with a toast, or
 * flips the group back to the local button and opens the billing screen when there is no premium
 * purchase and the erase-ad check says so.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import background.remover.eraser.removeobjects.retouch.R;
import background.remover.eraser.removeobjects.retouch.databinding.ActivityEraseObjectBinding;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.hjq.toast.Toaster;

import remove.bg.eraser.billing.BillingActivity;
import remove.bg.eraser.ui.eraseobject.EraseObjectActivity;

public final class EraseModeCheckedListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final EraseObjectActivity activity;
    public final ActivityEraseObjectBinding binding;

    public EraseModeCheckedListener(EraseObjectActivity activity, ActivityEraseObjectBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        // The toggle group reports both the button that became checked and the one that became
        // unchecked, so only the checked one is acted on.
        if (isChecked) {
            if (checkedId != R.id.localButton) {
                if (checkedId == R.id.preciseButton) {
                    activity.lastState = 1;
                    // Explain the erase modes once, the first time precise mode is picked
                    if (!MiscUtils.sharedPreferences.getBoolean("show_erase_mode", false)) {
                        // The flag is written before the dialog appears, so the dialog never shows
                        // again even if it is dismissed at once.
                        MiscUtils.sharedPreferences.edit().putBoolean("show_erase_mode", true).apply();
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity, 0);
                        builder.setView(R.layout.dialog_erase_mode_select);
                        AlertDialog dialog = builder.create();
                        dialog.show();
                        View preciseLayout = dialog.findViewById(R.id.preciseLayout);
                        if (preciseLayout != null) {
                            // Each option listener receives the activity, the dialog and an option
                            // index: 0 for the precise row and 1 for the fast text.
                            preciseLayout.setOnClickListener(new EraseModeOptionClickListener(activity, dialog, 0));
                        }
                        View fastTextView = dialog.findViewById(R.id.fastTextView);
                        if (fastTextView != null) {
                            fastTextView.setOnClickListener(new EraseModeOptionClickListener(activity, dialog, 1));
                        }
                        View closeView = dialog.findViewById(R.id.closeView);
                        if (closeView != null) {
                            closeView.setOnClickListener(new DialogDismissListener(dialog, 5));
                        }
                    }
                    if (AppUtils.hasPremiumPurchase() || !AppUtils.shouldShowEraseAd()) {
                        Toaster.showShort((CharSequence) activity.resolveString(R.string.precise_mode_enable));
                        return;
                    }
                    // Checking the local button runs this listener again with localButton, so
                    // lastState goes back to 0 and the fast-mode toast shows before billing opens.
                    binding.toggleModeGroup.check(R.id.localButton);
                    BillingActivity.start(activity, "PreciseModeLimit");
                    return;
                }
                return;
            }
            activity.lastState = 0;
            Toaster.showShort((CharSequence) activity.resolveString(R.string.fast_mode_enable));
        }
    }
}
