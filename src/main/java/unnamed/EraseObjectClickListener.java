/*
 * Handles taps on the object-erase screen, and the action number chooses the behaviour. Actions 0
 * and 1 step back and forward through history, 2 to 5 switch between the auto, brush, lasso and
 * eraser tools, and any other value runs the erase. Undo, redo and erase first test whether the
 * activity's currentPreset is presetLow, which only the auto tool sets. That test picks the auto
 * path (tapped points plus a detected mask) or the drawing path (MaskView strokes). Bitmap history
 * lives in the view model's undoStack and cancelStack: a step pops one stack, pushes the current
 * sourceBitmap onto the other and installs the popped bitmap.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import background.remover.eraser.removeobjects.retouch.R;
import background.remover.eraser.removeobjects.retouch.databinding.ActivityEraseObjectBinding;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.hjq.toast.Toaster;
import com.microsoft.appcenter.analytics.Analytics;
import com.cynelix.cutout.widget.MaskView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import remove.bg.eraser.ui.eraseobject.EraseObjectActivity;
import remove.bg.eraser.ui.eraseobject.EraseObjectViewModel;

public final class EraseObjectClickListener implements View.OnClickListener {
    // Selects which control of the erase screen this listener handles.
    public final int action;
    /**
     * Screen whose presets, bitmaps, selected tool and view model each action reads and changes.
     */
    public final EraseObjectActivity activity;
    /**
     * Binding used for the tool icons, the size panels, the MaskView, the gesture image view and
     * the draw board.
     */
    public final ActivityEraseObjectBinding binding;

    /**
     * One instance is made per control, and action picks its branch in onClick. Any value outside
     * 0 to 5 runs the erase branch.
     */
    public EraseObjectClickListener(EraseObjectActivity activity, ActivityEraseObjectBinding binding, int action) {
        this.action = action;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Drawing path: pending MaskView strokes are undone before bitmap history.
                if (activity.currentPreset != activity.presetLow) {
                    MaskView maskView = binding.maskDrawView;
                    int mode = maskView.getMode();
                    // Modes 0, 1 and 2 are the ones the lasso, eraser and brush taps set. Any
                    // other mode makes this tap do nothing.
                    if (mode == 0 || mode == 1 || mode == 2) {
                        List<DrawStep> drawSteps = maskView.getDrawSteps();
                        // Undo steps strokes back first. Only when no strokes are left does it
                        // restore the previous bitmap from undoStack.
                        if (!drawSteps.isEmpty()) {
                            maskView.setFallback();
                        } else {
                            // A null pop means there is nothing to undo, and both stacks stay
                            // untouched. Otherwise the current sourceBitmap goes onto cancelStack
                            // so that redo can bring it back.
                            Bitmap undoBitmap = activity.getViewModel().undoStack.pop();
                            if (undoBitmap != null) {
                                BitmapStack cancelStack = activity.getViewModel().cancelStack;
                                Bitmap currentBitmap = activity.sourceBitmap;
                                // checkNotNull throws if sourceBitmap is null.
                                Intrinsics.checkNotNull(currentBitmap);
                                cancelStack.push(currentBitmap);
                                activity.updateSourceBitmap(undoBitmap);
                            }
                        }
                        // The drawing path always refreshes both buttons with false, and the auto
                        // path always passes true.
                        activity.updateUndoState(false);
                        activity.updateRedoState(false);
                    }
                } else {
                    // With two or more points, the newest point is dropped and detection runs
                    // again on resultBitmap over the rest. For example, three points leave two,
                    // and a new mask is detected from them.
                    if (activity.getViewModel().points.size() > 1) {
                        activity.getViewModel().undoLastPoint();
                        // The progress bar starts before the detection request is made.
                        activity.startFakeProgressBar(R.string.detect_object);
                        EraseObjectViewModel viewModel = activity.getViewModel();
                        Bitmap resultBitmap = activity.resultBitmap;
                        Intrinsics.checkNotNull(resultBitmap);
                        viewModel.detectObject(resultBitmap, 0.0f, 0.0f);
                    } else {
                        // With one point or none, the last point is dropped without detection and
                        // the gesture view shows resultBitmap again. One erase step is reverted,
                        // and the remove and mode controls are hidden (INVISIBLE, so their space
                        // is kept).
                        if (!activity.getViewModel().points.isEmpty()) {
                            activity.getViewModel().undoLastPoint();
                            activity.getBinding().imageGestureView.setImageBitmap(activity.resultBitmap);
                        }
                        Bitmap undoBitmap = activity.getViewModel().undoStack.pop();
                        if (undoBitmap != null) {
                            BitmapStack cancelStack = activity.getViewModel().cancelStack;
                            Bitmap currentBitmap = activity.sourceBitmap;
                            Intrinsics.checkNotNull(currentBitmap);
                            cancelStack.push(currentBitmap);
                            activity.updateSourceBitmap(undoBitmap);
                        }
                        activity.getBinding().removeButton.setVisibility(View.INVISIBLE);
                        activity.getBinding().toggleModeGroup.setVisibility(View.INVISIBLE);
                        activity.getBinding().vipModeView.setVisibility(View.INVISIBLE);
                    }
                    activity.updateUndoState(true);
                    activity.updateRedoState(true);
                }
                return;
            case 1:
                if (activity.currentPreset != activity.presetLow) {
                    MaskView maskView = binding.maskDrawView;
                    int mode = maskView.getMode();
                    if (mode == 0 || mode == 1 || mode == 2) {
                        // Bitmap history is redone before strokes. A stroke is only redone when
                        // cancelStack is empty.
                        if (activity.getViewModel().cancelStack.size() > 0) {
                            Bitmap redoBitmap = activity.getViewModel().cancelStack.pop();
                            if (redoBitmap != null) {
                                BitmapStack undoStack = activity.getViewModel().undoStack;
                                Bitmap currentBitmap = activity.sourceBitmap;
                                Intrinsics.checkNotNull(currentBitmap);
                                // The replaced bitmap moves onto undoStack so that this redo can
                                // itself be undone.
                                undoStack.push(currentBitmap);
                                activity.updateSourceBitmap(redoBitmap);
                            }
                        } else {
                            List<DrawStep> fallBackDrawSteps = maskView.getFallBackDrawSteps();
                            if (!fallBackDrawSteps.isEmpty()) {
                                maskView.setForward();
                                // cancelStack is already empty in this branch, so the button stays
                                // lit only while undone strokes remain. With two undone strokes,
                                // one is left after setForward and the button stays selected and
                                // enabled. With one, none is left and the button turns off.
                                boolean nothingToRedo = maskView.getFallBackDrawSteps().size() == 0 && activity.getViewModel().cancelStack.size() == 0;
                                ImageView redoButton = binding.ivForward;
                                redoButton.setSelected(!nothingToRedo);
                                // The enabled state mirrors the selected state just set.
                                redoButton.setEnabled(redoButton.isSelected());
                            }
                        }
                        activity.updateUndoState(false);
                        activity.updateRedoState(false);
                    }
                } else {
                    // The auto path follows the same order: bitmap redo first, then undone points.
                    if (activity.getViewModel().cancelStack.size() > 0) {
                        Bitmap redoBitmap = activity.getViewModel().cancelStack.pop();
                        if (redoBitmap != null) {
                            BitmapStack undoStack = activity.getViewModel().undoStack;
                            Bitmap currentBitmap = activity.sourceBitmap;
                            Intrinsics.checkNotNull(currentBitmap);
                            undoStack.push(currentBitmap);
                            activity.updateSourceBitmap(redoBitmap);
                        }
                    } else if (!activity.getViewModel().undonePoints.isEmpty()) {
                        EraseObjectViewModel viewModel = activity.getViewModel();
                        ArrayList<PointF> undonePoints = viewModel.undonePoints;
                        if (undonePoints.size() > 0) {
                            // The last undone point is the one restored.
                            // After it is added to points, it is removed from the end of
                            // undonePoints.
                            PointF lastUndone = CollectionsKt.last(undonePoints);
                            viewModel.points.add(lastUndone);
                            undonePoints.remove(undonePoints.size() - 1);
                        }
                        activity.startFakeProgressBar(R.string.detect_object);
                        EraseObjectViewModel detectViewModel = activity.getViewModel();
                        Bitmap resultBitmap = activity.resultBitmap;
                        Intrinsics.checkNotNull(resultBitmap);
                        detectViewModel.detectObject(resultBitmap, 0.0f, 0.0f);
                    }
                    activity.updateUndoState(true);
                    activity.updateRedoState(true);
                }
                return;
            case 2:
                // The previous tool is deselected first. If it is this same icon, the toggle below
                // sets it back to selected, so tapping it again keeps it on.
                ImageView toolBeforeAuto = activity.selectedTool;
                if (toolBeforeAuto != null) {
                    toolBeforeAuto.setSelected(false);
                }
                ImageView autoTool = binding.ivAuto;
                autoTool.setSelected(!autoTool.isSelected());
                activity.selectedTool = autoTool;
                // INVISIBLE keeps the layout space, VISIBLE shows, GONE frees the space.
                binding.llBrushSize.setVisibility(View.INVISIBLE);
                binding.llEraserSize.setVisibility(View.INVISIBLE);
                // presetLow is the value later undo, redo and erase taps test to take the auto
                // path.
                activity.currentPreset = activity.presetLow;
                // The gesture image view shows the auto result while the draw board is hidden.
                binding.imageGestureView.setVisibility(View.VISIBLE);
                binding.drawBoard.setVisibility(View.INVISIBLE);
                // The remove control appears only once a mask exists. The mode toggle and vip
                // views are also shown, but only for non-premium users.
                if (activity.maskBitmap != null) {
                    activity.getBinding().removeButton.setVisibility(View.VISIBLE);
                    if (!FeatureFlags.isPremium()) {
                        activity.getBinding().toggleModeGroup.setVisibility(View.VISIBLE);
                        activity.getBinding().vipModeView.setVisibility(View.VISIBLE);
                    }
                }
                activity.updateUndoState(true);
                activity.updateRedoState(true);
                return;
            case 3:
                ImageView toolBeforeBrush = activity.selectedTool;
                if (toolBeforeBrush != null) {
                    toolBeforeBrush.setSelected(false);
                }
                ImageView brushTool = binding.ivBrush;
                brushTool.setSelected(!brushTool.isSelected());
                activity.selectedTool = brushTool;
                // Mode 2 is one of the three modes that undo, redo and erase accept on the drawing
                // path.
                binding.maskDrawView.setMode(2);
                // presetHigh sends later undo, redo and erase taps down the drawing path.
                activity.currentPreset = activity.presetHigh;
                binding.llBrushSize.setVisibility(View.VISIBLE);
                binding.imageGestureView.setVisibility(View.GONE);
                binding.drawBoard.setVisibility(View.VISIBLE);
                binding.llEraserSize.setVisibility(View.INVISIBLE);
                // The remove and mode controls follow whether any stroke exists, so switching
                // tools keeps them in step with the current drawing.
                if (binding.maskDrawView.getDrawSteps().size() > 0) {
                    activity.getBinding().removeButton.setVisibility(View.VISIBLE);
                    if (!FeatureFlags.isPremium()) {
                        activity.getBinding().toggleModeGroup.setVisibility(View.VISIBLE);
                        activity.getBinding().vipModeView.setVisibility(View.VISIBLE);
                    }
                } else {
                    activity.getBinding().removeButton.setVisibility(View.INVISIBLE);
                    activity.getBinding().toggleModeGroup.setVisibility(View.INVISIBLE);
                    activity.getBinding().vipModeView.setVisibility(View.INVISIBLE);
                }
                activity.updateUndoState(false);
                activity.updateRedoState(false);
                return;
            case 4:
                ImageView toolBeforeLasso = activity.selectedTool;
                if (toolBeforeLasso != null) {
                    toolBeforeLasso.setSelected(false);
                }
                ImageView lassoTool = binding.ivLasso;
                lassoTool.setSelected(!lassoTool.isSelected());
                activity.selectedTool = lassoTool;
                // Mode 0 is another of the modes accepted by undo, redo and erase.
                binding.maskDrawView.setMode(0);
                activity.currentPreset = activity.presetHigh;
                binding.llBrushSize.setVisibility(View.INVISIBLE);
                binding.imageGestureView.setVisibility(View.GONE);
                binding.llEraserSize.setVisibility(View.INVISIBLE);
                binding.drawBoard.setVisibility(View.VISIBLE);
                // This branch shows or hides only the remove button and the mode toggle.
                // vipModeView keeps whatever visibility it had.
                if (binding.maskDrawView.getDrawSteps().size() > 0) {
                    activity.getBinding().removeButton.setVisibility(View.VISIBLE);
                    if (!FeatureFlags.isPremium()) {
                        activity.getBinding().toggleModeGroup.setVisibility(View.VISIBLE);
                    }
                } else {
                    activity.getBinding().removeButton.setVisibility(View.INVISIBLE);
                    activity.getBinding().toggleModeGroup.setVisibility(View.INVISIBLE);
                }
                activity.updateUndoState(false);
                activity.updateRedoState(false);
                return;
            case 5:
                ImageView toolBeforeEraser = activity.selectedTool;
                if (toolBeforeEraser != null) {
                    toolBeforeEraser.setSelected(false);
                }
                ImageView eraserTool = binding.ivEraser;
                eraserTool.setSelected(!eraserTool.isSelected());
                activity.selectedTool = eraserTool;
                // Mode 1 is the third accepted drawing mode. Only this tool shows the eraser size
                // panel.
                binding.maskDrawView.setMode(1);
                activity.currentPreset = activity.presetHigh;
                binding.llBrushSize.setVisibility(View.INVISIBLE);
                binding.imageGestureView.setVisibility(View.GONE);
                binding.drawBoard.setVisibility(View.VISIBLE);
                binding.llEraserSize.setVisibility(View.VISIBLE);
                if (binding.maskDrawView.getDrawSteps().size() > 0) {
                    activity.getBinding().removeButton.setVisibility(View.VISIBLE);
                    if (!FeatureFlags.isPremium()) {
                        activity.getBinding().toggleModeGroup.setVisibility(View.VISIBLE);
                        activity.getBinding().vipModeView.setVisibility(View.VISIBLE);
                    }
                } else {
                    activity.getBinding().removeButton.setVisibility(View.INVISIBLE);
                    activity.getBinding().toggleModeGroup.setVisibility(View.INVISIBLE);
                    activity.getBinding().vipModeView.setVisibility(View.INVISIBLE);
                }
                activity.updateUndoState(false);
                activity.updateRedoState(false);
                return;
            default:
                // Drawing path: the mask is taken from the MaskView strokes rather than from
                // detection.
                if (activity.currentPreset != activity.presetLow) {
                    MaskView maskView = binding.maskDrawView;
                    int mode = maskView.getMode();
                    if (mode == 0 || mode == 1 || mode == 2) {
                        // A null bitmap means nothing has been drawn. A toast is shown and the
                        // method returns before the progress bar starts.
                        Bitmap drawnMask = maskView.getBitmap();
                        if (drawnMask == null) {
                            Toaster.showShort(activity.resolveString(R.string.str_please_click_erase));
                            return;
                        }
                        // Premium users go through eraseObjectWithContext with the application
                        // context. The last argument is the negation of isPremium, so it is false
                        // here.
                        if (FeatureFlags.isPremium()) {
                            EraseObjectViewModel viewModel = activity.getViewModel();
                            Context applicationContext = activity.getApplicationContext();
                            Bitmap sourceBitmap = activity.sourceBitmap;
                            Intrinsics.checkNotNull(sourceBitmap);
                            viewModel.eraseObjectWithContext(applicationContext, sourceBitmap, drawnMask, false, !FeatureFlags.isPremium());
                        } else if (activity.lastState == 0) {
                            EraseObjectViewModel viewModel = activity.getViewModel();
                            Bitmap sourceBitmap = activity.sourceBitmap;
                            Intrinsics.checkNotNull(sourceBitmap);
                            // The third argument is false on the drawing path and true on the auto
                            // path.
                            viewModel.eraseObject(sourceBitmap, drawnMask, false);
                        } else {
                            EraseObjectViewModel viewModel = activity.getViewModel();
                            Bitmap sourceBitmap = activity.sourceBitmap;
                            Intrinsics.checkNotNull(sourceBitmap);
                            viewModel.eraseObjectWithContext(activity, sourceBitmap, drawnMask, false, !FeatureFlags.isPremium());
                        }
                        // The same op value is sent to App Center as a map and to Firebase as a
                        // Bundle, under one event name.
                        HashMap<String, String> params = MapsKt.hashMapOf(TuplesKt.to("op", "Manual"));
                        Bundle bundle = new Bundle();
                        bundle.putString("op", "Manual");
                        Analytics.trackEvent("Erase_Remove", params);
                        FirebaseAnalytics.getInstance(activity.getApplicationContext()).logEvent("Erase_Remove", bundle);
                    }
                    activity.startFakeProgressBar(R.string.erase_object);
                } else if (activity.maskBitmap == null) {
                    Toaster.showShort(activity.resolveString(R.string.str_please_click_erase));
                } else {
                    // There is no premium branch here, so lastState alone picks the call. The last
                    // argument is true only for non-premium users.
                    if (activity.lastState == 0) {
                        EraseObjectViewModel viewModel = activity.getViewModel();
                        Bitmap sourceBitmap = activity.sourceBitmap;
                        Intrinsics.checkNotNull(sourceBitmap);
                        Bitmap maskBitmap = activity.maskBitmap;
                        Intrinsics.checkNotNull(maskBitmap);
                        viewModel.eraseObject(sourceBitmap, maskBitmap, true);
                    } else {
                        EraseObjectViewModel viewModel = activity.getViewModel();
                        Bitmap sourceBitmap = activity.sourceBitmap;
                        Intrinsics.checkNotNull(sourceBitmap);
                        Bitmap maskBitmap = activity.maskBitmap;
                        Intrinsics.checkNotNull(maskBitmap);
                        viewModel.eraseObjectWithContext(activity, sourceBitmap, maskBitmap, true, !FeatureFlags.isPremium());
                    }
                    // Logged as op Auto, matching the Manual event of the drawing path.
                    HashMap<String, String> params = MapsKt.hashMapOf(TuplesKt.to("op", "Auto"));
                    Bundle bundle = new Bundle();
                    bundle.putString("op", "Auto");
                    Analytics.trackEvent("Erase_Remove", params);
                    FirebaseAnalytics.getInstance(activity.getApplicationContext()).logEvent("Erase_Remove", bundle);
                    activity.startFakeProgressBar(R.string.erase_object);
                }
                return;
        }
    }
}
