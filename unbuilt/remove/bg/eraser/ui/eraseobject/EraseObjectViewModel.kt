package remove.bg.eraser.ui.eraseobject

import ai.onnxruntime.OnnxTensor
import ai.onnxruntime.OrtSession
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import background.remover.eraser.removeobjects.retouch.R
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.apache.http.conn.ConnectTimeoutException
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import remove.bg.eraser.BitmapNativeUtils
import remove.bg.eraser.EraserApplication
import unnamed.StringLookup

class EraseObjectViewModel {

    // Runs the inpainting model on the prepared inputs.
    private suspend fun runPainting(paintingInputs: Map<String, OnnxTensor>): OrtSession.Result? =
        coroutineScope {
            // Throws CancellationException if the coroutine was cancelled before the model starts.
            // If paintingSession is null, the result is null.
            ensureActive()
            paintingSession?.run(paintingInputs)
        }

    suspend fun eraseFromNet(
        context: Context,
        originalBitmap: Bitmap,
        maskBitmap: Bitmap,
        isAuto: Boolean,
        retry: Boolean
    ) {
        // Shared with the request so that a cancelled coroutine can cancel the running call.
        var call: Call? = null

        suspend fun executeNetworkRequest(
            maskBody: RequestBody,
            originalBody: RequestBody,
            client: OkHttpClient
        ): Response {
            // Bridges OkHttp's asynchronous enqueue to a suspend call. Exactly one of the two
            // callbacks resumes the continuation.
            return suspendCancellableCoroutine { continuation ->
                val requestBody = MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart(
                        StringLookup.decode(-2328281938445920210L),
                        StringLookup.decode(-2328281895496247250L),
                        originalBody
                    )
                    .addFormDataPart(
                        StringLookup.decode(-2328281869726443474L),
                        StringLookup.decode(-2328282355057747922L),
                        maskBody
                    )
                    .build()
                val request = Request.Builder()
                    .url(StringLookup.decode(-2328282312108074962L))
                    .method("POST", requestBody)
                    .header(StringLookup.decode(-2328282157489252306L), StringLookup.decode(-2328283746627151826L))
                    .header(StringLookup.decode(-2328283493224081362L), StringLookup.decode(-2328284012915124178L))
                    .header(StringLookup.decode(-2328283978555385810L), StringLookup.decode(-2328283931310745554L))
                    .build()
                val newCall = client.newCall(request)
                // Stored so that the cancellation handler and the outer catch blocks can cancel
                // the request that is actually in flight.
                call = newCall
                newCall.enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        continuation.resumeWithException(e)
                    }

                    override fun onResponse(call: Call, response: Response) {
                        continuation.resume(response)
                    }
                })

                // Cancellation cancels the OkHttp call. Its later onFailure resume is ignored
                // because the continuation is already cancelled.
                continuation.invokeOnCancellation {
                    call?.cancel()
                }
            }
        }

        try {
            val originalBody: RequestBody
            val maskBody: RequestBody

            if (isAuto) {

                val maskArray = BitmapNativeUtils.bitmapToArray(
                    maskBitmap
                )
                AppLog.d(
                    logTag,
                    StringLookup.decode(-2328279868271683538L) + maskArray.size +
                        StringLookup.decode(-2328279808142141394L) + maskArray[0].size
                )
                val startTime = System.currentTimeMillis()
                // The mask is upscaled to the original's dimensions first, because dilate and
                // convertFloatArrayToBitmap are both given originalBitmap.width and height.
                val maskArray2 = BitmapNativeUtils.upscaleMask(
                    maskArray,
                    originalBitmap.width,
                    originalBitmap.height
                )
                AppLog.d(logTag, StringLookup.decode(-2328279795257239506L))
                val endTime = System.currentTimeMillis()

                val dilateStartTime = System.currentTimeMillis()
                val maskArray3 = BitmapNativeUtils.dilate(
                    maskArray2,
                    originalBitmap.width,
                    originalBitmap.height
                )
                AppLog.d(logTag, StringLookup.decode(-2328279657818286034L))
                val dilateEndTime = System.currentTimeMillis()

                AppLog.d(
                    logTag,
                    StringLookup.decode(-2328280091609982930L) + maskArray2.size +
                        StringLookup.decode(-2328279984235800530L) + maskArray2[0].size
                )


                // This bitmap is the same size as the original, and the dilated float mask is
                // painted into it in R.color.mask.
                val newMaskBitmap = Bitmap.createBitmap(
                    originalBitmap.width,
                    originalBitmap.height,
                    Bitmap.Config.ARGB_8888
                )


                BitmapNativeUtils.convertFloatArrayToBitmap(
                    maskArray3,
                    newMaskBitmap,
                    originalBitmap.width,
                    originalBitmap.height,
                    EraserApplication.getInstance().resources.getColor(R.color.mask)
                )
                maskBody = newMaskBitmap.toPngBytes()
                    .toRequestBody(StringLookup.decode(-2328281543308928978L).toMediaType())

            } else {

                // This canvas takes the original's size and config, so the uploaded mask matches
                // the original image's dimensions.
                val adjustedMaskBitmap = Bitmap.createBitmap(
                    originalBitmap.width,
                    originalBitmap.height,
                    originalBitmap.config
                )

                val scaleX = originalBitmap.width / maskBitmap.width.toFloat()
                // Both axes use the width ratio, so the mask keeps its aspect ratio. For example,
                // a 500x400 mask drawn onto a 2000-wide original scales by 4 to 2000x1600.
                val scaleY = scaleX
                val matrix = Matrix().apply {
                    postScale(scaleX, scaleY)
                }

                Canvas(adjustedMaskBitmap).apply {
                    drawBitmap(maskBitmap, matrix, null)
                }


                AppLog.d(
                    logTag,
                    StringLookup.decode(-2328281431639779282L) + adjustedMaskBitmap.width +
                        adjustedMaskBitmap.height
                )

                maskBody =
                    adjustedMaskBitmap.toPngBytes()
                        .toRequestBody(StringLookup.decode(-2328281294200825810L).toMediaType())
            }

            // The original is always uploaded as PNG bytes, whichever mask path was taken.
            originalBody =
                originalBitmap.toPngBytes()
                    .toRequestBody(StringLookup.decode(-2328281809596901330L).toMediaType())


            // Connect and read each time out after 30 seconds. A timeout arrives as an IOException
            // and goes to the retry branch below.
            val client = OkHttpClient().newBuilder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)


            val client2 = client.build()
            try {
                val response = executeNetworkRequest(
                    maskBody,
                    originalBody,
                    client2
                )

                onNetResponse(response, context)

            } catch (e: Exception) {
                // SocketTimeoutException and ConnectTimeoutException are both IOExceptions, so any
                // I/O failure gets one more attempt when retry is true. Any other exception goes
                // straight to handleError.
                if ((e is SocketTimeoutException || e is ConnectTimeoutException || e is IOException) && retry) {
                    AppLog.d(logTag, StringLookup.decode(-2328281775237162962L))
                    try {
                        // This single retry reuses the same request bodies and client. A failure
                        // here is not retried again.
                        val response = executeNetworkRequest(
                            maskBody,
                            originalBody,
                            client2
                        )

                        onNetResponse(response, context)

                    } catch (e: Exception) {
                        // On cancellation, the in-flight call is cancelled before the error is
                        // reported.
                        if (e is CancellationException) {
                            call?.cancel()
                        }
                        handleError(e)
                    }
                } else {
                    if (e is CancellationException) {
                        call?.cancel()
                    }
                    handleError(e)
                }
            }
        } catch (e: Exception) {
            if (e is CancellationException) {
                call?.cancel()
            }
            handleError(e)
        }
    }
}
