/*
 * Collects static helpers that the rest of the code calls directly. They cover hex encoding, media
 * metadata, UTC date-range labels, tint and accessibility state for TextInputLayout end icons,
 * window-inset padding, coroutine launch, resume and exception routing, and status and navigation
 * bar styling. Several helpers chain together: formatDateRange relies on formatDate,
 * formatMonthDay and formatYearMonthDay; newHashSet sizes through mapCapacity; createOverlayHolder
 * uses findContentRoot; rootView builds on contentView. parseAudioSpecificConfig reads an AAC
 * header through readSamplingFrequency and the shared SAMPLE_RATES and SAMPLING_INDEX_MAP tables.
 * Aside from prefs, these tables and the two caches, the object holds no state between calls.
 */
package unnamed

import android.content.ContentUris
import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity

import background.remover.eraser.removeobjects.retouch.R

import com.google.android.gms.internal.ads.zzbo
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.search.SearchBar
import com.google.android.material.textfield.TextInputLayout

import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.net.URLConnection
import java.util.Arrays
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

import kotlin.Triple
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException
import kotlinx.coroutines.internal.ExceptionSuccessfullyProcessed

import remove.bg.eraser.EraserApplication

/**
 * Members of MiscUtils (src/main/java/unnamed/MiscUtils.kt) that nothing in the app calls and that
 * reach SDK internals (GMS/ExoPlayer, material, kotlinx, okio, UltimateBarX, PictureSelector,
 * Glide), kept here unchanged out of the build. The app's prefs/app/launchJob/loadImage/statusBar/
 * navigationBar, whose bodies used those internals, stand here as they were; MiscUtils.kt holds
 * them as sharedPreferences/getAppInstance/launchAsyncDefault/loadImageInto/statusBar/navigationBar.
 * isCustomGrid stands here as it was; MiscUtils.kt reads PictureSelector's public listener.
 */
object MiscUtils {
    /**
     * Lowercase digits indexed by nibble value 0 to 15; toHexString reads this table.
     */
    @JvmField
    val HEX_LOWER = CharArray(16) { i -> ("0123456789abcdef"[i]) }

    /**
     * Uppercase digits in the same nibble order as HEX_LOWER.
     */
    @JvmField
    val HEX_UPPER = "0123456789ABCDEF".toCharArray()

    @JvmField
    val smallCache = PairFactory(5)

    @JvmField
    val largeCache = ServiceFactory(13)

    @JvmField
    var prefs: SharedPreferences? = null

    /**
     * Indexed by the 4-bit channel configuration read in parseAudioSpecificConfig, and the entry
     * becomes the channel count. For example, configuration 7 gives 8, and configuration 8 gives
     * -1, which makes the parser throw.
     */
    @JvmField
    val SAMPLING_INDEX_MAP = intArrayOf(0, 1, 2, 3, 4, 5, 6, 8, -1, -1, -1, 7, 8, -1, 8, -1)

    /**
     * Holds 13 rates indexed by the 4-bit frequency index. readSamplingFrequency rejects indexes
     * 13 and 14 and treats 15 as an explicit 24-bit rate; index 3, for example, gives 48000.
     */
    @JvmField
    val SAMPLE_RATES = intArrayOf(96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350)

    /**
     * Reads EraserApplication.mContext on every access, so it returns whatever that static field
     * currently holds.
     */
    @JvmStatic
    val app: EraserApplication
        get() = EraserApplication.mContext

    /**
     * Looks up the platform dimension named status_bar_height by name on every read and returns it
     * in pixels, using the resources of the context obtained through BarXInstances.
     */
    @JvmStatic
    val statusBarHeight: Int
        get() {
            val context = BarXInstances.instance.Ϳ()
            val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            return context.resources.getDimensionPixelSize(resourceId)
        }

    @JvmStatic
    val androidx.fragment.app.u52a.statusBarConfig: StatusBarStyle
        get() = BarXInstances.instance.Ԫ(this)

    /**
     * The drawable is mutated before tinting so that other users of the same drawable are not
     * recoloured. With a stateful list, one colour is resolved for the combined layout and button
     * state and applied as a single-colour list. Otherwise the list is applied as given, even when
     * it is null.
     */
    @JvmStatic
    fun applyIconTint(
        layout: TextInputLayout,
        button: CheckableImageButton,
        list: ColorStateList?,
        mode: PorterDuff.Mode?
    ) {
        var drawable = button.drawable
        if (drawable != null) {
            drawable = drawable.mutate()
            if (list != null && list.isStateful) {
                val drawableState = layout.drawableState
                val drawableState1 = button.drawableState
                val length = drawableState.size
                // The layout state comes first and the button state is appended. For example,
                // layout [a, b] and button [c] give [a, b, c].
                val merged = Arrays.copyOf(drawableState, drawableState.size + drawableState1.size)
                System.arraycopy(drawableState1, 0, merged, length, drawableState1.size)
                DrawableTintHelper.setTintList(
                    drawable,
                    ColorStateList.valueOf(list.getColorForState(merged, list.defaultColor))
                )
            } else {
                DrawableTintHelper.setTintList(drawable, list)
            }
            if (mode != null) {
                DrawableTintHelper.setTintMode(drawable, mode)
            }
        }
        // Identity comparison: the drawable is set again only when mutate returned a different
        // instance, which avoids a redundant setImageDrawable.
        if (button.drawable !== drawable) {
            button.setImageDrawable(drawable)
        }
    }

    /**
     * Removes and returns the next timed-out node. Returns the head itself when the queue stayed
     * idle for the whole idle period, and null when the caller should check again.
     */
    @JvmStatic
    @Throws(InterruptedException::class)
    fun awaitTimeout(): WatchdogTimeout? {
        // Only the first node after head is examined, so the list must be kept in timeoutAt order.
        // Condition.await requires the caller to hold the lock tied to condition.
        val node = WatchdogTimeout.head!!.next
        if (node == null) {
            val startNanos = System.nanoTime()
            // The head comes back only if the queue is still empty and the full IDLE_TIMEOUT_NANOS
            // has passed. A signal or spurious wakeup returns null so the caller loops.
            WatchdogTimeout.condition.await(WatchdogTimeout.IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
            return if (WatchdogTimeout.head!!.next == null &&
                System.nanoTime() - startNanos >= WatchdogTimeout.IDLE_TIMEOUT_NANOS
            ) WatchdogTimeout.head else null
        }
        val now = System.nanoTime()
        // A node due 5 ms from now causes a wait of up to 5 ms and then a null return. The caller
        // checks again because nodes may have been added or removed during the wait.
        val waitNanos = node.timeoutAt - now
        if (waitNanos > 0L) {
            WatchdogTimeout.condition.await(waitNanos, TimeUnit.NANOSECONDS)
            return null
        }
        // Unlinks the node and clears its next so the returned node no longer points into the
        // queue.
        WatchdogTimeout.head!!.next = node.next
        node.next = null
        return node
    }

    /** Throws a ClassCastException unless [obj] is null or a function of the given arity. */
    @JvmStatic
    fun checkFunctionArity(arity: Int, obj: Any?) {
        // Arity is derived per class: ArityLambda reports its own value; Lambda0, Lambda1,
        // SuspendBlock and Lambda3 give 0, 1, 2 and 3; any other LambdaBase gives -1 and never
        // matches. For example, a Lambda1 checked against arity 2 throws "… cannot be cast to
        // kotlin.jvm.functions.Function2".
        if (obj != null && (obj !is LambdaBase || (when (obj) {
                is ArityLambda -> obj.arity
                is Lambda0 -> 0
                is Lambda1 -> 1
                is SuspendBlock -> 2
                is Lambda3 -> 3
                else -> -1
            }) != arity)
        ) {
            val className = "kotlin.jvm.functions.Function$arity"
            val message = obj.javaClass.name + " cannot be cast to " + className
            val e = ClassCastException(message)
            SharedHelpers.sanitizeStackTrace(MiscUtils::class.java.name, e)
            throw e
        }
    }

    /**
     * Uses half-open interval notation; for example, 5 and 5 give "Random range is empty: [5, 5)."
     */
    @JvmStatic
    fun randomRangeError(from: Number, until: Number): String {
        return "Random range is empty: [$from, $until)."
    }

    /**
     * Writes two characters per byte, high nibble first. Masking with 0xff makes negative bytes
     * index correctly, so -1 becomes "ff" and 10 becomes "0a".
     */
    @JvmStatic
    fun toHexString(bs: ByteArray): String {
        val length = bs.size
        val cs = CharArray(length + length)
        var i = 0
        for (b in bs) {
            cs[i] = HEX_LOWER[(b.toInt() and 0xff) ushr 4]
            cs[i + 1] = HEX_LOWER[b.toInt() and 0xf]
            i += 2
        }
        return String(cs)
    }

    /**
     * Translates the bar's screen rectangle into the view's coordinates by subtracting the view's
     * screen origin. For example, a 300x40 bar at (100, 200) and a view at (0, 50) give Rect(100,
     * 150, 400, 190).
     */
    @JvmStatic
    fun getRelativeBounds(view: View, bar: SearchBar): Rect {
        val barLocation = IntArray(2)
        bar.getLocationOnScreen(barLocation)
        val viewLocation = IntArray(2)
        view.getLocationOnScreen(viewLocation)
        val left = barLocation[0] - viewLocation[0]
        val top = barLocation[1] - viewLocation[1]
        val right = bar.width + left
        val bottom = bar.height + top
        return Rect(left, top, right, bottom)
    }

    /**
     * Below API 26 the returned Bundle is empty. Otherwise sortBy is stored under the selection
     * key and order under the sort-order key. The limit clause is added only when
     * SdkVersions.supportsOffsetLimit() is true; limit 60 with offset 120, for example, gives "60
     * offset 120".
     */
    @JvmStatic
    fun buildQueryArgs(sortBy: String?, args: Array<String>?, limit: Int, offset: Int, order: String?): Bundle {
        val queryArgs = Bundle()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            queryArgs.putString("android:query-arg-sql-selection", sortBy)
            queryArgs.putStringArray("android:query-arg-sql-selection-args", args)
            queryArgs.putString("android:query-arg-sql-sort-order", order)
            if (SdkVersions.supportsOffsetLimit()) {
                queryArgs.putString("android:query-arg-sql-limit", "$limit offset $offset")
            }
        }
        return queryArgs
    }

    /**
     * Deletes only non-empty content URIs. Any exception is printed and not rethrown, so the
     * caller cannot tell whether a row was removed.
     */
    @JvmStatic
    fun deleteUri(context: Context, uri: String?) {
        try {
            if (!TextUtils.isEmpty(uri) && MediaHelper.isContent(uri)) {
                context.contentResolver.delete(Uri.parse(uri), null, null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Records the view's padding as it is at call time and hands it to InsetsPaddingApplier with
     * the listener. An attached view gets an insets request immediately; a detached one gets the
     * request through an attach-state listener instead.
     */
    @JvmStatic
    fun doOnApplyWindowInsets(view: View, listener: InsetsPaddingListener) {
        val map = ViewCompatCache.viewMap
        val paddingStart = view.paddingStart
        val paddingTop = view.paddingTop
        val paddingEnd = view.paddingEnd
        val paddingBottom = view.paddingBottom
        val initialPadding = RelativePadding()
        initialPadding.start = paddingStart
        initialPadding.top = paddingTop
        initialPadding.end = paddingEnd
        initialPadding.bottom = paddingBottom
        ViewInsets.setOnApplyWindowInsetsListener(view, InsetsPaddingApplier(listener, initialPadding))
        if (view.isAttachedToWindow) {
            InsetsRequester.requestApplyInsets(view)
        } else {
            view.addOnAttachStateChangeListener(InsetsRequestOnAttach())
        }
    }

    /**
     * An http URL returns an empty MediaExtraInfo without opening anything. Content URIs are read
     * through the context and other strings as file paths. Key 9 is METADATA_KEY_DURATION.
     */
    @JvmStatic
    fun getMediaDuration(context: Context, url: String): MediaExtraInfo {
        val info = MediaExtraInfo()
        if (MediaHelper.isHasHttp(url)) {
            return info
        }
        val retriever = MediaMetadataRetriever()
        try {
            if (MediaHelper.isContent(url)) {
                retriever.setDataSource(context, Uri.parse(url))
            } else {
                retriever.setDataSource(url)
            }
            info.duration = ValueHelpers.toLong(retriever.extractMetadata(9))
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                // release has its own try so that a failure there is only printed. The info is
                // still returned with any fields set before an error.
                retriever.release()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return info
    }

    /**
     * Looks for android.R.id.content under the view's root. It falls back to the root itself only
     * when the root is a ViewGroup other than the view, and returns null for a null view.
     */
    @JvmStatic
    fun findContentRoot(view: View?): ViewGroup? {
        if (view == null) {
            return null
        }
        val rootView = view.rootView
        val group = rootView.findViewById<ViewGroup>(android.R.id.content)
        if (group != null) {
            return group
        }
        if (rootView !== view && rootView is ViewGroup) {
            return rootView
        }
        return null
    }

    /**
     * Null when the activity has no window; otherwise the content container found inside the decor
     * view.
     */
    @JvmStatic
    val FragmentActivity.contentView: ViewGroup?
        get() {
            val view = window?.decorView as ViewGroup?
            return view?.findViewById(android.R.id.content)
        }

    /**
     * Wraps the overlay of the content root found by findContentRoot, and returns null whenever
     * that root is null.
     */
    @JvmStatic
    fun createOverlayHolder(view: View?): ActionTask? {
        val decorRoot: View? = findContentRoot(view)
        return if (decorRoot != null) {
            val holder = ActionTask(0, 0)
            holder.overlay = decorRoot.overlay
            holder
        } else null
    }

    /**
     * If both values are null, both labels are null. If only one is null, the other is labelled by
     * formatDate. When both are set in the same year, the current year drops the year from both
     * labels, and any other shared year adds it only to the end label. Different years give full
     * labels on both sides.
     */
    @JvmStatic
    fun formatDateRange(start: Long?, end: Long?): StringPair {
        val pair: StringPair
        if (start == null && end == null) {
            pair = StringPair(null, null)
        } else if (start == null) {
            pair = StringPair(null, formatDate(end!!))
        } else if (end == null) {
            pair = StringPair(formatDate(start), null)
        } else {
            val today = UtcDates.todayCalendar()
            val startCalendar = UtcDates.utcCalendar(null)
            startCalendar.timeInMillis = start
            val endCalendar = UtcDates.utcCalendar(null)
            endCalendar.timeInMillis = end
            pair = if (startCalendar.get(Calendar.YEAR) == endCalendar.get(Calendar.YEAR)) {
                if (startCalendar.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
                    StringPair(
                        formatMonthDay(start, Locale.getDefault()),
                        formatMonthDay(end, Locale.getDefault())
                    )
                } else {
                    StringPair(
                        formatMonthDay(start, Locale.getDefault()),
                        formatYearMonthDay(end, Locale.getDefault())
                    )
                }
            } else {
                StringPair(
                    formatYearMonthDay(start, Locale.getDefault()),
                    formatYearMonthDay(end, Locale.getDefault())
                )
            }
        }
        return pair
    }

    /**
     * The year is omitted only when time falls in the same calendar year as today.
     */
    @JvmStatic
    fun formatDate(time: Long): String {
        val today = UtcDates.todayCalendar()
        val calendar = UtcDates.utcCalendar(null)
        calendar.timeInMillis = time
        if (today.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)) {
            return formatMonthDay(time, Locale.getDefault())
        }
        return formatYearMonthDay(time, Locale.getDefault())
    }

    /**
     * inJustDecodeBounds makes decodeStream read only the header, so no pixels are allocated and
     * just outWidth and outHeight are filled. After a failure, width and height keep their
     * MediaExtraInfo defaults.
     */
    @JvmStatic
    fun getImageSize(context: Context, url: String): MediaExtraInfo {
        val info = MediaExtraInfo()
        if (MediaHelper.isHasHttp(url)) {
            return info
        }
        var stream: InputStream? = null
        try {
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            stream = if (MediaHelper.isContent(url)) {
                SharedHelpers.openInputStream(context, Uri.parse(url))
            } else {
                FileInputStream(url)
            }
            BitmapFactory.decodeStream(stream, null, options)
            info.width = options.outWidth
            info.height = options.outHeight
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            MediaHelper.close(stream)
        }
        return info
    }

    /**
     * Returns a layout id only when style and its layoutProvider are both non-null and variant is
     * 1 or 3. Every other case returns 0.
     */
    @JvmStatic
    fun isCustomGrid(variant: Int, context: Context, style: SelectorConfig?): Int {
        var adapterLayout = 0
        if (style != null) {
            val provider = style.layoutProvider
            if (provider != null) {
                if (variant == 1) {
                    adapterLayout = R.layout.ps_custom_fragment_selector
                } else if (variant == 3) {
                    adapterLayout = R.layout.ps_custom_item_grid_image
                }
            }
        }
        return adapterLayout
    }

    /**
     * First looks up the lowercased extension in MimeTypeMap, then asks URLConnection's file-name
     * map. When both fail it falls back to "image/jpeg". For example, "a.PNG" gives "image/png".
     */
    @JvmStatic
    fun getMimeType(path: String): String {
        val fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(path)
        var mimeType = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(fileExtensionFromUrl.lowercase(Locale.getDefault()))
        if (TextUtils.isEmpty(mimeType)) {
            val file = File(path)
            mimeType = URLConnection.getFileNameMap().getContentTypeFor(file.name)
        }
        return if (TextUtils.isEmpty(mimeType)) "image/jpeg" else mimeType!!
    }

    /**
     * The skeleton "MMMd" lets the locale pick the order and punctuation of month and day, without
     * a year.
     */
    @JvmStatic
    fun formatMonthDay(time: Long, locale: Locale): String {
        return UtcDates.skeletonFormat("MMMd", locale).format(Date(time))
    }

    /**
     * Returns 0 when the RomChecker reports no navigation bar. Otherwise it returns the platform
     * navigation_bar_height dimension in pixels.
     */
    @JvmStatic
    val navigationBarHeight: Int
        get() {
            val manager = BarXInstances.instance
            val checker = manager.Ϳ.value as RomChecker
            return if (checker.navigationBarExist(manager.Ϳ())) {
                val context = manager.Ϳ()
                val resources = context.resources
                resources.getDimensionPixelSize(resources.getIdentifier("navigation_bar_height", "dimen", "android"))
            } else 0
        }

    /** Last element of the progression from [start] to [end] with the given [step]. */
    @JvmStatic
    fun progressionLastElement(start: Int, end: Int, step: Int): Int {
        // Kotlin % keeps the sign of the dividend, so each remainder is shifted into 0 until the
        // step. Start 0, end 10, step 3 gives 9; start 1, end 10, step 3 gives 10; start 10, end
        // 1, step -4 gives 2. When the range is empty or a single value, end is returned
        // unchanged. A zero step throws.
        var last = end
        if (step > 0) {
            if (start < end) {
                val endMod = end % step
                val endRem = if (endMod < 0) endMod + step else endMod
                val startMod = start % step
                val diff = (endRem - (if (startMod < 0) startMod + step else startMod)) % step
                last -= if (diff < 0) diff + step else diff
            }
        } else {
            if (step >= 0) {
                throw IllegalArgumentException("Step is zero.")
            }
            if (start > end) {
                val absStep = -step
                val startMod = start % absStep
                val startRem = if (startMod < 0) startMod + absStep else startMod
                val endMod = end % absStep
                val diff = (startRem - (if (endMod < 0) endMod + absStep else endMod)) % absStep
                last += if (diff < 0) diff + absStep else diff
            }
        }
        return last
    }

    /**
     * Picks the collection by MIME family in this order: image, video, audio, then the general
     * external Files collection. The id is appended to the chosen collection URI.
     */
    @JvmStatic
    fun buildMediaUri(id: Long, mimeType: String): String {
        return ContentUris.withAppendedId(
            if (MediaHelper.isHasImage(mimeType)) MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            else if (MediaHelper.isHasVideo(mimeType)) MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            else if (MediaHelper.isHasAudio(mimeType)) MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
            else MediaStore.Files.getContentUri("external"),
            id
        ).toString()
    }

    /**
     * Null when there is no content view or it has no children, because getChildAt returns null
     * for an index out of range.
     */
    @JvmStatic
    val FragmentActivity.rootView: View?
        get() {
            val contentView = contentView
            return contentView?.getChildAt(0)
        }

    @JvmStatic
    fun getVideoSize(context: Context, url: String): MediaExtraInfo {
        val info = MediaExtraInfo()
        if (MediaHelper.isHasHttp(url)) {
            return info
        }
        val retriever = MediaMetadataRetriever()
        try {
            if (MediaHelper.isContent(url)) {
                retriever.setDataSource(context, Uri.parse(url))
            } else {
                retriever.setDataSource(url)
            }
            // Key 24 is the rotation, and 18 and 19 are the width and height. For example, a
            // 1920x1080 stream with rotation 90 reports width 1080 and height 1920.
            val orientation = retriever.extractMetadata(24)
            val width: Int
            val height: Int
            // A rotated video reports its width and height swapped
            if (!TextUtils.equals("90", orientation) && !TextUtils.equals("270", orientation)) {
                width = ValueHelpers.toInt(retriever.extractMetadata(18))
                height = ValueHelpers.toInt(retriever.extractMetadata(19))
            } else {
                height = ValueHelpers.toInt(retriever.extractMetadata(18))
                width = ValueHelpers.toInt(retriever.extractMetadata(19))
            }
            info.width = width
            info.height = height
            info.orientation = orientation
            info.duration = ValueHelpers.toLong(retriever.extractMetadata(9))
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                retriever.release()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return info
    }

    @JvmStatic
    fun formatYearMonthDay(time: Long, locale: Locale): String {
        // The skeleton "yMMMd" adds the year to the localized month and day.
        return UtcDates.skeletonFormat("yMMMd", locale).format(Date(time))
    }

    /**
     * Handlers are tried in order. A handler throwing ExceptionSuccessfullyProcessed ends
     * everything. Any other throwable from a handler goes to the thread's uncaught handler,
     * wrapped unless it is the original, and the loop continues. In the end the original exception
     * goes to that handler as well, carrying the context as a suppressed diagnostic.
     */
    @JvmStatic
    fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
        var cause: Throwable
        val handlers = ExceptionHandlers.handlers as Collection<*>
        for (it in handlers) {
            try {
                (it as CoroutineErrorHandler).handleException(context, exception)
            } catch (processed: ExceptionSuccessfullyProcessed) {
                return
            } catch (ex: Throwable) {
                when {
                    exception === ex -> cause = exception
                    else -> {
                        cause = RuntimeException("Exception while trying to handle coroutine exception", ex)
                        cause.addSuppressed(exception)
                    }
                }
                Thread.currentThread().uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), cause)
            }
        }
        try {
            // Guarded because addSuppressed itself can throw, and a failure here must not stop the
            // report below.
            exception.addSuppressed(DiagnosticCoroutineContextException(context))
        } catch (_: Throwable) {
        }
        Thread.currentThread().uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), exception)
    }

    /**
     * Pre-sizes the set with mapCapacity so that adding every element needs no rehash. Duplicates
     * collapse, so "a", "b", "a" gives a set of two.
     */
    @JvmStatic
    fun newHashSet(vararg elements: Any?): HashSet<Any?> {
        val set = HashSet<Any?>(mapCapacity(elements.size))
        for (element in elements) {
            set.add(element)
        }
        return set
    }

    @JvmStatic
    fun isLayoutRtl(view: View): Boolean {
        val map = ViewCompatCache.viewMap
        // A value of 1 is View.LAYOUT_DIRECTION_RTL.
        return view.layoutDirection == 1
    }

    @JvmStatic
    fun isLongImage(width: Int, height: Int): Boolean {
        // Non-positive sizes are never long. A 100x301 image counts as long, while 100x300 does
        // not.
        return width > 0 && height > 0 && height > width * 3
    }

    /**
     * With CoroutineStart.DEFAULT the start is never lazy, so a Deferred is always created here.
     * invoke starts the work with that holder as both receiver and completion.
     */
    @JvmStatic
    fun launchAsync(scope: AsyncScope, work: SuspendBlock): Deferred {
        val context = EmptyCoroutineContext
        val coroutineStart = CoroutineStart.DEFAULT
        val newContext = kotlinx.coroutines.u37f.ԩ(scope, context)
        val coroutineBorrowHolder = if (coroutineStart.isLazy) LazyDeferred(newContext, work) else Deferred(newContext, true)
        coroutineStart.invoke(work, coroutineBorrowHolder, coroutineBorrowHolder)
        return coroutineBorrowHolder
    }

    /**
     * When bit 1 of mask is set, the dispatcher is ignored and EmptyCoroutineContext is used. With
     * mask 0 the dispatcher is part of the new context. The start is DEFAULT, so LaunchedJob is
     * always the path taken.
     */
    @JvmStatic
    fun launchJob(scope: LaunchScope, dispatcher: kotlinx.coroutines.u528, work: SuspendBlock, mask: Int): LaunchedJob {
        var context: CoroutineContext = dispatcher
        if ((mask and 1) != 0) {
            context = EmptyCoroutineContext
        }
        val coroutineStart: CoroutineStart = CoroutineStart.DEFAULT
        val newContext = kotlinx.coroutines.u37f.ԩ(scope, context)
        val job = if (coroutineStart.isLazy) LazyLaunchedJob(newContext, work) else LaunchedJob(newContext, true)
        coroutineStart.invoke(work, job, job)
        return job
    }

    /**
     * Builds a Drawable request that uses CacheStrategies.IMAGE_STRATEGY for disk caching, then
     * loads url into the view.
     */
    @JvmStatic
    fun loadImage(view: ImageView, url: String) {
        val strategy = CacheStrategies.IMAGE_STRATEGY
        val options: BaseImageOptions = ImageRequestOptions()
        options.diskCacheStrategy(strategy)
        val context = view.context
        val manager: ImageRequestManager = com.bumptech.glide.u37f.Ԩ(context).ԩ(context)
        val managerContext = manager.context
        val glide = manager.glide
        ImageRequestBuilder(glide, manager, Drawable::class.java, managerContext)
            .load(url)
            .applyOptions(options)
            .into(view)
    }

    /**
     * Sizes a hash table for load factor 0.75. For example, 0 gives 1, 2 gives 3 and 12 gives 17,
     * while sizes of 2^30 and above give Int.MAX_VALUE. Negative input is returned unchanged.
     */
    @JvmStatic
    fun mapCapacity(expectedSize: Int): Int {
        var capacity = expectedSize
        if (capacity >= 0) {
            if (capacity < 3) {
                capacity++
            } else if (capacity < 1073741824) {
                capacity = (capacity / 0.75f + 1.0f).toInt()
            } else {
                capacity = Int.MAX_VALUE
            }
        }
        return capacity
    }

    /**
     * Applies only on API 31 and above with a defined, non-zero adjustment. The typeface's weight
     * plus the adjustment is clamped to 1 to 1000; weight 400 with adjustment 300, for example,
     * gives 700. Returns null whenever no adjusted typeface is built.
     */
    @JvmStatic
    fun Configuration.adjustTypefaceWeight(typeface: Typeface?): Typeface? {
        if (Build.VERSION.SDK_INT >= 31) {
            if (fontWeightAdjustment != Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED &&
                fontWeightAdjustment != 0
            ) {
                if (typeface != null) {
                    val adjustedWeight = MathHelpers.clamp(
                        fontWeightAdjustment + typeface.weight,
                        1,
                        1000
                    )
                    return Typeface.create(typeface, adjustedWeight, typeface.isItalic)
                }
            }
        }
        return null
    }

    @JvmStatic
    @Throws(IllegalAccessException::class)
    fun androidx.fragment.app.u52a.navigationBar(config: StatusBarStyle, block: Lambda1?) {
        // block runs first, so every later step reads the config as block left it.
        block?.invoke(config)
        com.zackratos.ultimatebarx.ultimatebarx.core.u37f.ԯ(ޤ())
        com.zackratos.ultimatebarx.ultimatebarx.core.u37f.Ԯ(this)
        val statusLight = BarXInstances.instance.Ԫ(this).light
        ޤ().setSystemUiFlagWithLight(statusLight, config.light)
        // The host activity gets a fresh default style with fitWindow off, a background of
        // drawableRes 0 and colorRes and color -1, and the light flag copied from config.
        val activityConfig = StatusBarStyles.newDefault()
        activityConfig.fitWindow = false
        val background = activityConfig.background
        background.drawableRes = 0
        background.colorRes = -1
        background.color = -1
        activityConfig.light = config.light
        com.zackratos.ultimatebarx.ultimatebarx.core.u37f.`֏`(ޤ(), activityConfig)
        val checker = com.zackratos.ultimatebarx.ultimatebarx.core.u37f.Ԭ().Ϳ.value as RomChecker
        val activity = ޤ()
        if (checker.navigationBarExist(activity)) {
            val group = com.zackratos.ultimatebarx.ultimatebarx.core.u37f.Ϳ(this)
            val landscape = MediaHelper.isLandscape(com.zackratos.ultimatebarx.ultimatebarx.core.u37f.Ԭ().Ϳ())
            com.zackratos.ultimatebarx.ultimatebarx.core.u37f.ԭ(group, landscape, config.fitWindow)
            val creator = com.zackratos.ultimatebarx.ultimatebarx.core.u37f.ԫ(group, BarTag.NAVIGATION, landscape)
            val view = creator?.create(ޥ(), config.fitWindow)
            if (view != null) {
                com.zackratos.ultimatebarx.ultimatebarx.core.u37f.ՠ(view, config, 26)
            }
        }
        val manager = com.zackratos.ultimatebarx.ultimatebarx.core.u37f.Ԭ()
        // The manager's map is keyed by the hashCode string. statusBar reads entries of the same
        // form to decide whether to apply its fallback style.
        @Suppress("UNCHECKED_CAST")
        (manager.ԫ.value as MutableMap<String, Boolean>)[hashCode().toString()] = true
        com.zackratos.ultimatebarx.ultimatebarx.core.u37f.Ԭ().ԭ(this, config)
        val hostActivity = ޤ()
        if (!com.zackratos.ultimatebarx.ultimatebarx.core.u37f.Ԭ().ԫ(hostActivity)) {
            com.zackratos.ultimatebarx.ultimatebarx.core.u37f.ؠ(
                hostActivity,
                com.zackratos.ultimatebarx.ultimatebarx.core.u37f.Ԭ().Ԫ(hostActivity)
            )
        }
        com.zackratos.ultimatebarx.ultimatebarx.core.u37f.ԩ(this, false)
        com.zackratos.ultimatebarx.ultimatebarx.core.u37f.ԩ(ޤ(), false)
    }

    @JvmStatic
    fun FragmentActivity.navigationBar(config: StatusBarStyle, block: Lambda1?) {
        // block runs first so its changes to config are used by every later call.
        block?.invoke(config)
        com.zackratos.ultimatebarx.ultimatebarx.core.u37f.ԯ(this)
        setSystemUiFlagWithLight(BarXInstances.instance.Ԫ(this).light, config.light)
        com.zackratos.ultimatebarx.ultimatebarx.core.u37f.`֏`(this, config)
        if (!com.zackratos.ultimatebarx.ultimatebarx.core.u37f.Ԭ().ԫ(this)) {
            com.zackratos.ultimatebarx.ultimatebarx.core.u37f.ؠ(
                this,
                com.zackratos.ultimatebarx.ultimatebarx.core.u37f.Ԭ().Ԫ(this)
            )
        }
        com.zackratos.ultimatebarx.ultimatebarx.core.u37f.ԩ(this, false)
    }

    /**
     * Only 3, 5, 9, 14, 15 and 16 map to a mode. Any other value returns defaultMode, which may be
     * null; for example, 9 gives SRC_ATOP and 0 gives defaultMode.
     */
    @JvmStatic
    fun parseTintMode(value: Int, defaultMode: PorterDuff.Mode?): PorterDuff.Mode? {
        return when (value) {
            3 -> PorterDuff.Mode.SRC_OVER
            5 -> PorterDuff.Mode.SRC_IN
            9 -> PorterDuff.Mode.SRC_ATOP
            14 -> PorterDuff.Mode.MULTIPLY
            15 -> PorterDuff.Mode.SCREEN
            16 -> PorterDuff.Mode.ADD
            else -> defaultMode
        }
    }

    /**
     * Acts only when a drawable exists and the list is stateful. It then resolves one colour for
     * the combined layout and button state, and always sets the mutated drawable back on the
     * button.
     */
    @JvmStatic
    fun refreshIconDrawableState(layout: TextInputLayout, button: CheckableImageButton, list: ColorStateList?) {
        val drawable = button.drawable
        if (button.drawable != null && list != null && list.isStateful) {
            val drawableState = layout.drawableState
            val drawableState1 = button.drawableState
            val length = drawableState.size
            val merged = Arrays.copyOf(drawableState, drawableState.size + drawableState1.size)
            System.arraycopy(drawableState1, 0, merged, length, drawableState1.size)
            val colorForState = list.getColorForState(merged, list.defaultColor)
            val mutated = drawable.mutate()
            DrawableTintHelper.setTintList(mutated, ColorStateList.valueOf(colorForState))
            button.setImageDrawable(mutated)
        }
    }

    /**
     * The result is built from the task's state as a failure or a success. On the undispatched
     * path the continuation's thread context is installed before resuming. The previous value is
     * restored in finally only when there is no undispatchedJob or its clearThreadContext returns
     * true.
     */
    @JvmStatic
    fun resume(task: PendingTask, delegate: Continuation<Any?>, undispatched: Boolean) {
        val state = task.takeState()
        val exception = task.getExceptionalResult(state)
        val result = if (exception != null) {
            Result.failure<Any?>(exception)
        } else {
            Result.success(task.getSuccessfulResult(state))
        }
        if (undispatched) {
            val dispatched = delegate as DispatchedContinuationHolder
            val continuation = dispatched.continuation
            val context = continuation.context
            val oldValue = kotlinx.coroutines.internal.u52a.Ԩ(context, dispatched.countOrElement)
            val undispatchedJob = if (oldValue !== kotlinx.coroutines.internal.u52a.Ϳ) {
                kotlinx.coroutines.u37f.Ԫ(continuation, context, oldValue)
            } else {
                null
            }
            try {
                continuation.resumeWith(result)
            } finally {
                if (undispatchedJob == null || undispatchedJob.clearThreadContext()) {
                    kotlinx.coroutines.internal.u52a.Ϳ(context, oldValue)
                }
            }
        } else {
            delegate.resumeWith(result)
        }
    }

    /**
     * The button is focusable when it has click listeners or a long-click listener is given. It is
     * clickable and pressable only with click listeners. importantForAccessibility is set to 1
     * (yes) when focusable and 2 (no) otherwise. The listener is only tested for null and is not
     * installed here.
     */
    @JvmStatic
    fun setIconClickable(button: CheckableImageButton, listener: View.OnLongClickListener?) {
        val map = ViewCompatCache.viewMap
        val hasOnClickListeners = button.hasOnClickListeners()
        val longClickable = listener != null
        val focusable = hasOnClickListeners || longClickable
        button.isFocusable = focusable
        button.isClickable = hasOnClickListeners
        button.setPressable(hasOnClickListeners)
        button.isLongClickable = longClickable
        button.importantForAccessibility = if (!focusable) 2 else 1
    }

    @JvmStatic
    @Throws(IllegalAccessException::class)
    fun androidx.fragment.app.u52a.statusBar(config: StatusBarStyle, block: Lambda1?) {
        // block runs first so its changes to config reach the later calls.
        block?.invoke(config)
        com.zackratos.ultimatebarx.ultimatebarx.core.u37f.ԯ(ޤ())
        com.zackratos.ultimatebarx.ultimatebarx.core.u37f.Ԯ(this)
        val navigationLight = BarXInstances.instance.ԩ(this).light
        ޤ().setSystemUiFlagWithLight(config.light, navigationLight)
        com.zackratos.ultimatebarx.ultimatebarx.core.u37f.ׯ(this, config)
        val activity = ޤ()
        val manager = com.zackratos.ultimatebarx.ultimatebarx.core.u37f.Ԭ()
        // The fallback style is applied when the host activity's hashCode string has no entry or
        // maps to false.
        val applied = (manager.ԫ.value as Map<*, *>)[activity.hashCode().toString()] as Boolean?
        if (applied == null || !applied) {
            com.zackratos.ultimatebarx.ultimatebarx.core.u37f.`֏`(
                activity,
                com.zackratos.ultimatebarx.ultimatebarx.core.u37f.Ԭ().ԩ(activity)
            )
        }
        com.zackratos.ultimatebarx.ultimatebarx.core.u37f.ԩ(this, false)
        com.zackratos.ultimatebarx.ultimatebarx.core.u37f.ԩ(ޤ(), false)
    }

    @JvmStatic
    fun FragmentActivity.statusBar(config: StatusBarStyle, block: Lambda1?) {
        // block runs first so its changes to config reach the later calls.
        block?.invoke(config)
        com.zackratos.ultimatebarx.ultimatebarx.core.u37f.ԯ(this)
        val navigationLight = BarXInstances.instance.ԩ(this).light
        setSystemUiFlagWithLight(config.light, navigationLight)
        com.zackratos.ultimatebarx.ultimatebarx.core.u37f.ؠ(this, config)
        val manager = com.zackratos.ultimatebarx.ultimatebarx.core.u37f.Ԭ()
        // The fallback style is applied unless this activity's hashCode string maps to true.
        val applied = (manager.ԫ.value as Map<*, *>)[hashCode().toString()] as Boolean?
        if (applied == null || !applied) {
            com.zackratos.ultimatebarx.ultimatebarx.core.u37f.`֏`(
                this,
                com.zackratos.ultimatebarx.ultimatebarx.core.u37f.Ԭ().ԩ(this)
            )
        }
        com.zackratos.ultimatebarx.ultimatebarx.core.u37f.ԩ(this, false)
    }

    @JvmStatic
    fun FragmentActivity.statusBarTransparent() {
        // On API 29 and above, WindowHelperQ.update runs on the window first. In every case the
        // status bar colour is then set to 0, which is fully transparent.
        if (Build.VERSION.SDK_INT >= 29) {
            WindowHelperQ.update(window)
        }
        window.statusBarColor = 0
    }

    @JvmStatic
    fun hexToBytes(hex: String): ByteArray {
        // This is the inverse of toHexString and accepts either case: "ff" becomes the byte -1. An
        // odd length throws IllegalArgumentException, and a non-hex pair throws
        // NumberFormatException from parseInt.
        val length = hex.length
        if (length % 2 != 0) {
            throw IllegalArgumentException("Hex string has odd number of characters")
        }
        val bs = ByteArray(length / 2)
        var i = 0
        while (i < length) {
            bs[i / 2] = Integer.parseInt(hex.substring(i, i + 2), 16).toByte()
            i += 2
        }
        return bs
    }

    @JvmStatic
    fun singleEntryMap(singleton: Map<*, *>): Map<*, *> {
        // Copies the first entry into an immutable single-entry map. An empty map throws
        // NoSuchElementException from next().
        val first = singleton.entries.iterator().next()
        return Collections.singletonMap(first.key, first.value)
    }

    @JvmStatic
    fun runWithContext(continuation: Continuation<Any?>, context: CoroutineContext, block: SuspendBlock): Any? {
        val oldContext = continuation.context
        // When the context is unchanged, the block runs in place on a ScopedJob. When the element
        // under JobKeyHolder.key differs, the block is started cancellably on a DispatchedJob.
        // Otherwise it runs undispatched, with the thread context saved and restored around it.
        val newContext = if (!kotlinx.coroutines.u37f.Ԩ(context)) {
            oldContext.plus(context)
        } else {
            kotlinx.coroutines.u37f.Ϳ(oldContext, context, false)
        }
        JobChecks.ensureActive(newContext)
        val result: Any?
        if (newContext === oldContext) {
            val scoped = ScopedJob(continuation, newContext)
            result = SharedHelpers.startUndispatchedOrReturn(scoped, scoped, block)
        } else {
            val key = JobKeyHolder.key
            if (newContext.get(key) != oldContext.get(key)) {
                val dispatched = DispatchedJob(continuation, newContext)
                ValueHelpers.startCancellable(block, dispatched, dispatched)
                // Decision 0 is raced to 1 with compareAndSet, and winning means the caller is
                // suspended. Decision 2 means the block already finished, so its state is returned
                // or its FailedState cause is thrown. Any other non-zero value throws "Already
                // suspended".
                do {
                    val updater: AtomicIntegerFieldUpdater<DispatchedJob> = DispatchedJob.decisionUpdater
                    val decision = updater.get(dispatched)
                    if (decision != 0) {
                        if (decision != 2) {
                            throw IllegalStateException("Already suspended")
                        }
                        val state = JobStates.unboxState(dispatched.currentState())
                        if (state is FailedState) {
                            throw state.cause
                        }
                        return state
                    }
                } while (!updater.compareAndSet(dispatched, 0, 1))
                result = COROUTINE_SUSPENDED
            } else {
                val undispatched = UndispatchedJob(continuation, newContext)
                val jobContext = undispatched.jobContext
                val oldValue = kotlinx.coroutines.internal.u52a.Ԩ(jobContext, null)
                try {
                    result = SharedHelpers.startUndispatchedOrReturn(undispatched, undispatched, block)
                } finally {
                    kotlinx.coroutines.internal.u52a.Ϳ(jobContext, oldValue)
                }
            }
        }
        return result
    }

    @JvmStatic
    @Throws(zzbo::class)
    fun parseAudioSpecificConfig(builder: BitReader, neverEmpty: Boolean): StreamType {
        // An object type of 31 is an escape: 6 more bits follow and 32 is added, so reading 3
        // there gives 35.
        var audioObjectType = builder.readBitsFast(5)
        if (audioObjectType == 31) {
            audioObjectType = builder.readBitsFast(6) + 32
        }
        var samplingFrequency = readSamplingFrequency(builder)
        var channelConfig = builder.readBitsFast(4)
        // The MIME string uses the object type read first, before any extension below replaces it.
        // Type 2, for example, gives "mp4a.40.2".
        val mimeType = "mp4a.40.$audioObjectType"
        var extensionType = 22
        // For types 5 and 29, the sampling frequency and object type are read again from the
        // extension fields. Type 22 then also rereads the channel configuration.
        if (audioObjectType == 5 || audioObjectType == 29) {
            samplingFrequency = readSamplingFrequency(builder)
            val extensionObjectType = builder.readBitsFast(5)
            audioObjectType = if (extensionObjectType == 31) builder.readBitsFast(6) + 32 else extensionObjectType
            if (audioObjectType == 22) {
                channelConfig = builder.readBitsFast(4)
            }
        }
        // The whole block below, which checks the type list, the flags, channel configuration 0
        // and epConfig, runs only when neverEmpty is true.
        if (neverEmpty) {
            when (audioObjectType) {
                1, 2, 3, 4, 6, 7, 17, 19, 20, 21, 22, 23 -> {
                }
                else -> throw zzbo.zzc("Unsupported audio object type: $audioObjectType")
            }
            val frameLengthFlag = builder.readFlagAtBytePos()
            if (frameLengthFlag) {
                LogHelper.warn("Unexpected frameLengthFlag = 1")
            }
            val dependsOnCoreCoder = builder.readFlagAtBytePos()
            if (dependsOnCoreCoder) {
                builder.skipBitsInPlace(14)
            }
            val extensionFlag = builder.readFlagAtBytePos()
            if (channelConfig == 0) {
                throw UnsupportedOperationException()
            }
            if (audioObjectType == 6 || audioObjectType == 20) {
                builder.skipBitsInPlace(3)
            }
            // extensionType stays 22 when the type is 22, after 16 bits are skipped; otherwise it
            // takes the type. Types 17, 19, 20 and 23 then skip 3 more bits, and every case skips
            // one final bit.
            if (extensionFlag) {
                if (audioObjectType == 22) {
                    builder.skipBitsInPlace(16)
                } else {
                    extensionType = audioObjectType
                }
                if (extensionType == 17 || extensionType == 19 || extensionType == 20 || extensionType == 23) {
                    builder.skipBitsInPlace(3)
                }
                builder.skipBitsInPlace(1)
            }
            when (audioObjectType) {
                17, 19, 20, 21, 22, 23 -> {
                    // epConfig values 2 and 3 are rejected for the error-resilient types listed.
                    val epConfig = builder.readBitsFast(2)
                    if (epConfig == 2 || epConfig == 3) {
                        throw zzbo.zzc("Unsupported epConfig: $epConfig")
                    }
                }
            }
        }
        // When neverEmpty is false, channel configuration 0 is not rejected and gives a channel
        // count of 0. Any -1 entry throws.
        val channelCount = SAMPLING_INDEX_MAP[channelConfig]
        if (channelCount == -1) {
            throw zzbo.zza(null, null)
        }
        return StreamType(samplingFrequency, channelCount, mimeType)
    }

    @JvmStatic
    @Throws(zzbo::class)
    fun readSamplingFrequency(builder: BitReader): Int {
        // Index 15 means the rate is stored as an explicit 24-bit value, which requires at least
        // 24 bits left. Indexes 13 and 14 throw. Any other index comes from SAMPLE_RATES, so index
        // 4 gives 44100.
        val frequencyIndex = builder.readBitsFast(4)
        val samplingFrequency: Int
        if (frequencyIndex == 15) {
            if (builder.bitsLeft() < 24) {
                throw zzbo.zza("AAC header insufficient data", null)
            }
            samplingFrequency = builder.readBitsFast(24)
        } else {
            if (frequencyIndex >= 13) {
                throw zzbo.zza("AAC header wrong Sampling Frequency Index", null)
            }
            samplingFrequency = SAMPLE_RATES[frequencyIndex]
        }
        return samplingFrequency
    }
}
