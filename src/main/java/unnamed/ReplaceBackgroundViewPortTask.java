package unnamed;

import android.view.ViewGroup;

import background.remover.eraser.removeobjects.retouch.databinding.ActivityReplaceBackgroundBinding;

import remove.bg.eraser.ui.replacebg.RemoveBackgroundActivity;

/**
 * Run on the UI thread after DisplayView fitted the remove-background screen's bitmap: sizes
 * maskDrawView to the fitted viewport (width x height), so that the strokes lie over the picture
 * and the mask MaskView.getBitmap returns has the picture's aspect ratio (applyMask scales it by
 * the width ratio only).
 */
public class ReplaceBackgroundViewPortTask implements Runnable {
    public final RemoveBackgroundActivity activity;
    public final int width;
    public final int height;
    public final ActivityReplaceBackgroundBinding binding;

    public ReplaceBackgroundViewPortTask(RemoveBackgroundActivity activity, int width, int height, ActivityReplaceBackgroundBinding binding) {
        this.activity = activity;
        this.width = width;
        this.height = height;
        this.binding = binding;
    }

    @Override
    public void run() {
        // Before the surface exists the viewport is 0 x 0; the view keeps its size until a real
        // one comes.
        if (width <= 0 || height <= 0) {
            return;
        }
        ViewGroup.LayoutParams params = binding.maskDrawView.getLayoutParams();
        params.width = width;
        params.height = height;
        binding.maskDrawView.setLayoutParams(params);
        // The mask view now lies over the shown picture, so it may take strokes again.
        binding.maskDrawView.setReady(true);
    }
}
