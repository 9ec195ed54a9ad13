/*
 * Runs the splash screen: it inflates its layout binding and asks AdManager to load an ad for
 * users without a premium purchase. It gives the status and navigation bars identical styling,
 * then posts launchRunnable to handler to run 10 ms later. Back presses do nothing while it is
 * showing.
 */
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
    @JvmField
    var adShown = false
    private var startTime: Long = 0
    @JvmField
    val handler = Handler()

    @JvmField
    val launchRunnable = DelayedCallback(this, 18)

    @JvmField
    val splashDelay: Long = 4500

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun createBinding(inflater: LayoutInflater): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(inflater)
    }

    override fun initListeners() {
        // This only loads the ad; ImageEnhancementActivity later shows the same placement id.
        if (!AppUtils.hasPremiumPurchase()) {
            AdManager.getInstance().loadAd(applicationContext, "YOUR_PLACEMENT_ID_1")
        }
    }

    override fun initViews() {
        MiscUtils.statusBar(
            this,
            StatusBarStyles.defaultStyle()
        ) {
            fitWindow = false
            colors.drawableRes = -0x1
            colors.colorRes = -0x1
            colors.color = 0
            light = false
        }
        MiscUtils.navigationBar(
            this,
            StatusBarStyles.defaultStyle()
        ) {
            fitWindow = false
            colors.drawableRes = -0x1
            colors.colorRes = -0x1
            colors.color = 0
            light = false
        }
        // Posted at the end of initViews, so it runs only after the bar styling above has been
        // applied.
        handler.postDelayed(launchRunnable, 10)
    }

    override fun onBackPressed() {
        // 在启动阶段禁用返回键
    }

    private companion object {
        private const val INITIAL_STATE = 0
    }
}
