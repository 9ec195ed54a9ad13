/*
 * Opens ImageEnhancementActivity for a picked media item, passing its path under the "path" extra
 * key, as PhotoAlbumActivity.openEditor does. A null item is ignored. Being a (LocalMedia?) ->
 * Unit function object, it fits wherever such a lambda is taken.
 */
package remove.bg.eraser.ui

import android.content.Intent
import android.os.Bundle
import com.luck.picture.lib.entity.LocalMedia
import remove.bg.eraser.ui.enhancement.ImageEnhancementActivity

class ImageEnhancementPickCallback(private val activity: MainActivity): (LocalMedia?) -> Unit {
    override fun invoke(it: LocalMedia?) {
        it?.let {
            val bundle = Bundle()
            bundle.putString("path", it.path)
            activity.startActivity(Intent(activity, ImageEnhancementActivity::class.java).apply {
                putExtras(bundle)
            })
        }
    }
}
