package unnamed;

import android.widget.SeekBar;

import background.remover.eraser.removeobjects.retouch.databinding.ActivityEraseObjectBinding;

import remove.bg.eraser.ui.eraseobject.EraseObjectActivity;

/**
 * Size seekbar of the erase screen: which 0 sets the brush, 1 the eraser. Progress 0..100 maps onto
 * minSize..maxSize pixels (the inverse of the mapping EraseObjectActivity uses to place the thumb),
 * and the size is stored under sp_brush_size or sp_eraser_size when the thumb is let go.
 */
public final class BrushSizeChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final int minSize;
    public final int maxSize;
    public final EraseObjectActivity activity;
    public final int which;

    public BrushSizeChangeListener(int minSize, int maxSize, EraseObjectActivity activity, int which) {
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.activity = activity;
        this.which = which;
    }

    private int sizeFor(int progress) {
        return minSize + progress * (maxSize - minSize) / 100;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        ActivityEraseObjectBinding binding = activity.getBinding();
        if (which == 0) {
            binding.maskDrawView.setBrushSize(sizeFor(progress));
        } else {
            binding.maskDrawView.setEraserSize(sizeFor(progress));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        String key = which == 0 ? "sp_brush_size" : "sp_eraser_size";
        MiscUtils.sharedPreferences.edit().putInt(key, sizeFor(seekBar.getProgress())).apply();
    }
}
