/*
 * Erases objects from images and tracks the points tapped on them. It runs ONNX Runtime models on
 * the device, or sends an image and a mask to a remote service over OkHttp, and publishes the
 * results through LiveData. Each piece of work is launched in viewModelScope on
 * Dispatchers.Default and stored in currentJob. The network path runs eraseObjectWithContext, then
 * eraseFromNet, which builds PNG request bodies, then executeNetworkRequest, then onNetResponse,
 * which loads the returned image URL with Glide into previewLive. Failures end in handleError,
 * which posts a localized message and reports to both crash services unless the failure is a
 * cancellation.
 */
package remove.bg.eraser.ui.eraseobject

import ai.onnxruntime.OnnxTensor
import ai.onnxruntime.OrtEnvironment
import ai.onnxruntime.OrtSession
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.PointF
import android.util.Log as AppLog
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import background.remover.eraser.removeobjects.retouch.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.FutureTarget
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.microsoft.appcenter.crashes.Crashes
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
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
import org.json.JSONObject
import remove.bg.eraser.BitmapNativeUtils
import remove.bg.eraser.EraserApplication
import remove.bg.eraser.ui.replacebg.viewmodel.SessionType
import unnamed.BitmapStack
import unnamed.MiscUtils
import unnamed.StringLookup

/**
 * Holds the model sessions, the tensors, the tapped-point history and the bitmap stacks for one
 * screen, and exposes them as public fields for callers to read or reset.
 */
class EraseObjectViewModel : ViewModel() {
    val logTag: String = StringLookup.get(-2328285318585182162L)
    /**
     * The lazy(lock) overload uses the Dispatchers.Default object as its monitor, so the
     * environment is fetched once even if several coroutines touch ortEnvironment at the same
     * time.
     */
    private val ortEnv: Lazy<OrtEnvironment> = lazy(Dispatchers.Default) { OrtEnvironment.getEnvironment() }

    /**
     * encode sets this field, and outputTensor comes out of it, so outputTensor stays usable only
     * until the next encode closes this result.
     */
    var sessionResult: OrtSession.Result? = null
    var inputTensor: OnnxTensor? = null
    var outputTensor: OnnxTensor? = null

    /**
     * createSession fills these. encode closes and rebuilds encoderSession on every call, and
     * runPainting yields null while inpaintSession is unset.
     */
    var encoderSession: OrtSession? = null
    var decoderSession: OrtSession? = null
    var inpaintSession: OrtSession? = null

    /**
     * Points to the most recently launched job, whatever kind it is. Cancelling it during a
     * network erase also cancels the HTTP call.
     */
    var currentJob: Job? = null

    /**
     * undoLastPoint moves the last entry of points to the end of undonePoints, so undonePoints
     * keeps the most recently undone point last.
     */
    @JvmField
    val points = arrayListOf<PointF>()
    @JvmField
    val undonePoints = arrayListOf<PointF>()

    @JvmField
    val undoStack = BitmapStack()
    @JvmField
    val cancelStack = BitmapStack()

    /**
     * All of these are set with postValue, because the coroutines that update them run on Default
     * or IO threads, not the main thread.
     */
    val segmentLive = MutableLiveData<Bitmap?>()
    val maskLive = MutableLiveData<Bitmap?>()
    val previewLive = MutableLiveData<Bitmap?>()
    val hintLive = MutableLiveData<Bitmap?>()
    val statusLive = MutableLiveData<Bitmap?>()
    val errorMessage = MutableLiveData<String>()
    val saveResultLive = MutableLiveData<Boolean>()

    val ortEnvironment: OrtEnvironment
        get() = ortEnv.value

    /**
     * With an empty list this does nothing. For example, points [A, B] becomes [A] and
     * undonePoints gains B.
     */
    fun undoLastPoint() {
        if (points.size > 0) {
            val last = points.last()
            points.removeAt(points.lastIndex)
            undonePoints.add(last)
        }
    }

    /**
     * Reading a model and building a session is blocking work, so it runs on IO. A name that
     * matches none of the three SessionType names returns null and creates nothing.
     */
    suspend fun createSession(sessionType: String): OrtSession? = withContext(Dispatchers.IO) {
        var session: OrtSession? = null
        when (sessionType) {
            SessionType.A.name -> {
                session = ortEnvironment.createSession(readEncodeModel())
            }
            SessionType.B.name -> {
                session = ortEnvironment.createSession(readDecodeModel())
            }
            SessionType.C.name -> {
                session = ortEnvironment.createSession(readInpaintingModel())
            }
        }
        return@withContext session
    }

    // Runs the encoder on the bitmap and keeps its first output as the image embedding.
    suspend fun encode(bitmap: Bitmap) {
        StringLookup.get(-2328285520448645074L)
        // The previous result, input tensor and encoder session are closed first, so their native
        // memory is freed before the new ones are allocated.
        sessionResult?.close()
        inputTensor?.close()
        encoderSession?.close()
        encoderSession = createSession(SessionType.A.name)
        // The size is 1024 × 1024 pixels × 3 channels × 4 bytes per float = 12,582,912 bytes,
        // which matches the [1, 3, 1024, 1024] float tensor built below.
        val byteBuffer: ByteBuffer = ByteBuffer.allocateDirect(1024 * 1024 * 3 * 4).order(ByteOrder.nativeOrder())
        val floatBuffer: FloatBuffer = byteBuffer.asFloatBuffer()
        // The buffer is rewound to position 0 so that the native fill and the tensor both start at
        // the first float.
        floatBuffer.rewind()
        BitmapNativeUtils.encodeBitmapForSam(bitmap, floatBuffer);
        val ts: OnnxTensor = OnnxTensor.createTensor(
                ortEnvironment, floatBuffer, longArrayOf(1L, 3L, 1024L, 1024L)
        )
        inputTensor = ts

        val encoder = encoderSession
        // Only the first declared input name is used. If encoderSession is null, the result is
        // null and outputTensor is set to null.
        val encoderInputName = encoder?.inputNames?.iterator()?.next()
        val result = encoder?.run(Collections.singletonMap(encoderInputName, ts))
        sessionResult = result
        // get(0) returns a generic OnnxValue. The safe cast leaves null if that value is not a
        // tensor.
        outputTensor = result?.get(0) as? OnnxTensor
    }

    fun startSam(bitmap: Bitmap, px: Float, py: Float) {
        StringLookup.get(-2328282535446374354L)
        currentJob = viewModelScope.launch(Dispatchers.Default) {
            // The old segmentation is cleared first, so observers see an empty state while
            // encoding runs.
            segmentLive.postValue(null)
            encode(bitmap)
        }
    }

    // Taps come in as (x, y); startSAM takes the y coordinate first.
    fun detectObject(bitmap: Bitmap, x: Float, y: Float) = startSAM(bitmap, y, x)

    /**
     * Hands the work to imagePatch, passing the launched coroutine's scope as its first argument.
     */
    fun eraseObject(
        image: Bitmap, mask: Bitmap, internet: Boolean
    ) {
        StringLookup.get(-2328285632117794770L)
        StringLookup.get(-2328285567693285330L)
        currentJob = viewModelScope.launch(Dispatchers.Default,
                block = {
                    imagePatch(
                        this,
                        image, internet, mask
                    )
                }
        )
    }

    /**
     * A null receiver skips compress and yields an empty array. PNG is lossless, so Android
     * ignores the quality value 85 here.
     */
    fun Bitmap?.toPngBytes(): ByteArray {
        return ByteArrayOutputStream().use { baos ->
            this?.compress(Bitmap.CompressFormat.PNG, 85, baos)
            baos.toByteArray()
        }
    }

    /**
     * A cancellation is only printed. Any other exception posts the generic error string and is
     * sent to both App Center Crashes and Firebase Crashlytics.
     */
    fun handleError(e: Exception) {
        e.printStackTrace()
        if (e !is CancellationException) {
            errorMessage.postValue(MiscUtils.getAppInstance().resources.getString(R.string.str_error))
            Crashes.trackError(e)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Only HTTP 200 is parsed. The body is read as a string, a nested JSON object supplies the
     * result URL, and the bitmap is posted to previewLive.
     */
    fun onNetResponse(it: Response, context: Context) {
        if (it.code == 200) {
            val body = it.body
            val string = body?.string()
            StringLookup.get(-2328283785281857490L)
            val resultUrl = JSONObject(string).getJSONObject(StringLookup.get(-2328283153921664978L)).getString(StringLookup.get(-2328283128151861202L))
            val requestManager = Glide.with(context)
            var req = requestManager.asBitmap()
            val diskStrategy = DiskCacheStrategy.AUTOMATIC
            req = req.diskCacheStrategy(diskStrategy)
            val request = req.load(resultUrl)

            // submit() makes the future target, which serves as request target and listener.
            val target: FutureTarget<Bitmap> = request.submit()
            StringLookup.get(-2328283110971992018L)
            // Blocks until Glide has downloaded and decoded the image. Glide does not allow this
            // on the main thread, so callers must already be off it. A load failure throws and
            // ends in the caller's catch.
            val bitmap = target.get()

            StringLookup.get(-2328283059432384466L)
            bitmap.width
            bitmap.height

            previewLive.postValue(bitmap)
        } else {
            // On any status other than 200, the response is closed and the out-of-memory string
            // resource is posted as the error.
            StringLookup.get(-2328282943468267474L)
            it.close()
            errorMessage.postValue(MiscUtils.getAppInstance().resources.getString(R.string.str_error_oom))
        }
    }

    fun eraseObjectWithContext(
        context: Context,
        image: Bitmap,
        mask: Bitmap,
        native: Boolean,
        internet: Boolean
    ) {
        StringLookup.get(-2328282917698463698L)
        StringLookup.get(-2328282883338725330L)
        StringLookup.get(-2328282818914215890L)
        StringLookup.get(-2328282771669575634L)
        image.width
        image.height
        StringLookup.get(-2328282071589906386L)
        mask.width
        mask.height

        // The native flag is passed on as isAuto and the internet flag as retry.
        currentJob = viewModelScope.launch(Dispatchers.Default,
            block = { eraseFromNet(context, image, mask, native, internet) })
    }

    // Runs the inpainting model on the prepared inputs.
    private suspend fun runPainting(paintingInputs: Map<String, OnnxTensor>): OrtSession.Result? =
        coroutineScope {
            // Throws CancellationException if the coroutine was cancelled before the model starts.
            // If inpaintSession is null, the result is null.
            ensureActive()
            inpaintSession?.run(paintingInputs)
        }

    /**
     * Builds the mask body from a model mask when isAuto is set, or from a scaled mask drawn by
     * the user otherwise. It then uploads both images with one client and makes one extra attempt
     * after an I/O failure when retry is true.
     */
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
            // Turns OkHttp's enqueue callback into a suspension. It resumes with the Response, or
            // throws the IOException from onFailure.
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
                // Storing the call in the outer variable lets the catch blocks below cancel it as
                // well.
                call = newCall
                newCall.enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        continuation.resumeWithException(e)
                    }

                    override fun onResponse(call: Call, response: Response) {
                        continuation.resume(response)
                    }
                })

                // If the coroutine is cancelled while waiting, the in-flight call is cancelled. A
                // cancelled continuation ignores any later resume from the callbacks.
                continuation.invokeOnCancellation {
                    call?.cancel()
                }
            }
        }

        try {
            val originalBody: RequestBody
            val maskBody: RequestBody

            // Model-mask path: the mask is turned into a 2-D array, upscaled to the original image
            // size, dilated, and painted with R.color.mask into a new bitmap.
            if (isAuto) {

                val maskArray = BitmapNativeUtils.bitmapToArray(
                    maskBitmap
                )
                // maskArray[0] throws on an empty array, and the outer catch then sends that
                // exception to handleError.
                AppLog.d(
                    logTag,
                    StringLookup.decode(-2328279868271683538L) + maskArray.size +
                        StringLookup.decode(-2328279808142141394L) + maskArray[0].size
                )
                val upscaledMask = BitmapNativeUtils.upscaleMask(
                    maskArray,
                    originalBitmap.width,
                    originalBitmap.height
                )
                AppLog.d(logTag, StringLookup.decode(-2328279795257239506L))

                val dilatedMask = BitmapNativeUtils.dilate(
                    upscaledMask,
                    originalBitmap.width,
                    originalBitmap.height
                )
                AppLog.d(logTag, StringLookup.decode(-2328279657818286034L))

                AppLog.d(
                    logTag,
                    StringLookup.decode(-2328280091609982930L) + upscaledMask.size +
                        StringLookup.decode(-2328279984235800530L) + upscaledMask[0].size
                )


                val newMaskBitmap = Bitmap.createBitmap(
                    originalBitmap.width,
                    originalBitmap.height,
                    Bitmap.Config.ARGB_8888
                )


                BitmapNativeUtils.convertFloatArrayToBitmap(
                    dilatedMask,
                    newMaskBitmap,
                    originalBitmap.width,
                    originalBitmap.height,
                    EraserApplication.instance.resources.getColor(R.color.mask)
                )
                maskBody = newMaskBitmap.toPngBytes()
                    .toRequestBody(StringLookup.decode(-2328281543308928978L).toMediaType())

            } else {

                // Manual-mask path: the mask is drawn onto a new bitmap with the same size and
                // config as the original. A null config throws here and is handled by the outer
                // catch.
                val adjustedMaskBitmap = Bitmap.createBitmap(
                    originalBitmap.width,
                    originalBitmap.height,
                    originalBitmap.config!!
                )

                // The width ratio is used for both axes. For example, a 2000-pixel-wide original
                // and a 500 × 400 mask give 4.0, so the mask is drawn as 2000 × 1600 from the
                // top-left corner, and the rest stays transparent.
                val scaleX = originalBitmap.width / maskBitmap.width.toFloat()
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

            originalBody =
                originalBitmap.toPngBytes()
                    .toRequestBody(StringLookup.decode(-2328281809596901330L).toMediaType())


            // Connect and read each time out after 30 seconds. A timeout surfaces as an
            // IOException in onFailure.
            val clientBuilder = OkHttpClient().newBuilder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)


            val client = clientBuilder.build()
            try {
                val response = executeNetworkRequest(
                    maskBody,
                    originalBody,
                    client
                )

                onNetResponse(response, context)

            } catch (e: Exception) {
                // Both timeout types are subclasses of IOException, so any I/O failure qualifies.
                // CancellationException does not qualify and goes to the else branch. There is
                // only one extra attempt, and it reuses the same byte-array bodies, which can be
                // sent again.
                if ((e is SocketTimeoutException || e is ConnectTimeoutException || e is IOException) && retry) {
                    AppLog.d(logTag, StringLookup.decode(-2328281775237162962L))
                    try {
                        val response = executeNetworkRequest(
                            maskBody,
                            originalBody,
                            client
                        )

                        onNetResponse(response, context)

                    } catch (e: Exception) {
                        // A cancellation during the second attempt also cancels its call.
                        // handleError then reports only failures that are not cancellations.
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
            // Catches failures while preparing the mask or the image bodies, which happen before
            // any request is sent.
            if (e is CancellationException) {
                call?.cancel()
            }
            handleError(e)
        }
    }
}
