package remove.bg.eraser.ui.eraseobject

import background.remover.eraser.removeobjects.retouch.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import remove.bg.eraser.EraserApplication
import unnamed.MiscUtils

internal suspend fun EraseObjectViewModel.readDecodeModel(): ByteArray = withContext(Dispatchers.IO) {
    val app = EraserApplication.instance

    // 使用文件流读取并过滤模型
    val modelInputStream = app.resources.openRawResource(R.raw.b)
    // The first 4340 bytes of the raw resource are skipped, and only the bytes after them are
    // returned.
    modelInputStream.skip(4340)  // 跳过 4340 字节
    modelInputStream.use { MiscUtils.readAllBytes(it) }
}
