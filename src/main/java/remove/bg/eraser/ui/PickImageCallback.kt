package remove.bg.eraser.ui

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import unnamed.MiscUtils

/**
 * What a main-screen tile does once its ad is over: opens the image picker (PictureSelector, skinned with the
 * app's ps_custom_* layouts) for one image and hands the picked image to the tile's callback.
 * mode: 0 replace background, 1 erase object, 2 image enhancement.
 */
class PickImageCallback(private val activity: MainActivity, private val mode: Int) : () -> Unit {
    override fun invoke() {
        val onPicked: (LocalMedia?) -> Unit = when (mode) {
            0 -> ReplaceBackgroundPickCallback(activity)
            1 -> EraseObjectPickCallback(activity)
            else -> ImageEnhancementPickCallback(activity)
        }
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine)
            // The picker asks for its main and grid-item layouts here; MiscUtils.isCustomGrid gives the app's.
            .setInjectLayoutResourceListener { context, resourceSource ->
                MiscUtils.isCustomGrid(resourceSource, context, SelectorProviders.getInstance().selectorConfig)
            }
            .setSelectionMode(SelectModeConfig.SINGLE)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    onPicked(result?.firstOrNull())
                }

                override fun onCancel() {
                }
            })
    }
}

/** The picker's image loading, through Glide. */
private object GlideEngine : ImageEngine {
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView)
    }

    override fun pauseRequests(context: Context) {
        Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        Glide.with(context).resumeRequests()
    }
}
