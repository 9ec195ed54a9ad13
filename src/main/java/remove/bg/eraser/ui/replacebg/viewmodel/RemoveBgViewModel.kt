/*
 * Runs a two-stage image segmentation flow on ONNX Runtime. initBitmap posts the loaded image and
 * a copy from MiscUtils.padBitmapSquare. The first decode encodes that copy into an embedding
 * tensor, and each decode then feeds the embedding plus every tap so far to a decoder session,
 * posting a colored mask and a preview overlay. applyMask cuts the original image with either the
 * decoder's raw mask or a given mask bitmap and posts the cropped result. The embedding, raw mask
 * and tap list are shared between calls, so decodes are serialized by a mutex. Results leave only
 * through LiveData.
 */
package remove.bg.eraser.ui.replacebg.viewmodel

import ai.onnxruntime.OnnxTensor
import ai.onnxruntime.OrtEnvironment
import ai.onnxruntime.OrtSession

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.Bitmap.Config.ARGB_8888
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.net.Uri

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import background.remover.eraser.removeobjects.retouch.R

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.FloatBuffer
import java.util.Collections
import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

import remove.bg.eraser.BitmapNativeUtils
import remove.bg.eraser.EraserApplication

import unnamed.ImageLoader
import unnamed.MiscUtils
import unnamed.StringLookup

class RemoveBgViewModel : ViewModel() {
    /**
     * Receives the 1024×1024 overlay from decode: the input image, the mask tint on top, then a
     * marker icon at each tap.
     */
    val previewLiveData = MutableLiveData<Bitmap?>()

    /**
     * Receives the 1024×1024 mask bitmap from decode, where pixels are either the mask color or
     * fully transparent.
     */
    val maskLiveData = MutableLiveData<Bitmap?>()

    /**
     * Filled asynchronously by init, so it can still be null just after construction; decode
     * returns early without posting while it is null.
     */
    var environment: OrtEnvironment? = null

    /**
     * Image embedding from encode; decode only re-encodes while this is null, so one image is
     * encoded once and reused for every later tap.
     */
    var outputTensor: OnnxTensor? = null
    /**
     * Raw first mask channel from the latest decode, read by applyMask when isAutoModel is true;
     * applyMask fails into its catch before any decode has set it.
     */
    private var maskArray: Array<FloatArray>? = null
    /**
     * Holds whichever job applyMask or decode launched most recently; each call overwrites the
     * previous reference.
     */
    var job: Job? = null

    var encodeSession: OrtSession? = null
    private var decodeSession: OrtSession? = null
    private val decodeMutex = Mutex()

    val savedLiveData = MutableLiveData<Bitmap?>()

    /**
     * Every tap accepted by decode, in the coordinates of the bitmap passed to decode;
     * pointsLiveData is posted this same list instance, not a copy.
     */
    val points = ArrayList<PointF>()

    val pointLabels = ArrayList<Float>()

    val pointsLiveData = MutableLiveData<ArrayList<PointF>>()

    val pointLabelsLiveData = MutableLiveData<ArrayList<Float>>()

    /**
     * Taps taken back by undo, waiting for redo.
     */
    val pendingLiveData = MutableLiveData<ArrayList<PointF>>()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            environment = OrtEnvironment.getEnvironment()
        }
    }

    /**
     * Reads the whole bitmap into a 1024×1024 array and indexes it as y*1024+x, so the bitmap must
     * be exactly 1024×1024. Each channel is (value − mean) / std, e.g. red 255 gives (255 −
     * 123.675) / 58.395 ≈ 2.249. Channels are stored one after another: at x=5, y=2, i=2053, and
     * green goes to 2053 + 1048576 = 1050629.
     */
    suspend fun encode(bitmap: Bitmap) {
        encodeSession = createSession(StringLookup.get(-2328258599593633746L))
        val shape = longArrayOf(1, 3, 1024, 1024)
        val ortEnv = environment
        val SAM_MEAN = floatArrayOf(123.675f, 116.280f, 103.530f)
        val SAM_STD = floatArrayOf(58.395f, 57.120f, 57.375f)
        val pixelValues = FloatBuffer.allocate(3 * 1024 * 1024)
        pixelValues.rewind()
        val pixels = IntArray(1024 * 1024)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // Channel-planar layout (R, G, B), each value normalized with mean and std
        for (y in 0 until 1024) {
            for (x in 0 until 1024) {
                val i = y * 1024 + x
                val p = pixels[i]
                pixelValues.put(i, (((p shr 16) and 0xFF) - SAM_MEAN[0]) / SAM_STD[0])
                pixelValues.put(i + 1024 * 1024, (((p shr 8) and 0xFF) - SAM_MEAN[1]) / SAM_STD[1])
                pixelValues.put(i + 2 * 1024 * 1024, ((p and 0xFF) - SAM_MEAN[2]) / SAM_STD[2])
            }
        }
        // Absolute put calls do not move the position, but rewinding ensures createTensor reads
        // the buffer from index 0.
        pixelValues.rewind()
        val inputTensor = OnnxTensor.createTensor(ortEnv, pixelValues, shape)
        val name = encodeSession?.getInputNames()?.iterator()?.next()
        val results = encodeSession?.run(Collections.singletonMap(name, inputTensor))
        inputTensor.close()
        // Only the first model output is kept, and decode passes it as its first named input.
        outputTensor = results?.get(0) as? OnnxTensor
    }


    /**
     * In the auto branch, the raw decoder mask is upscaled to the original size and painted with
     * the looked-up color. In the other branch, the given mask is scaled by the width ratio, so a
     * 1024-wide mask on a 2048-wide original gets scale 2. Both then draw with DST_IN, which keeps
     * original pixels only where the mask has alpha. The result is cropped to the remaining area,
     * and null is posted on failure or when nothing is left.
     */
    fun applyMask(original: Bitmap, mask: Bitmap,isAutoModel:Boolean) {
        job = viewModelScope.launch(Dispatchers.IO) {
            try {
                val bitmap = Bitmap.createBitmap(original.width, original.height, original.config!!)
                val resultBitmap = Bitmap.createBitmap(original.width, original.height, ARGB_8888)
                val canvas = Canvas(resultBitmap)
                canvas.drawBitmap(original, 0f, 0f, null)
                val paint = Paint()
                paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
                if (isAutoModel) {
                    // The not-null assertion throws if no decode has run yet, and the catch below
                    // then posts null.
                    val newMask = BitmapNativeUtils.upscaleMask(maskArray!!, original.width, original.height)
                    val mask2 = Bitmap.createBitmap(if (newMask.isNotEmpty()) newMask[0].size else 0, newMask.size, ARGB_8888)
                    val pixels = IntArray(mask2.width * mask2.height)
                    val color = Color.parseColor(StringLookup.get(-2328288990782220242L))
                    val imageRect = BitmapNativeUtils.getPixelsNonTransparentArea(newMask, pixels, mask2.width, mask2.height,color)
                    mask2.setPixels(pixels, 0, mask2.width, 0, 0, mask2.width, mask2.height)
                    canvas.drawBitmap(mask2, 0f, 0f, paint)
                    //裁切bitmap
                    val croppedBitmap = Bitmap.createBitmap(resultBitmap, imageRect.left, imageRect.top, imageRect.width(), imageRect.height())
                    // The auto branch crops to the rectangle from getPixelsNonTransparentArea
                    // directly, with no null check, unlike the branch below.
                    maskedResultLiveData.postValue(croppedBitmap)
                    return@launch
                } else {
                    val scale = original.width.toFloat() / mask.width.toFloat()
                    val matrix = Matrix()
                    matrix.postScale(scale, scale)
                    Canvas(bitmap).drawBitmap(mask, matrix, null)
                    canvas.drawBitmap(
                        bitmap, 0f, 0f, paint
                    )
                    val result = BitmapNativeUtils.findNonTransparentArea(resultBitmap)

                    if (result == null) {
                        maskedResultLiveData.postValue(null)
                    } else {
                        val newBitmap = Bitmap.createBitmap(resultBitmap, result.left, result.top, result.width(), result.height())
                        maskedResultLiveData.postValue(newBitmap)
                    }
                }
            }catch (e: OutOfMemoryError) {
                e.printStackTrace()
                maskedResultLiveData.postValue(null)
            }
            catch (e: Exception) {
                e.printStackTrace()
                maskedResultLiveData.postValue(null)
            }
        }

    }

    val originalLiveData = MutableLiveData<Bitmap?>()

    val resizedLiveData = MutableLiveData<Bitmap?>()

    /**
     * Does nothing when loading fails, so neither LiveData is posted. The original is posted
     * before the padded copy.
     */
    fun initBitmap(resolver: ContentResolver, uri: Uri) {
        viewModelScope.launch(Dispatchers.IO) {
            val origin = ImageLoader.loadBitmap(resolver, uri) ?: return@launch
            val resize = MiscUtils.padBitmapSquare(origin)
            originalLiveData.postValue(origin)
            resizedLiveData.postValue(resize)
        }
    }

    /**
     * The mutex keeps two taps from changing points, maskArray and the sessions at the same time.
     * A call with both coordinates 0 adds no tap and re-runs the decoder on the existing taps.
     */
    fun decode(resizedBitmap: Bitmap, inputX: Float, inputY: Float) {
        job = viewModelScope.launch(Dispatchers.IO) {
            decodeMutex.withLock {
            try {
                if (outputTensor == null) {
                    encode(resizedBitmap)
                }
                if (inputY != 0f || inputX != 0f) {
                    points.add(PointF(inputX, inputY))
                    pointsLiveData.postValue(points)
                }

                // Every tap is labeled 1, and one (0,0) point labeled −1 is put in front. With two
                // taps the point tensor becomes [1,3,2] from 6 interleaved floats, and the label
                // tensor becomes [1,3].
                val labels = List(points.size) { 1f }
                val points1 = listOf(PointF(0f, 0f)).plus(points)
                // This local list hides the pointLabels field, which this method never writes.
                val pointLabels = listOf(-1f).plus(labels)
                val ortEnv = environment ?: return@launch
                ortEnv.let { env ->
                    val embeddings = FloatBuffer.allocate(1 * 256 * 256)
                    embeddings.rewind()
                    val low_res_mask_tensor =
                        OnnxTensor.createTensor(
                            env,
                            embeddings,
                            longArrayOf(1, 1, 256, 256)
                        )
                    val has_mask_input_data = floatArrayOf(0f)
                    val has_mask_input =
                        OnnxTensor.createTensor(env, has_mask_input_data)
                    // Size is passed as height then width, which is the order the decoder receives
                    // it in.
                    val orig_im_size_data = floatArrayOf(
                        resizedBitmap.height.toFloat(), resizedBitmap.width.toFloat()
                    )
                    val orig_im_size =
                        OnnxTensor.createTensor(env, orig_im_size_data)

                    val pointArrayList: FloatBuffer = FloatBuffer.allocate(points1.size * 2)
                    for (point in points1) {
                        pointArrayList.put(point.x)
                        pointArrayList.put(point.y)
                    }
                    pointArrayList.rewind()
                    val shape = longArrayOf(1, points1.size.toLong(), 2)

                    val labelArrayList: FloatBuffer = FloatBuffer.allocate(pointLabels.size)
                    for (label in pointLabels) labelArrayList.put(
                        label
                    )
                    labelArrayList.rewind()
                    val labelShape = longArrayOf(1, pointLabels.size.toLong())

                    val pointTensor = OnnxTensor.createTensor(env, pointArrayList, shape)
                    val labelTensor = OnnxTensor.createTensor(env, labelArrayList, labelShape)

                    val inputs = mapOf(
                        StringLookup.get(-2328290159013324754L) to outputTensor,
                        StringLookup.get(-2328290635754694610L) to pointTensor,
                        StringLookup.get(-2328290579920119762L) to labelTensor,
                        StringLookup.get(-2328290524085544914L) to low_res_mask_tensor,
                        StringLookup.get(-2328290476840904658L) to has_mask_input,
                        StringLookup.get(-2328290412416395218L) to orig_im_size
                    )

                    // A new decoder session is created on every call and closed after it runs.
                    decodeSession = createSession(StringLookup.get(-2328289806826006482L))
                    val results = decodeSession?.run(inputs)
                    val mask = results?.get(0)?.value as Array<Array<Array<FloatArray>>>
                    val mask1 = mask[0][0]

                    maskArray = mask1

                    val maskHeight = mask1.size
                    val maskWidth = mask1[0].size
                    val SCALE = 1024

                    // 创建缩放后的数组
                    val scaledArray = Array(SCALE) { FloatArray(SCALE) }

                    // 计算缩放比例
                    val scaleX = maskWidth.toFloat() / SCALE
                    // Nearest-neighbour resampling to 1024×1024. With a 512-wide mask, scaleX is
                    // 0.5, so column 301 reads source column 150. coerceAtMost keeps indices
                    // inside the source when rounding lands on the edge.
                    val scaleY = maskHeight.toFloat() / SCALE

                    // 执行缩放
                    for (i in 0 until SCALE) {
                        for (j in 0 until SCALE) {
                            val srcX = (j * scaleX).toInt().coerceAtMost(maskWidth - 1)
                            val srcY = (i * scaleY).toInt().coerceAtMost(maskHeight - 1)
                            scaledArray[i][j] = mask1[srcY][srcX]
                        }
                    }

                    val maskBitmap = Bitmap.createBitmap(
                        SCALE,
                        SCALE,
                        Bitmap.Config.ARGB_8888
                    )
                    val myColor =
                        EraserApplication.instance.resources.getColor(R.color.mask)
                    val pixels = IntArray(SCALE * SCALE)
                    for (i in 0 until SCALE) {
                        for (j in 0 until SCALE) {
                            val p = scaledArray[i][j]
                            // Threshold on the raw output: 0.5 gives 127 and stays transparent,
                            // while 0.502 gives 128 and gets the mask color.
                            pixels[i * SCALE + j] = if ((p * 255).toInt() > 127) myColor else 0
                        }
                    }
                    maskBitmap.setPixels(pixels, 0, SCALE, 0, 0, SCALE, SCALE)
                    val overlay = Bitmap.createBitmap(SCALE, SCALE, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(overlay)
                    canvas.drawBitmap(resizedBitmap, 0f, 0f, null)
                    canvas.drawBitmap(maskBitmap, 0f, 0f, null) // Draw the bitmap over the overlay

                    val placeholder = BitmapFactory.decodeResource(
                        EraserApplication.instance.resources,
                        R.mipmap.img_click_point
                    )
                    // Each marker's top-left corner, not its center, is placed at the tap.
                    for (point in points) {
                        canvas.drawBitmap(
                            placeholder,
                            point.x,
                            point.y,
                            null
                        ) // Draw the bitmap over the overlay
                    }
                    // These tensors, the session and the results are released only when the run
                    // gets this far; an exception skips them.
                    pointTensor.close()
                    labelTensor.close()
                    low_res_mask_tensor.close()
                    has_mask_input.close()
                    orig_im_size.close()
                    decodeSession?.close()
                    results?.close()
                    previewLiveData.postValue(overlay)
                    maskLiveData.postValue(maskBitmap)
                }
            } catch (e: OutOfMemoryError) {
                // Failures only print a stack trace, so observers get no new value. Cancellation
                // returns quietly from the coroutine.
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
                if (e is CancellationException) {
                    return@launch
                }
            }
            }
        }
    }

    /**
     * Always writes to the same cache file, overwriting the previous image. The quality of 85 has
     * no effect, because PNG is lossless.
     */
    fun saveBitmapToFile(bitmap: Bitmap) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                try {
                    val file = File(EraserApplication.instance.cacheDir, "img_temp.png")
                    val saved = FileOutputStream(file).use { fos ->
                        bitmap.compress(Bitmap.CompressFormat.PNG, 85, fos)
                    }
                    if (!saved) return@launch
                } catch (e: IOException) {
                    e.printStackTrace()
                    return@launch
                }
                // Posted only after the file was written, and skipped when writing failed.
                savedLiveData.postValue(bitmap)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Chooses which of the three model resources to load by matching the key against three
     * looked-up strings. Model bytes are read on IO and the session is built on Default. An
     * unmatched key or a null environment gives null, and later calls through the safe-call
     * operator then skip the run.
     */
    private suspend fun createSession(sessionType: String): OrtSession? = withContext(Dispatchers.Default) {
        when (sessionType) {
            StringLookup.get(-2328288741674117074L) -> environment?.let { env -> env.createSession(readEncodeModel()) }

            StringLookup.get(-2328288733084182482L) -> environment?.let { env -> env.createSession(readDecodeModel()) }

            StringLookup.get(-2328288724494247890L) -> environment?.let { env -> env.createSession(readInpaintingModel()) }

            else -> null
        }
    }

    // Each model resource starts with a 4340-byte prefix that is skipped before reading the model bytes
    private suspend fun readEncodeModel(): ByteArray = withContext(Dispatchers.IO) {
        val inputStream: InputStream = EraserApplication.instance.resources.openRawResource(
            R.raw.a
        )
        inputStream.use {
            inputStream.skip(4340)
            inputStream.readBytes()
        }
    }

    /**
     * Same prefix skip and read as readEncodeModel, applied to the second raw resource. Only
     * createSession calls it.
     */
    private suspend fun readDecodeModel(): ByteArray = withContext(Dispatchers.IO) {
        val inputStream: InputStream = EraserApplication.instance.resources.openRawResource(
            R.raw.b
        )
        inputStream.use {
            inputStream.skip(4340)
            inputStream.readBytes()
        }
    }

    /**
     * Same prefix skip and read again, for the third raw resource, reached only through
     * createSession.
     */
    private suspend fun readInpaintingModel(): ByteArray = withContext(Dispatchers.IO) {
        val inputStream: InputStream = EraserApplication.instance.resources.openRawResource(
            R.raw.c
        )
        inputStream.use {
            inputStream.skip(4340)
            inputStream.readBytes()
        }
    }

    /**
     * Final cut-out from applyMask: a bitmap cropped to the kept area, or null on failure or an
     * empty result.
     */
    val maskedResultLiveData = MutableLiveData<Bitmap?>()
}
