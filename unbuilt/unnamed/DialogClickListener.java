package unnamed;

import android.content.DialogInterface;

import remove.bg.eraser.ui.BaseActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final BaseActivity activity;

    public DialogClickListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.activity.handleDialogClick();
    }
}
