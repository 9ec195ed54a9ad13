package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import remove.bg.eraser.ui.BaseActivity;

/**
 * Key listener of BaseActivity's loading dialog: the dialog cannot be cancelled, so BACK hands the
 * stuck load to the activity's onLoadComplete(), which the editors override to dismiss the loading
 * and cancel their running job.
 */
public final class BackKeyListener implements DialogInterface.OnKeyListener {
    private final BaseActivity<?> activity;

    public BackKeyListener(BaseActivity<?> activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        if (event.getAction() == KeyEvent.ACTION_UP) {
            activity.onLoadComplete();
        }
        return true;
    }
}
