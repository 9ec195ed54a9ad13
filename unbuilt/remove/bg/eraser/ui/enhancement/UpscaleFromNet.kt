package remove.bg.eraser.ui.enhancement

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import java.io.ByteArrayOutputStream
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.CacheSettings
import unnamed.DurationUtil
import unnamed.FutureImageTarget
import unnamed.HttpCall
import unnamed.HttpClient
import unnamed.HttpRequestBuilder
import unnamed.HttpResponse
import unnamed.HttpUtils
import unnamed.ImageRequestBuilder
import unnamed.ImageRequestManager
import unnamed.MultipartBuilder
import unnamed.MultipartForm
import unnamed.ResponseCallback
import unnamed.ResponseParser
import unnamed.StringLookup
import unnamed.TaskExecutors

/**
 * Sends the bitmap as a multipart POST and posts the downloaded result. It posts null on a non-200
 * status or on any exception.
 */
internal suspend fun EnhancementViewModel.upscaleFromNet(originalBitmap: Bitmap?, context: Context) {
    var newCall: HttpCall? = null
    try {
        val clientBuilder = HttpClient().newBuilder()
        val unit = TimeUnit.SECONDS
        clientBuilder.connectTimeout = DurationUtil.checkDuration(unit)
        clientBuilder.readTimeout = DurationUtil.checkDuration(unit)
        val client = HttpClient(clientBuilder)
        val multipart = MultipartBuilder()
        multipart.setType(MultipartForm.FORM)
        val partName = StringLookup.decode(-2328276810254968786L)
        val fileName = StringLookup.decode(-2328276767305295826L)
        val mediaType = HttpUtils.parseMediaType(StringLookup.decode(-2328276741535492050L))
        // A null bitmap writes nothing, so an empty file part is sent.
        val bytes = ByteArrayOutputStream().use { stream ->
            originalBitmap?.compress(Bitmap.CompressFormat.PNG, 85, stream)
            stream.toByteArray()
        }
        multipart.addFilePart(partName, fileName, HttpUtils.createBody(mediaType, bytes))
        multipart.addFormField(StringLookup.decode(-2328276707175753682L), StringLookup.decode(-2328276685700917202L))
        multipart.addFormField(StringLookup.decode(-2328276659931113426L), StringLookup.decode(-2328276634161309650L))
        val body = multipart.build()
        val requestBuilder = HttpRequestBuilder()
        requestBuilder.url(StringLookup.decode(-2328276625571375058L))
        requestBuilder.method("POST", body)
        requestBuilder.header(StringLookup.decode(-2328273700698646482L), StringLookup.decode(-2328273640569104338L))
        requestBuilder.header(StringLookup.decode(-2328273936921847762L), StringLookup.decode(-2328273906857076690L))
        requestBuilder.header(StringLookup.decode(-2328273872497338322L), StringLookup.decode(-2328273275496884178L))
        val request = requestBuilder.build()
        newCall = HttpCall(client, request, false)
        // Bridges the callback-based call into the coroutine. Cancelling the coroutine also
        // cancels the HTTP call.
        val response = suspendCancellableCoroutine<HttpResponse> { continuation ->
            newCall.enqueue(ResponseCallback(continuation, 0))
            continuation.invokeOnCancellation {
                StringLookup.decode(-2328276432297846738L)
                newCall.cancel()
            }
        }
        if (response.code == 200) {
            val json = response.body?.readText()
            StringLookup.decode(-2328273129467996114L)
            // The cast throws if the parsed result is not an ImageContainer, and the catch then
            // posts null.
            val container = ResponseParser().parse(json) as ImageContainer
            // Loads the image URL from the response through Glide.
            val requestManager = Glide.getRetriever(context).get(context)
            val imageRequest = ImageRequestBuilder(requestManager.glide, requestManager, Bitmap::class.java, requestManager.context)
                .applyOptions(ImageRequestManager.DECODE_BITMAP_OPTIONS)
                .applyPreset()
                .diskCacheStrategy(CacheSettings.DISK_STRATEGY)
                .load(container.getImage().getUrl())
            val future = FutureImageTarget<Bitmap>()
            imageRequest.into(future, future, imageRequest, TaskExecutors.DIRECT)
            StringLookup.decode(-2328273086518323154L)
            val bitmap = future.get()
            resultLiveData.postValue(bitmap)
        } else {
            resultLiveData.postValue(null)
        }
    } catch (e: Exception) {
        StringLookup.decode(-2328273584734529490L)
        // newCall is still null if the failure came before the call was created.
        newCall?.cancel()
        resultLiveData.postValue(null)
        StringLookup.decode(-2328273408640870354L)
        e.message
    }
}
