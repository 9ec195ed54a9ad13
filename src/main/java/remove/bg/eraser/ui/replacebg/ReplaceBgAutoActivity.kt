/*
 * Shows a picked image, runs automatic background removal through the view model, then hands the
 * result to the background-replacement screen. initViews reads the "path" extra into imagePath and
 * imageUri, which initData needs to load the bitmap and wire its observers. The auto button starts
 * removal first; once resultLiveData fills originalBitmap, the same button asks the view model to
 * save it, and a true progressLiveData then opens ReplaceBackgroundActivity. Without a premium
 * purchase, a daily count and timestamp in the "billing" preferences track free uses, and an ad is
 * loaded into adView.
 */
package remove.bg.eraser.ui.replacebg

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import background.remover.eraser.removeobjects.retouch.R
import background.remover.eraser.removeobjects.retouch.databinding.ActivityReplaceBgAutoBinding
import remove.bg.eraser.ui.BaseActivity
import remove.bg.eraser.ui.replacebg.viewmodel.ReplaceBgAutoViewModel
import unnamed.AdCache
import androidx.appcompat.app.AlertDialog
import unnamed.EventLogger
import unnamed.LoadCallback
import unnamed.AppUtils.hasPremiumPurchase
import unnamed.MiscUtils.getAppInstance

class ReplaceBgAutoActivity : BaseActivity<ActivityReplaceBgAutoBinding>() {
    private var imagePath: String? = null
    private var imageUri: Uri? = null
    /**
     * Null until resultLiveData delivers a bitmap; once set, it switches the auto button from
     * removal to saving and supplies the width and height passed on.
     */
    private var originalBitmap: Bitmap? = null
    private val replaceBgViewModel: ReplaceBgAutoViewModel by lazy {
        ViewModelProvider(this)[ReplaceBgAutoViewModel::class.java]
    }

    /**
     * Back asks for confirmation first; only the positive button runs the default back handling
     * and finishes, while cancelling the dialog leaves the screen open.
     */
    override fun onBackPressed() {
        AlertDialog.Builder(this, R.style.CustomDialogTheme).apply {
            setMessage(R.string.exit_msg)
            setOnCancelListener { }
            setPositiveButton(R.string.exit) { _: DialogInterface?, _: Int ->
                super.onBackPressed()
                finish()
            }
        }.create().show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the entry under this key from the shared ad cache when the screen is destroyed.
        AdCache.getInstance().adMap.remove("n675f75d478ab6")
    }

    override fun createBinding(inflater: LayoutInflater): ActivityReplaceBgAutoBinding {
        return ActivityReplaceBgAutoBinding.inflate(inflater)
    }

    override fun initViews() {
        imagePath = intent.extras?.getString("path")
        // A missing or blank path ends the screen before any listener is set, leaving imageUri
        // null, which initData checks for.
        if (imagePath.isNullOrBlank()) {
            finish()
            return
        }
        imageUri = Uri.parse(imagePath)
        binding.apply {
            ivBack.setOnClickListener {
                onBackPressed()
            }

            autoLayout.setOnClickListener {
                showLoading()
                // Once a result is shown the button reads "next" and saves it for the editor.
                if (originalBitmap != null) {
                    replaceBgViewModel.save(originalBitmap!!)
                } else {
                    // imageUri is non-null here because initViews returned early otherwise.
                    replaceBgViewModel.removeBackground(this@ReplaceBgAutoActivity, imageUri!!)
                }
            }

            manualTextView.setOnClickListener {
                openDeeplinkIntent("remove.bg.eraser.action.RETOUCH")
            }

            // Zoom and gesture limits of the preview image
            imageView.controller.settings.run {
                setMaxZoom(4f)
                setZoomEnabled(true)
                setDoubleTapZoom(-1f)
                setRotationEnabled(true)
            }

            if (!hasPremiumPurchase()) {
                val sharedPref = getAppInstance().getSharedPreferences("billing", Context.MODE_PRIVATE)
                var count =  sharedPref.getInt("backgroundCount", DEFAULT_VALUE)
                val time =  sharedPref.getLong("backgroundTime", DEFAULT_VALUE.toLong())
                // A new day starts again with one free use
                if (System.currentTimeMillis() - time > 24 * 60 * 60 * 1000) {
                    count = 1
                    sharedPref.edit().putInt("backgroundCount",1).apply()
                    sharedPref.edit().putLong("backgroundTime",System.currentTimeMillis()).apply()
                }
                binding.remainingTextView.text = getString(R.string.remaining_today, count)
            } else {
                remainingTextView.visibility = View.GONE
            }
        }
    }

    /**
     * Hides the loader and cancels the view model's removal job if one is held.
     */
    override fun onLoadComplete() {
        dismissLoading()
        if (replaceBgViewModel.removeJob != null) {
            replaceBgViewModel.removeJob!!.cancel()
        }
    }

    override fun initData() {
        if (imageUri == null) return
        replaceBgViewModel.run {
            initBitmap(contentResolver, imageUri!!)
            bitmapLiveData.observe(this@ReplaceBgAutoActivity) {
                binding.imageView.setImageBitmap(it)
            }

            // A null result only hides the loader and leaves the button unchanged. For a bitmap, a
            // stored time older than a day resets the count to 1 and restamps it; otherwise the
            // stored count drops by one, so 1 becomes 0.
            resultLiveData.observe(this@ReplaceBgAutoActivity) { it ->
                originalBitmap = it
                dismissLoading()
                if (originalBitmap != null) {
                    binding.imageView.setImageBitmap(it)
                    binding.autoTextView.setText(R.string.next)
                    val sharedPref = getAppInstance().getSharedPreferences("billing", Context.MODE_PRIVATE)
                    val time =  sharedPref.getLong("backgroundTime", DEFAULT_VALUE.toLong())
                    if (System.currentTimeMillis() - time > 24 * 60 * 60 * 1000) {
                        sharedPref.edit().putInt("backgroundCount",1).apply()
                        sharedPref.edit().putLong("backgroundTime",System.currentTimeMillis()).apply()
                    } else {
                        var count =  sharedPref.getInt("backgroundCount", DEFAULT_VALUE)
                        count--;
                        sharedPref.edit().putInt("backgroundCount",count).apply()
                    }
                    binding.remainingTextView.text = getString(R.string.remaining_today, 0)
                }
            }

            // A true value after saving opens the replacement screen with the bitmap's size as
            // originalW and originalH, relying on save only ever being called with a non-null
            // originalBitmap.
            progressLiveData.observe(this@ReplaceBgAutoActivity) {
                dismissLoading()
                if (it) {
                    val bundle = Bundle().apply {
                        putInt("originalW", originalBitmap?.width!!)
                        putInt("originalH", originalBitmap?.height!!)
                    }
                    startActivity(Intent(this@ReplaceBgAutoActivity, ReplaceBackgroundActivity::class.java).putExtras(bundle))
                    finish()
                }
            }
        }

        // Non-premium users get an event logged and an ad loaded into adView with the small native
        // template; premium users have the ad area hidden.
        if (!hasPremiumPurchase()) {
            EventLogger.getInstance().logEvent(this, "n675f755397d41")
            AdCache.getInstance().load(object :
                LoadCallback(
                    adPlaceholderView = binding.adView,
                    nativeLayoutId = R.layout.facebook_native_ad_unit_template_small
                ) {})
        } else {
            binding.adView.visibility = View.GONE
        }
    }

    /**
     * Opens the screen that answers action, handing on the picked image's path.
     */
    private fun openDeeplinkIntent(action: String) {
        // setPackage limits the intent to this app's own components, so the action resolves only
        // inside the app.
        startActivity(Intent(action).setPackage(packageName).putExtra("path", imagePath))
    }

    /**
     * Skips the confirmation dialog, going straight to the default back handling and then
     * finishing.
     */
    fun finishAfterBack() {
        super.onBackPressed()
        finish()
    }

    companion object {
        /**
         * Fallback for both the stored count and the stored time when the preferences hold no
         * value yet.
         */
        const val DEFAULT_VALUE = 0
    }
}
