/*
 * Binds the enhancement result screen, inflated from R.layout.activity_image_enhancement_result,
 * to seventeen stored children plus the root. inflate builds the tree and hands the root to bind,
 * which resolves twenty-one ids one after another, each only after the previous one came back
 * non-null. The first null ends the chain with a NullPointerException naming that id, so a binding
 * from bind never has a null field. Four of the looked-up views are required but not stored, and
 * view_size_bg is the one lookup taken as a plain View with no cast.
 */
package background.remover.eraser.removeobjects.retouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import background.remover.eraser.removeobjects.retouch.R;

import com.alexvasilkov.gestures.views.GestureImageView;

import unnamed.ViewBindingBase;
import unnamed.ViewFinder;

/**
 * Fields are public final and set once, so a binding always refers to the one tree it was built
 * from; getRoot serves ViewBindingBase with the stored root.
 */
public final class ActivityImageEnhancementResultBinding implements ViewBindingBase {
    public final FrameLayout drawBoard;
    public final GestureImageView imageGestureView;
    public final ImageView ivBack;
    public final ImageView ivBefore;
    public final ImageView ivBeforeAfter;
    /**
     * ivWatermark is stored here, so users of this binding can reach it directly without searching
     * the root.
     */
    public final ImageView ivWatermark;
    /**
     * The six LinearLayout fields from llFacebook to llX are each found under their own ll_ id.
     * They are checked in the order facebook, ins, other, tg, what_app, x, with ll_function
     * checked between facebook and ins.
     */
    public final LinearLayout llFacebook;
    public final LinearLayout llIns;
    public final LinearLayout llOther;
    public final LinearLayout llTg;
    public final LinearLayout llWhatApp;
    public final LinearLayout llX;
    public final TextView remainingTextView;
    public final ConstraintLayout rootView;
    public final LinearLayout saveLayout;
    public final TextView tvInputSize;
    public final TextView tvOutputSize;
    /**
     * Declared as plain View because bind does no cast for it, so any view class under
     * view_size_bg is accepted.
     */
    public final View viewSizeBg;

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Stores references without checks. Parameters mirror the field assignments below and the
     * single call in bind. Many share types such as LinearLayout, so a swapped argument compiles
     * but wires the wrong view; adding a view means changing all three places.
     */
    public ActivityImageEnhancementResultBinding(ConstraintLayout rootView, FrameLayout drawBoard, GestureImageView imageGestureView, ImageView ivBack, ImageView ivBefore, ImageView ivBeforeAfter, ImageView ivWatermark, LinearLayout llFacebook, LinearLayout llIns, LinearLayout llOther, LinearLayout llTg, LinearLayout llWhatApp, LinearLayout llX, TextView remainingTextView, LinearLayout saveLayout, TextView tvInputSize, TextView tvOutputSize, View viewSizeBg) {
        this.rootView = rootView;
        this.drawBoard = drawBoard;
        this.imageGestureView = imageGestureView;
        this.ivBack = ivBack;
        this.ivBefore = ivBefore;
        this.ivBeforeAfter = ivBeforeAfter;
        this.ivWatermark = ivWatermark;
        this.llFacebook = llFacebook;
        this.llIns = llIns;
        this.llOther = llOther;
        this.llTg = llTg;
        this.llWhatApp = llWhatApp;
        this.llX = llX;
        this.remainingTextView = remainingTextView;
        this.saveLayout = saveLayout;
        this.tvInputSize = tvInputSize;
        this.tvOutputSize = tvOutputSize;
        this.viewSizeBg = viewSizeBg;
    }

    /**
     * Passes a null parent and false, so the attach branch is skipped and the root returned
     * through getRoot is not attached to any parent.
     */
    public static ActivityImageEnhancementResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and attaches by hand. With attachToParent true, parent must
     * be non-null, and the root stays attached even if bind then throws.
     */
    public static ActivityImageEnhancementResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_image_enhancement_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup sits inside the previous one's null check, and id is reassigned just before it,
     * so leaving the nesting early leaves id on the missing view. Example: with ll_tg absent, the
     * eleven lookups before it succeed, id is R.id.ll_tg, and bind throws without searching
     * ll_what_app or anything after it.
     */
    public static ActivityImageEnhancementResultBinding bind(View rootView) {
        // Covers a missing draw_board; every later step overwrites id before its own lookup.
        int id = R.id.draw_board;
        FrameLayout drawBoard = (FrameLayout) ViewFinder.findChildViewById(R.id.draw_board, rootView);
        if (drawBoard != null) {
            id = R.id.image_gesture_view;
            // A view with the right id but the wrong class fails the cast with ClassCastException
            // instead of the missing-view message; this applies to every cast lookup here.
            GestureImageView imageGestureView = (GestureImageView) ViewFinder.findChildViewById(R.id.image_gesture_view, rootView);
            if (imageGestureView != null) {
                id = R.id.iv_back;
                ImageView ivBack = (ImageView) ViewFinder.findChildViewById(R.id.iv_back, rootView);
                if (ivBack != null) {
                    id = R.id.iv_before;
                    ImageView ivBefore = (ImageView) ViewFinder.findChildViewById(R.id.iv_before, rootView);
                    if (ivBefore != null) {
                        id = R.id.iv_before_after;
                        ImageView ivBeforeAfter = (ImageView) ViewFinder.findChildViewById(R.id.iv_before_after, rootView);
                        if (ivBeforeAfter != null) {
                            id = R.id.iv_download;
                            // iv_download must exist for bind to succeed, but it is kept only in
                            // this local, and no field exposes it.
                            ImageView ivDownload = (ImageView) ViewFinder.findChildViewById(R.id.iv_download, rootView);
                            if (ivDownload != null) {
                                id = R.id.iv_watermark;
                                ImageView ivWatermark = (ImageView) ViewFinder.findChildViewById(R.id.iv_watermark, rootView);
                                if (ivWatermark != null) {
                                    id = R.id.ll_facebook;
                                    LinearLayout llFacebook = (LinearLayout) ViewFinder.findChildViewById(R.id.ll_facebook, rootView);
                                    if (llFacebook != null) {
                                        id = R.id.ll_function;
                                        // ll_function is another presence-only check: it is
                                        // required and held in a local, but not stored.
                                        LinearLayout llFunction = (LinearLayout) ViewFinder.findChildViewById(R.id.ll_function, rootView);
                                        if (llFunction != null) {
                                            id = R.id.ll_ins;
                                            LinearLayout llIns = (LinearLayout) ViewFinder.findChildViewById(R.id.ll_ins, rootView);
                                            if (llIns != null) {
                                                id = R.id.ll_other;
                                                LinearLayout llOther = (LinearLayout) ViewFinder.findChildViewById(R.id.ll_other, rootView);
                                                if (llOther != null) {
                                                    id = R.id.ll_tg;
                                                    LinearLayout llTg = (LinearLayout) ViewFinder.findChildViewById(R.id.ll_tg, rootView);
                                                    if (llTg != null) {
                                                        id = R.id.ll_what_app;
                                                        LinearLayout llWhatApp = (LinearLayout) ViewFinder.findChildViewById(R.id.ll_what_app, rootView);
                                                        if (llWhatApp != null) {
                                                            id = R.id.ll_x;
                                                            LinearLayout llX = (LinearLayout) ViewFinder.findChildViewById(R.id.ll_x, rootView);
                                                            if (llX != null) {
                                                                id = R.id.remainingTextView;
                                                                TextView remainingTextView = (TextView) ViewFinder.findChildViewById(R.id.remainingTextView, rootView);
                                                                if (remainingTextView != null) {
                                                                    id = R.id.saveLayout;
                                                                    LinearLayout saveLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.saveLayout, rootView);
                                                                    if (saveLayout != null) {
                                                                        id = R.id.tv_16x_mag;
                                                                        // tv_16x_mag and tv_save below are also required but
                                                                        // kept only as locals, so deleting either from the
                                                                        // layout makes bind throw.
                                                                        TextView tv16xMag = (TextView) ViewFinder.findChildViewById(R.id.tv_16x_mag, rootView);
                                                                        if (tv16xMag != null) {
                                                                            id = R.id.tv_input_size;
                                                                            TextView tvInputSize = (TextView) ViewFinder.findChildViewById(R.id.tv_input_size, rootView);
                                                                            if (tvInputSize != null) {
                                                                                id = R.id.tv_output_size;
                                                                                TextView tvOutputSize = (TextView) ViewFinder.findChildViewById(R.id.tv_output_size, rootView);
                                                                                if (tvOutputSize != null) {
                                                                                    id = R.id.tv_save;
                                                                                    TextView tvSave = (TextView) ViewFinder.findChildViewById(R.id.tv_save, rootView);
                                                                                    if (tvSave != null) {
                                                                                        id = R.id.view_size_bg;
                                                                                        // No cast is needed because the result is used as a
                                                                                        // View, so only the null check decides whether this
                                                                                        // last step passes.
                                                                                        View viewSizeBg = ViewFinder.findChildViewById(R.id.view_size_bg, rootView);
                                                                                        if (viewSizeBg != null) {
                                                                                            // Reached only when all twenty-one results are
                                                                                            // non-null; the root cast to ConstraintLayout can
                                                                                            // still throw ClassCastException here.
                                                                                            return new ActivityImageEnhancementResultBinding((ConstraintLayout) rootView, drawBoard, imageGestureView, ivBack, ivBefore, ivBeforeAfter, ivWatermark, llFacebook, llIns, llOther, llTg, llWhatApp, llX, remainingTextView, saveLayout, tvInputSize, tvOutputSize, viewSizeBg);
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
        // getResourceName gives a name of the form package:id/entry, so a missing saveLayout
        // yields a message ending in id/saveLayout.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null keeps callers from ever getting a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
