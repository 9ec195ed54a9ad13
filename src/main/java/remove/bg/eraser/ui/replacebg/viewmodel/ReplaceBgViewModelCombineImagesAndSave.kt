/*
 * Renders the replace-background result into a new bitmap: it sizes the output from device memory
 * and the background view's aspect ratio, fills an optional color, draws each sticker in the bank
 * with its matrix scaled to that size, and posts the bitmap to savedLiveData.
 */
package remove.bg.eraser.ui.replacebg.viewmodel

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.widget.ImageView

import kotlin.math.max

import remove.bg.eraser.EraserApplication
import remove.bg.eraser.widget.sticker.StickerView

import unnamed.StringLookup

internal suspend fun ReplaceBgViewModel.combineImagesAndSaveBody(
    context: Context,
    backgroundView: ImageView,
    bgColor: Int,
    stickerView: StickerView,
) {
    val activityManager = context.getSystemService(StringLookup.lookup(-2328263109309294546L)) as ActivityManager
    val memoryInfo = ActivityManager.MemoryInfo()
    activityManager.getMemoryInfo(memoryInfo)
    // Total RAM in whole GiB, truncated: a device reporting 5.7 GiB gives 5 and so 1440, while
    // exactly 4 GiB gives 1080.
    val totalMem = (memoryInfo.totalMem * 1.0f / 1024 / 1024 / 1024).toInt()
    val maxSize = when {
        totalMem > 4 -> 1440
        else -> 1080
    }
    val pictureWidth: Int
    val pictureHeight: Int
    // The shorter view side becomes maxSize and the other keeps the aspect ratio: a 720x1280 view
    // with 1080 gives 1080x1920.
    if (backgroundView.width < backgroundView.height) {
        pictureWidth = maxSize
        pictureHeight = (backgroundView.height * maxSize *
            1.0f /
            backgroundView.width).toInt()
    } else {
        pictureWidth = (backgroundView.width * maxSize *
            1.0f /
            backgroundView.height).toInt()
        pictureHeight = maxSize
    }
    val bitmap = Bitmap.createBitmap(
        pictureWidth, pictureHeight, Bitmap.Config.ARGB_8888,
    )
    val matrix = Matrix()
    // Converts view coordinates to bitmap coordinates; this is 1.5 in that example.
    val scale = max((pictureWidth * 1.0f) / backgroundView.width, (pictureHeight * 1.0f) / backgroundView.height)
    val canvas = Canvas(bitmap)
    if (bgColor != -1) {
        canvas.drawColor(EraserApplication.instance.getColor(bgColor))
    }
    stickerView.bank.mapKeys { (_, stickerBankItem) ->
        val stickerBitmap = stickerBankItem?.bitmap
        // Reloaded from each sticker's own matrix so the scale does not build up across stickers.
        matrix.set(stickerBankItem?.matrix)
        matrix.postScale(scale, scale)
        if (stickerBitmap != null) {
            canvas.drawBitmap(stickerBitmap, matrix, null)
        }
    }
    savedLiveData.postValue(bitmap)
}
