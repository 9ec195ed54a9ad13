/*
 * Binds the manual background-replacement editor layout, giving typed references to an ad
 * container, two drawing boards, a before-image view, the undo and redo style icons, tool rows for
 * auto, brush, eraser and lasso, two size seek bars and two mask views. inflate builds
 * R.layout.activity_replace_background, attaches it to a parent if asked, then calls bind. bind
 * walks twenty-five required ids in a fixed nested order and constructs the binding only when
 * every lookup is non-null; otherwise it throws naming the first missing id. One further view, the
 * overlay, is looked up separately inside the constructor and is optional. getRoot returns the
 * ConstraintLayout that bind was given.
 */
package background.remover.eraser.removeobjects.retouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import background.remover.eraser.removeobjects.retouch.R;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.cynelix.cutout.gl.DisplayView;
import com.cynelix.cutout.widget.MaskView;

import remove.bg.eraser.ad.view.NativeRenderView;

import unnamed.ViewBindingBase;
import unnamed.ViewFinder;

public final class ActivityReplaceBackgroundBinding implements ViewBindingBase {
    /**
     * Custom ad view type; bind checks it first, so a layout without R.id.adView fails before any
     * editing view is examined.
     */
    public final NativeRenderView adView;
    public final FrameLayout drawBoard;
    public final FrameLayout drawBoardContent;
    public final FrameLayout flNext;
    /**
     * Typed as the gestures library's GestureImageView rather than a plain ImageView, so the view
     * under image_before must be that class or the cast in bind throws ClassCastException.
     */
    public final GestureImageView imageBefore;
    public final ImageView ivAuto;
    public final ImageView ivBack;
    public final ImageView ivBrush;
    public final ImageView ivEraser;
    public final ImageView ivFallback;
    public final ImageView ivForward;
    public final ImageView ivLasso;
    /**
     * The six LinearLayout rows below come in pairs of tool rows and size rows; each one is a
     * required id and must be a LinearLayout in the layout.
     */
    public final LinearLayout llAuto;
    public final LinearLayout llBrush;
    public final LinearLayout llBrushSize;
    public final LinearLayout llEraser;
    public final LinearLayout llEraserSize;
    public final LinearLayout llLasso;
    /**
     * Mask view types from the cutout package; bind requires both and casts each to its exact
     * class, so a view of another class under the same id throws ClassCastException.
     */
    public final DisplayView maskDisplayView;
    public final MaskView maskDrawView;
    /**
     * Two separate seek bars, one per tool, are exposed; they share no state here, so any link
     * between their values has to come from the code that uses the binding.
     */
    public final SeekBar seekbarBrushSize;
    public final SeekBar seekbarEraserSize;
    /**
     * Unlike the other fields, this one is not passed in or checked by bind; it may be null when
     * the layout has no view with R.id.overlay_view.
     */
    public final View overlayView;
    public final ConstraintLayout rootView;

    /**
     * Argument order must match the field order used by bind's final call; views of the same type,
     * such as the seven ImageViews, would swap silently if positions were mixed up, since the
     * compiler cannot tell them apart.
     */
    public ActivityReplaceBackgroundBinding(ConstraintLayout rootView, NativeRenderView adView, FrameLayout drawBoard, FrameLayout drawBoardContent, FrameLayout flNext, GestureImageView imageBefore, ImageView ivAuto, ImageView ivBack, ImageView ivBrush, ImageView ivEraser, ImageView ivFallback, ImageView ivForward, ImageView ivLasso, LinearLayout llAuto, LinearLayout llBrush, LinearLayout llBrushSize, LinearLayout llEraser, LinearLayout llEraserSize, LinearLayout llLasso, DisplayView maskDisplayView, MaskView maskDrawView, SeekBar seekbarBrushSize, SeekBar seekbarEraserSize) {
        this.rootView = rootView;
        this.adView = adView;
        this.drawBoard = drawBoard;
        this.drawBoardContent = drawBoardContent;
        this.flNext = flNext;
        this.imageBefore = imageBefore;
        this.ivAuto = ivAuto;
        this.ivBack = ivBack;
        this.ivBrush = ivBrush;
        this.ivEraser = ivEraser;
        this.ivFallback = ivFallback;
        this.ivForward = ivForward;
        this.ivLasso = ivLasso;
        this.llAuto = llAuto;
        this.llBrush = llBrush;
        this.llBrushSize = llBrushSize;
        this.llEraser = llEraser;
        this.llEraserSize = llEraserSize;
        this.llLasso = llLasso;
        this.maskDisplayView = maskDisplayView;
        this.maskDrawView = maskDrawView;
        this.seekbarBrushSize = seekbarBrushSize;
        this.seekbarEraserSize = seekbarEraserSize;
        // Assigned last, from the root already stored above; findViewById returns null rather than
        // throwing when the id is absent, which is why this view is optional while every
        // constructor argument is required.
        this.overlayView = rootView.findViewById(R.id.overlay_view);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ActivityReplaceBackgroundBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityReplaceBackgroundBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The inflater gets root only for layout params (false means do not attach); when
        // attachToRoot is true, root must be non-null or addView throws NullPointerException
        // before bind runs.
        View view = inflater.inflate(R.layout.activity_replace_background, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    public static ActivityReplaceBackgroundBinding bind(View rootView) {
        // id always holds the lookup currently being tried, so the throw at the end reports
        // exactly the first null in this chain; if adView is present but draw_board is not, the
        // message names draw_board.
        int id = R.id.adView;
        NativeRenderView adView = (NativeRenderView) ViewFinder.findChildViewById(R.id.adView, rootView);
        if (adView != null) {
            id = R.id.draw_board;
            FrameLayout drawBoard = (FrameLayout) ViewFinder.findChildViewById(R.id.draw_board, rootView);
            if (drawBoard != null) {
                id = R.id.draw_board_content;
                FrameLayout drawBoardContent = (FrameLayout) ViewFinder.findChildViewById(R.id.draw_board_content, rootView);
                if (drawBoardContent != null) {
                    id = R.id.fl_next;
                    FrameLayout flNext = (FrameLayout) ViewFinder.findChildViewById(R.id.fl_next, rootView);
                    if (flNext != null) {
                        id = R.id.image_before;
                        // The before-image is stored, while its paired after-image checked next is
                        // required but not passed to the constructor.
                        GestureImageView imageBefore = (GestureImageView) ViewFinder.findChildViewById(R.id.image_before, rootView);
                        if (imageBefore != null) {
                            id = R.id.iv_after;
                            // iv_after must exist for bind to succeed even though no field exposes
                            // it.
                            ImageView ivAfter = (ImageView) ViewFinder.findChildViewById(R.id.iv_after, rootView);
                            if (ivAfter != null) {
                                id = R.id.iv_auto;
                                ImageView ivAuto = (ImageView) ViewFinder.findChildViewById(R.id.iv_auto, rootView);
                                if (ivAuto != null) {
                                    id = R.id.iv_back;
                                    ImageView ivBack = (ImageView) ViewFinder.findChildViewById(R.id.iv_back, rootView);
                                    if (ivBack != null) {
                                        id = R.id.iv_before_after;
                                        // iv_before_after is another required-only view: a null
                                        // result fails the whole bind, yet a successful result is
                                        // not kept.
                                        ImageView ivBeforeAfter = (ImageView) ViewFinder.findChildViewById(R.id.iv_before_after, rootView);
                                        if (ivBeforeAfter != null) {
                                            id = R.id.iv_brush;
                                            ImageView ivBrush = (ImageView) ViewFinder.findChildViewById(R.id.iv_brush, rootView);
                                            if (ivBrush != null) {
                                                id = R.id.iv_eraser;
                                                ImageView ivEraser = (ImageView) ViewFinder.findChildViewById(R.id.iv_eraser, rootView);
                                                if (ivEraser != null) {
                                                    id = R.id.iv_fallback;
                                                    ImageView ivFallback = (ImageView) ViewFinder.findChildViewById(R.id.iv_fallback, rootView);
                                                    if (ivFallback != null) {
                                                        id = R.id.iv_forward;
                                                        ImageView ivForward = (ImageView) ViewFinder.findChildViewById(R.id.iv_forward, rootView);
                                                        if (ivForward != null) {
                                                            id = R.id.iv_lasso;
                                                            ImageView ivLasso = (ImageView) ViewFinder.findChildViewById(R.id.iv_lasso, rootView);
                                                            if (ivLasso != null) {
                                                                id = R.id.iv_watermark;
                                                                // iv_watermark is checked for presence only; callers
                                                                // that need it must look it up from getRoot
                                                                // themselves.
                                                                ImageView ivWatermark = (ImageView) ViewFinder.findChildViewById(R.id.iv_watermark, rootView);
                                                                if (ivWatermark != null) {
                                                                    id = R.id.ll_auto;
                                                                    LinearLayout llAuto = (LinearLayout) ViewFinder.findChildViewById(R.id.ll_auto, rootView);
                                                                    if (llAuto != null) {
                                                                        id = R.id.ll_brush;
                                                                        LinearLayout llBrush = (LinearLayout) ViewFinder.findChildViewById(R.id.ll_brush, rootView);
                                                                        if (llBrush != null) {
                                                                            id = R.id.ll_brush_size;
                                                                            LinearLayout llBrushSize = (LinearLayout) ViewFinder.findChildViewById(R.id.ll_brush_size, rootView);
                                                                            if (llBrushSize != null) {
                                                                                id = R.id.ll_eraser;
                                                                                LinearLayout llEraser = (LinearLayout) ViewFinder.findChildViewById(R.id.ll_eraser, rootView);
                                                                                if (llEraser != null) {
                                                                                    id = R.id.ll_eraser_size;
                                                                                    LinearLayout llEraserSize = (LinearLayout) ViewFinder.findChildViewById(R.id.ll_eraser_size, rootView);
                                                                                    if (llEraserSize != null) {
                                                                                        id = R.id.ll_function;
                                                                                        // ll_function is likewise required but not exposed,
                                                                                        // and it sits between ll_eraser_size and ll_lasso in
                                                                                        // the check order, so it decides which id is
                                                                                        // reported when several of these are missing.
                                                                                        LinearLayout llFunction = (LinearLayout) ViewFinder.findChildViewById(R.id.ll_function, rootView);
                                                                                        if (llFunction != null) {
                                                                                            id = R.id.ll_lasso;
                                                                                            LinearLayout llLasso = (LinearLayout) ViewFinder.findChildViewById(R.id.ll_lasso, rootView);
                                                                                            if (llLasso != null) {
                                                                                                id = R.id.mask_display_view;
                                                                                                // Both mask views are checked in sequence; if
                                                                                                // mask_display_view is missing, the mask_draw_view
                                                                                                // lookup never runs, because each lookup sits inside
                                                                                                // the previous success branch.
                                                                                                DisplayView maskDisplayView = (DisplayView) ViewFinder.findChildViewById(R.id.mask_display_view, rootView);
                                                                                                if (maskDisplayView != null) {
                                                                                                    id = R.id.mask_draw_view;
                                                                                                    MaskView maskDrawView = (MaskView) ViewFinder.findChildViewById(R.id.mask_draw_view, rootView);
                                                                                                    if (maskDrawView != null) {
                                                                                                        id = R.id.seekbar_brush_size;
                                                                                                        // Brush and eraser seek bars are checked one after
                                                                                                        // another; a layout that swaps their ids still
                                                                                                        // binds, but each field then points at the other
                                                                                                        // tool's bar.
                                                                                                        SeekBar seekbarBrushSize = (SeekBar) ViewFinder.findChildViewById(R.id.seekbar_brush_size, rootView);
                                                                                                        if (seekbarBrushSize != null) {
                                                                                                            id = R.id.seekbar_eraser_size;
                                                                                                            SeekBar seekbarEraserSize = (SeekBar) ViewFinder.findChildViewById(R.id.seekbar_eraser_size, rootView);
                                                                                                            if (seekbarEraserSize != null) {
                                                                                                                id = R.id.tv_next;
                                                                                                                // tv_next is the last required check and is not
                                                                                                                // exposed; only flNext, its container, is passed to
                                                                                                                // the constructor.
                                                                                                                TextView tvNext = (TextView) ViewFinder.findChildViewById(R.id.tv_next, rootView);
                                                                                                                if (tvNext != null) {
                                                                                                                    // Reached only when all twenty-five lookups
                                                                                                                    // succeeded; twenty-two of the found views are
                                                                                                                    // passed on, and the root cast requires a
                                                                                                                    // ConstraintLayout.
                                                                                                                    return new ActivityReplaceBackgroundBinding((ConstraintLayout) rootView, adView, drawBoard, drawBoardContent, flNext, imageBefore, ivAuto, ivBack, ivBrush, ivEraser, ivFallback, ivForward, ivLasso, llAuto, llBrush, llBrushSize, llEraser, llEraserSize, llLasso, maskDisplayView, maskDrawView, seekbarBrushSize, seekbarEraserSize);
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup above returned null; getResourceName turns the stored int
        // into the package:type/entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
