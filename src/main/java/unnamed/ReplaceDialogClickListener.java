/*
 * Dialog click listener that closes one of four screens by casting the stored BaseActivity to the
 * type its action code selects.
 */
package unnamed;

import android.content.DialogInterface;

import remove.bg.eraser.ui.BaseActivity;
import remove.bg.eraser.ui.replacebg.ActivityReplaceResult;
import remove.bg.eraser.ui.replacebg.RemoveBackgroundActivity;
import remove.bg.eraser.ui.replacebg.ReplaceBackgroundActivity;
import remove.bg.eraser.ui.replacebg.ReplaceBgAutoActivity;

public final class ReplaceDialogClickListener implements DialogInterface.OnClickListener {

    public final int action;
    public final BaseActivity activity;

    public ReplaceDialogClickListener(BaseActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    /**
     * The which argument is ignored, so every button of the dialog takes the same path.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Action 0 expects an ActivityReplaceResult, 1 a RemoveBackgroundActivity, 2 a
        // ReplaceBackgroundActivity, and any other value a ReplaceBgAutoActivity; a mismatched
        // pairing throws ClassCastException on click.
        switch (this.action) {
            case 0:
                ((ActivityReplaceResult) activity).exitAfterBack();
                return;
            case 1:
                ((RemoveBackgroundActivity) activity).finishFromBack();
                return;
            case 2:
                ((ReplaceBackgroundActivity) activity).onBackPressedThenFinish();
                return;
            default:
                ((ReplaceBgAutoActivity) activity).finishAfterBack();
                return;
        }
    }
}
