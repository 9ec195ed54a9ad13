/*
 * Wraps the views of the erase-object screen, built from R.layout.activity_erase_object, in one
 * object with a public final field for each stored child. inflate builds the view tree and hands
 * its root to bind, which looks up thirty-two child ids one after another. Each lookup runs only
 * when the previous one returned non-null. The first null result ends the chain, and bind throws a
 * NullPointerException naming that id, so a binding obtained from inflate or bind never holds a
 * null field. Twenty-seven of the found children go to the constructor with the root; the other
 * five only have to exist.
 */
package background.remover.eraser.removeobjects.retouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import background.remover.eraser.removeobjects.retouch.R;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.cynelix.cutout.gl.DisplayView;
import com.cynelix.cutout.widget.MaskView;

import unnamed.ViewBindingBase;
import unnamed.ViewFinder;

/**
 * Implementing ViewBindingBase lets code that knows only that interface reach the root through
 * getRoot. Every reference here is final and set once by the constructor, so a binding always
 * describes one fixed view tree.
 */
public final class ActivityEraseObjectBinding implements ViewBindingBase {
    /**
     * Each child field holds the view that bind found under the matching id, for example drawBoard
     * for R.id.draw_board. bind guarantees it is non-null, but a direct constructor call does not.
     */
    public final FrameLayout drawBoard;
    public final FrameLayout flImg;
    public final FrameLayout flNext;
    public final GestureImageView imageGestureView;
    public final ImageView ivAuto;
    public final ImageView ivBack;
    public final ImageView ivBeforeAfter;
    public final ImageView ivBeforeAfterPreview;
    public final ImageView ivBrush;
    public final ImageView ivEraser;
    public final ImageView ivFallback;
    public final ImageView ivForward;
    public final ImageView ivHelp;
    public final ImageView ivLasso;
    public final LinearLayout llAuto;
    public final LinearLayout llBrush;
    public final LinearLayout llBrushSize;
    public final LinearLayout llEraser;
    public final LinearLayout llEraserSize;
    public final LinearLayout llLasso;
    public final DisplayView maskDisplayView;
    public final MaskView maskDrawView;
    public final TextView removeButton;
    /**
     * Top of the inflated tree. bind stores its View argument here after casting it to
     * ConstraintLayout, so a layout whose root element is another class fails with
     * ClassCastException.
     */
    public final ConstraintLayout rootView;
    public final SeekBar seekbarBrushSize;
    public final SeekBar seekbarEraserSize;
    public final MaterialButtonToggleGroup toggleModeGroup;
    public final ImageView vipModeView;

    @Override
    public final View getRoot() {
        // Returns the stored ConstraintLayout typed as View, which is the return type getRoot has
        // here; the same object comes back on every call.
        return this.rootView;
    }

    /**
     * Only assigns fields and does no null or type checks of its own; bind is the path that checks
     * every argument first. Parameters follow the field declaration order except that rootView
     * comes first. Adding a view therefore means changing this signature, the assignments and the
     * single call in bind together.
     */
    public ActivityEraseObjectBinding(ConstraintLayout rootView, FrameLayout drawBoard, FrameLayout flImg, FrameLayout flNext, GestureImageView imageGestureView, ImageView ivAuto, ImageView ivBack, ImageView ivBeforeAfter, ImageView ivBeforeAfterPreview, ImageView ivBrush, ImageView ivEraser, ImageView ivFallback, ImageView ivForward, ImageView ivHelp, ImageView ivLasso, LinearLayout llAuto, LinearLayout llBrush, LinearLayout llBrushSize, LinearLayout llEraser, LinearLayout llEraserSize, LinearLayout llLasso, DisplayView maskDisplayView, MaskView maskDrawView, TextView removeButton, SeekBar seekbarBrushSize, SeekBar seekbarEraserSize, MaterialButtonToggleGroup toggleModeGroup, ImageView vipModeView) {
        this.rootView = rootView;
        this.drawBoard = drawBoard;
        this.flImg = flImg;
        this.flNext = flNext;
        this.imageGestureView = imageGestureView;
        this.ivAuto = ivAuto;
        this.ivBack = ivBack;
        this.ivBeforeAfter = ivBeforeAfter;
        this.ivBeforeAfterPreview = ivBeforeAfterPreview;
        this.ivBrush = ivBrush;
        this.ivEraser = ivEraser;
        this.ivFallback = ivFallback;
        this.ivForward = ivForward;
        this.ivHelp = ivHelp;
        this.ivLasso = ivLasso;
        this.llAuto = llAuto;
        this.llBrush = llBrush;
        this.llBrushSize = llBrushSize;
        this.llEraser = llEraser;
        this.llEraserSize = llEraserSize;
        this.llLasso = llLasso;
        this.maskDisplayView = maskDisplayView;
        this.maskDrawView = maskDrawView;
        this.removeButton = removeButton;
        this.seekbarBrushSize = seekbarBrushSize;
        this.seekbarEraserSize = seekbarEraserSize;
        this.toggleModeGroup = toggleModeGroup;
        this.vipModeView = vipModeView;
    }

    /**
     * Overload for callers without a parent: null and false make the three-argument version skip
     * addView, so the returned root is not attached to any parent.
     */
    public static ActivityEraseObjectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * inflater.inflate always receives false here, and the attach is done by hand afterwards;
     * passing parent still lets LayoutInflater derive layout params from it. When attachToParent
     * is true, parent must be non-null or addView throws NullPointerException.
     */
    public static ActivityEraseObjectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_erase_object, parent, false);
        if (attachToParent) {
            // The root joins parent before bind runs, so if bind then throws for a missing view,
            // the root stays attached to parent.
            parent.addView(root);
        }
        // Inflation itself checks nothing about the children; every required-view check happens in
        // bind.
        return bind(root);
    }

    /**
     * Resolves the children in a fixed order: each lookup sits inside the previous one's null
     * check, and id is reassigned just before each lookup, so when the nesting is left early, id
     * names the view that was null. Example: if iv_fallback is absent, the ten lookups before it
     * succeed, id becomes R.id.iv_fallback, no later id is searched, and the exception names
     * iv_fallback. Reordering the lookups changes only which view is reported when several are
     * absent.
     */
    public static ActivityEraseObjectBinding bind(View rootView) {
        // This first assignment covers the case where draw_board itself is missing; each later
        // step overwrites id before its own search.
        int id = R.id.draw_board;
        // A view found under this id but of another class fails the cast with ClassCastException,
        // not with the missing-view exception; the same holds for every typed lookup below.
        FrameLayout drawBoard = (FrameLayout) ViewFinder.findChildViewById(R.id.draw_board, rootView);
        if (drawBoard != null) {
            // From here the pattern repeats: set id, look up, and nest everything that follows
            // inside the non-null branch.
            id = R.id.fl_img;
            FrameLayout flImg = (FrameLayout) ViewFinder.findChildViewById(R.id.fl_img, rootView);
            if (flImg != null) {
                id = R.id.fl_next;
                FrameLayout flNext = (FrameLayout) ViewFinder.findChildViewById(R.id.fl_next, rootView);
                if (flNext != null) {
                    id = R.id.image_gesture_view;
                    GestureImageView imageGestureView = (GestureImageView) ViewFinder.findChildViewById(R.id.image_gesture_view, rootView);
                    if (imageGestureView != null) {
                        id = R.id.iv_auto;
                        ImageView ivAuto = (ImageView) ViewFinder.findChildViewById(R.id.iv_auto, rootView);
                        if (ivAuto != null) {
                            id = R.id.iv_back;
                            ImageView ivBack = (ImageView) ViewFinder.findChildViewById(R.id.iv_back, rootView);
                            if (ivBack != null) {
                                id = R.id.iv_before_after;
                                ImageView ivBeforeAfter = (ImageView) ViewFinder.findChildViewById(R.id.iv_before_after, rootView);
                                if (ivBeforeAfter != null) {
                                    id = R.id.iv_before_after_preview;
                                    ImageView ivBeforeAfterPreview = (ImageView) ViewFinder.findChildViewById(R.id.iv_before_after_preview, rootView);
                                    if (ivBeforeAfterPreview != null) {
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
                                                        id = R.id.iv_help;
                                                        ImageView ivHelp = (ImageView) ViewFinder.findChildViewById(R.id.iv_help, rootView);
                                                        if (ivHelp != null) {
                                                            id = R.id.iv_lasso;
                                                            ImageView ivLasso = (ImageView) ViewFinder.findChildViewById(R.id.iv_lasso, rootView);
                                                            if (ivLasso != null) {
                                                                // iv_watermark must exist for bind to return, yet
                                                                // the view stays in a local and the binding has no
                                                                // field for it, so callers reach it only through the
                                                                // root.
                                                                id = R.id.iv_watermark;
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
                                                                                        // ll_function is likewise required but held only as
                                                                                        // a local; a layout without it makes bind throw even
                                                                                        // though no field refers to it.
                                                                                        id = R.id.ll_function;
                                                                                        LinearLayout llFunction = (LinearLayout) ViewFinder.findChildViewById(R.id.ll_function, rootView);
                                                                                        if (llFunction != null) {
                                                                                            id = R.id.ll_lasso;
                                                                                            LinearLayout llLasso = (LinearLayout) ViewFinder.findChildViewById(R.id.ll_lasso, rootView);
                                                                                            if (llLasso != null) {
                                                                                                // localButton and preciseButton below are required
                                                                                                // Buttons that also stay local; both must be present
                                                                                                // and of class Button or a subclass.
                                                                                                id = R.id.localButton;
                                                                                                Button localButton = (Button) ViewFinder.findChildViewById(R.id.localButton, rootView);
                                                                                                if (localButton != null) {
                                                                                                    // mask_display_view and mask_draw_view must resolve
                                                                                                    // to the cutout library's DisplayView and MaskView
                                                                                                    // classes; a plain View under either id fails the
                                                                                                    // cast.
                                                                                                    id = R.id.mask_display_view;
                                                                                                    DisplayView maskDisplayView = (DisplayView) ViewFinder.findChildViewById(R.id.mask_display_view, rootView);
                                                                                                    if (maskDisplayView != null) {
                                                                                                        id = R.id.mask_draw_view;
                                                                                                        MaskView maskDrawView = (MaskView) ViewFinder.findChildViewById(R.id.mask_draw_view, rootView);
                                                                                                        if (maskDrawView != null) {
                                                                                                            id = R.id.preciseButton;
                                                                                                            Button preciseButton = (Button) ViewFinder.findChildViewById(R.id.preciseButton, rootView);
                                                                                                            if (preciseButton != null) {
                                                                                                                id = R.id.remove_Button;
                                                                                                                // The field is declared and cast as TextView, so any
                                                                                                                // TextView subclass under remove_Button satisfies
                                                                                                                // this step.
                                                                                                                TextView removeButton = (TextView) ViewFinder.findChildViewById(R.id.remove_Button, rootView);
                                                                                                                if (removeButton != null) {
                                                                                                                    id = R.id.seekbar_brush_size;
                                                                                                                    SeekBar seekbarBrushSize = (SeekBar) ViewFinder.findChildViewById(R.id.seekbar_brush_size, rootView);
                                                                                                                    if (seekbarBrushSize != null) {
                                                                                                                        id = R.id.seekbar_eraser_size;
                                                                                                                        SeekBar seekbarEraserSize = (SeekBar) ViewFinder.findChildViewById(R.id.seekbar_eraser_size, rootView);
                                                                                                                        if (seekbarEraserSize != null) {
                                                                                                                            id = R.id.toggleModeGroup;
                                                                                                                            MaterialButtonToggleGroup toggleModeGroup = (MaterialButtonToggleGroup) ViewFinder.findChildViewById(R.id.toggleModeGroup, rootView);
                                                                                                                            if (toggleModeGroup != null) {
                                                                                                                                // tv_next is the fifth view checked only for
                                                                                                                                // presence; removing it from the layout breaks bind
                                                                                                                                // just as removing a stored view would.
                                                                                                                                id = R.id.tv_next;
                                                                                                                                TextView tvNext = (TextView) ViewFinder.findChildViewById(R.id.tv_next, rootView);
                                                                                                                                if (tvNext != null) {
                                                                                                                                    id = R.id.vipModeView;
                                                                                                                                    // Last of the thirty-two lookups; reaching the
                                                                                                                                    // return below means every id resolved to a non-null
                                                                                                                                    // view of its cast class.
                                                                                                                                    ImageView vipModeView = (ImageView) ViewFinder.findChildViewById(R.id.vipModeView, rootView);
                                                                                                                                    if (vipModeView != null) {
                                                                                                                                        // The root cast runs only here, after all children
                                                                                                                                        // are found, so a wrong root class is reported only
                                                                                                                                        // when no child is missing. Arguments must match the
                                                                                                                                        // constructor's parameter order exactly, since many
                                                                                                                                        // share a type and a swap would still compile.
                                                                                                                                        return new ActivityEraseObjectBinding((ConstraintLayout) rootView, drawBoard, flImg, flNext, imageGestureView, ivAuto, ivBack, ivBeforeAfter, ivBeforeAfterPreview, ivBrush, ivEraser, ivFallback, ivForward, ivHelp, ivLasso, llAuto, llBrush, llBrushSize, llEraser, llEraserSize, llLasso, maskDisplayView, maskDrawView, removeButton, seekbarBrushSize, seekbarEraserSize, toggleModeGroup, vipModeView);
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
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into a name of the form package:id/entry, so a
        // failure at iv_help gives a message ending in id/iv_help.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly filled binding;
        // the message is the fixed prefix joined to that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
