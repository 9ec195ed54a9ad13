/*
 * Uploads the bitmap as a PNG in a multipart POST, suspends until the response arrives, and on
 * HTTP 200 parses the JSON body into ImageContainer and fetches container.image.url with Glide.
 * The fetched bitmap goes to resultLiveData; any other status code, or an exception anywhere along
 * the way, posts null instead. The OkHttp call is held in newCall so that both coroutine
 * cancellation and the catch block can cancel it.
 */
package remove.bg.eraser.ui.enhancement

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import java.io.ByteArrayOutputStream
import java.util.concurrent.TimeUnit
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.Gson
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import unnamed.ContinuationCallback
import unnamed.StringLookup

internal suspend fun EnhancementViewModel.upscaleFromNet(originalBitmap: Bitmap?, context: Context) {
    var newCall: Call? = null
    try {
        val clientBuilder = OkHttpClient().newBuilder()
        val unit = TimeUnit.SECONDS
        // The timeout values did not survive; 30 s is what the app's erase request uses.
        clientBuilder.connectTimeout(30, unit)
        clientBuilder.readTimeout(30, unit)
        val client = clientBuilder.build()
        val multipart = MultipartBody.Builder()
        multipart.setType(MultipartBody.FORM)
        val partName = StringLookup.decode(-2328276810254968786L)
        val fileName = StringLookup.decode(-2328276767305295826L)
        val mediaType = StringLookup.decode(-2328276741535492050L).toMediaType()
        // If originalBitmap is null, nothing is compressed and an empty byte array is uploaded as
        // the image part.
        val bytes = ByteArrayOutputStream().use { stream ->
            originalBitmap?.compress(Bitmap.CompressFormat.PNG, 85, stream)
            stream.toByteArray()
        }
        multipart.addFormDataPart(partName, fileName, bytes.toRequestBody(mediaType))
        multipart.addFormDataPart(StringLookup.decode(-2328276707175753682L), StringLookup.decode(-2328276685700917202L))
        multipart.addFormDataPart(StringLookup.decode(-2328276659931113426L), StringLookup.decode(-2328276634161309650L))
        val body = multipart.build()
        val requestBuilder = Request.Builder()
        requestBuilder.url(StringLookup.decode(-2328276625571375058L))
        requestBuilder.method("POST", body)
        requestBuilder.header(StringLookup.decode(-2328273700698646482L), StringLookup.decode(-2328273640569104338L))
        requestBuilder.header(StringLookup.decode(-2328273936921847762L), StringLookup.decode(-2328273906857076690L))
        requestBuilder.header(StringLookup.decode(-2328273872497338322L), StringLookup.decode(-2328273275496884178L))
        val request = requestBuilder.build()
        newCall = client.newCall(request)
        // The coroutine stays suspended until the continuation handed to ContinuationCallback is
        // resumed by the asynchronous call.
        val response = suspendCancellableCoroutine<Response> { continuation ->
            newCall.enqueue(ContinuationCallback(continuation, 0))
            // Cancelling the coroutine also cancels the HTTP call, so an abandoned request does
            // not keep running.
            continuation.invokeOnCancellation {
                StringLookup.decode(-2328276432297846738L)
                newCall.cancel()
            }
        }
        if (response.code == 200) {
            // string() reads and closes the body; with a null body, Gson returns null and the
            // non-null cast throws, which the catch turns into a null result.
            val json = response.body?.string()
            StringLookup.decode(-2328273129467996114L)
            val container = Gson().fromJson(json, ImageContainer::class.java) as ImageContainer
            val requestManager = Glide.with(context)
            val imageRequest = requestManager.asBitmap()
                // The strategy constant did not survive; NONE, as the background-removal download uses.
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .load(container.image.url)
            // submit() starts the load and returns a future; get() then blocks this thread until
            // the bitmap arrives, and throws if loading fails, which also ends in a null result.
            val future = imageRequest.submit()
            StringLookup.decode(-2328273086518323154L)
            val bitmap = future.get()
            resultLiveData.postValue(bitmap)
        } else {
            // Closed explicitly because this response body is never read.
            response.close()
            resultLiveData.postValue(null)
        }
    } catch (e: Exception) {
        StringLookup.decode(-2328273584734529490L)
        // newCall is still null when the failure happened before the call was created.
        newCall?.cancel()
        resultLiveData.postValue(null)
        StringLookup.decode(-2328273408640870354L)
        e.message
    }
}
