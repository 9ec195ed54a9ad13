package remove.bg.eraser.ui.replacebg.viewmodel

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

import com.microsoft.appcenter.crashes.Crashes

import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONObject

import remove.bg.eraser.BitmapNativeUtils

import unnamed.AppUtils
import unnamed.BitmapFutureTarget
import unnamed.ContinuationCallback
import unnamed.CrashlyticsHandle
import unnamed.DiskCachePolicy
import unnamed.DurationUtils
import unnamed.HttpCall
import unnamed.HttpClient
import unnamed.HttpRequest
import unnamed.HttpRequestBuilder
import unnamed.HttpResponse
import unnamed.ImageRequestBuilder
import unnamed.ImageRequestManager
import unnamed.MultipartBodyBuilder
import unnamed.MultipartContent
import unnamed.RealHttpCall
import unnamed.RequestBodies
import unnamed.StringLookup
import unnamed.TaskExecutors

/**
 * Uploads the image bytes and loads the image URL from the reply. The result is cropped to its
 * non-transparent area, downscaled and posted to resultLiveData. A non-200 reply posts null, and
 * other exceptions go to handleError.
 */
internal suspend fun ReplaceBgAutoViewModel.removeBackground(
    scope: CoroutineScope,
    context: Context,
    uri: Uri
) {
    var call: HttpCall? = null
    try {
        val byteArray = readBytes(this@ReplaceBgAutoViewModel, context, uri) ?: return

        // Empty or unreadable input returns before the scope is cancelled or anything is sent.
        if (byteArray.isEmpty()) return
        AppUtils.cancelScope(scope = scope)

        val client = HttpClient().newBuilder()
            .apply {
                val unit = TimeUnit.SECONDS
                DurationUtils.timeoutMillis(unit).also { connectTimeout = it };
                DurationUtils.timeoutMillis(unit).also { readTimeout = it }
            }.let { builder -> HttpClient(builder) }
        val mediaImage = RequestBodies.parseMediaType(StringLookup.get(-2328259016205461458L))
        val mp = RequestBodies.create(mediaImage, byteArray)
        val requestBody = MultipartBodyBuilder()
            .setType(MultipartContent.FORM)
            .addFormDataPart(StringLookup.get(-2328259634680752082L), StringLookup.get(-2328259591731079122L), mp)
            .build()

        // A new request body is built for every attempt, so the retry resends the same bytes.
        fun buildRequest(): HttpRequest {
            val body = MultipartBodyBuilder()
                .setType(MultipartContent.FORM)
                .addFormDataPart(
                    StringLookup.get(-2328259162234349522L),
                    StringLookup.get(-2328259119284676562L),
                    RequestBodies.create(
                        RequestBodies.parseMediaType(StringLookup.get(-2328259093514872786L)),
                        byteArray
                    )
                )
                .build()
            val builder = HttpRequestBuilder()
                .url(StringLookup.get(-2328259059155134418L))
                .method("POST", body)
                .addHeader(StringLookup.get(-2328256129987438546L), StringLookup.get(-2328256069857896402L))
                .addHeader(StringLookup.get(-2328256366210639826L), StringLookup.get(-2328256336145868754L))
                .addHeader(StringLookup.get(-2328256301786130386L), StringLookup.get(-2328255704785676242L))
            return builder.build()
        }

        suspend fun executeNetworkRequest(): HttpResponse =
            suspendCancellableCoroutine { cancellableContinuation: CancellableContinuation<HttpResponse> ->
                run {
                    val newCall = RealHttpCall(client, buildRequest(), false)
                    // Holds the latest call so that cancellation and handleError can reach it.
                    call = newCall
                    newCall.enqueue(ContinuationCallback(cancellableContinuation, 2))
                }
                // Cancelling the coroutine also cancels the in-flight HTTP call.
                cancellableContinuation.invokeOnCancellation {
                    (call as RealHttpCall?)?.cancel()
                }
            }

        fun processResponse(response: HttpResponse) {
            when (response.code) {
                200 -> {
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
                    val requestManager = com.bumptech.glide.Glide.Ԩ(context).get(context)
                    val requestBuilder = ImageRequestBuilder(
                        requestManager.glide,
                        requestManager,
                        Bitmap::class.java,
                        requestManager.context
                    )
                        .applyOptions(ImageRequestManager.BITMAP_OPTIONS)
                        .applyDefaultOption()
                        .diskCacheStrategy(DiskCachePolicy.NONE)
                        .load(imageUrl)
                    val target = BitmapFutureTarget<Bitmap>()
                    requestBuilder.into(target, target, requestBuilder, TaskExecutors.DIRECT)
                    val bitmap = target.get()

                    // Crops to the rectangle found by findNonTransparentArea, then frees the
                    // uncropped bitmap.
                    val result = BitmapNativeUtils.findNonTransparentArea(bitmap)
                    val subImage =
                        Bitmap.createBitmap(
                            bitmap,
                            result.left,
                            result.top,
                            result.width(),
                            result.height()
                        )
                    bitmap.recycle()

                    val height = subImage.height
                    val width = subImage.width
                    // With maxSize 1500 and a 6000x4000 crop, the first loop stops at 2 because
                    // 2000/2 < 1500. That leaves 6,000,000 pixels against a limit of 4,500,000, so
                    // the sample becomes 4 and the output is 1500x1000.
                    val inSampleSize = if (height > maxSize || width > maxSize) {
                        val halfHeight = height / 2
                        val halfWidth = width / 2
                        var sampleSize = 1
                        while (halfHeight / sampleSize >= maxSize && halfWidth / sampleSize >= maxSize) {
                            sampleSize *= 2
                        }
                        var totalPixels = (width / sampleSize * height / sampleSize).toLong()
                        val maxTotalPixels = (maxSize * maxSize * 2).toLong()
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
                        // The cropped bitmap is recycled only when a scaled copy was posted;
                        // unscaled, it is itself the result.
                        subImage.recycle()
                    } else {
                        resultLiveData.postValue(subImage)
                    }
                }

                else -> {
                    resultLiveData.postValue(null)
                    // The message carries the HTTP status code, and the error is reported to both
                    // crash services.
                    val exception = IllegalArgumentException(StringLookup.get(-2328257126419851218L) + response.code)
                    Crashes.trackError(exception)
                    CrashlyticsHandle.getInstance().recordException(exception)
                }
            }
        }

        // A timeout or I/O failure gets exactly one more attempt
        try {
            processResponse(executeNetworkRequest())
        } catch (e: Exception) {
            if (e is SocketTimeoutException || e is ConnectTimeoutException || e is IOException) {
                // The retry has no guard of its own, so a second failure reaches handleError.
                processResponse(executeNetworkRequest())
            } else {
                throw e
            }
        }
    } catch (e: Exception) {
        handleError(e = e, call = call)
    }
}
