package unnamed

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/** The editors' exit dialogs: appcompat's AlertDialog.Builder under the name the callers use. */
open class AlertDialogBuilder(context: Context, themeResId: Int) : AlertDialog.Builder(context, themeResId) {
    fun setCancelListener(listener: DialogInterface.OnCancelListener) = setOnCancelListener(listener)
}
