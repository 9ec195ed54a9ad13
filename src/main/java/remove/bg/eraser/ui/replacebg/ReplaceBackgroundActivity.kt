/*
 * Runs the replace-background screen: it reads the source image size from the launching intent,
 * gives the drawing board that aspect ratio, and sets up the colour grid, photo adapter and ratio
 * list. Data then arrives through ReplaceBgViewModel's LiveData. A loaded sticker bitmap is kept
 * in backgroundBitmap and a task is posted to the sticker view. A bitmap emission closes loading
 * and opens ActivityReplaceResult. RatioState is shared state, written in initViews before the
 * ratio adapter reads its label.
 */
package remove.bg.eraser.ui.replacebg

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import background.remover.eraser.removeobjects.retouch.R
import background.remover.eraser.removeobjects.retouch.databinding.ActivityReplaceBgOperateBinding
import remove.bg.eraser.ui.BaseActivity
import remove.bg.eraser.ui.replacebg.viewmodel.ReplaceBgViewModel
import unnamed.ActivityCallbacks
import unnamed.ActivityClickListener
import unnamed.ActivityLaunchListener
import unnamed.AlbumFolderAdapter
import androidx.appcompat.app.AlertDialog
import unnamed.AppUtils
import unnamed.BeforeAfterTouchListener
import unnamed.ColorAdapter
import unnamed.ColourClickListener
import unnamed.PhotoAdapter
import unnamed.RatioState
import unnamed.ReplaceBackgroundTask
import unnamed.ReplaceDialogClickListener
import unnamed.SpaceItemDecoration
import unnamed.ToolClickListener
import unnamed.AdManager
import unnamed.visible

class ReplaceBackgroundActivity : BaseActivity<ActivityReplaceBgOperateBinding>(),
    ActivityCallbacks {

    /**
     * lateinit: reading it before stickerLiveData first emits throws
     * UninitializedPropertyAccessException.
     */
    lateinit var backgroundBitmap: Bitmap
    val replaceBgViewModel by lazy {
        ViewModelProvider(this)[ReplaceBgViewModel::class.java]
    }
    private val colourAdapter by lazy { ColorAdapter() }
    private val photoAdapter by lazy { PhotoAdapter() }
    /**
     * The 1024 defaults hold until initViews reads the intent.
     */
    var originalWidth = 1024
    var originalHeight = 1024
    @JvmField
    var selectedColor = -1
    // create binding
    override fun createBinding(inflater: LayoutInflater): ActivityReplaceBgOperateBinding {
        return ActivityReplaceBgOperateBinding.inflate(inflater)
    }

    // initialize views
    override fun initViews() {
        // The 1024 fallback applies only when the intent has no extras at all; if extras exist
        // without these keys, getInt returns 0 instead.
        originalWidth = intent.extras?.getInt("originalW") ?: 1024
        originalHeight = intent.extras?.getInt("originalH") ?: 1024
        // Example: 1080x1920 stores 0.5625 and the label "1080:1920", which is not reduced to
        // lowest terms.
        RatioState.ratioValues[0] = originalWidth * 1f / originalHeight
        RatioState.ratioLabel = "$originalWidth:$originalHeight"

        val params = binding.drawBoard.layoutParams as ConstraintLayout.LayoutParams
        // ConstraintLayout reads "W:H" here, so the board keeps the image's proportions whatever
        // the screen size.
        params.dimensionRatio = "$originalWidth:$originalHeight"
        binding.drawBoard.layoutParams = params

        // 监听
        binding.flNext.setOnClickListener(ActivityClickListener(this, 1))
        binding.tvColour.setOnClickListener(ToolClickListener(binding, this, 0))
        binding.tvPhoto.setOnClickListener(ToolClickListener(binding, this, 1))
        binding.ivBeforeAfter.setOnTouchListener(BeforeAfterTouchListener(binding))
        binding.ivBack.setOnClickListener(ActivityClickListener(this, 0))

        // 设置间距（10dp）
        val spacing = (10 * resources.displayMetrics.density).toInt() // px
        // The 6 matches the GridLayoutManager span count below; spacing is 10dp in pixels, e.g.
        // 30px at density 3.
        binding.rvColour.addItemDecoration(SpaceItemDecoration(6, spacing, 1, true))

        binding.rvColour.layoutManager = GridLayoutManager(this, 6)
        binding.rvColour.adapter = colourAdapter

        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvRatio.layoutManager = layoutManager
        val adapter = AlbumFolderAdapter(this@ReplaceBackgroundActivity, this@ReplaceBackgroundActivity)
        // The label is set before the adapter is attached, so the first bind already sees the
        // current ratio.
        adapter.selectedRatio = RatioState.ratioLabel
        adapter.notifyDataSetChanged()
        binding.rvRatio.adapter = adapter
    }

    override fun initData() {
        // 加载bitmap
        replaceBgViewModel.loadBitmapFile()
        // Each emission replaces backgroundBitmap, then posts the task to the sticker view's queue
        // to run 100 ms later.
        replaceBgViewModel.stickerLiveData.observe(this) {
            backgroundBitmap = it
            binding.stickerView.postDelayed(ReplaceBackgroundTask(this, 0), 100)
        }
        val colourList = listOf(
            R.color.color_00000000,
            R.color.color_975BFF,
            R.color.color_514EFF,
            R.color.color_8ED6BA,
            R.color.color_B5C18A,
            R.color.color_FFFFFF,
            R.color.color_FF0A0A,
            R.color.color_E9FF46,
            R.color.color_7EFF34,
            R.color.color_DCB14D,
            R.color.color_DC62E2,
            R.color.color_000000,
        )
        // postValue delivers later on the main thread; the observer added next still receives it,
        // because LiveData hands the latest value to a newly active observer.
        replaceBgViewModel.combinedLiveData.postValue(colourList)
        replaceBgViewModel.combinedLiveData.observe(this) {
            colourAdapter.setItems(it)
        }

        replaceBgViewModel.backgroundLiveData.observe(this) {
            photoAdapter.setItems(it)
        }
        colourAdapter.itemClickListener = ColourClickListener(this)

        // Null emissions are ignored; ivBg is made visible only when a bitmap arrives.
        replaceBgViewModel.loadingLiveData.observe(this) {
            it?.let {
                binding.ivBg.visible()
                binding.ivBg.setImageBitmap(it)
            }
        }
        replaceBgViewModel.savedLiveData.observe(this) {
            // Each saved bitmap is handed to the ViewModel for writing to a file.
            replaceBgViewModel.saveBitmapToFile(it)
        }
        // Loading is dismissed and the result screen opened with from=background; finish keeps
        // this screen off the back stack.
        replaceBgViewModel.bitmapLiveData.observe(this) {
            dismissLoading()
            val bundle = Bundle()
            bundle.putString("from", "background")
           startActivity(Intent(this, ActivityReplaceResult::class.java).apply { putExtras(bundle) })
            finish()
        }
        // Ads are shown only when no premium purchase is found.
        if(!AppUtils.hasPremiumPurchase()) AdManager.getInstance().showAd(this, "YOUR_PLACEMENT_ID")
    }

    /**
     * super is not called, so back only shows the confirmation dialog; leaving goes through the
     * dialog's listeners.
     */
    override fun onBackPressed() {
        val builder = AlertDialog.Builder(this, R.style.CustomDialogTheme)
        builder.run {
            setMessage(R.string.exit_msg)
            setOnDismissListener(ActivityLaunchListener(5))
            setPositiveButton(R.string.exit, ReplaceDialogClickListener(this@ReplaceBackgroundActivity, 2))
        }
        builder.create().show()
    }

    fun onBackPressedThenFinish() {
        // Runs the default back handling that the override above skips, then finishes explicitly.
        super.onBackPressed()
        finish()
    }
}
