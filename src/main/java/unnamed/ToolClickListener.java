/*
 * Switches between the colour and ratio tabs of the background editor. It toggles both tab
 * highlights and shows only the matching list.
 */
package unnamed;

import android.view.View;

import background.remover.eraser.removeobjects.retouch.databinding.ActivityReplaceBgOperateBinding;

import remove.bg.eraser.ui.replacebg.ReplaceBackgroundActivity;

/**
 * The tool tabs of the background editor: 0 shows the colour grid, 1 the aspect-ratio list.
 */
public final class ToolClickListener implements View.OnClickListener {
    public final ActivityReplaceBgOperateBinding binding;
    public final ReplaceBackgroundActivity activity;
    public final int tool;

    public ToolClickListener(ActivityReplaceBgOperateBinding binding, ReplaceBackgroundActivity activity, int tool) {
        this.binding = binding;
        this.activity = activity;
        this.tool = tool;
    }

    @Override
    public void onClick(View view) {
        // Any tool other than 0 counts as the ratio tab, whose header is tvPhoto.
        boolean colour = tool == 0;
        binding.tvColour.setSelected(colour);
        binding.tvPhoto.setSelected(!colour);
        // GONE rather than INVISIBLE, so the hidden list takes up no space.
        binding.rvColour.setVisibility(colour ? View.VISIBLE : View.GONE);
        binding.rvRatio.setVisibility(colour ? View.GONE : View.VISIBLE);
    }
}
