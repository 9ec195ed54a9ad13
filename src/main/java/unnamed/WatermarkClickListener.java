package unnamed;

import android.view.View;

/**
 * Click listener of the enhancement result's watermark (ImageEnhancementResultActivity, ivWatermark).
 * It captures nothing and does nothing; being set, it makes the watermark take the tap, so the tap
 * does not reach the image under it.
 */
public final class WatermarkClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
