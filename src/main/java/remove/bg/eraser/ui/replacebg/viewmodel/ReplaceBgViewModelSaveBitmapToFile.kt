/*
 * Writes the bitmap as a PNG to the shared temp file in the cache and posts it to bitmapLiveData
 * only after a successful write.
 */
package remove.bg.eraser.ui.replacebg.viewmodel

import android.graphics.Bitmap

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import remove.bg.eraser.EraserApplication

internal suspend fun ReplaceBgViewModel.saveBitmapToFileBody(bitmap: Bitmap) {
    try {
        try {
            val stream = FileOutputStream(File(EraserApplication.instance.cacheDir, "img_temp.png"))
            // use closes the stream; PNG is lossless, so the quality value 85 has no effect, and a
            // false result from compress posts nothing.
            if (!stream.use { bitmap.compress(Bitmap.CompressFormat.PNG, 85, it) }) return
        } catch (e: IOException) {
            e.printStackTrace()
            return
        }
        bitmapLiveData.postValue(bitmap)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
