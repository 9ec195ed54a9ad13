/*
 * Shows the background-replaced result image and lets the user save it, share it and return, while
 * non-premium users get an interstitial ad. initView wires the back, home and save buttons,
 * observes the view model's bitmap and download LiveData, and starts the bitmap load behind a
 * loading indicator. initListeners wires the share buttons and picks an ad placement. resultUri
 * stays null until a save succeeds; onBackPressed and hasSavedResult both read it.
 */
package remove.bg.eraser.ui.replacebg

import android.graphics.Bitmap
import android.net.Uri
import android.view.LayoutInflater

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

import background.remover.eraser.removeobjects.retouch.R
import background.remover.eraser.removeobjects.retouch.databinding.ActivityReplaceBgResultBinding

import com.anythink.interstitial.api.ATInterstitial
import com.hjq.toast.Toaster

import remove.bg.eraser.EraserApplication
import remove.bg.eraser.ui.BaseActivity
import remove.bg.eraser.ui.replacebg.viewmodel.SaveBackgroundViewModel

import unnamed.AdCache
import unnamed.AdCallback
import unnamed.AdManager
import androidx.appcompat.app.AlertDialog
import unnamed.AppUtils
import unnamed.FeatureFlags
import unnamed.RateDialog
import unnamed.ReplaceResultClickListener
import unnamed.SimpleDialogListener

class ActivityReplaceResult : BaseActivity<ActivityReplaceBgResultBinding>() {

    companion object {
        const val defaultFlag = 0
    }

    /**
     * Holds the last bitmap delivered by bitmapLiveData; null until the load finishes.
     */
    @JvmField
    var resultBitmap: Bitmap? = null

    /**
     * Uri of the saved image, set only by the downloadLiveData observer after a successful save.
     */
    @JvmField
    var resultUri: Uri? = null

    /**
     * Set from the "from" extra in initView, or an empty string when the extra is absent; reading
     * it before initView throws because it is lateinit.
     */
    lateinit var fromSource: String

    val viewModel by lazy {
        ViewModelProvider(this)[SaveBackgroundViewModel::class.java]
    }

    /**
     * Calls the superclass back handling directly, which skips the confirmation dialog in the
     * override below.
     */
    fun exitAfterBack() {
        super.onBackPressed()
        finish()
    }

    override fun onBackPressed() {

        // After a save, back leaves at once; before that, only the dialog's positive button
        // leaves, and cancelling the dialog keeps the user here.
        if (resultUri != null) {
            super.onBackPressed()
        } else {
            AlertDialog.Builder(this, R.style.CustomDialogTheme).apply {
                setMessage(R.string.exit_msg)
                setOnCancelListener(SimpleDialogListener(3))
                setPositiveButton(R.string.exit) { _, _ ->
                    exitAfterBack()
                }
            }.create().show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes this placement's entry from the shared ad cache when the activity goes away.
        AdCache.instance.adMap.remove("PLACEMENT_ID_1")
    }

    override fun createBinding(inflater: LayoutInflater): ActivityReplaceBgResultBinding = ActivityReplaceBgResultBinding.inflate(inflater)

    override fun initView() {
        fromSource = intent.getStringExtra("from") ?: ""
        binding.ivBack.setOnClickListener(ReplaceResultClickListener(this, 7))

        binding.ivHome.setOnClickListener(ReplaceResultClickListener(this, 8))

        binding.saveLayout.setOnClickListener(ReplaceResultClickListener(this, 9))

        // After a save this hides the save button so the same result cannot be saved twice, and it
        // may then show the rate dialog.
        viewModel.downloadLiveData.observe(this) {
            dismissLoading()
            Toaster.showShort(resolveString(R.string.str_photo_save_success))
            resultUri = it
            binding.saveLayout.isVisible = false
            if (RateDialog.shouldShow(applicationContext)) {
                RateDialog(this).show()
            }
        }

        // The loading indicator is started before the load, and the bitmap observer below
        // dismisses it.
        startFakeProgressBar(R.string.str_loading)
        viewModel.loadBitmapFile()

        viewModel.bitmapLiveData.observe(this) {
            dismissLoading()
            binding.imageGestureView.setImageBitmap(it)
            resultBitmap = it
        }
        // The remaining-count text shows only when the flag is on and the screen was opened from
        // the "erase" flow; in every other case it is hidden.
        if (FeatureFlags.isRemainingEnabled() && fromSource == "erase") {
            val sharedPreferences = EraserApplication.instance.getSharedPreferences("billing", 0)
            val lastBillingDate = sharedPreferences.getLong("eraseTime", 0L)
            var times: Int = sharedPreferences.getInt("eraseCount", 0)
            //时间间隔（单位：毫秒）
            val interval = System.currentTimeMillis() - lastBillingDate
            //(如果时间间隔大于一天)
            if (interval > 24 * 60 * 60 * 1000) {
                // More than 86,400,000 ms since the stored eraseTime resets the count to 1 and
                // stamps the current time. With no stored time, eraseTime defaults to 0, so the
                // interval is the full current epoch time and the reset always happens.
                times = 1
                //1、更新免费次数
                sharedPreferences.edit().putInt("eraseCount", 1).apply()
                //2、更新最后一次的time
                sharedPreferences.edit().putLong("eraseTime", System.currentTimeMillis()).apply()
            }

            // Without a reset, this shows the stored eraseCount, which is 0 if it was never
            // written.
            binding.remainingTextView.text = getString(R.string.remaining_today, times)
        } else {
            binding.remainingTextView.isVisible = false
        }
    }

    override fun initListeners() {
        //社交平台分享点击事件
        binding.llIns.setOnClickListener(ReplaceResultClickListener(this, 0))
        binding.llTg.setOnClickListener(ReplaceResultClickListener(this, 1))
        binding.llWhatApp.setOnClickListener(ReplaceResultClickListener(this, 2))
        binding.llOther.setOnClickListener(ReplaceResultClickListener(this, 3))
        binding.ivShare.setOnClickListener(ReplaceResultClickListener(this, 4))
        binding.llX.setOnClickListener(ReplaceResultClickListener(this, 5))
        binding.llFacebook.setOnClickListener(ReplaceResultClickListener(this, 6))
        if (!AppUtils.hasPremiumPurchase()) {
            // Use the first placement when its interstitial is loaded, otherwise the fallback placement
            val interstitialAd = AdManager.instance.interstitialMap["PLACEMENT_ID_2"] as ATInterstitial?
            if (interstitialAd?.isAdReady == true) {
                AdManager.instance.showAd(this, "PLACEMENT_ID_2")
            } else {
                AdManager.instance.showAd(this, "PLACEMENT_ID_3")
            }
            // The callback is registered whichever placement was asked to show.
            AdCache.instance.addCallback(AdCallback(this, 1))
        } else {
            // Premium users get no ads, and the ad view is hidden.
            binding.adView.isVisible = false
        }
    }


    fun hasSavedResult(): Boolean {
        return resultUri != null
    }
}
