/*
 * Cancels what a dialog was guarding when that dialog is dismissed, with kind deciding how target
 * is treated: kind 0 as a JsResult, kind 1 as a JsPromptResult, and any other kind as a u52a
 * overlay object.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final int kind;
    public final Object target;

    /**
     * The argument order (target, kind) is the reverse of the field order.
     */
    public CancelListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        int k = kind;
        Object obj = target;
        switch (k) {
            case 0:
                ((JsResult) obj).cancel();
                return;
            case 1:
                ((JsPromptResult) obj).cancel();
                return;
            default:
                com.google.android.gms.ads.internal.overlay.u52a u52a = (com.google.android.gms.ads.internal.overlay.u52a) obj;
                // Only this branch checks for null. Kinds 0 and 1 throw NullPointerException on a
                // null target.
                if (u52a != null) {
                    u52a.Ԩ();
                }
                return;
        }
    }
}
