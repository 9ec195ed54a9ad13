package unnamed

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

/**
 * Decodes the image at uri, halving its size until it has at most 4,000,000 pixels (as the
 * automatic removal screen decodes it); null when it cannot be read.
 */
fun ContentResolver.loadBitmap(uri: Uri): Bitmap? {
    val options = BitmapFactory.Options()
    options.inJustDecodeBounds = true
    val stream = openInputStream(uri) ?: return null
    stream.use { BitmapFactory.decodeStream(it, null, options) }
    var sampleSize = 1
    while (options.outWidth * options.outHeight / (sampleSize * sampleSize * 1.0f) > 4000000) {
        sampleSize *= 2
    }
    options.inJustDecodeBounds = false
    options.inSampleSize = sampleSize
    return openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
}
