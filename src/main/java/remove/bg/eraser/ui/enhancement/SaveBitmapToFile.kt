package remove.bg.eraser.ui.enhancement

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import unnamed.MiscUtils

// Caches the bitmap in the app cache directory so it can be loaded by loadBitmapFile
internal suspend fun EnhancementViewModel.saveBitmapToFile(bitmap: Bitmap) {
    try {
        try {
            val file: File = File(MiscUtils.getAppInstance().cacheDir, "img_temp.png")
            val out = FileOutputStream(file)
            // PNG is lossless, so the quality value 85 is ignored.
            out.use { bitmap.compress(Bitmap.CompressFormat.PNG, 85, it) }
        }catch (e: IOException) { e.printStackTrace() }
        // The bitmap is posted even if writing the file failed.
        errorLiveData.postValue(bitmap)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
