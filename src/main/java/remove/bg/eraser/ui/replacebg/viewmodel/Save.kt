/*
 * Writes a bitmap as PNG to a fixed file in the app cache directory, replacing any earlier one,
 * and posts whether compression succeeded to progressLiveData.
 */
package remove.bg.eraser.ui.replacebg.viewmodel

import android.graphics.Bitmap

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import unnamed.MiscUtils

internal fun ReplaceBgAutoViewModel.save(bitmap: Bitmap) {
    try {
        val success: Boolean = try {
            val file = File(MiscUtils.getAppInstance().cacheDir, "img_temp.png")
            val fileOutputStream = FileOutputStream(file)
            // PNG is lossless, so the quality value 85 has no effect.
            val compressed = bitmap.compress(Bitmap.CompressFormat.PNG, 85, fileOutputStream)
            fileOutputStream.close()
            compressed
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
        // Only an IOException becomes false; any other exception is caught below, and nothing is
        // posted.
        progressLiveData.postValue(success)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
