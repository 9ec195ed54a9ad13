/*
 * Decodes the image behind a content or file Uri into a Bitmap and posts it to bitmapLiveData, or
 * posts null on any exception. A bounds-only pass reads the size first, then the image is decoded
 * whole when it has fewer than 4,000,000 pixels, or subsampled by a power of two otherwise.
 */
package remove.bg.eraser.ui.replacebg.viewmodel

import android.content.ContentResolver
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build

import java.io.File
import java.io.FileInputStream
import java.io.InputStream

internal fun ReplaceBgAutoViewModel.initBitmap(contentResolver: ContentResolver, uri: Uri) {
    try {
        var stream: InputStream? = if (Build.VERSION.SDK_INT >= 29) {
            contentResolver.openInputStream(uri)
        } else {
            // Below API 29 the Uri path is read as a plain file path.
            FileInputStream(File(uri.path!!))
        }
        // First pass only reads the image bounds
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeStream(stream, null, options)
        val srcHeight = options.outHeight
        val srcWidth = options.outWidth
        stream?.close()
        // The bounds pass consumed the first stream, so a fresh one is needed for the real decode.
        stream = if (Build.VERSION.SDK_INT >= 29) {
            contentResolver.openInputStream(uri)
        } else {
            FileInputStream(File(uri.path!!))
        }
        val bitmap = if (srcHeight * srcWidth < 4000000) {
            BitmapFactory.decodeStream(stream)
        } else {
            options.inJustDecodeBounds = false
            val (height: Int, width: Int) = options.run { outHeight to outWidth }
            // Halve the decoded size until the pixel count is at most 4,000,000
            var sampleSize = 1
            // E.g. 6000x4000 = 24,000,000 pixels: a sample size of 2 leaves 6,000,000 and 4 leaves
            // 1,500,000, so inSampleSize ends at 4.
            while (width * height / (sampleSize * sampleSize * 1.0f) > 4000000) {
                sampleSize *= 2
            }
            options.inSampleSize = sampleSize
            BitmapFactory.decodeStream(stream, null, options)
        }
        stream?.close()
        bitmapLiveData.postValue(bitmap)
    } catch (e: Exception) {
        e.printStackTrace()
        bitmapLiveData.postValue(null)
    }
}
