/*
 * Handles a tap on one aspect-ratio item. It stores the ratio in the adapter so the list can
 * redraw its selection, then gives the same "W:H" string to the editor's draw board as its
 * dimensionRatio.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import background.remover.eraser.removeobjects.retouch.databinding.ActivityReplaceBgOperateBinding;

import remove.bg.eraser.ui.replacebg.ReplaceBackgroundActivity;

/**
 * Selects the ratio of one aspect-ratio item and gives the editor's draw board that "W:H" ratio.
 */
public final class RatioClickListener implements View.OnClickListener {
    public final AlbumFolderAdapter adapter;
    public final int position;
    public final String ratio;

    public RatioClickListener(AlbumFolderAdapter adapter, int position, String ratio) {
        this.adapter = adapter;
        this.position = position;
        this.ratio = ratio;
    }

    @Override
    public void onClick(View view) {
        // notifyDataSetChanged rebinds every row, so each one can be drawn against the new
        // selectedRatio.
        adapter.selectedRatio = ratio;
        adapter.notifyDataSetChanged();
        // adapter.options must be a ReplaceBackgroundActivity, otherwise this cast throws.
        ActivityReplaceBgOperateBinding binding = ((ReplaceBackgroundActivity) adapter.options).getBinding();
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.drawBoard.getLayoutParams();
        params.dimensionRatio = ratio;
        // Setting the params again requests a new layout, so ConstraintLayout resizes the board,
        // for example to "4:5".
        binding.drawBoard.setLayoutParams(params);
    }
}
