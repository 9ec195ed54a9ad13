/*
 * Returns the bytes of raw resource R.raw.d after its first 4340, closing the stream afterwards.
 */
package remove.bg.eraser.ui.enhancement

import background.remover.eraser.removeobjects.retouch.R
import unnamed.MiscUtils

internal suspend fun EnhancementViewModel.readEncodeModel(): ByteArray {
    return MiscUtils.getAppInstance().resources.openRawResource(R.raw.d).use { it.skip(4340); MiscUtils.readAllBytes(it) }
}
