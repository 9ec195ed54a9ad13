package unnamed;

import android.view.ViewGroup;

import background.remover.eraser.removeobjects.retouch.databinding.ActivityEraseObjectBinding;

import com.cynelix.cutout.widget.MaskView;

/**
 * Run on the UI thread after DisplayView fitted the erase screen's bitmap: sizes maskDrawView to
 * the fitted viewport (width x height), so that the strokes lie over the picture and the mask
 * MaskView.getBitmap returns has the picture's aspect ratio.
 */
public class EraseObjectViewPortTask implements Runnable {
    public final MaskView maskDrawView;
    public final int width;
    public final int height;

    public EraseObjectViewPortTask(ActivityEraseObjectBinding binding, int width, int height) {
        this(binding.maskDrawView, width, height);
    }

    public EraseObjectViewPortTask(MaskView maskDrawView, int width, int height) {
        this.maskDrawView = maskDrawView;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        ViewGroup.LayoutParams params = maskDrawView.getLayoutParams();
        params.width = width;
        params.height = height;
        maskDrawView.setLayoutParams(params);
        // The mask view now lies over the shown picture, so it may take strokes again.
        maskDrawView.setReady(true);
    }
}
