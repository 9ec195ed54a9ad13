/*
 * Reads the temporary PNG that saveBitmapToFileBody writes to the cache, posts it to
 * stickerLiveData when it decodes, and then schedules the file's deletion on the IO dispatcher.
 */
package remove.bg.eraser.ui.replacebg.viewmodel

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import androidx.lifecycle.viewModelScope

import java.io.File
import java.io.IOException

import kotlinx.coroutines.Dispatchers

import remove.bg.eraser.EraserApplication

import unnamed.MiscUtils
import unnamed.StringLookup

internal suspend fun ReplaceBgViewModel.loadBitmapFileBody() {
    try {
        val bitmap: Bitmap? = try {
            // decodeFile returns null for a missing or undecodable file, so nothing is posted in
            // that case.
            BitmapFactory.decodeFile(File(EraserApplication.instance.cacheDir, "img_temp.png").absolutePath)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
        if (bitmap != null) {
            stickerLiveData.postValue(bitmap)
        }
        StringLookup.lookup(-2328263895288309714L)
        StringLookup.lookup(-2328263865223538642L)
    } catch (e: Exception) {
        e.printStackTrace()
        StringLookup.lookup(-2328263736374519762L)
        StringLookup.lookup(-2328263706309748690L)
        e.message
    }
    // Runs whether or not loading succeeded, so each temp file is read at most once before
    // removal.
    MiscUtils.launchAsyncDefault(viewModelScope, Dispatchers.IO, {
        deleteTempBitmap()
    }, 2)
}
