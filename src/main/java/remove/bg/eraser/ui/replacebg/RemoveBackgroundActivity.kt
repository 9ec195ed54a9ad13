/*
 * Loads the image named by the "path" extra, lets the user refine a background mask with brush,
 * lasso or eraser tools, and then opens ReplaceBackgroundActivity with the result. initViews reads
 * the path into imageUri, wires the click and seekbar handlers, and picks one of two drawing
 * modes. initData depends on that imageUri: it asks the view model to decode the bitmap, then
 * observes its LiveData streams, which drive the shown bitmaps, the undo/redo button states and
 * the save flow. Saving runs from maskedResultLiveData through saveBitmapToFile to savedLiveData,
 * whose observer starts the next screen and finishes this one.
 */
package remove.bg.eraser.ui.replacebg

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider

import background.remover.eraser.removeobjects.retouch.R
import background.remover.eraser.removeobjects.retouch.databinding.ActivityReplaceBackgroundBinding

import remove.bg.eraser.ui.BaseActivity
import remove.bg.eraser.ui.TutorialActivity
import remove.bg.eraser.ui.replacebg.viewmodel.RemoveBgViewModel

import unnamed.AdCache
import unnamed.AdCallback
import unnamed.AdManager
import unnamed.ActivityLaunchListener
import unnamed.ActivityTapAction
import androidx.appcompat.app.AlertDialog
import unnamed.AppUtils
import unnamed.DisplaySurfaceCallback
import unnamed.DisplayUtils
import unnamed.FeatureFlags
import unnamed.DrawStep
import unnamed.MiscUtils
import unnamed.OnClickListenerBackNewClick
import unnamed.RemoveBgOnclickListener
import unnamed.SeekBarChangeHandler
import unnamed.ViewPortListenerImpl

class RemoveBackgroundActivity : BaseActivity<ActivityReplaceBackgroundBinding>() {

    private val TAG = "pLog_ReplaceBackgroundActivity"

    /**
     * Tool tab currently highlighted; initViews clears the previous tab's selection before marking
     * ivAuto.
     */
    var selectedTab: ImageView? = null
    /**
     * Lazy, so the ViewModelProvider lookup runs only on first access through the viewModel
     * getter.
     */
    private val viewModelLazy = lazy { ViewModelProvider(this).get(RemoveBgViewModel::class.java) }

    /**
     * drawMode is DRAW_MODE_ONE when the new draw-mask flag shows drawBoard, and DRAW_MODE_TWO
     * when imageBefore and the overlay click are used instead.
     */
    val DRAW_MODE_ONE = 100
    val DRAW_MODE_TWO = 200
    var isEnabled = true
    var imagePath: String? = null
    var drawMode = DRAW_MODE_TWO

    /**
     * editBitmap comes from originalLiveData and feeds the mask views; originalBitmap comes from
     * resizedLiveData and is shown in imageBefore.
     */
    var editBitmap: Bitmap? = null
    var originalBitmap: Bitmap? = null
    var imageUri: Uri? = null
    @Volatile
    var bitmapReady: Boolean = false
    var previewBitmap: Bitmap? = null
    private val displaySurfaceListener = DisplaySurfaceCallback(this, 1)

    /**
     * Only the positive button leaves the screen; cancelling the dialog hands off to the launch
     * listener instead.
     */
    override fun onBackPressed() {
        val dialog = AlertDialog.Builder(this, R.style.CustomDialogTheme)
        dialog.setMessage(R.string.exit_msg)
        dialog.setOnCancelListener(ActivityLaunchListener(4))
        dialog.setPositiveButton(R.string.exit) { _, _ ->
            super.onBackPressed()
            finish()
        }
        dialog.create().show()
    }

    /**
     * Leaves without the confirmation dialog, using the same superclass call and finish as the
     * dialog's positive button.
     */
    fun finishFromBack() {
        super.onBackPressed()
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only drops the references; the bitmaps are not recycled here.
        editBitmap = null
        originalBitmap = null
        // If any close fails, it is logged and the remaining closes in this block are skipped. The
        // ad cache entry below is still removed. On a configuration change the view model keeps
        // them for the new screen.
        if (!isChangingConfigurations) try {
            viewModel.environment?.close()
            viewModel.encodeSession?.close()
            viewModel.outputTensor?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // This runs whether or not the configuration is changing.
        AdCache.getInstance().adMap.remove("n675f75d478ab6")
    }

    override fun createBinding(inflater: LayoutInflater): ActivityReplaceBackgroundBinding =
        ActivityReplaceBackgroundBinding.inflate(inflater)

    override fun initData() {
        // imageUri must already be set when this runs; if it is null, nothing is set up here.
        val uri = imageUri ?: return
        viewModel.initBitmap(contentResolver, uri)

        // Each emission replaces editBitmap and redraws, but refreshDisplayBitmap skips the redraw
        // until bitmapReady is true.
        viewModel.originalLiveData.observe(this) { bitmap ->
            editBitmap = bitmap
            refreshDisplayBitmap()
        }

        viewModel.resizedLiveData.observe(this) { bitmap ->
            originalBitmap = bitmap
            // A null emission throws here because of the non-null assertion.
            binding.imageBefore.setImageBitmap(originalBitmap!!)
        }

        binding.imageBefore.apply {
            controller.settings.run {
                setMaxZoom(4f)
                setZoomEnabled(true)
                setDoubleTapZoom(-1f)
                setRotationEnabled(false)
            }
            controller.setOnGesturesListener(ActivityTapAction(this@RemoveBackgroundActivity, binding, 1))
        }

        // The mask is only stored in previewBitmap here; it is not displayed.
        viewModel.maskLiveData.observe(this) { bitmap ->
            previewBitmap = bitmap
        }
        // Replaces whatever imageBefore showed, including the originalBitmap set from
        // resizedLiveData.
        viewModel.previewLiveData.observe(this) { bitmap ->
            dismissLoading()
            binding.imageBefore.setImageBitmap(bitmap)
        }

        viewModel.savedLiveData.observe(this) {
            dismissLoading()
            val responseIntent = Bundle().apply {
                putString("path", imagePath)
                // editBitmap must be non-null when the save completes, or these assertions throw;
                // the size sent is that of the edit bitmap, not the resized one.
                putInt("originalW", editBitmap?.width!!)
                putInt("originalH", editBitmap?.height!!)
            }
            startActivity(
                Intent(this@RemoveBackgroundActivity, ReplaceBackgroundActivity::class.java)
                    .apply { putExtras(responseIntent) }
            )
            finish()
        }

        // A null result ends the save flow with only the loading indicator dismissed.
        viewModel.maskedResultLiveData.observe(this) { resultBitmap ->
            if (resultBitmap != null) {
                viewModel.saveBitmapToFile(resultBitmap)
            } else {
                dismissLoading()
            }
        }
        // This stream and the step lists below both set ivFallback's state, so whichever emits
        // last wins; a null list throws.
        viewModel.pointsLiveData.observe(this) {
            binding.ivFallback.setSelected(!it!!.isEmpty());
            binding.ivFallback.setEnabled(!it.isEmpty());
        }
        viewModel.pendingLiveData.observe(this) {
            binding.ivForward.setSelected(it!!.isNotEmpty());
            binding.ivForward.setEnabled(it.isNotEmpty());
        }

        binding.maskDrawView.apply {
            // Undo/redo buttons follow whether their step list has entries
            fun updateViewState(liveData: LiveData<List<DrawStep>>, imageView: ImageView) {
                liveData.observe(this@RemoveBackgroundActivity) { drawSteps ->
                    if (drawSteps != null) {
                        imageView.setSelected(drawSteps.isNotEmpty())
                        imageView.setEnabled(drawSteps.isNotEmpty())
                    }
                }
            }
            // drawStepsLiveData drives the undo button and fallBackStepsLiveData drives the redo
            // button.
            updateViewState(drawStepsLiveData, binding.ivFallback)
            updateViewState(fallBackStepsLiveData, binding.ivForward)
        }

        // Premium users get no ad load, and the ad view is hidden.
        if (!AppUtils.hasPremiumPurchase()) {
            AdManager.getInstance().loadAd(this, "n675f755397d41")
            AdCache.getInstance().addCallback(AdCallback(this, 2))
        } else {
            binding.adView.visibility = View.GONE
        }
    }

    override fun initViews() {
        imagePath = intent.extras?.getString("path")

        if (imagePath.isNullOrBlank()) {
            finish()
            // finish does not stop execution, so the return keeps Uri.parse from running on a
            // missing path.
            return
        }
        imageUri = Uri.parse(imagePath)

        binding.apply {
            ivBack.setOnClickListener(OnClickListenerBackNewClick(this@RemoveBackgroundActivity, 2))
            maskDisplayView.run {
                setDisplaySurfaceListener(displaySurfaceListener)
                setViewPortListener(
                    ViewPortListenerImpl(
                        6,
                        this@RemoveBackgroundActivity,
                        binding,
                    ),
                )
            }
            flNext.setOnClickListener(RemoveBgOnclickListener(this@RemoveBackgroundActivity, binding, 0))
            ivFallback.setOnClickListener(RemoveBgOnclickListener(this@RemoveBackgroundActivity, binding, 1))
            ivForward.setOnClickListener(RemoveBgOnclickListener(this@RemoveBackgroundActivity, binding, 2))
            // selectedTab is null on first creation, so nothing is cleared then.
            selectedTab?.let {
                it.isSelected = false
            }
            ivAuto.run {
                // This toggles ivAuto's selection; on a fresh view it goes from false to true.
                isSelected = !isSelected
                selectedTab = this
            }

            if (FeatureFlags.isNewDrawMaskEnabled()) {
                imageBefore.isInvisible = true
                drawBoard.isVisible = true
                overlayView.isGone = true
                drawMode = DRAW_MODE_ONE
            } else {
                imageBefore.isVisible = true
                drawBoard.isInvisible = true
                drawMode = DRAW_MODE_TWO
                // The overlay click handler is attached only in the older drawing mode.
                overlayView.setOnClickListener(RemoveBgOnclickListener(this@RemoveBackgroundActivity, binding, 3))
            }

            llBrush.setOnClickListener(RemoveBgOnclickListener(this@RemoveBackgroundActivity, binding, 4))
            llLasso.setOnClickListener(RemoveBgOnclickListener(this@RemoveBackgroundActivity, binding, 5))
            llEraser.setOnClickListener(RemoveBgOnclickListener(this@RemoveBackgroundActivity, binding, 6))
            // The limits are in dp and converted to pixels. The saved sizes are treated as pixels,
            // since they are offset by sizeMinPx and passed straight to the draw view.
            val sizeMax = 40f
            val sizeMin = 4f
            val savedBrushSize =
                MiscUtils.sharedPreferences.getInt("sp_brush_size", 50)
            val savedEraserSize =
                MiscUtils.sharedPreferences.getInt("sp_eraser_size", 50)
            val sizeMinPx = DisplayUtils.dpToPx(applicationContext, sizeMin)
            val sizeMaxPx = DisplayUtils.dpToPx(applicationContext, sizeMax)
            val distance = (sizeMaxPx - sizeMinPx).toFloat()

            // Maps a pixel size onto the 0–100 seekbar. For example, if the limits convert to 8
            // and 80 px, the distance is 72, and the default 50 gives (50−8)·100/72 = 58.3, which
            // becomes progress 58.
            seekbarBrushSize.progress = ((savedBrushSize - sizeMinPx) * 100f / distance).toInt()
            seekbarEraserSize.progress = ((savedEraserSize - sizeMinPx) * 100f / distance).toInt()
            maskDrawView.setBrushSize(savedBrushSize)
            maskDrawView.setEraserSize(savedEraserSize)

            seekbarBrushSize.setOnSeekBarChangeListener(
                SeekBarChangeHandler(sizeMinPx, sizeMaxPx, binding, 0),
            )

            seekbarEraserSize.setOnSeekBarChangeListener(
                SeekBarChangeHandler(sizeMinPx, sizeMaxPx, binding, 1),
            )
        }

        //show how to use
        if (!MiscUtils.sharedPreferences.getBoolean("show_how_to_use", false)) {
            startActivity(Intent(this@RemoveBackgroundActivity, TutorialActivity::class.java))
        }
    }

    /**
     * Cancels the view model's running job, if there is one, along with dismissing the loading
     * indicator.
     */
    override fun onLoadComplete() {
        dismissLoading()
        viewModel.job?.cancel()
    }


    val viewModel: RemoveBgViewModel
        get() = viewModelLazy.value

    /**
     * Turns maskDrawView's ready flag off before giving both views the new bitmap. A recycled
     * bitmap is skipped, and a null editBitmap throws inside the try, where the exception is only
     * printed.
     */
    fun refreshDisplayBitmap() {
        try {
            if (bitmapReady) {
                binding.maskDrawView.setReady(false)

                val opt = BitmapFactory.Options()
                opt.inScaled = false
                editBitmap!!.apply {
                    if (!isRecycled()) {
                        binding.maskDisplayView.showBitmap(this)
                        binding.maskDrawView.setSrcBitmap(this)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
