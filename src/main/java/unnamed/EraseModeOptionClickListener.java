package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import background.remover.eraser.removeobjects.retouch.R;

import remove.bg.eraser.ui.eraseobject.EraseObjectActivity;

/**
 * The two choices of the erase-mode dialog. option 0 (the precise panel) keeps precise mode, which
 * is already checked; option 1 (the fast text) checks the local button, whose listener switches to
 * fast mode. Either choice closes the dialog.
 */
public final class EraseModeOptionClickListener implements View.OnClickListener {
    public final EraseObjectActivity activity;
    public final AlertDialog dialog;
    public final int option;

    public EraseModeOptionClickListener(EraseObjectActivity activity, AlertDialog dialog, int option) {
        this.activity = activity;
        this.dialog = dialog;
        this.option = option;
    }

    @Override
    public void onClick(View view) {
        if (option == 1) {
            activity.getBinding().toggleModeGroup.check(R.id.localButton);
        }
        dialog.dismiss();
    }
}
