/*
 * Runs runRealesrgan on the bitmap as a suspending call and posts its result to resultLiveData, or
 * posts null when it throws an exception or runs out of memory.
 */
package remove.bg.eraser.ui.enhancement

import android.graphics.Bitmap
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal suspend fun EnhancementViewModel.upscale(originalBitmap: Bitmap?) {
    try {
        resultLiveData.postValue(suspendCoroutineUninterceptedOrReturn { EnhancementViewModel.runRealesrgan(this, originalBitmap, it) })
    } catch (e: OutOfMemoryError) {
        e.printStackTrace()
        resultLiveData.postValue(null)
    } catch (e: Exception) {
        e.printStackTrace()
        resultLiveData.postValue(null)
    }
}
