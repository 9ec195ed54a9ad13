package remove.bg.eraser.ui.eraseobject

import background.remover.eraser.removeobjects.retouch.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import remove.bg.eraser.EraserApplication
import unnamed.MiscUtils

internal suspend fun EraseObjectViewModel.readInpaintingModel(): ByteArray = withContext(Dispatchers.IO) {
    val app = EraserApplication.instance

    // 使用文件流读取并过滤模型
    val modelInputStream = app.resources.openRawResource(R.raw.c)
    // This drops the same 4340 leading bytes as the other model readers before reading the rest.
    modelInputStream.skip(4340)
    modelInputStream.use { MiscUtils.readAllBytes(it) }
}
