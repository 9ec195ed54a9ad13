/*
 * Uploads an image's bytes as a multipart POST, reads an image URL from the JSON reply, fetches
 * that image with Glide, crops it to its non-transparent area and posts it to resultLiveData,
 * scaled down if needed. The local call variable holds the latest OkHttp Call so that cancellation
 * and handleError can reach it. Each attempt runs executeNetworkRequest and then processResponse,
 * with one resend after a timeout or I/O error; any other failure goes to handleError.
 */
package remove.bg.eraser.ui.replacebg.viewmodel

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.microsoft.appcenter.crashes.Crashes

import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine

import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONObject

import remove.bg.eraser.BitmapNativeUtils

import unnamed.ContinuationCallback
import unnamed.StringLookup

internal suspend fun ReplaceBgAutoViewModel.removeBackground(
    scope: CoroutineScope,
    context: Context,
    uri: Uri
) {
    var call: Call? = null
    try {
        // A null or empty read ends the work without posting anything.
        val byteArray = ReplaceBgAutoViewModel.readBytes(this, context, uri) ?: return

        if (byteArray.isEmpty()) return
        // Throws CancellationException if the scope was cancelled during the read; the outer catch
        // passes it to handleError like any other exception.
        scope.ensureActive()

        val client = OkHttpClient().newBuilder()
            .apply {
                val unit = TimeUnit.SECONDS
                // The timeout values did not survive; 30 s is what the app's erase request uses.
                connectTimeout(30, unit)
                readTimeout(30, unit)
            }.build()
        val mediaImage = StringLookup.get(-2328259016205461458L).toMediaTypeOrNull()
        val mp = byteArray.toRequestBody(mediaImage)
        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart(StringLookup.get(-2328259634680752082L), StringLookup.get(-2328259591731079122L), mp)
            .build()

        // Builds a new body and Request on each call, so the resend does not reuse the first
        // attempt's objects.
        fun buildRequest(): Request {
            val body = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart(
                    StringLookup.get(-2328259162234349522L),
                    StringLookup.get(-2328259119284676562L),
                    byteArray.toRequestBody(
                        StringLookup.get(-2328259093514872786L).toMediaTypeOrNull()
                    )
                )
                .build()
            val builder = Request.Builder()
                .url(StringLookup.get(-2328259059155134418L))
                .method("POST", body)
                .addHeader(StringLookup.get(-2328256129987438546L), StringLookup.get(-2328256069857896402L))
                .addHeader(StringLookup.get(-2328256366210639826L), StringLookup.get(-2328256336145868754L))
                .addHeader(StringLookup.get(-2328256301786130386L), StringLookup.get(-2328255704785676242L))
            return builder.build()
        }

        suspend fun executeNetworkRequest(): Response =
            suspendCancellableCoroutine { cancellableContinuation: CancellableContinuation<Response> ->
                run {
                    // call is overwritten on each attempt, so it refers to the most recent
                    // request.
                    val newCall = client.newCall(buildRequest())
                    call = newCall
                    newCall.enqueue(ContinuationCallback(cancellableContinuation, 2))
                }
                // Cancelling the coroutine cancels the in-flight HTTP call.
                cancellableContinuation.invokeOnCancellation {
                    call?.cancel()
                }
            }

        fun processResponse(response: Response) {
            when (response.code) {
                200 -> {
                    // The body string is parsed as JSON, and the URL is read from a field of a
                    // nested object.
                    val imageUrl = response.body?.string().let { responseData ->
                        JSONObject(responseData)
                            .getJSONObject(StringLookup.get(-2328255477152409554L))
                            .getString(StringLookup.get(-2328256001138419666L))
                    }
                    val activityManager: ActivityManager =
                        context.getSystemService(StringLookup.get(-2328256933146322898L)) as ActivityManager
                    val mi = ActivityManager.MemoryInfo()
                    activityManager.getMemoryInfo(mi)
                    //if low memory will load maxSize = 1500
                    val maxSize = ((mi.totalMem * 1.0f / 1024 / 1024 / 1024).toInt()).let { total ->
                        if (total < 5) return@let 1500 else return@let 3000
                    }
                    val requestManager = Glide.with(context)
                    val requestBuilder = requestManager.asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .load(imageUrl)
                    // get() blocks the calling thread until Glide has loaded the image.
                    val target = requestBuilder.submit()
                    val bitmap = target.get()

                    val result = BitmapNativeUtils.findNonTransparentArea(bitmap)
                    val subImage =
                        Bitmap.createBitmap(
                            bitmap,
                            result.left,
                            result.top,
                            result.width(),
                            result.height()
                        )
                    // createBitmap can return the source itself when the crop covers the whole
                    // image, so the original is recycled only when a new bitmap was made.
                    if (subImage !== bitmap) bitmap.recycle()

                    val height = subImage.height
                    val width = subImage.width
                    val inSampleSize = if (height > maxSize || width > maxSize) {
                        val halfHeight = height / 2
                        val halfWidth = width / 2
                        var sampleSize = 1
                        // E.g. 8000x6000 with maxSize 3000: halfHeight 3000 and halfWidth 4000
                        // both reach 3000 at sampleSize 1, so it doubles to 2; at 2 they are 1500
                        // and 2000, so the loop stops.
                        while (halfHeight / sampleSize >= maxSize && halfWidth / sampleSize >= maxSize) {
                            sampleSize *= 2
                        }
                        var totalPixels = (width / sampleSize * height / sampleSize).toLong()
                        val maxTotalPixels = (maxSize * maxSize * 2).toLong()
                        // Each doubling halves the tracked pixel count. In the example 4000x3000 =
                        // 12,000,000 is under 18,000,000, so inSampleSize stays 2 and the result
                        // is 4000x3000.
                        while (totalPixels > maxTotalPixels) {
                            sampleSize *= 2
                            totalPixels /= 2
                        }
                        sampleSize
                    } else 1

                    if (inSampleSize > 1) {
                        val bitmapResult = subImage.run {
                            Bitmap.createScaledBitmap(
                                this, width / inSampleSize,
                                height / inSampleSize, true
                            )
                        }

                        resultLiveData.postValue(bitmapResult)
                        // The scaled copy is a separate bitmap, so the cropped one can be recycled
                        // after posting.
                        subImage.recycle()
                    } else {
                        resultLiveData.postValue(subImage)
                    }
                }

                else -> {
                    response.close()
                    resultLiveData.postValue(null)
                    // The HTTP status code is appended to the message, and the same exception goes
                    // to both crash reporters.
                    val exception = IllegalArgumentException(StringLookup.get(-2328257126419851218L) + response.code)
                    Crashes.trackError(exception)
                    FirebaseCrashlytics.getInstance().recordException(exception)
                }
            }
        }

        // A timeout or I/O failure gets exactly one more attempt
        try {
            processResponse(executeNetworkRequest())
        } catch (e: Exception) {
            // This catch also covers processResponse, so an IOException while reading the body of
            // a 200 reply also leads to a resend. The resend itself is not guarded, so its failure
            // reaches the outer catch.
            if (e is SocketTimeoutException || e is ConnectTimeoutException || e is IOException) {
                processResponse(executeNetworkRequest())
            } else {
                throw e
            }
        }
    } catch (e: Exception) {
        // Receives the last Call created, or null if the failure came before any request.
        ReplaceBgAutoViewModel.handleError(this, e, call)
    }
}
