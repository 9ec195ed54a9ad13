package unnamed;

import android.content.DialogInterface;

import remove.bg.eraser.ui.BaseActivity;
import remove.bg.eraser.ui.enhancement.ImageEnhancementActivity;
import remove.bg.eraser.ui.enhancement.ImageEnhancementResultActivity;
import remove.bg.eraser.ui.eraseobject.EraseObjectActivity;

/**
 * Listener of the exit confirmation that back opens. index follows ActivityLaunchListener's table:
 * 0 the enhancement screen, 1 its result screen, 2 the erase screen. The exit button runs that
 * screen's exit; cancelling the dialog only closes it, so the user stays on the screen.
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
        } else if (index == 1) {
            ((ImageEnhancementResultActivity) activity).exitActivity();
        } else {
            ((EraseObjectActivity) activity).handleDialogClick();
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
    }
}
