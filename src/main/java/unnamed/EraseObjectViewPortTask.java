package unnamed;

import android.view.ViewGroup;

import background.remover.eraser.removeobjects.retouch.databinding.ActivityEraseObjectBinding;

/**
 * Run on the UI thread after DisplayView fitted the erase screen's bitmap: sizes maskDrawView to
 * the fitted viewport (width x height), so that the strokes lie over the picture and the mask
 * MaskView.getBitmap returns has the picture's aspect ratio.
 */
public class EraseObjectViewPortTask implements Runnable {
    public final ActivityEraseObjectBinding binding;
    public final int width;
    public final int height;

    public EraseObjectViewPortTask(ActivityEraseObjectBinding binding, int width, int height) {
        this.binding = binding;
        this.width = width;
        this.height = height;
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
