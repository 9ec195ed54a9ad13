package unnamed

import android.app.Activity
import background.remover.eraser.removeobjects.retouch.R
import com.anythink.nativead.api.NativeAd
import remove.bg.eraser.ad.view.NativeRenderView

/**
 * Renders a loaded native ad into the screen's adView. [type] tells the screens apart: 0 image
 * enhancement, 1 replace-background result, 2 remove background.
 */
class AdCallback(private val activity: Activity, type: Int) : (NativeAd) -> Unit {
    override fun invoke(ad: NativeAd) {
        activity.findViewById<NativeRenderView>(R.id.adView)?.renderAd(ad)
    }
}
