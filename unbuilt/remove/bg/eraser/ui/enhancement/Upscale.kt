package remove.bg.eraser.ui.enhancement

import android.graphics.Bitmap

internal suspend fun EnhancementViewModel.upscale(originalBitmap: Bitmap?) {
    try {
        resultLiveData.postValue(runRealesrgan(originalBitmap))
    } catch (e: OutOfMemoryError) {
        e.printStackTrace()
        resultLiveData.postValue(null)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
