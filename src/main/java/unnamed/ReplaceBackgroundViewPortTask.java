package unnamed;

import background.remover.eraser.removeobjects.retouch.databinding.ActivityReplaceBackgroundBinding;

import remove.bg.eraser.ui.replacebg.RemoveBackgroundActivity;

/**
 * The same fitting for the remove-background screen's maskDrawView (applyMask scales the mask by
 * the width ratio only, so it must have the picture's aspect ratio).
 */
public class ReplaceBackgroundViewPortTask extends EraseObjectViewPortTask {
    public ReplaceBackgroundViewPortTask(RemoveBackgroundActivity activity, int width, int height, ActivityReplaceBackgroundBinding binding) {
        super(binding.maskDrawView, width, height);
    }
}
