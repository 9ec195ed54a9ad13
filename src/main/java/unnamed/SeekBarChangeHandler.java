/*
 * Listens to a brush or eraser size seekbar. Each progress change turns the bar position into a
 * pixel size, pushes that size to the mask view and saves it in shared preferences. The start and
 * stop tracking callbacks do nothing.
 */
package unnamed;

import android.widget.SeekBar;

import background.remover.eraser.removeobjects.retouch.databinding.ActivityReplaceBackgroundBinding;

/**
 * Maps a 0-100 seekbar onto a size between minPx and maxPx for the brush (type 0) or the eraser
 * (type 1) of maskDrawView, and keeps it in "sp_brush_size" / "sp_eraser_size".
 */
public final class SeekBarChangeHandler implements SeekBar.OnSeekBarChangeListener {
    public final int minPx;
    public final int maxPx;
    public final ActivityReplaceBackgroundBinding binding;
    /**
     * 0 picks the brush; any other value picks the eraser.
     */
    public final int type;

    public SeekBarChangeHandler(int minPx, int maxPx, ActivityReplaceBackgroundBinding binding, int type) {
        this.minPx = minPx;
        this.maxPx = maxPx;
        this.binding = binding;
        this.type = type;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The result is linear and truncated toward zero. For example, minPx 10, maxPx 60 and
        // progress 50 give 10 + 50*50/100f = 35.
        int size = (int) (minPx + progress * (maxPx - minPx) / 100f);
        if (type == 0) {
            binding.maskDrawView.setBrushSize(size);
            // fromUser is not checked, so a programmatic setProgress also stores the size.
            MiscUtils.getSharedPreferences().edit().putInt("sp_brush_size", size).apply();
        } else {
            binding.maskDrawView.setEraserSize(size);
            MiscUtils.getSharedPreferences().edit().putInt("sp_eraser_size", size).apply();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
