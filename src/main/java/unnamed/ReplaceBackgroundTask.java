package unnamed;

import android.graphics.Bitmap;

import background.remover.eraser.removeobjects.retouch.databinding.ActivityReplaceBgOperateBinding;

import kotlin.jvm.internal.Intrinsics;

import remove.bg.eraser.ui.replacebg.ReplaceBackgroundActivity;

/**
 * Adds the cut-out bitmap to the sticker view. Action 0 adds it unconditionally. Any other action
 * adds it only when the bitmap exists and is not recycled.
 */
public final class ReplaceBackgroundTask implements Runnable {
  public final int action;
  public final ReplaceBackgroundActivity activity;

  public ReplaceBackgroundTask(ReplaceBackgroundActivity replaceBackgroundActivity, int action) {
    this.action = action;
    this.activity = replaceBackgroundActivity;
  }

  @Override
  public final void run() {
    switch (this.action) {
      case 0:
        ReplaceBackgroundActivity replaceBackgroundActivity = this.activity;
        Intrinsics.checkNotNullParameter(replaceBackgroundActivity, "this$0");
        int initialIndex = ReplaceBackgroundActivity.INITIAL_INDEX;
        ActivityReplaceBgOperateBinding binding =
            (ActivityReplaceBgOperateBinding) replaceBackgroundActivity.getBinding();
        Bitmap background = replaceBackgroundActivity.backgroundBitmap;
        // Throws if no background bitmap is loaded, because action 0 assumes one exists.
        Intrinsics.checkNotNull(background);
        binding.stickerView.addSticker(background);
        return;
      default:
        ReplaceBackgroundActivity currentActivity = this.activity;
        int index = ReplaceBackgroundActivity.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(currentActivity, "this$0");
        if (currentActivity.backgroundBitmap != null) {
          Bitmap bitmap = currentActivity.backgroundBitmap;
          boolean usable = false;
          // A recycled bitmap cannot be drawn, so it is skipped rather than handed to the view.
          if (bitmap != null && !bitmap.isRecycled()) {
            usable = true;
          }
          if (usable) {
            ((ActivityReplaceBgOperateBinding) currentActivity.getBinding())
                .stickerView.addSticker(currentActivity.backgroundBitmap);
          }
        }
        return;
    }
  }
}
