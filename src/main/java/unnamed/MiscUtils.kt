package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import background.remover.eraser.removeobjects.retouch.R

import com.bumptech.glide.Glide
import com.luck.picture.lib.config.SelectorConfig

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream

import kotlin.Triple
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import remove.bg.eraser.EraserApplication

/**
 * The app's shared helpers. (Members that only SDK internals used are under
 * unbuilt/unnamed/MiscUtils.sdk.kt.)
 */
object MiscUtils {
    /** The "user_data" prefs, stored by EraserApplication.onCreate. */
    @JvmStatic
    lateinit var sharedPreferences: SharedPreferences

    @JvmStatic
    fun getAppInstance(): EraserApplication = EraserApplication.instance

    @JvmStatic
    fun toScaleType(value: Int): ImageView.ScaleType {
        return when (value) {
            0 -> ImageView.ScaleType.FIT_XY
            1 -> ImageView.ScaleType.FIT_START
            2 -> ImageView.ScaleType.FIT_CENTER
            3 -> ImageView.ScaleType.FIT_END
            5 -> ImageView.ScaleType.CENTER_CROP
            6 -> ImageView.ScaleType.CENTER_INSIDE
            else -> ImageView.ScaleType.CENTER
        }
    }

    @JvmStatic
    fun dpToPx(value: Int, context: Context): Float {
        // Example: 16 at density 2.0 gives 32f.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            value.toFloat(),
            context.resources.displayMetrics
        )
    }

    @JvmStatic
    fun isCustomGrid(variant: Int, context: Context, style: SelectorConfig?): Int {
        var adapterLayout = 0
        if (style != null) {
            val provider = style.onLayoutResourceListener
            if (provider != null) {
                // Returns 0 unless a layout provider is set and variant is 1 or 3.
                if (variant == 1) {
                    adapterLayout = R.layout.ps_custom_fragment_selector
                } else if (variant == 3) {
                    adapterLayout = R.layout.ps_custom_item_grid_image
                }
            }
        }
        return adapterLayout
    }

    @JvmStatic
    fun isScreenRotationValid(orientation: Int): Boolean {
        return orientation == Configuration.ORIENTATION_LANDSCAPE || orientation == Configuration.ORIENTATION_PORTRAIT
    }

    /** Starts [block] in [scope] on [context]; [mask] is kept from the callers (2 = default start). */
    @JvmStatic
    @JvmOverloads
    fun launchAsyncDefault(
        scope: CoroutineScope,
        context: CoroutineContext,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int = 2
    ): Job = scope.launch(context, block = block)

    @JvmStatic
    fun loadImageInto(view: ImageView, url: String) {
        Glide.with(view).load(url).into(view)
    }

    /** Clears what [view] shows or loads, then loads [url] into it. */
    @JvmStatic
    fun resetAndLoadImage(view: ImageView, url: String?) {
        Glide.with(view).clear(view)
        Glide.with(view).load(url).into(view)
    }

    /**
     * Styles the navigation bar of [activity]: [block] edits [config] first, then the bar gets the
     * colour and the light flag; the status bar keeps its light flag.
     */
    @JvmStatic
    fun navigationBar(activity: FragmentActivity, config: StatusBarStyle, block: (StatusBarStyle.() -> Unit)?) {
        block?.invoke(config)
        val window = activity.window ?: return
        activity.setSystemUiFlagWithLight(isLightFlagSet(activity, 0x2000), config.light)
        fitContent(activity, config)
        window.navigationBarColor = barColor(activity, config)
    }

    /** Scales [original] to fit a transparent 1024x1024 bitmap, centered. */
    @JvmStatic
    fun padBitmapSquare(original: Bitmap): Bitmap {
        val size = 1024
        // The longer side is scaled to 1024. For example, 2048x1024 scales by 0.5 to 1024x512 and
        // is shifted down by 256. Scaled sizes are truncated to Int.
        val triple = if (original.width >= original.height) {
            val scale = 1024f / original.width
            Triple(scale, size, (original.height * scale).toInt())
        } else {
            val scale = 1024f / original.height
            Triple(scale, (original.width * scale).toInt(), size)
        }
        val scale = triple.component1()
        val width = triple.component2()
        val height = triple.component3()
        val matrix = Matrix()
        matrix.postScale(scale, scale)
        val padded = Bitmap.createBitmap(1024, 1024, Bitmap.Config.ARGB_8888)
        // Clearing to 0 keeps the padding fully transparent.
        padded.eraseColor(0)
        val canvas = Canvas(padded)
        canvas.translate((1024 - width) / 2f, (1024 - height) / 2f)
        canvas.drawBitmap(original, matrix, null)
        return padded
    }

    @JvmStatic
    @Throws(IOException::class)
    fun readAllBytes(stream: InputStream): ByteArray {
        // The initial capacity is the larger of 8192 and the available() estimate. Reading goes on
        // until -1. The stream is not closed here; the caller owns it.
        val buffer = ByteArrayOutputStream(Math.max(8192, stream.available()))
        val chunk = ByteArray(8192)
        var read = stream.read(chunk)
        while (read >= 0) {
            buffer.write(chunk, 0, read)
            read = stream.read(chunk)
        }
        return buffer.toByteArray()
    }

    @JvmStatic
    fun FragmentActivity.setSystemUiFlagWithLight(statusLight: Boolean, navigationLight: Boolean) {
        val sdkInt = Build.VERSION.SDK_INT
        // Returns without changes when there is no window or decor view.
        val decorView = window?.decorView ?: return
        var flags = 9984
        // Below API 26, navigationLight is ignored and only statusLight picks the flags.
        if (sdkInt >= 26) {
            if (!statusLight) {
                flags = 1792
            }
            if (navigationLight) {
                flags = flags or 0x10
            }
        } else if (!statusLight) {
            flags = 1792
        }
        decorView.systemUiVisibility = flags
    }

    /**
     * Styles the status bar of [activity]: [block] edits [config] first, then the bar gets the
     * colour and the light flag; the navigation bar keeps its light flag.
     */
    @JvmStatic
    fun statusBar(activity: FragmentActivity, config: StatusBarStyle, block: (StatusBarStyle.() -> Unit)?) {
        block?.invoke(config)
        val window = activity.window ?: return
        activity.setSystemUiFlagWithLight(config.light, isLightFlagSet(activity, 0x10))
        fitContent(activity, config)
        window.statusBarColor = barColor(activity, config)
    }

    /** The layout flags put the content under the bars; fitWindow pads it back out of them. */
    private fun fitContent(activity: FragmentActivity, config: StatusBarStyle) {
        val content = activity.findViewById<View>(android.R.id.content) ?: return
        content.fitsSystemWindows = config.fitWindow
        content.requestApplyInsets()
    }

    private fun isLightFlagSet(activity: FragmentActivity, flag: Int): Boolean {
        val decorView = activity.window?.decorView ?: return false
        return (decorView.systemUiVisibility and flag) != 0
    }

    /** A colour resource wins over the plain colour; a drawable has no bar colour. */
    private fun barColor(activity: FragmentActivity, config: StatusBarStyle): Int {
        val colors = config.colors
        return if (colors.colorRes > 0) ContextCompat.getColor(activity, colors.colorRes) else colors.color
    }
}
