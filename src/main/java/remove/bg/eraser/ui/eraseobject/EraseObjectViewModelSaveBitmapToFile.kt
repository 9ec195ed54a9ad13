/*
 * Saves the given bitmap as a PNG in the app cache directory on an IO coroutine, then posts true
 * or false to saveResultLive.
 */
package remove.bg.eraser.ui.eraseobject

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import remove.bg.eraser.EraserApplication

internal fun EraseObjectViewModel.saveBitmapToFile(bitmap: Bitmap) {
    viewModelScope.launch(Dispatchers.IO) {
        saveResultLive.apply {

            try {
                val file = File(EraserApplication.instance.cacheDir, "img_temp.png")
                val outputStream = FileOutputStream(file)

                // Each call overwrites the same img_temp.png. Android ignores the quality value of
                // 85 for lossless PNG output.
                val saved = outputStream.use { bitmap.compress(Bitmap.CompressFormat.PNG, 85, it) }

                postValue(saved)
            } catch (e: IOException) {
                e.printStackTrace()
                postValue(false)
            }
        }
    }


}
