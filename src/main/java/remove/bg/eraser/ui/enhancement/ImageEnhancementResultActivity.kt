/*
 * Shows an image next to its enhanced result and lets the user save or share it. The path from the
 * intent goes to EnhancementViewModel, which loads the bitmap on the IO dispatcher. Three LiveData
 * streams drive the screen: progressLiveData fills the before view, saveLiveData fills the gesture
 * view and ends the loading state, and statusLiveData reports the save outcome. savedUri records a
 * successful save, and the back-press confirmation depends on it. A daily enhance count is kept in
 * the "billing" preferences and shown on screen.
 */
package remove.bg.eraser.ui.enhancement

import android.graphics.Bitmap
import android.net.Uri
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import background.remover.eraser.removeobjects.retouch.R
import background.remover.eraser.removeobjects.retouch.databinding.ActivityImageEnhancementResultBinding

import com.hjq.toast.Toaster

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import remove.bg.eraser.ui.BaseActivity

import unnamed.ActivityLaunchListener
import unnamed.AdManager
import androidx.appcompat.app.AlertDialog
import unnamed.AppUtils
import unnamed.ExitDialogListener
import unnamed.MiscUtils
import unnamed.RateDialog
import unnamed.ViewTouchListener
import unnamed.WatermarkClickListener

class ImageEnhancementResultActivity : BaseActivity<ActivityImageEnhancementResultBinding>() {

    /**
     * Lazy, so ViewModelProvider is only queried on first access, after the activity exists.
     */
    private val viewModelLazy = lazy { ViewModelProvider(this).get(EnhancementViewModel::class.java) }

    val viewModel get() = viewModelLazy.value

    private var beforePath: String? = null
    private var beforeUri: Uri? = null

    private var inputBitmap:Bitmap?=null
    @JvmField var outputBitmap:Bitmap?=null

    /**
     * Non-null only after a save reports a Uri; loadFail clears it, and isImageSaved reads it.
     */
    @JvmField var savedUri: Uri? = null
    // 是否已经保存过

    override fun createBinding(inflater: LayoutInflater) =
        ActivityImageEnhancementResultBinding.inflate(inflater)

    override fun initView() {
        beforePath = intent.extras?.getString("beforePath")
        // A missing or blank path ends setup here, which is what makes the non-null assertion
        // below hold.
        if (beforePath.isNullOrBlank()) {
            finish()
            return
        }
        beforeUri = Uri.parse(beforePath)

        val uri = beforeUri!!
        viewModel.initBitmap(contentResolver, uri)

        // Each bitmap emitted replaces inputBitmap and the size label, e.g. the label text
        // followed by "1080 * 1920".
        viewModel.progressLiveData.observe(this, Observer<Bitmap> {
            inputBitmap = it
            binding.ivBefore.setImageBitmap(inputBitmap)
            binding.tvInputSize.text =
                getString(R.string.str_input_size) + inputBitmap?.width + " * " + inputBitmap?.height
        })



        MiscUtils.resetAndLoadImage(binding.ivBefore, beforePath)
        binding.ivBefore.visibility = View.GONE

        // The loading state started here is dismissed by the saveLiveData observer once the output
        // bitmap arrives.
        startFakeProgressBar(R.string.str_loading)

        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.loadBitmapFile() }

        viewModel.saveLiveData.observe(this, Observer<Bitmap> { bitmap ->
            dismissLoading()
            binding.imageGestureView.setImageBitmap(bitmap)
            outputBitmap = bitmap
            binding.tvOutputSize.text =
                getString(R.string.str_output_size) + outputBitmap?.width + " * " + outputBitmap?.height
        })
        binding.imageGestureView.visibility = View.VISIBLE



        binding.ivWatermark.setOnClickListener(WatermarkClickListener())

        //返回
        binding.ivBack.setOnClickListener(ImageEnhancementResultClickListener(this,6))

        //开关
        binding.ivBeforeAfter.setOnTouchListener(ViewTouchListener(this,2))

        // The share rows in initData use indices 0 to 5, back uses 6 and save uses 7, all on the
        // same listener class.
        binding.saveLayout.setOnClickListener(ImageEnhancementResultClickListener(this,7))


        // The daily enhance count starts over at 1 once a day has passed since it was last reset
        val sharedPreferences = applicationContext.getSharedPreferences("billing", MODE_PRIVATE)
        val enhanceTime = sharedPreferences.getLong("enhanceTime", 0L)
        var todayCount = sharedPreferences.getInt("enhanceCount", 0)
        // 86400000 ms is 24 hours. If the last reset was 25 hours ago, the timestamp becomes now
        // and the count becomes 1. Otherwise the stored count is shown unchanged.
        if (System.currentTimeMillis() - enhanceTime > 86400000L) {
            sharedPreferences.edit().putLong("enhanceTime", System.currentTimeMillis()).apply()
            sharedPreferences.edit().putInt("enhanceCount", 1).apply()
            todayCount = 1
        }
        // The count is formatted into the remaining_today string.
        binding.remainingTextView.text = getString(R.string.remaining_today, todayCount)
    }


    override fun initData() {
        binding.llIns.setOnClickListener(ImageEnhancementResultClickListener(this, 0))
        binding.llTg.setOnClickListener(ImageEnhancementResultClickListener(this, 1))
        binding.llWhatApp.setOnClickListener(ImageEnhancementResultClickListener(this, 2))
        binding.llOther.setOnClickListener(ImageEnhancementResultClickListener(this, 3))
        binding.llX.setOnClickListener(ImageEnhancementResultClickListener(this, 4))
        binding.llFacebook.setOnClickListener(ImageEnhancementResultClickListener(this, 5))

        // A null Uri is treated as a failed save; any non-null Uri marks the image as saved.
        viewModel.statusLiveData.observe(this, Observer<Uri> {
            dismissLoading()
            it?.let {
                savedUri = it
                loadSuccess()
            } ?: loadFail()
        })
        // Non-premium users get an ad. Premium users get no ad, and the remaining-count text is
        // hidden.
        if (!AppUtils.hasPremiumPurchase()) {
            AdManager.getInstance().showAd(this, "YOUR_AD_PLACEMENT_ID")
        }else{
            binding.remainingTextView.visibility = View.GONE
        }
    }

    private fun loadSuccess() {
        // Hiding the save layout after success keeps the save action from being offered again.
        binding.saveLayout.visibility = View.GONE
        Toaster.showShort(resolveString(R.string.str_photo_save_success))
        if (RateDialog.shouldShow(applicationContext)) {
            RateDialog(this).show()
        }
    }

    private fun loadFail() {
        savedUri = null
        Toaster.showShort(resolveString(R.string.str_photo_save_fail))
    }

    fun exitActivity(){
        // Calls the superclass back handling directly, skipping the unsaved-image dialog in the
        // override below.
        super.onBackPressed()
        finish()
    }

    override fun onBackPressed() {
        // Leaving before a successful save asks for confirmation; the positive button gets an
        // ExitDialogListener holding this activity.
        if (!isImageSaved()) {
            val dialog =
                AlertDialog.Builder(this@ImageEnhancementResultActivity, R.style.CustomDialogTheme)
            dialog.setMessage(R.string.exit_msg)
            dialog.setNegativeButton(android.R.string.cancel, ActivityLaunchListener(1))
            dialog.setPositiveButton(R.string.exit, ExitDialogListener(this@ImageEnhancementResultActivity, 1))
            dialog.create().show()
        } else {
            super.onBackPressed()
        }
    }


    fun isImageSaved() = savedUri != null

    companion object {
        const val INITIAL_STATE = 0
    }
}
