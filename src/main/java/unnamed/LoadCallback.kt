package unnamed

import android.view.View
import com.anythink.nativead.api.NativeAd
import remove.bg.eraser.ad.view.NativeRenderView

/**
 * A native-ad request of a screen for AdCache.load: a loaded ad is rendered into
 * adPlaceholderView (the screen's NativeRenderView); nativeLayoutId names the ad layout.
 */
abstract class LoadCallback(
    @JvmField val adPlaceholderView: View,
    @JvmField val nativeLayoutId: Int,
) : (NativeAd) -> Unit {
    override fun invoke(ad: NativeAd) {
        (adPlaceholderView as NativeRenderView).renderAd(ad)
    }
}
