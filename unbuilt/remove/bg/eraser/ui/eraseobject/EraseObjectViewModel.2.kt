/*
 * Runs on-device and network object erasing for one screen. Lazily built ONNX Runtime sessions
 * turn a bitmap into an encoder output tensor, which stays in fields for later steps. Tap points
 * sit in an undoable list. Each public action launches a coroutine in viewModelScope, stores its
 * Job in currentJob, and reports bitmaps and status text through LiveData posts, so it can run off
 * the main thread. Network results arrive as JSON holding an image URL, which Glide loads and
 * posts to resultBitmap.
 */
package remove.bg.eraser.ui.eraseobject

import ai.onnxruntime.OnnxTensor
import ai.onnxruntime.OrtEnvironment
import ai.onnxruntime.OrtSession
import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import background.remover.eraser.removeobjects.retouch.R
import com.bumptech.glide.Glide
import com.microsoft.appcenter.crashes.Crashes
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import java.util.Collections
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import remove.bg.eraser.BitmapNativeUtils
import remove.bg.eraser.ui.replacebg.viewmodel.SessionType
import unnamed.BitmapStack
import unnamed.CrashlyticsHandle
import unnamed.DiskCacheStrategy
import unnamed.FutureImageTarget
import unnamed.HttpResponse
import unnamed.ImageRequestBuilder
import unnamed.ImageRequestManager
import unnamed.MiscUtils
import unnamed.ParcelFieldReader
import unnamed.StringLookup

class EraseObjectViewModel : ViewModel() {
    val logTag: String = StringLookup.get(-2328285318585182162L)
    /**
     * lazy(lock) uses Dispatchers.Default only as the monitor object, so the shared environment is
     * fetched once, on first read of ortEnvironment.
     */
    private val ortEnv: Lazy<OrtEnvironment> = lazy(Dispatchers.Default) { OrtEnvironment.getEnvironment() }

    /**
     * Owns the values returned by the last encoder run, including the tensor kept in outputTensor.
     * encode closes it before running again.
     */
    var sessionResult: OrtSession.Result? = null
    /**
     * Kept so the next encode can close the previous input tensor.
     */
    var inputTensor: OnnxTensor? = null
    var outputTensor: OnnxTensor? = null

    /**
     * Each session is created on first need; encode reuses encoderSession once it is set.
     */
    var encoderSession: OrtSession? = null
    var decoderSession: OrtSession? = null
    var inpaintSession: OrtSession? = null

    /**
     * Overwritten by every launch in startSam, imagePatch and eraseFromNet.
     */
    var currentJob: Job? = null

    /**
     * Points that undo moves, last first, into undonePoints.
     */
    val points = arrayListOf<PointF>()
    val undonePoints = arrayListOf<PointF>()

    val redoStack = BitmapStack()
    val cancelStack = BitmapStack()

    val resultBitmap = MutableLiveData<Bitmap?>()
    val segmentLive = MutableLiveData<Bitmap?>()
    val maskLive = MutableLiveData<Bitmap?>()
    val previewLive = MutableLiveData<Bitmap?>()
    val hintLive = MutableLiveData<Bitmap?>()
    val statusLive = MutableLiveData<String>()
    val errorMessage = MutableLiveData<String>()

    val ortEnvironment: OrtEnvironment
        get() = ortEnv.value

    /**
     * On an empty list this does nothing. Otherwise the newest point moves from points to the end
     * of undonePoints.
     */
    fun undo() {
        if (points.size > 0) {
            val last = points.last()
            points.removeAt(points.lastIndex)
            undonePoints.add(last)
        }
    }

    /**
     * Loads the model bytes on the IO dispatcher. A name that matches none of SessionType A, B or
     * C returns null.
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
        // Closing the old result and input first releases their native memory before the new
        // buffers are made. Doing it in the other order would free tensors still being used.
        sessionResult?.close()
        inputTensor?.close()
        encoderSession = encoderSession ?: createSession(SessionType.A.name)
        // 1024 * 1024 pixels * 3 channels * 4 bytes per float = 12,582,912 bytes. This exactly
        // fills the [1, 3, 1024, 1024] float tensor built below. Native order keeps the float view
        // readable by ONNX Runtime.
        val byteBuffer: ByteBuffer = ByteBuffer.allocateDirect(1024 * 1024 * 3 * 4).order(ByteOrder.nativeOrder())
        val floatBuffer: FloatBuffer = byteBuffer.asFloatBuffer()
        // Puts the position at 0 so the native writer fills the buffer from the start.
        floatBuffer.rewind()
        BitmapNativeUtils.encodeBitmapForSam(bitmap, floatBuffer);
        val ts: OnnxTensor = OnnxTensor.createTensor(
                ortEnvironment, floatBuffer, longArrayOf(1L, 3L, 1024L, 1024L)
        )
        inputTensor = ts

        val encoder = encoderSession
        // Takes the session's first input name. If encoderSession is still null, the whole chain
        // yields null, run is skipped, and outputTensor becomes null.
        val encoderInputName = encoder?.inputNames?.iterator()?.next()
        val result = encoder?.run(Collections.singletonMap(encoderInputName, ts))
        sessionResult = result
        // The safe cast leaves outputTensor null when the first output is not a tensor.
        outputTensor = result?.get(0) as? OnnxTensor
    }

    fun startSam(bitmap: Bitmap, px: Float, py: Float) {
        StringLookup.get(-2328282535446374354L)
        // Clears any old segment and status before encoding starts.
        currentJob = viewModelScope.launch(Dispatchers.Default) {
            segmentLive.postValue(null)
            statusLive.postValue("")
            encode(bitmap)
        }
    }

    fun imagePatch(
        image: Bitmap, mask: Bitmap, internet: Boolean
    ) {
        StringLookup.get(-2328285632117794770L)
        StringLookup.get(-2328285567693285330L)
        currentJob = viewModelScope.launch(Dispatchers.Default,
                block = imagePatchBlock(
                        this@EraseObjectViewModel,
                        image, internet, mask
                )
        )
    }

    /**
     * PNG is lossless, so Android ignores the quality value 85. A null bitmap gives an empty
     * array.
     */
    fun toPngBytes(bitmap: Bitmap?): ByteArray {
        return ByteArrayOutputStream().use { baos ->
            bitmap?.compress(Bitmap.CompressFormat.PNG, 85, baos)
            baos.toByteArray()
        }
    }

    /**
     * Coroutine cancellation throws CancellationException, so a cancelled job is only printed. It
     * is not shown to the user or sent to crash reporting.
     */
    fun handleError(e: Exception) {
        e.printStackTrace()
        if (e !is CancellationException) {
            statusLive.postValue(MiscUtils.getAppInstance().resources.getString(R.string.str_error))
            Crashes.trackError(e)
            CrashlyticsHandle.getInstance().recordException(e)
        }
    }

    fun onNetResponse(it: HttpResponse, context: Context) {
        // Any code other than 200 posts the out-of-memory error text instead of a result.
        if (it.code == 200) {
            val body = it.body
            // The body is read once as text. Malformed JSON or a missing key throws JSONException
            // to the caller.
            val string = body?.string()
            StringLookup.get(-2328283785281857490L)
            val resultUrl = JSONObject(string).getJSONObject(StringLookup.get(-2328283153921664978L)).getString(StringLookup.get(-2328283128151861202L))
            val context2 = Glide.getRetriever(context).get(context)
            val context3 = context2.context
            val reqMgr = context2.glide
            val transcodClass = Bitmap::class.java
            val transOptions = ImageRequestManager.bitmapOptions
            var req: ImageRequestBuilder<Bitmap>
            // Builds a Bitmap request on the Glide instance tied to this context, then applies the
            // shared bitmap options and preset options.
            req = ImageRequestBuilder(reqMgr, context2, transcodClass, context3).applyOptions(transOptions).applyPresetOptions() as ImageRequestBuilder<Bitmap>
            val diskStrategy = DiskCacheStrategy.DEFAULT
            req = req.diskCacheStrategy(diskStrategy) as ImageRequestBuilder<Bitmap>
            val request = req.load(resultUrl)

            // The same target serves as request target and listener.
            val target1 = FutureImageTarget()
            val executor = ParcelFieldReader.callbackExecutor
            request.into(
                    target1,
                    target1,
                    request,
                    executor)
            StringLookup.get(-2328283110971992018L)
            // Reads the loaded image back from the target. A value that is not a Bitmap makes this
            // cast throw.
            val bitmap = target1.get() as Bitmap

            StringLookup.get(-2328283059432384466L)
            bitmap.width
            bitmap.height

            // postValue delivers the bitmap to observers on the main thread.
            resultBitmap.postValue(bitmap)
        } else {
            StringLookup.get(-2328282943468267474L)
            statusLive.postValue(MiscUtils.getAppInstance().resources.getString(R.string.str_error_oom))
        }
    }

    fun eraseFromNet(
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

        // The job runs eraseFromNetBlock on Dispatchers.Default with all arguments, and replaces
        // any job reference held before.
        currentJob = viewModelScope.launch(Dispatchers.Default,
            block = eraseFromNetBlock(native, mask, this@EraseObjectViewModel, image, context, internet))
    }
}
