package unnamed;

import android.content.DialogInterface;

import remove.bg.eraser.ui.BaseActivity;
import remove.bg.eraser.ui.enhancement.ImageEnhancementActivity;
import remove.bg.eraser.ui.enhancement.ImageEnhancementResultActivity;

/**
 * Listener of the exit confirmation that back opens. index follows ActivityLaunchListener's table:
 * 0 the enhancement screen, 1 its result screen, 2 the erase screen (whose dialog uses it only as
 * the cancel listener). The exit button runs that screen's exit; cancelling the dialog only closes
 * it, so the user stays on the screen.
 */
public final class ExitDialogListener implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener {
    public final BaseActivity activity;
    public final int index;

    public ExitDialogListener(int index) {
        this(null, index);
    }

    public ExitDialogListener(BaseActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (index == 0) {
            ((ImageEnhancementActivity) activity).handleBackConfirmed();
        } else {
            ((ImageEnhancementResultActivity) activity).exitActivity();
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
    }
}
