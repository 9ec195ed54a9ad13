/*
 * Deletes the shared temporary PNG in the cache directory if it exists, logging rather than
 * throwing on any exception; a missing file is a no-op.
 */
package remove.bg.eraser.ui.replacebg.viewmodel

import java.io.File
import java.io.IOException

import remove.bg.eraser.EraserApplication

internal suspend fun ReplaceBgViewModel.deleteTempBitmap() {
    try {
        try {
            val tempFile = File(EraserApplication.instance.cacheDir, "img_temp.png")
            if (tempFile.exists()) {
                tempFile.delete()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
