/*
 * Upscales one image: EnhancementViewModel decodes the image at the path from the "path" extra,
 * and the screen previews it with its input size and a fourfold output size. Each non-null result
 * is saved on the IO dispatcher. Any errorLiveData emission opens ImageEnhancementResultActivity
 * instead. Non-premium users see an ad and get an AdCallback registered, premium users get a
 * hidden ad view, and back asks for confirmation first.
 */
package remove.bg.eraser.ui.enhancement

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import background.remover.eraser.removeobjects.retouch.R
import background.remover.eraser.removeobjects.retouch.databinding.ActivityImageEnhancementBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import remove.bg.eraser.ui.BaseActivity
import unnamed.ActivityLaunchListener
import unnamed.AdCache
import unnamed.AdManager
import unnamed.AdCallback
import androidx.appcompat.app.AlertDialog
import unnamed.AppUtils
import unnamed.ExitDialogListener

class ImageEnhancementActivity : BaseActivity<ActivityImageEnhancementBinding>() {
    private var imagePath: String? = null
    private var imageUri: Uri? = null
    @JvmField var bitmap: Bitmap? = null

    /**
     * ViewModelProvider(this) scopes the view model to this activity, and lazy defers creating it
     * until its first use in initListeners.
     */
    val enhancementViewModel by lazy { ViewModelProvider(this).get(EnhancementViewModel::class.java) }
    override fun createBinding(inflater: LayoutInflater): ActivityImageEnhancementBinding =
        ActivityImageEnhancementBinding.inflate(inflater)

    override fun initViews() {
        imagePath = intent.extras?.getString("path")
        // A missing or blank path closes the screen and leaves imageUri null, which makes
        // initListeners return before it registers observers or ads.
        if (imagePath == null || imagePath!!.isBlank()) {
            finish()
            return
        }
        imageUri = Uri.parse(imagePath)
        binding.apply {
            ivBack.setOnClickListener(ImageEnhancementClickListener(this@ImageEnhancementActivity, 0))
            tvStart.setOnClickListener(ImageEnhancementClickListener(this@ImageEnhancementActivity, 1))
        }
    }

    override fun initListeners() {
        enhancementViewModel.initBitmap(contentResolver, imageUri ?: return)
        enhancementViewModel.progressLiveData.observe(this) {
            if (it == null) finish()
            else {
                bitmap = it
                binding.tvInputSize.text = getString(R.string.str_input_size) + it.width + "*" + it.height
                // The output size is four times each side, so a 500*300 input shows 2000*1200.
                binding.tvOutputSize.text = getString(R.string.str_output_size) + it.width * 4 + "*" + it.height * 4
                binding.ivBefore.setImageBitmap(it)
                binding.tvStart.isEnabled = true
            }

        }
        enhancementViewModel.resultLiveData.observe(this){
            // Saving runs on Dispatchers.IO inside viewModelScope, so it stays off the main thread
            // and is cancelled if the view model is cleared; a null result only dismisses loading.
            if (it!==null) enhancementViewModel.viewModelScope.launch(Dispatchers.IO) { enhancementViewModel.saveBitmapToFile(it) }
            else dismissLoading()
        }
        enhancementViewModel.errorLiveData.observe(this){
            dismissLoading()
            // Every emission, whatever its value, passes the original path as beforePath to
            // ImageEnhancementResultActivity and finishes this screen so back does not return to
            // it.
            val bundle = Bundle()
            bundle.putString("beforePath",imagePath)
            val intent = Intent(this, ImageEnhancementResultActivity::class.java)
            intent.putExtras(bundle)
            this.startActivity(intent)
            finish()
        }
        if (!AppUtils.hasPremiumPurchase()) {
            AdManager.getInstance().showAd(this, "YOUR_PLACEMENT_ID_1")
            AdCache.getInstance().addCallback(AdCallback(this, 0))
        }
        else binding.adView.visibility = View.GONE

    }

    override fun onLoadComplete() {
        // Cancels the upscale job if one exists; ?. makes this a no-op before any job has started.
        dismissLoading()
        enhancementViewModel.upscaleJob?.cancel()
    }

    override fun onBackPressed() {
        val builder = AlertDialog.Builder(this, R.style.CustomDialogTheme)
        builder.setMessage(R.string.exit_msg)
        builder.setOnCancelListener(ActivityLaunchListener(0))
        val listener=ExitDialogListener(this, 0)
        builder.setPositiveButton(R.string.exit, listener)
        val dialog = builder.create()
        dialog.show()
    }

    fun handleBackConfirmed() {
        // Calls the superclass handler directly, which skips the confirmation dialog above, then
        // finishes.
        super.onBackPressed()
        finish()
    }

    /**
     * Also drops the second placement's cache entry. The cast throws ClassCastException if
     * nativeAds is not a HashMap.
     */
    override fun onDestroy() {
        super.onDestroy()
        (AdCache.getInstance().nativeAds as HashMap<String, *>).remove("YOUR_PLACEMENT_ID_2")
    }

    private companion object {
        private const val INITIAL_STATE = 0
    }


}
