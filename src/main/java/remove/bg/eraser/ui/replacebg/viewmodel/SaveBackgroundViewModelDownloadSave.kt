/*
 * Saves the bitmap as a PNG through ImageSaver and posts the returned URI to downloadLiveData.
 */
package remove.bg.eraser.ui.replacebg.viewmodel

import android.content.Context
import android.graphics.Bitmap

import unnamed.ImageSaver
import unnamed.StringLookup

internal suspend fun SaveBackgroundViewModel.downloadSaveBody(
    context: Context,
    saveBitmap: Bitmap,
) {
    val uri = ImageSaver.saveImage(
        context,
        saveBitmap,
        StringLookup.lookup(-2328260347645323218L) + System.currentTimeMillis(),
        Bitmap.CompressFormat.PNG,
    )
    downloadLiveData.postValue(uri)
}
