package unnamed;

import android.view.View;

import background.remover.eraser.removeobjects.retouch.databinding.ActivityReplaceBgOperateBinding;

import remove.bg.eraser.ui.replacebg.ReplaceBackgroundActivity;

/**
 * A tap on the colour grid: the colour (a colour resource) becomes the background of the
 * composition and is shown behind the sticker. Item 0 is "no colour" (-1, transparent).
 */
public final class ColourClickListener implements OnItemClickedListener {
    public final ReplaceBackgroundActivity activity;

    public ColourClickListener(ReplaceBackgroundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClicked(RecyclerBaseAdapter adapter, View view, int position) {
        ActivityReplaceBgOperateBinding binding = (ActivityReplaceBgOperateBinding) activity.getBinding();
        if (position == 0) {
            activity.selectedColor = -1;
            binding.ivBg.setImageDrawable(null);
            return;
        }
        int colorRes = (Integer) adapter.items.get(position);
        activity.selectedColor = colorRes;
        binding.ivBg.setImageResource(colorRes);
    }
}
