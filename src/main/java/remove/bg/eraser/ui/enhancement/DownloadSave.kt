/*
 * Saves the bitmap as a PNG through ImageSaver, named with a fixed prefix plus the current epoch
 * milliseconds, and posts the returned location to statusLiveData.
 */
package remove.bg.eraser.ui.enhancement

import android.content.Context
import android.graphics.Bitmap
import unnamed.ImageSaver
import unnamed.StringLookup

internal suspend fun EnhancementViewModel.downloadSave(context: Context, saveBitmap: Bitmap) {
    val loc = ImageSaver.saveImage(context, saveBitmap, StringLookup.decode(-2328275861067196370L) + System.currentTimeMillis(), Bitmap.CompressFormat.PNG)
    statusLiveData.postValue(loc)
}
