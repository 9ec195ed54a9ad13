/*
 * Runnable that puts the activity's backgroundBitmap onto the binding's sticker view, choosing a
 * strict path or a guarded path by the action code.
 */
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

  public ReplaceBackgroundTask(ReplaceBackgroundActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void run() {
    // Action 0 expects the bitmap to be present: checkNotNull throws a NullPointerException when
    // backgroundBitmap is null, and nothing is added.
    switch (this.action) {
      case 0:
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ActivityReplaceBgOperateBinding binding = activity.getBinding();
        Bitmap background = activity.backgroundBitmap;
        Intrinsics.checkNotNull(background);
        binding.stickerView.addSticker(background);
        return;
      default:
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Any other action, for example 1, does nothing when the bitmap is null or already
        // recycled, because a recycled bitmap can no longer be drawn.
        if (activity.backgroundBitmap != null) {
          Bitmap bitmap = activity.backgroundBitmap;
          boolean usable = false;
          if (bitmap != null && !bitmap.isRecycled()) {
            usable = true;
          }
          if (usable) {
            activity.getBinding().stickerView.addSticker(activity.backgroundBitmap);
          }
        }
        return;
    }
  }
}
