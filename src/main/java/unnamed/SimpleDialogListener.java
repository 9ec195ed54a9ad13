package unnamed;

import android.content.DialogInterface;

/**
 * Cancel listener of an exit dialog (index names the screen; 3 is ActivityReplaceResult): a
 * cancelled dialog only closes, the screen stays.
 */
public final class SimpleDialogListener implements DialogInterface.OnCancelListener {
    public final int index;

    public SimpleDialogListener(int index) {
        this.index = index;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
    }
}
