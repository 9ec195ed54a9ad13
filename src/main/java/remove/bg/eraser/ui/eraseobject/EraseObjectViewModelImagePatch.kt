/*
 * Runs ONNX inpainting as an extension of EraseObjectViewModel. The mask is first brought to the
 * original image's size, either by native dilation and upscaling or by drawing the scaled mask
 * bitmap onto a canvas. It is then inverted into an int tensor that sits beside an NCHW image
 * tensor. A new session runs on the IO dispatcher, and native code turns its first output into an
 * ARGB_8888 bitmap. Cancellation is checked between stages; a cancelled run posts no message.
 */
package remove.bg.eraser.ui.eraseobject

import ai.onnxruntime.OnnxTensor
import ai.onnxruntime.OrtSession
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import background.remover.eraser.removeobjects.retouch.BuildConfig
import background.remover.eraser.removeobjects.retouch.R
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.IntBuffer
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import remove.bg.eraser.BitmapNativeUtils
import remove.bg.eraser.ui.replacebg.viewmodel.SessionType
import unnamed.MiscUtils
import unnamed.StringLookup

/**
 * Inpaints originalBitmap where maskBitmap marks and posts the result to previewLive, or posts a
 * message to errorMessage on failure. Tensors, result and inpaintSession are closed on every path.
 */
internal suspend fun EraseObjectViewModel.imagePatch(
    scope: CoroutineScope,
    originalBitmap: Bitmap,
    isModel: Boolean,
    maskBitmap: Bitmap
) {
    var imageTensor: OnnxTensor? = null
    var maskTensor: OnnxTensor? = null
    var outTensor: OnnxTensor? = null
    var result: OrtSession.Result? = null
    try {
        // points and undonePoints are emptied before any work, so they stay empty even if
        // inpainting later fails.
        points.clear()
        undonePoints.clear()
        ortEnvironment.let { environment ->
            val originalWidth = originalBitmap.width
            val originalHeight = originalBitmap.height

            // Both branches yield a mask array indexed [row][column] at the original size, which
            // the inversion loop below reads as maskArray[i][j].
            val maskArray = if (isModel) {
                scope.ensureActive()
                val rawArray = BitmapNativeUtils.bitmapToArray(maskBitmap)
                // Timing logs are written only in debug builds; the println below prints the array
                // dimensions in every build.
                if (BuildConfig.DEBUG) android.util.Log.d(
                    javaClass.simpleName,
                    "${StringLookup.lookup(-2328281199711545298L)}${System.currentTimeMillis()}"
                )
                println(
                    StringLookup.lookup(-2328281113812199378L) + rawArray.size +
                        StringLookup.lookup(-2328281053682657234L) + rawArray[0].size + " "
                )
                val dilatedArray = BitmapNativeUtils.dilate(rawArray, 1024, 1024)
                if (BuildConfig.DEBUG) android.util.Log.d(
                    javaClass.simpleName,
                    "${StringLookup.lookup(-2328281040797755346L)}${System.currentTimeMillis()}"
                )
                val upscaled = BitmapNativeUtils.upscaleMask(
                    dilatedArray,
                    originalWidth,
                    originalHeight
                )
                if (BuildConfig.DEBUG) android.util.Log.d(
                    javaClass.simpleName,
                    "${StringLookup.lookup(-2328278236184111058L)}${System.currentTimeMillis()}"
                )
                upscaled
            } else {
                val scaledBitmap = Bitmap.createBitmap(
                    originalBitmap.width,
                    originalBitmap.height,
                    originalBitmap.config!!
                )
                // The same factor, taken from widths alone, scales both axes: a 1000-wide mask on
                // a 2000-wide image gives 2.0.
                val scale = originalBitmap.width.toFloat() / maskBitmap.width
                val matrix = Matrix().apply { postScale(scale, scale) }
                val canvas = Canvas(scaledBitmap)
                canvas.drawBitmap(maskBitmap, matrix, null)
                BitmapNativeUtils.bitmapToArray(scaledBitmap)
            }

            scope.ensureActive()

            // Prepare Original Bitmap Buffer
            val imageBuffer = ByteBuffer.allocateDirect(originalWidth * originalHeight * 3 * 4)
                .order(ByteOrder.nativeOrder())
                .asIntBuffer()
                .apply { rewind() }
            BitmapNativeUtils.convertBitmapToIntBuffer(originalBitmap, imageBuffer)

            // Create Tensors
            if (BuildConfig.DEBUG) android.util.Log.d(
                javaClass.simpleName,
                "${StringLookup.lookup(-2328278081565288402L)}${System.currentTimeMillis()}"
            )

            scope.coroutineContext.ensureActive()

            // The batch, channel, height, width order must match the layout that
            // convertBitmapToIntBuffer writes.
            val imageShape = longArrayOf(1, 3, originalHeight.toLong(), originalWidth.toLong())
            imageTensor = OnnxTensor.createTensor(environment, imageBuffer, imageShape)

            val maskShape = longArrayOf(1, 1, imageShape[2], imageShape[3])
            val maskBuffer = IntBuffer.allocate(originalWidth * originalHeight)
            for (i in 0 until originalHeight) {
                for (j in 0 until originalWidth) {
                    // Row-major index: with width 4, row 2, column 1 gives 9.
                    val index = i * originalWidth + j
                    // Invert the mask: areas below the threshold should be 255
                    maskBuffer.put(index, if ((maskArray[i][j] * 255).toInt() > 127) 0 else 255)
                }
            }
            maskBuffer.rewind()
            maskTensor = OnnxTensor.createTensor(environment, maskBuffer, maskShape)

            // Run Session

            val inputs = mapOf(
                StringLookup.lookup(-2328278498177116114L) to imageTensor,
                StringLookup.lookup(-2328278472407312338L) to maskTensor
            )

            scope.coroutineContext.ensureActive()

            // The session is stored in inpaintSession so the finally block can close it, and it is
            // created again on each call.
            inpaintSession = createSession(SessionType.C.name)

            scope.ensureActive()

            result = withContext(Dispatchers.IO) { inpaintSession?.run(inputs) }

            if (BuildConfig.DEBUG) android.util.Log.d(
                javaClass.simpleName,
                "${StringLookup.lookup(-2328278450932475858L)}${System.currentTimeMillis()}"
            )

            scope.ensureActive()

            // If result is null, this cast throws, and the generic catch turns that into the error
            // message.
            outTensor = result?.get(0) as OnnxTensor
            val outputBuffer = outTensor?.byteBuffer

            // Convert to Bitmap
            val resultBitmap = Bitmap.createBitmap(
                originalWidth,
                originalHeight, Bitmap.Config.ARGB_8888
            )

            // Prepare a separate buffer to hold the data for native processing
            val nativeBuffer = ByteBuffer.allocateDirect(outputBuffer?.capacity()!!)
            outputBuffer.position(0) // Make sure to position it properly
            nativeBuffer.put(outputBuffer) // Copies data from outputBuffer to nativeBuffer
            nativeBuffer.position(0) // Rewind for native read

            // Native code reads nativeBuffer from position 0, which is why it was rewound just
            // above.
            BitmapNativeUtils.convertByteBufferToBitmap(
                nativeBuffer,
                resultBitmap,
                originalWidth,
                originalHeight
            )

            if (BuildConfig.DEBUG) android.util.Log.d(
                javaClass.simpleName,
                "${StringLookup.lookup(-2328277484564834258L)}${System.currentTimeMillis()}"
            )

            // Update State
            previewLive.postValue(resultBitmap)
        }
    } catch (e: OutOfMemoryError) {

        e.printStackTrace()
        errorMessage.postValue(MiscUtils.getAppInstance().resources.getString(R.string.str_error_oom))
    } catch (e: Exception) {
        e.printStackTrace()
        // Coroutine cancellation raised by ensureActive is this CancellationException, so a
        // cancelled run is only logged.
        if (e !is CancellationException) {
            errorMessage.postValue(MiscUtils.getAppInstance().resources.getString(R.string.str_error))
        }
    } finally {
        try {
            maskTensor?.close()
            outTensor?.close()
            imageTensor?.close()
            result?.close()
            inpaintSession?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
