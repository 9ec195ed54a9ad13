/*
 * Loads the image at uri and posts it to statusLive, and posts a square-padded copy to maskLive.
 * If loading yields null, only statusLive receives null.
 */
package remove.bg.eraser.ui.eraseobject

import android.content.ContentResolver
import android.net.Uri
import background.remover.eraser.removeobjects.retouch.BuildConfig
import unnamed.ImageLoader
import unnamed.MiscUtils
import unnamed.StringLookup

internal suspend fun EraseObjectViewModel.initBitmap(uri: Uri?, contentResolver: ContentResolver) {
    // A null uri throws here before any loading, and the throw propagates to the caller.
    ImageLoader.loadBitmap(contentResolver, uri!!)?.let {
        val resized = MiscUtils.padBitmapSquare(it)
        statusLive.postValue(it)
        maskLive.postValue(resized)
        if (BuildConfig.DEBUG) android.util.Log.d(
            javaClass.simpleName,
            "${StringLookup.lookup(-2328279339990706130L)} ${it.width} ${it.height}"
        )
    } ?: run {
        statusLive.postValue(null)
    }
}
