/*
 * Decodes img_temp.png from the app cache directory and posts the result to saveLiveData, so
 * observers get either the bitmap or null.
 */
package remove.bg.eraser.ui.enhancement

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.IOException
import unnamed.MiscUtils

// Reads back the bitmap cached by saveBitmapToFile
internal suspend fun EnhancementViewModel.loadBitmapFile() {
    try {
        var intentBitmap: Bitmap? = null
        try {
            val file: File = File(MiscUtils.getAppInstance().cacheDir, "img_temp.png")
            // decodeFile returns null rather than throwing when the file is missing or
            // undecodable, so that null is what gets posted.
            intentBitmap = BitmapFactory.decodeFile(file.absolutePath)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        saveLiveData.postValue(intentBitmap)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
