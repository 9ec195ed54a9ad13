/*
 * Runs an object-erasing editor. initViews reads the "path" extra, wires the tool buttons, size
 * sliders and zoom settings, and sets imageUri; initData does nothing until imageUri is set.
 * initData then loads the image on an IO coroutine and subscribes to the view model's live data.
 * Its observers keep sourceBitmap, resultBitmap and maskBitmap in step with the model, and show or
 * hide the remove controls as hints and previews arrive. Applying a preview pushes the old source
 * onto the undo stack and drops all per-image state before updateSourceBitmap installs the new
 * image. A successful save opens the result screen and closes this one.
 */
package remove.bg.eraser.ui.eraseobject

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import background.remover.eraser.removeobjects.retouch.R
import background.remover.eraser.removeobjects.retouch.databinding.ActivityEraseObjectBinding

import remove.bg.eraser.ui.BaseActivity
import remove.bg.eraser.ui.TutorialActivity
import remove.bg.eraser.ui.replacebg.ActivityReplaceResult
// The header and footer buttons use this package's two-argument listener; the editor tools use the
// unnamed one imported below.
import remove.bg.eraser.ui.eraseobject.EraseObjectClickListener as ActivityClickListener

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.ActivityTapAction
import unnamed.AdManager
import androidx.appcompat.app.AlertDialog
import unnamed.AppUtils
import unnamed.BrushSizeChangeListener
import unnamed.DialogClickListener
import unnamed.DisplaySurfaceCallback
import unnamed.DisplayUtils
import unnamed.EraseModeCheckedListener
import unnamed.EraseObjectClickListener
import unnamed.EraseObjectDrawListener
import unnamed.ExitDialogListener
import unnamed.FeatureFlags
import unnamed.MiscUtils
import unnamed.ViewPortListenerImpl
import unnamed.ViewTouchListener

class EraseObjectActivity : BaseActivity<ActivityEraseObjectBinding>() {

    /**
     * Bitmap shown in imageGestureView: set by maskLive, and by updateSourceBitmap to what
     * MiscUtils.padBitmapSquare returns for the new source.
     */
    @JvmField
    var resultBitmap: Bitmap? = null
    /**
     * Image currently being edited; the preview observer pushes it onto undoStack with !!, so it
     * must be set before a preview arrives.
     */
    @JvmField
    var sourceBitmap: Bitmap? = null
    /**
     * Set by hintLive and cleared by updateSourceBitmap, so a hint never outlives the image it was
     * made for.
     */
    @JvmField
    var maskBitmap: Bitmap? = null
    /**
     * Tool view currently marked selected; initViews deselects whatever is here and puts ivAuto in
     * its place.
     */
    @JvmField
    var selectedTool: ImageView? = null
    /**
     * Becomes true the first time updateSourceBitmap accepts a new bitmap and is never reset in
     * this class.
     */
    @JvmField
    var imageChanged = false

    @Volatile
    var isReady: Boolean = false
    private var imagePath: String? = null
    private var imageUri: Uri? = null
    @JvmField
    var lastState: Int = 0

    /**
     * Compared with presetLow when a preview arrives: at 200 the gesture view is shown, at any
     * other value the draw board may be shown instead.
     */
    @JvmField
    var currentPreset: Int = 200

    /**
     * The view model is created on first access and scoped to this activity, so it survives
     * configuration changes along with its native sessions and tensors.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(this).get(EraseObjectViewModel::class.java)
    }

    val viewModel: EraseObjectViewModel get() = viewModelLazy.value

    @JvmField
    val presetLow = 200
    @JvmField
    val presetHigh = 100

    /**
     * Registered with maskDisplayView in initViews.
     */
    val displaySurfaceListener = DisplaySurfaceCallback(this, 0)

    /**
     * Back does not leave directly. It asks first, and handleDialogClick performs the real exit.
     */
    override fun onBackPressed() {
        val dialogBuilder = AlertDialog.Builder(this, R.style.CustomDialogTheme)
        dialogBuilder.setMessage(R.string.exit_msg)
        dialogBuilder.setOnCancelListener(ExitDialogListener(2))
        dialogBuilder.setPositiveButton(R.string.exit, DialogClickListener(this, 2))
        val dialog = dialogBuilder.create()
        dialog.show()
    }

    /**
     * Native resources are released only on a real finish. During a configuration change the view
     * model keeps the session and tensors, and the new activity goes on using them.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (isChangingConfigurations) return
        viewModel.ortEnvironment.close()
        // Popping every entry drops the stacks' references to the undo and redo bitmaps.
        val undoBitmaps = viewModel.undoStack.stack
        while (!undoBitmaps.isEmpty()) {
            undoBitmaps.pop()
        }
        val cancelBitmaps = viewModel.cancelStack.stack
        while (!cancelBitmaps.isEmpty()) {
            cancelBitmaps.pop()
        }
        // The field is nulled after closing so a later null check does not find a closed session.
        viewModel.encoderSession?.run {
            close()
            viewModel.encoderSession = null
        }
        viewModel.inputTensor?.close()
        viewModel.sessionResult?.close()
        viewModel.outputTensor?.close()
        viewModel.ortEnvironment.close()
    }

    override fun createBinding(inflater: LayoutInflater): ActivityEraseObjectBinding {
        return ActivityEraseObjectBinding.inflate(inflater)
    }

    override fun initData() {
        if (imageUri == null) return
        viewModel.apply {
            // imageUri is set by initViews; without it the screen is finishing.
            viewModelScope.launch(Dispatchers.IO) { initBitmap(imageUri!!, contentResolver) }
            // Only stores the source; nothing is redrawn from this value.
            statusLive.observe(this@EraseObjectActivity, Observer { result ->
                sourceBitmap = result
            })
            maskLive.observe(this@EraseObjectActivity, Observer { result ->
                resultBitmap = result
                binding.imageGestureView.setImageBitmap(resultBitmap)
            })
            binding.imageGestureView.visibility = View.VISIBLE
            // The loading indicator is hidden here too, so it does not stay up after a failure.
            errorMessage.observe(this@EraseObjectActivity, Observer { message ->
                Toast.makeText(this@EraseObjectActivity, message, Toast.LENGTH_SHORT).show()
                dismissLoading()
            })
            // A segmentation result enables and highlights the undo button as well as showing the
            // image.
            segmentLive.observe(this@EraseObjectActivity, Observer { result ->
                dismissLoading()
                binding.ivFallback.setEnabled(true)
                binding.ivFallback.setSelected(true)
                binding.imageGestureView.setImageBitmap(result)
            })
            // The mode group and VIP view appear only outside simple mode; the remove button
            // appears in both modes.
            hintLive.observe(this@EraseObjectActivity, Observer { result ->
                maskBitmap = result
                binding.removeButton.visibility = View.VISIBLE
                if (!FeatureFlags.isSimpleMode()) {
                    binding.toggleModeGroup.visibility = View.VISIBLE
                    binding.vipModeView.visibility = View.VISIBLE
                }
            })
            previewLive.observe(this@EraseObjectActivity, Observer { result ->
                binding.removeButton.visibility = View.INVISIBLE
                binding.toggleModeGroup.visibility = View.INVISIBLE
                binding.vipModeView.visibility = View.INVISIBLE
                dismissLoading()
                // The old source is saved before updateSourceBitmap replaces it, so an undo can
                // restore it.
                undoStack.push(sourceBitmap!!)
                // Example: outside simple mode currentPreset is 200, so the gesture view is shown.
                // In simple mode it is 100, and the board replaces the gesture view only for mask
                // modes 0 to 2; other modes leave both visibilities as they were.
                if (currentPreset == presetLow) {
                    binding.imageGestureView.visibility = View.VISIBLE
                    binding.drawBoard.visibility = View.INVISIBLE
                } else {
                    // the first three mask modes draw on the board instead of the gesture view
                    val mode = binding.maskDrawView.mode
                    if (mode == 0 || mode == 1 || mode == 2) {
                        binding.imageGestureView.visibility = View.INVISIBLE
                        binding.drawBoard.visibility = View.VISIBLE
                    }
                }
                // Strokes and redo strokes refer to the previous image, so both lists are emptied
                // and the view redrawn.
                val maskDrawView = binding.maskDrawView
                if (maskDrawView.drawSteps.size > 0) {
                    maskDrawView.drawSteps.clear()
                }
                if (maskDrawView.fallBackDrawSteps.size > 0) {
                    maskDrawView.fallBackDrawSteps.clear()
                }
                binding.maskDrawView.drawSteps.clear()
                binding.maskDrawView.postInvalidate()
                updateSourceBitmap(result!!)
                // Tapped points, undone points and the model's tensors and session belong to the
                // old image, so they are dropped before the next selection.
                viewModel.points.clear()
                viewModel.undonePoints.clear()
                viewModel.inputTensor?.close()
                viewModel.sessionResult?.close()
                viewModel.encoderSession?.let {
                    it.close()
                    viewModel.encoderSession = null
                }
                viewModel.outputTensor?.close()
                viewModel.outputTensor = null
            })
            saveResultLive.observe(this@EraseObjectActivity, Observer { isSuccess ->
                dismissLoading()
                // Navigation happens only on true; a false result just hides the loading indicator
                // and stays on this screen.
                if (isSuccess!!) {
                    val bundle = Bundle()
                    bundle.putString("from", "erase")
                    val intent = Intent(this@EraseObjectActivity, ActivityReplaceResult::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                    finish()
                }
            })
        }.also {
            // Any change in strokes recomputes undo from strokes rather than points.
            binding.maskDrawView.drawStepsLiveData.observe(this@EraseObjectActivity, Observer {
                updateUndoState(false)
            })
        }.also {
            // Any change in redo strokes recomputes redo the same way.
            binding.maskDrawView.fallBackStepsLiveData.observe(this@EraseObjectActivity, Observer {
                updateRedoState(false)
            })
        }
        // The ad is requested only when no premium purchase is recorded.
        if (!AppUtils.hasPremiumPurchase()) AdManager.getInstance()
            .showAd(this, "YOUR_PLACEMENT_ID")
    }

    override fun initViews() {
        val path = intent.extras?.getString("path")
        imagePath = path
        // finish() does not stop execution, so return right after it.
        if (path == null || path.isBlank()) {
            finish()
            return
        }
        // The extra must already be a URI string; initData loads the image through contentResolver
        // using this value.
        imageUri = Uri.parse(imagePath)
        binding.apply {
            MiscUtils.loadImageInto(ivBeforeAfterPreview, imagePath!!)
            maskDisplayView.setDisplaySurfaceListener(displaySurfaceListener)
            maskDisplayView.setViewPortListener(ViewPortListenerImpl(5, this@EraseObjectActivity, this))
            ivBack.setOnClickListener(ActivityClickListener(this@EraseObjectActivity, 2))
            ivBeforeAfter.setOnTouchListener(ViewTouchListener(this, 3))
            imageGestureView.visibility = View.VISIBLE
            drawBoard.visibility = View.INVISIBLE
            selectedTool?.isSelected = false
            ivAuto.isSelected = !ivAuto.isSelected
            selectedTool = ivAuto
            // Simple mode hides the auto tool and uses presetHigh; only outside simple mode is a
            // listener attached to llAuto.
            if (FeatureFlags.isSimpleMode()) {
                llAuto.visibility = View.GONE
                currentPreset = presetHigh
            } else {
                currentPreset = presetLow
                llAuto.setOnClickListener(
                    EraseObjectClickListener(
                        this@EraseObjectActivity,
                        this, 2
                    )
                )
            }
            // The tool rows, remove, undo and redo share one listener class and differ only by
            // code: ivFallback 0, ivForward 1, llAuto 2, llBrush 3, llLasso 4, llEraser 5,
            // removeButton 6.
            llBrush.setOnClickListener(
                EraseObjectClickListener(
                    this@EraseObjectActivity,
                    this, 3
                )
            )
            llLasso.setOnClickListener(
                EraseObjectClickListener(
                    this@EraseObjectActivity,
                    this, 4
                )
            )
            llEraser.setOnClickListener(
                EraseObjectClickListener(
                    this@EraseObjectActivity,
                    this, 5
                )
            )
            maskDrawView.setOnDrawListener(EraseObjectDrawListener(this@EraseObjectActivity, 23))
            removeButton.setOnClickListener(
                EraseObjectClickListener(
                    this@EraseObjectActivity,
                    this, 6
                )
            )
            ivBeforeAfter.setOnClickListener(ActivityClickListener(this@EraseObjectActivity, 3))
            flNext.setOnClickListener(ActivityClickListener(this@EraseObjectActivity, 0))
            ivFallback.setOnClickListener(
                EraseObjectClickListener(
                    this@EraseObjectActivity,
                    this, 0
                )
            )
            ivForward.setOnClickListener(
                EraseObjectClickListener(
                    this@EraseObjectActivity,
                    this, 1
                )
            )
            // Stored sizes are in pixels, with a default of 50. Slider progress 0 to 100 maps
            // linearly onto the range from 4 dp to 40 dp. Example: if the bounds come out as 8 and
            // 80, the range is 72 and a size of 50 gives (50 − 8) × 100 / 72 ≈ 58.3, so progress
            // is set to 58.
            val brushSizePref = MiscUtils.sharedPreferences.getInt("sp_brush_size", 50)
            val eraserSizePref = MiscUtils.sharedPreferences.getInt("sp_eraser_size", 50)
            val minValue = DisplayUtils.dpToPx(applicationContext, 4.0f)
            val maxValue = DisplayUtils.dpToPx(applicationContext, 40.0f)
            val range = maxValue - minValue
            seekbarBrushSize.progress = ((brushSizePref - minValue) * 100f / range).toInt()
            seekbarEraserSize.progress = ((eraserSizePref - minValue) * 100f / range).toInt()
            maskDrawView.setBrushSize(brushSizePref)
            maskDrawView.setEraserSize(eraserSizePref)
            // Each listener gets the same bounds used above; the last argument is 0 for the brush
            // slider and 1 for the eraser slider.
            seekbarBrushSize.setOnSeekBarChangeListener(
                BrushSizeChangeListener(
                    minValue,
                    maxValue, this@EraseObjectActivity, 0
                )
            )
            seekbarEraserSize.setOnSeekBarChangeListener(
                BrushSizeChangeListener(
                    minValue,
                    maxValue, this@EraseObjectActivity, 1
                )
            )
            // Zoom goes up to 8x and rotation is disabled, so a pinch gesture only scales and pans
            // the image.
            imageGestureView.controller.settings.setMaxZoom(8.0f)
            imageGestureView.controller.settings.setZoomEnabled(true)
            imageGestureView.controller.settings.setDoubleTapZoom(-1.0f)
            imageGestureView.controller.settings.setRotationEnabled(false)
            imageGestureView.controller.setOnGesturesListener(
                ActivityTapAction(this@EraseObjectActivity, this, 0))
            ivHelp.setOnClickListener(ActivityClickListener(this@EraseObjectActivity, 1))
            toggleModeGroup.addOnButtonCheckedListener(
                EraseModeCheckedListener(
                    this@EraseObjectActivity,
                    this
                )
            )
        }.also {
            // The tutorial opens on every start until "show_how_to_use" is stored as true; this
            // class never writes that key.
            if (!MiscUtils.sharedPreferences.getBoolean("show_how_to_use", false)) {
                startActivity(Intent(this@EraseObjectActivity, TutorialActivity::class.java))
            }
        }
    }

    /**
     * Hides the loading indicator and cancels the model's running job, if there is one.
     */
    override fun onLoadComplete() {
        dismissLoading()
        viewModel.currentJob?.cancel()
    }

    /**
     * Calls super so the real back handling runs and the exit dialog in this class's override is
     * not shown again.
     */
    fun handleDialogClick() {
        super.onBackPressed()
        finish()
    }

    /**
     * usePoints true counts tapped points, false counts drawn strokes; either way a non-empty
     * undoStack also enables undo. Example: no strokes and one stacked bitmap leaves undo enabled
     * but still hides the remove controls.
     */
    fun updateUndoState(usePoints: Boolean) {
        if (usePoints) {
            binding.ivFallback.setSelected(viewModel.points.size != 0 || viewModel.undoStack.size() != 0)
            binding.ivFallback.setEnabled(binding.ivFallback.isSelected())
        } else {
            binding.ivFallback.setSelected(binding.maskDrawView.drawSteps.size != 0 || viewModel.undoStack.size() != 0)
            binding.ivFallback.setEnabled(binding.ivFallback.isSelected())
            if (binding.maskDrawView.drawSteps.size == 0) {
                binding.removeButton.visibility = View.INVISIBLE
                binding.toggleModeGroup.visibility = View.INVISIBLE
                binding.vipModeView.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Mirror of updateUndoState: undone points or redo strokes, or a non-empty cancelStack, enable
     * redo.
     */
    fun updateRedoState(usePoints: Boolean) {
        if (usePoints) {
            binding.ivForward.setSelected(viewModel.undonePoints.size != 0 || viewModel.cancelStack.size() != 0)
            binding.ivForward.setEnabled(binding.ivForward.isSelected())
        } else {
            binding.ivForward.setSelected(binding.maskDrawView.fallBackDrawSteps.size != 0 || viewModel.cancelStack.size() != 0)
            binding.ivForward.setEnabled(binding.ivForward.isSelected())
        }
    }

    /**
     * The before/after view consumes its own touches (ViewTouchListener returns true), so its click
     * never arrives and there is no further step to take here.
     */
    fun onNextStep() {
    }

    /**
     * A null sourceBitmap throws at the !! and is caught below. In that case the only effect is
     * that maskDrawView has been marked not ready.
     */
    fun refreshSource() {
        try {
            if (!isReady) {
                return
            }
            binding.maskDrawView.setReady(false)
            val bitmap = sourceBitmap!!
            if (!bitmap.isRecycled) {
                bitmap.toString()
                binding.maskDisplayView.showBitmap(bitmap)
                binding.maskDrawView.setSrcBitmap(bitmap)
                binding.maskDrawView.setMaxScaleFactor(4.0f)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The bitmap is ignored if it is the current source or already recycled. Otherwise it becomes
     * the source on all three views, with a square-padded version in the gesture view and the old
     * mask dropped.
     */
    fun updateSourceBitmap(bitmap: Bitmap) {
        if (bitmap != sourceBitmap && !bitmap.isRecycled) {
            bitmap.toString()
            imageChanged = true
            sourceBitmap = bitmap
            resultBitmap = MiscUtils.padBitmapSquare(bitmap)
            maskBitmap = null
            binding.imageGestureView.setImageBitmap(resultBitmap)
            binding.maskDisplayView.showBitmap(bitmap)
            binding.maskDrawView.setSrcBitmap(bitmap)
        }
    }
}
