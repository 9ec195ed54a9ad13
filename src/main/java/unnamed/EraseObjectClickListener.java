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

/**
 * Handles the buttons of the erase-object screen. The action picks the branch: 0 undo, 1 redo, 2
 * auto tool, 3 brush, 4 lasso, 5 eraser; any other value runs removal.
 */
public final class EraseObjectClickListener implements View.OnClickListener {
    // Selects which control of the erase screen this listener handles.
    public final int action;
    public final EraseObjectActivity activity;
    public final ActivityEraseObjectBinding binding;

    public EraseObjectClickListener(EraseObjectActivity activity, ActivityEraseObjectBinding binding, int action) {
        this.action = action;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // Every branch reads currentPreset. presetLow means point-based detection, set by action
        // 2; anything else means drawing on the mask view, set by actions 3 to 5.
        switch (this.action) {
            case 0:
                EraseObjectActivity activity2 = this.activity;
                ActivityEraseObjectBinding binding2 = this.binding;
                int i = EraseObjectActivity.initMarker;
                // On the drawing path only mask modes 0, 1 and 2 act (lasso, eraser and brush, set
                // by actions 4, 5 and 3). Any other mode leaves everything untouched, including
                // the undo and redo state.
                if (activity2.currentPreset != activity2.presetLow) {
                    MaskView maskView = binding2.maskDrawView;
                    int mode = maskView.getMode();
                    if (mode == 0 || mode == 1 || mode == 2) {
                        List<DrawStep> drawSteps = maskView.getDrawSteps();
                        // Strokes are undone before bitmaps: the mask stack is popped only when no
                        // draw steps remain.
                        if (!drawSteps.isEmpty()) {
                            maskView.setFallback();
                        } else {
                            Bitmap undoBitmap = activity2.getViewModel().undoStack.pop();
                            if (undoBitmap != null) {
                                BitmapStack bitmapStack = activity2.getViewModel().cancelStack;
                                Bitmap bitmap = activity2.sourceBitmap;
                                Intrinsics.checkNotNull(bitmap);
                                // The current bitmap goes onto cancelStack before it is replaced,
                                // so redo can restore it. checkNotNull throws if sourceBitmap is
                                // null while an undo bitmap exists.
                                bitmapStack.push(bitmap);
                                activity2.updateSourceBitmap(undoBitmap);
                            }
                        }
                        // This is false on the drawing path and true on the detection path; each
                        // branch passes the flag for its own mode.
                        activity2.updateUndoState(false);
                        activity2.updateRedoState(false);
                    }
                } else {
                    // With two or more points, dropping the last one still leaves a point, so
                    // detection is rerun on the remaining ones.
                    if (activity2.getViewModel().points.size() > 1) {
                        activity2.getViewModel().undoLastPoint();
                        activity2.startFakeProgressBar(R.string.detect_object);
                        EraseObjectViewModel viewModel = activity2.getViewModel();
                        Bitmap bitmap2 = activity2.resultBitmap;
                        Intrinsics.checkNotNull(bitmap2);
                        viewModel.detectObject(bitmap2, 0.0f, 0.0f);
                    } else {
                        // With one point or none, the last point is dropped without detection and
                        // the gesture view shows resultBitmap again. One erase step is reverted,
                        // and the remove and mode controls are hidden (4 is INVISIBLE, so their
                        // space is kept).
                        if (!activity2.getViewModel().points.isEmpty()) {
                            activity2.getViewModel().undoLastPoint();
                            ((ActivityEraseObjectBinding) activity2.getBinding()).imageGestureView.setImageBitmap(activity2.resultBitmap);
                        }
                        Bitmap undoBitmap2 = activity2.getViewModel().undoStack.pop();
                        if (undoBitmap2 != null) {
                            BitmapStack bitmapStack2 = activity2.getViewModel().cancelStack;
                            Bitmap bitmap3 = activity2.sourceBitmap;
                            Intrinsics.checkNotNull(bitmap3);
                            bitmapStack2.push(bitmap3);
                            activity2.updateSourceBitmap(undoBitmap2);
                        }
                        ((ActivityEraseObjectBinding) activity2.getBinding()).removeButton.setVisibility(4);
                        ((ActivityEraseObjectBinding) activity2.getBinding()).toggleModeGroup.setVisibility(4);
                        ((ActivityEraseObjectBinding) activity2.getBinding()).vipModeView.setVisibility(4);
                    }
                    activity2.updateUndoState(true);
                    activity2.updateRedoState(true);
                }
                return;
            case 1:
                EraseObjectActivity activity3 = this.activity;
                ActivityEraseObjectBinding binding3 = this.binding;
                int i2 = EraseObjectActivity.initMarker;
                if (activity3.currentPreset != activity3.presetLow) {
                    MaskView maskView2 = binding3.maskDrawView;
                    int mode2 = maskView2.getMode();
                    if (mode2 == 0 || mode2 == 1 || mode2 == 2) {
                        // Redo checks bitmaps first, the reverse of undo, which checks strokes
                        // first. Strokes are replayed only when cancelStack is empty.
                        if (activity3.getViewModel().cancelStack.size() > 0) {
                            Bitmap redoBitmap = activity3.getViewModel().cancelStack.pop();
                            if (redoBitmap != null) {
                                BitmapStack bitmapStack3 = activity3.getViewModel().undoStack;
                                Bitmap bitmap4 = activity3.sourceBitmap;
                                Intrinsics.checkNotNull(bitmap4);
                                bitmapStack3.push(bitmap4);
                                activity3.updateSourceBitmap(redoBitmap);
                            }
                        } else {
                            List<DrawStep> fallBackDrawSteps = maskView2.getFallBackDrawSteps();
                            if (!fallBackDrawSteps.isEmpty()) {
                                maskView2.setForward();
                                // After a replay, redo stays selected only while fallback strokes
                                // or cancelled bitmaps remain. Its enabled state then copies
                                // selected.
                                boolean nothingToRedo = maskView2.getFallBackDrawSteps().size() == 0 && activity3.getViewModel().cancelStack.size() == 0;
                                ImageView imageView = binding3.ivForward;
                                imageView.setSelected(!nothingToRedo);
                                imageView.setEnabled(imageView.isSelected());
                            }
                        }
                        activity3.updateUndoState(false);
                        activity3.updateRedoState(false);
                    }
                } else {
                    // On the detection path a cancelled bitmap wins. Otherwise a point from
                    // undonePoints is added back and detection is rerun.
                    if (activity3.getViewModel().cancelStack.size() > 0) {
                        Bitmap redoBitmap2 = activity3.getViewModel().cancelStack.pop();
                        if (redoBitmap2 != null) {
                            BitmapStack bitmapStack4 = activity3.getViewModel().undoStack;
                            Bitmap bitmap5 = activity3.sourceBitmap;
                            Intrinsics.checkNotNull(bitmap5);
                            bitmapStack4.push(bitmap5);
                            activity3.updateSourceBitmap(redoBitmap2);
                        }
                    } else if (!activity3.getViewModel().undonePoints.isEmpty()) {
                        EraseObjectViewModel viewModel2 = activity3.getViewModel();
                        ArrayList undonePoints = viewModel2.undonePoints;
                        if (undonePoints.size() > 0) {
                            // The last undone point is the one restored.
                            // After it is added to points, it is removed from the end of
                            // undonePoints.
                            Object lastUndone = CollectionsKt.last(undonePoints);
                            PointF pointF = (PointF) lastUndone;
                            viewModel2.points.add(pointF);
                            undonePoints.remove(undonePoints.size() - 1);
                        }
                        activity3.startFakeProgressBar(R.string.detect_object);
                        EraseObjectViewModel viewModel3 = activity3.getViewModel();
                        Bitmap bitmap6 = activity3.resultBitmap;
                        Intrinsics.checkNotNull(bitmap6);
                        viewModel3.detectObject(bitmap6, 0.0f, 0.0f);
                    }
                    activity3.updateUndoState(true);
                    activity3.updateRedoState(true);
                }
                return;
            case 2:
                EraseObjectActivity activity4 = this.activity;
                ActivityEraseObjectBinding binding4 = this.binding;
                int i3 = EraseObjectActivity.initMarker;
                // The old tool is cleared first so only one tool is highlighted. Tapping the
                // active tool again toggles its highlight off, while it stays selectedTool.
                ImageView imageView2 = activity4.selectedTool;
                if (imageView2 != null) {
                    imageView2.setSelected(false);
                }
                ImageView imageView3 = binding4.ivAuto;
                imageView3.setSelected(!imageView3.isSelected());
                activity4.selectedTool = imageView3;
                View view2 = binding4.llBrushSize;
                // Visibility 4 is INVISIBLE and keeps layout space, 0 is VISIBLE, 8 is GONE.
                view2.setVisibility(4);
                View view3 = binding4.llEraserSize;
                view3.setVisibility(4);
                // From here on, undo, redo and removal take the point-based branches.
                activity4.currentPreset = activity4.presetLow;
                View view4 = binding4.imageGestureView;
                view4.setVisibility(0);
                View view5 = binding4.drawBoard;
                view5.setVisibility(4);
                // The remove button appears only once detection has produced maskBitmap. The mode
                // toggle and VIP view appear only for non-premium users.
                if (activity4.maskBitmap != null) {
                    ((ActivityEraseObjectBinding) activity4.getBinding()).removeButton.setVisibility(0);
                    if (!FeatureFlags.isPremium()) {
                        ((ActivityEraseObjectBinding) activity4.getBinding()).toggleModeGroup.setVisibility(0);
                        ((ActivityEraseObjectBinding) activity4.getBinding()).vipModeView.setVisibility(0);
                    }
                }
                activity4.updateUndoState(true);
                activity4.updateRedoState(true);
                return;
            case 3:
                EraseObjectActivity activity5 = this.activity;
                ActivityEraseObjectBinding binding5 = this.binding;
                int i4 = EraseObjectActivity.initMarker;
                ImageView imageView4 = activity5.selectedTool;
                if (imageView4 != null) {
                    imageView4.setSelected(false);
                }
                ImageView imageView5 = binding5.ivBrush;
                imageView5.setSelected(!imageView5.isSelected());
                activity5.selectedTool = imageView5;
                MaskView maskView3 = binding5.maskDrawView;
                // Mode 2 is one of the three modes that undo, redo and removal accept; presetHigh
                // routes them to the drawing branches.
                maskView3.setMode(2);
                activity5.currentPreset = activity5.presetHigh;
                View view6 = binding5.llBrushSize;
                view6.setVisibility(0);
                View view7 = binding5.imageGestureView;
                view7.setVisibility(8);
                View view8 = binding5.drawBoard;
                view8.setVisibility(0);
                View view9 = binding5.llEraserSize;
                view9.setVisibility(4);
                // The remove controls follow whether the mask view holds any stroke.
                if (maskView3.getDrawSteps().size() > 0) {
                    ((ActivityEraseObjectBinding) activity5.getBinding()).removeButton.setVisibility(0);
                    if (!FeatureFlags.isPremium()) {
                        ((ActivityEraseObjectBinding) activity5.getBinding()).toggleModeGroup.setVisibility(0);
                        ((ActivityEraseObjectBinding) activity5.getBinding()).vipModeView.setVisibility(0);
                    }
                } else {
                    ((ActivityEraseObjectBinding) activity5.getBinding()).removeButton.setVisibility(4);
                    ((ActivityEraseObjectBinding) activity5.getBinding()).toggleModeGroup.setVisibility(4);
                    ((ActivityEraseObjectBinding) activity5.getBinding()).vipModeView.setVisibility(4);
                }
                activity5.updateUndoState(false);
                activity5.updateRedoState(false);
                return;
            case 4:
                EraseObjectActivity activity6 = this.activity;
                ActivityEraseObjectBinding binding6 = this.binding;
                int i5 = EraseObjectActivity.initMarker;
                ImageView imageView6 = activity6.selectedTool;
                if (imageView6 != null) {
                    imageView6.setSelected(false);
                }
                ImageView imageView7 = binding6.ivLasso;
                imageView7.setSelected(!imageView7.isSelected());
                activity6.selectedTool = imageView7;
                MaskView maskView4 = binding6.maskDrawView;
                // Mode 0 is used for lasso; both size panels are hidden.
                maskView4.setMode(0);
                activity6.currentPreset = activity6.presetHigh;
                View view10 = binding6.llBrushSize;
                view10.setVisibility(4);
                View view11 = binding6.imageGestureView;
                view11.setVisibility(8);
                View view12 = binding6.llEraserSize;
                view12.setVisibility(4);
                View view13 = binding6.drawBoard;
                view13.setVisibility(0);
                if (maskView4.getDrawSteps().size() > 0) {
                    ((ActivityEraseObjectBinding) activity6.getBinding()).removeButton.setVisibility(0);
                    // Unlike the brush and eraser branches, this branch never shows or hides
                    // vipModeView.
                    if (!FeatureFlags.isPremium()) {
                        ((ActivityEraseObjectBinding) activity6.getBinding()).toggleModeGroup.setVisibility(0);
                    }
                } else {
                    ((ActivityEraseObjectBinding) activity6.getBinding()).removeButton.setVisibility(4);
                    ((ActivityEraseObjectBinding) activity6.getBinding()).toggleModeGroup.setVisibility(4);
                }
                activity6.updateUndoState(false);
                activity6.updateRedoState(false);
                return;
            case 5:
                EraseObjectActivity activity7 = this.activity;
                ActivityEraseObjectBinding binding7 = this.binding;
                int i6 = EraseObjectActivity.initMarker;
                ImageView imageView8 = activity7.selectedTool;
                if (imageView8 != null) {
                    imageView8.setSelected(false);
                }
                ImageView imageView9 = binding7.ivEraser;
                imageView9.setSelected(!imageView9.isSelected());
                activity7.selectedTool = imageView9;
                MaskView maskView5 = binding7.maskDrawView;
                // Mode 1 is used for eraser; the brush-size panel is hidden and the eraser-size
                // panel shown.
                maskView5.setMode(1);
                activity7.currentPreset = activity7.presetHigh;
                View view14 = binding7.llBrushSize;
                view14.setVisibility(4);
                View view15 = binding7.imageGestureView;
                view15.setVisibility(8);
                View view16 = binding7.drawBoard;
                view16.setVisibility(0);
                View view17 = binding7.llEraserSize;
                view17.setVisibility(0);
                if (maskView5.getDrawSteps().size() > 0) {
                    ((ActivityEraseObjectBinding) activity7.getBinding()).removeButton.setVisibility(0);
                    if (!FeatureFlags.isPremium()) {
                        ((ActivityEraseObjectBinding) activity7.getBinding()).toggleModeGroup.setVisibility(0);
                        ((ActivityEraseObjectBinding) activity7.getBinding()).vipModeView.setVisibility(0);
                    }
                } else {
                    ((ActivityEraseObjectBinding) activity7.getBinding()).removeButton.setVisibility(4);
                    ((ActivityEraseObjectBinding) activity7.getBinding()).toggleModeGroup.setVisibility(4);
                    ((ActivityEraseObjectBinding) activity7.getBinding()).vipModeView.setVisibility(4);
                }
                activity7.updateUndoState(false);
                activity7.updateRedoState(false);
                return;
            default:
                EraseObjectActivity activity8 = this.activity;
                ActivityEraseObjectBinding activityEraseObjectBinding = this.binding;
                int i7 = EraseObjectActivity.initMarker;
                // Removal on the drawing path needs a bitmap from the mask view. Without one, a
                // toast is shown and the method returns before the progress bar starts.
                if (activity8.currentPreset != activity8.presetLow) {
                    MaskView maskView6 = activityEraseObjectBinding.maskDrawView;
                    int mode3 = maskView6.getMode();
                    if (mode3 == 0 || mode3 == 1 || mode3 == 2) {
                        Bitmap bitmap7 = maskView6.getBitmap();
                        if (bitmap7 == null) {
                            Toaster.showShort(activity8.resolveString(R.string.str_please_click_erase));
                            return;
                        }
                        // Premium users go through eraseObjectWithContext with the application
                        // context. Others use eraseObject when lastState is 0, and
                        // eraseObjectWithContext with the activity otherwise. The third argument
                        // is false for drawn masks and true for detected ones.
                        if (FeatureFlags.isPremium()) {
                            EraseObjectViewModel viewModel4 = activity8.getViewModel();
                            Context applicationContext = activity8.getApplicationContext();
                            Bitmap bitmap8 = activity8.sourceBitmap;
                            Intrinsics.checkNotNull(bitmap8);
                            viewModel4.eraseObjectWithContext(applicationContext, bitmap8, bitmap7, false, !FeatureFlags.isPremium());
                        } else if (activity8.lastState == 0) {
                            EraseObjectViewModel viewModel5 = activity8.getViewModel();
                            Bitmap bitmap9 = activity8.sourceBitmap;
                            Intrinsics.checkNotNull(bitmap9);
                            viewModel5.eraseObject(bitmap9, bitmap7, false);
                        } else {
                            EraseObjectViewModel viewModel6 = activity8.getViewModel();
                            Bitmap bitmap10 = activity8.sourceBitmap;
                            Intrinsics.checkNotNull(bitmap10);
                            viewModel6.eraseObjectWithContext(activity8, bitmap10, bitmap7, false, !FeatureFlags.isPremium());
                        }
                        // The same Erase_Remove event is sent to both analytics backends, tagged
                        // op Manual here and Auto on the detection path.
                        HashMap params = MapsKt.hashMapOf(TuplesKt.to("op", "Manual"));
                        Bundle bundle = new Bundle();
                        bundle.putString("op", "Manual");
                        Analytics.trackEvent("Erase_Remove", params);
                        FirebaseAnalytics.getInstance(activity8.getApplicationContext()).logEvent("Erase_Remove", bundle);
                    }
                    activity8.startFakeProgressBar(R.string.erase_object);
                } else if (activity8.maskBitmap == null) {
                    Toaster.showShort(activity8.resolveString(R.string.str_please_click_erase));
                } else {
                    if (activity8.lastState == 0) {
                        EraseObjectViewModel viewModel7 = activity8.getViewModel();
                        Bitmap bitmap11 = activity8.sourceBitmap;
                        Intrinsics.checkNotNull(bitmap11);
                        Bitmap bitmap12 = activity8.maskBitmap;
                        Intrinsics.checkNotNull(bitmap12);
                        viewModel7.eraseObject(bitmap11, bitmap12, true);
                    } else {
                        EraseObjectViewModel viewModel8 = activity8.getViewModel();
                        Bitmap bitmap13 = activity8.sourceBitmap;
                        Intrinsics.checkNotNull(bitmap13);
                        Bitmap bitmap14 = activity8.maskBitmap;
                        Intrinsics.checkNotNull(bitmap14);
                        viewModel8.eraseObjectWithContext(activity8, bitmap13, bitmap14, true, !FeatureFlags.isPremium());
                    }
                    HashMap params2 = MapsKt.hashMapOf(TuplesKt.to("op", "Auto"));
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("op", "Auto");
                    Analytics.trackEvent("Erase_Remove", params2);
                    FirebaseAnalytics.getInstance(activity8.getApplicationContext()).logEvent("Erase_Remove", bundle2);
                    activity8.startFakeProgressBar(R.string.erase_object);
                }
                return;
        }
    }
}
