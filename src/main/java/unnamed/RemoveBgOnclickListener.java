/*
 * Runs the remove-background screen's buttons by action code. Next, undo and redo first ask
 * isTapMode which path to take. In tap mode, the view model's points list and pendingLiveData work
 * as an undo/redo pair, and decode re-runs the cut-out on them; in stroke mode, the work goes to
 * maskDrawView. The tool buttons go through selectTool, which updates the activity's selected tab,
 * and that tab is what isTapMode later reads.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.view.View;
import android.widget.ImageView;

import background.remover.eraser.removeobjects.retouch.R;
import background.remover.eraser.removeobjects.retouch.databinding.ActivityReplaceBackgroundBinding;

import java.util.ArrayList;

import remove.bg.eraser.ui.replacebg.RemoveBackgroundActivity;
import remove.bg.eraser.ui.replacebg.viewmodel.RemoveBgViewModel;

/**
 * The buttons of RemoveBackgroundActivity: 0 next (cut out and continue), 1 undo, 2 redo,
 * 3 overlay, 4 brush, 5 lasso, 6 eraser. In the tap mode (imageBefore, auto tab) undo and redo
 * take back and give back tap points and next applies the decoded mask; otherwise they act on the
 * strokes of maskDrawView.
 */
public final class RemoveBgOnclickListener implements View.OnClickListener {
    public final RemoveBackgroundActivity activity;
    public final ActivityReplaceBackgroundBinding binding;
    public final int action;

    public RemoveBgOnclickListener(RemoveBackgroundActivity activity, ActivityReplaceBackgroundBinding binding, int action) {
        this.activity = activity;
        this.binding = binding;
        this.action = action;
    }

    private boolean isTapMode() {
        // Both checks are needed. Choosing a tool through selectTool makes ivBrush, ivLasso or
        // ivEraser the selected tab, which leaves tap mode even while the draw mode is unchanged.
        return activity.getDrawMode() == activity.getDRAW_MODE_TWO() && activity.getSelectedTab() == binding.ivAuto;
    }

    @Override
    public void onClick(View view) {
        RemoveBgViewModel viewModel = activity.getViewModel();
        switch (action) {
            case 0: {
                Bitmap editBitmap = activity.getEditBitmap();
                if (isTapMode()) {
                    // In tap mode the mask is the decoder's preview bitmap. The third argument to
                    // applyMask is true here and false for a drawn mask.
                    Bitmap mask = activity.getPreviewBitmap();
                    // The progress bar is started just before applyMask is handed the work, so it
                    // is up while the view model runs.
                    activity.startFakeProgressBar(R.string.str_loading);
                    viewModel.applyMask(editBitmap, mask, true);
                } else {
                    Bitmap mask = binding.maskDrawView.getBitmap();
                    // The mask view gives no bitmap until a stroke is drawn.
                    if (mask == null) {
                        return;
                    }
                    activity.startFakeProgressBar(R.string.str_loading);
                    viewModel.applyMask(editBitmap, mask, false);
                }
                return;
            }
            case 1: {
                if (isTapMode()) {
                    if (viewModel.getPoints().isEmpty()) {
                        return;
                    }
                    // Undo moves the newest point. With points [a, b, c], c leaves points and goes
                    // to the end of pending, so redo gives back c first.
                    PointF last = viewModel.getPoints().remove(viewModel.getPoints().size() - 1);
                    // pendingOf gives a fresh empty list when pendingLiveData holds nothing yet.
                    ArrayList<PointF> pending = pendingOf(viewModel);
                    pending.add(last);
                    // Both LiveData values are set again so their observers see the changed lists.
                    viewModel.getPendingLiveData().setValue(pending);
                    viewModel.getPointsLiveData().setValue(viewModel.getPoints());
                    // (0, 0) adds no point: the decoder runs again on the points left.
                    viewModel.decode(activity.getOriginalBitmap(), 0f, 0f);
                } else {
                    binding.maskDrawView.setFallback();
                }
                return;
            }
            case 2: {
                if (isTapMode()) {
                    ArrayList<PointF> pending = pendingOf(viewModel);
                    if (pending.isEmpty()) {
                        return;
                    }
                    // Redo takes the newest pending point and passes it to decode, the reverse of
                    // undo's move.
                    PointF next = pending.remove(pending.size() - 1);
                    viewModel.getPendingLiveData().setValue(pending);
                    viewModel.decode(activity.getOriginalBitmap(), next.x, next.y);
                } else {
                    binding.maskDrawView.setForward();
                }
                return;
            }
            case 3:
                // The overlay button only hides itself.
                view.setVisibility(View.GONE);
                return;
            case 4:
                // Brush uses MaskView mode 2 and shows the brush-size row. The eraser-size row
                // stays laid out but invisible.
                selectTool(binding.ivBrush, 2);
                binding.llBrushSize.setVisibility(View.VISIBLE);
                binding.llEraserSize.setVisibility(View.INVISIBLE);
                return;
            case 5:
                // The lasso has no size setting, so both size rows are hidden.
                selectTool(binding.ivLasso, 0);
                binding.llBrushSize.setVisibility(View.INVISIBLE);
                binding.llEraserSize.setVisibility(View.INVISIBLE);
                return;
            // Any code other than 0 to 5 lands here, so 6, and also any unexpected code, selects
            // the eraser.
            default:
                selectTool(binding.ivEraser, 1);
                binding.llBrushSize.setVisibility(View.INVISIBLE);
                binding.llEraserSize.setVisibility(View.VISIBLE);
                return;
        }
    }

    private static ArrayList<PointF> pendingOf(RemoveBgViewModel viewModel) {
        ArrayList<PointF> pending = viewModel.getPendingLiveData().getValue();
        return pending != null ? pending : new ArrayList<>();
    }

    /**
     * Only one tool is highlighted; the strokes are drawn on drawBoard in the given MaskView mode
     * (2 brush, 0 lasso, 1 eraser).
     */
    private void selectTool(ImageView tool, int mode) {
        // The selected tab can be null before any tab has been chosen.
        ImageView selected = activity.getSelectedTab();
        if (selected != null) {
            selected.setSelected(false);
        }
        tool.setSelected(true);
        activity.setSelectedTab(tool);
        binding.maskDrawView.setMode(mode);
        // Hiding imageBefore and showing drawBoard switches the screen to stroke drawing. Because
        // the selected tab is no longer ivAuto, isTapMode is false from here on.
        binding.imageBefore.setVisibility(View.INVISIBLE);
        binding.drawBoard.setVisibility(View.VISIBLE);
    }
}
