/*
 * Decodes the image at a URI into a bitmap of bounded size and posts it to progressLiveData, or
 * posts null if any exception occurs. The stream is opened twice: a bounds-only pass reads the
 * dimensions, then a fresh stream is decoded either at full size or with a power-of-two sample
 * size.
 */
package remove.bg.eraser.ui.enhancement

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import java.io.File
import java.io.FileInputStream
import unnamed.StringLookup

internal suspend fun EnhancementViewModel.initBitmap(contentResolver: ContentResolver, uri: Uri) {
    try {
        // On API 29 and later the URI is read through the ContentResolver; older versions treat
        // its path as a plain file path.
        var input = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) contentResolver.openInputStream(uri) else
            FileInputStream(File(uri.path!!))
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeStream(input, null, options)
        input?.close()
        var actualSize = 1
        // A second stream is needed because the bounds pass consumed and closed the first one.
        input = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) contentResolver.openInputStream(uri) else
            FileInputStream(File(uri.path!!))
        StringLookup.decode(-2328276166009874386L)
        StringLookup.decode(-2328276118765234130L)
        var result: Bitmap?
        if (options.outWidth * options.outHeight < 1440000) {
            // Images under 1,440,000 pixels, such as 1000×1000, are decoded unscaled.
            result = BitmapFactory.decodeStream(input)
        } else {
            options.inJustDecodeBounds = false
            val (originalHeight, originalWidth) = Pair(options.outHeight, options.outWidth)
            val total = (originalWidth * originalHeight).toFloat()
            // double the sample size until the decoded pixel count drops to the limit
            while (total / (actualSize * actualSize) > 1000000) actualSize *= 2
            // Example: 3000×2000 gives 6,000,000 pixels; divided by 1 and by 4 it still exceeds
            // 1,000,000, but divided by 16 it is 375,000, so inSampleSize is 4.
            options.inSampleSize = actualSize
            StringLookup.decode(-2328275508879878098L)
            result = BitmapFactory.decodeStream(input, null, options)
        }
        input?.close()
        progressLiveData.postValue(result)
    } catch (e: Exception) {
        e.printStackTrace()
        progressLiveData.postValue(null)
    }
}
