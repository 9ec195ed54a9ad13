/*
 * Sends a press on any dialog button to the erase-object activity's handleDialogClick. The dialog
 * and the pressed button's id do not change what is called.
 */
package unnamed;

import android.content.DialogInterface;

import remove.bg.eraser.ui.eraseobject.EraseObjectActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final EraseObjectActivity activity;
    public final int index;

    public DialogClickListener(EraseObjectActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.activity.handleDialogClick();
    }
}
