package remove.bg.eraser.ui

import android.os.Handler
import android.view.LayoutInflater
import background.remover.eraser.removeobjects.retouch.databinding.ActivitySplashBinding
import unnamed.AdManager
import unnamed.AppUtils
import unnamed.DelayedCallback
import unnamed.MiscUtils
import unnamed.StatusBarStyles

class SplashActivity : BaseActivity<ActivitySplashBinding>() {
    private var adShown = false
    private var startTime: Long = 0
    /**
     * Handler() binds to the looper of the thread that builds the activity, which is the main
     * thread here.
     */
    private val handler = Handler()

    private val launchRunnable = DelayedCallback(this, 18)

    private val splashDelay: Long = 4500

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun createBinding(inflater: LayoutInflater): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(inflater)
    }

    override fun initListeners() {
        // Premium buyers skip ad loading. Others load the same placement that
        // ImageEnhancementActivity later shows.
        if (!AppUtils.hasPremiumPurchase()) {
            AdManager.getInstance().loadAd(applicationContext, "YOUR_PLACEMENT_ID_1")
        }
    }

    override fun initViews() {
        MiscUtils.statusBar(
            this,
            StatusBarStyles.defaultStyle()
        ) {
            isTranslucent = false
            colors.backgroundColor = -0x1
            colors.iconColor = -0x1
            colors.shadowColor = 0
            isHidden = false
        }
        MiscUtils.navigationBar(
            this,
            StatusBarStyles.defaultStyle()
        ) {
            isTranslucent = false
            colors.backgroundColor = -0x1
            colors.iconColor = -0x1
            colors.shadowColor = 0
            isHidden = false
        }
        // Posting with a 10 ms delay makes launchRunnable run after initViews returns, never
        // inside it.
        handler.postDelayed(launchRunnable, 10)
    }

    override fun onBackPressed() {
        // 在启动阶段禁用返回键
    }

    private companion object {
        private const val INITIAL_STATE = 0
    }
}
