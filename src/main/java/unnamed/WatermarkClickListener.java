package unnamed;

import android.view.View;

/**
 * Click listener of the enhancement result's watermark (ImageEnhancementResultActivity, ivWatermark).
 * It captures nothing, and what a tap on the watermark did is not in the first commit; being set,
 * it makes the watermark take the tap, so the tap does not reach the image under it.
 */
public final class WatermarkClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
