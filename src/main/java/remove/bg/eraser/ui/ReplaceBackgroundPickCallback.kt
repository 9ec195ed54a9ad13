/*
 * Opens an editor for a picked media item, passing its path under the "path" extra key as the
 * other pick callbacks do. A null item starts nothing.
 */
package remove.bg.eraser.ui

import android.content.Intent
import android.os.Bundle
import com.luck.picture.lib.entity.LocalMedia
import remove.bg.eraser.ui.replacebg.RemoveBackgroundActivity
import remove.bg.eraser.ui.replacebg.ReplaceBgAutoActivity
import unnamed.FeatureFlags

class ReplaceBackgroundPickCallback(private val activity: MainActivity) : (LocalMedia?) -> Unit {
    override fun invoke(it: LocalMedia?) {
        it?.let { media ->
            val bundle = Bundle()
            bundle.putString("path", media.path)
            // The feature flag picks the destination: RemoveBackgroundActivity when it is enabled,
            // otherwise ReplaceBgAutoActivity. Both receive the same bundle.
            if (FeatureFlags.isRemoveBackgroundEnabled()) {
                activity.startActivity(
                    Intent(activity, RemoveBackgroundActivity::class.java).apply {
                        putExtras(bundle)
                    }
                )
            } else {
                activity.startActivity(
                    Intent(activity, ReplaceBgAutoActivity::class.java).apply {
                        putExtras(bundle)
                    }
                )
            }
        }
    }
}
