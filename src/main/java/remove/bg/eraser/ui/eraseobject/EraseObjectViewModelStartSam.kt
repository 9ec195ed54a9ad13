/*
 * Runs one step of tap-driven segmentation on an IO coroutine. It encodes the image only while no
 * outputTensor is cached, adds the tap to the shared points list, and feeds the embedding plus
 * every point to a decoder session. The decoder's first mask is dilated and coloured into a 1024
 * by 1024 overlay, which is posted to hintLive. A composite of the image, that overlay and the tap
 * markers is posted to segmentLive. Failures post an error string.
 */
package remove.bg.eraser.ui.eraseobject

import ai.onnxruntime.OnnxTensor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.PointF
import androidx.lifecycle.viewModelScope
import background.remover.eraser.removeobjects.retouch.R
import java.nio.FloatBuffer
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import remove.bg.eraser.BitmapNativeUtils
import remove.bg.eraser.EraserApplication
import remove.bg.eraser.ui.replacebg.viewmodel.SessionType
import unnamed.StringLookup

internal fun EraseObjectViewModel.startSAM(
    resizedBitmap: Bitmap, inputY: Float, inputX: Float
) {
    viewModelScope.launch(Dispatchers.IO) {

        try {

            // The encoder output is reused across taps, so encode runs only while outputTensor is
            // still null.
            if (outputTensor == null) {
                encode(resizedBitmap)
            }



            var pointsAll: List<PointF>
            var pointsLabel: List<Float>


            // A tap at exactly (0, 0) is not recorded. Such a call only reruns the decoder on the
            // points already collected.
            if (inputX != 0.0f || inputY != 0.0f) {
                points.add(PointF(inputX, inputY))
            }


            // Every collected point gets label 1. Points keeps growing across calls, so earlier
            // taps stay in the prompt.
            pointsLabel = List(points.size) { 1f }


            // A (0, 0) point is prepended and given label -1 on the next step. For example, two
            // taps give three coordinates: a buffer of 6 floats, shape [1, 3, 2] and labels [-1,
            // 1, 1].
            pointsAll =
                listOf(PointF(0f, 0f)) + points


            pointsLabel = listOf(-1f) + pointsLabel

            ortEnvironment.let { ortEnv ->
                val maskInput = FloatBuffer.allocate(256 * 256)
                maskInput.rewind()
                // The mask prompt is a freshly allocated, zero-filled 1x1x256x256 buffer, paired
                // with a has-mask value of 0 below.
                val maskTensor =
                    OnnxTensor.createTensor(ortEnv, maskInput, longArrayOf(1, 1, 256, 256))

                val hasMaskTensor =
                    OnnxTensor.createTensor(
                        ortEnv, floatArrayOf(0f)
                    )


                // The original size is passed as height first, then width.
                val origImSize =
                    OnnxTensor.createTensor(
                        ortEnv,
                        floatArrayOf(resizedBitmap.height.toFloat(), resizedBitmap.width.toFloat())
                    )


                val pointCoords = FloatBuffer.allocate(2 * pointsAll.size)

                pointsAll.forEach {
                    pointCoords.put(it.x)
                    pointCoords.put(it.y)
                }
                // Rewinding after the puts resets the position to 0, so the tensor reads the
                // buffer from its start.
                pointCoords.rewind()
                val pointCoordsShape = longArrayOf(1, pointsAll.size.toLong(), 2)
                val pointCoordsTensor =
                    OnnxTensor.createTensor(
                        ortEnv, pointCoords, pointCoordsShape
                    )


                val pointLabels = FloatBuffer.allocate(pointsLabel.size)
                pointsLabel.forEach {
                    pointLabels.put(it)
                }
                pointLabels.rewind()
                val pointLabelsShape = longArrayOf(1, pointsLabel.size.toLong())


                val pointLabelsTensor =
                    OnnxTensor.createTensor(
                        ortEnv, pointLabels, pointLabelsShape
                    )
                // 构建参数

                val inputName = SessionType.B.name
                val inputs: Map<String, OnnxTensor?> = mapOf(
                    StringLookup.lookup(-2328284953512962002L) to outputTensor,
                    StringLookup.lookup(-2328284880498517970L) to pointCoordsTensor,
                    StringLookup.lookup(-2328284274908129234L) to pointLabelsTensor,
                    StringLookup.lookup(-2328284219073554386L) to maskTensor,
                    StringLookup.lookup(-2328284171828914130L) to hasMaskTensor,
                    StringLookup.lookup(-2328284107404404690L) to origImSize
                )


                // A new decoder session is created on every call and closed after the run.
                decoderSession = createSession(inputName)
                val results = decoderSession?.run(inputs)
                // Only the first output is used. It is read as a four-level float array, and
                // maskData[0][0] is the first 2D mask in it.
                val maskData = results?.get(0)?.value as Array<Array<Array<FloatArray>>>


                // Dilation and both bitmaps use fixed 1024 by 1024 dimensions, so the mask array
                // is read at that size whatever the input bitmap's size.
                val dilate = BitmapNativeUtils.dilate(maskData[0][0], 1024, 1024)

                val bitmapMask = Bitmap.createBitmap(
                    1024, 1024, Bitmap.Config.ARGB_8888
                )
                // The mask resource colour is handed to the native conversion, which paints the
                // overlay pixels from the dilated values.
                val mirrorMaskColor = EraserApplication.instance.resources.getColor(R.color.mask)
                BitmapNativeUtils.convertFloatArrayToBitmap(
                    dilate, bitmapMask, 1024, 1024, mirrorMaskColor
                )
                hintLive.postValue(bitmapMask)


                val mutableBitmap = Bitmap.createBitmap(
                    1024,
                    1024, Bitmap.Config.ARGB_8888
                )

                val canvas = Canvas(mutableBitmap)
                canvas.drawBitmap(resizedBitmap, 0f, 0f, null)

                // The overlay is drawn over the image at the origin, so both line up only when the
                // image is also 1024 by 1024.
                canvas.drawBitmap(bitmapMask, 0f, 0f, null)

                val bitmapRes = BitmapFactory.decodeResource(
                    EraserApplication.instance.resources, R.mipmap.img_click_point
                )

                // 遍历 points，绘制
                for (idx in points.indices) {
                    val point = points[idx]
                    // Each marker icon is placed with its top-left corner at the tap coordinates
                    // rather than centred on them.
                    canvas.drawBitmap(bitmapRes, point.x, point.y, null)
                }


                // Per-call tensors and the session are released before posting. outputTensor is
                // left open so the next tap can reuse it.
                results?.close()
                pointCoordsTensor?.close()
                pointLabelsTensor?.close()
                maskTensor?.close()
                hasMaskTensor?.close()
                origImSize?.close()
                decoderSession?.close()

                segmentLive.postValue(mutableBitmap)
            }

        } catch (e: Exception) {
            e.printStackTrace()
            // Cancellation is not shown to the user. On the JVM the coroutine
            // CancellationException is this same class.
            if (e !is CancellationException) {
                errorMessage.postValue(EraserApplication.instance.resources.getString(R.string.str_error))
            }
        }
    }
}
