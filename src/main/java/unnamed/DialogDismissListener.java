package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog that holds the clicked view (the close icon of the erase-mode dialog).
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int index;

    public DialogDismissListener(Dialog dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
