/*
 * Binds the image-enhancement screen, inflated from R.layout.activity_image_enhancement, and
 * stores each of its seven required children in a public final field. inflate creates the tree and
 * passes the root to bind, which resolves the ids in a fixed order and throws a
 * NullPointerException naming the first one that is missing. The constructor runs only after every
 * lookup succeeds, so a binding from bind has no null fields.
 */
package background.remover.eraser.removeobjects.retouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import background.remover.eraser.removeobjects.retouch.R;

import remove.bg.eraser.ad.view.NativeRenderView;

import unnamed.ViewBindingBase;
import unnamed.ViewFinder;

public final class ActivityImageEnhancementBinding implements ViewBindingBase {
    /**
     * NativeRenderView comes from the remove.bg.eraser.ad.view package rather than the framework;
     * bind casts the view under R.id.adView to it.
     */
    public final NativeRenderView adView;
    public final FrameLayout drawBoard;
    public final ImageView ivBack;
    public final ImageView ivBefore;
    public final ConstraintLayout rootView;
    public final TextView tvInputSize;
    public final TextView tvOutputSize;
    public final TextView tvStart;

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Assigns fields with no checks; only bind guarantees the arguments are non-null, and its call
     * must keep this parameter order.
     */
    public ActivityImageEnhancementBinding(ConstraintLayout rootView, NativeRenderView adView, FrameLayout drawBoard, ImageView ivBack, ImageView ivBefore, TextView tvInputSize, TextView tvOutputSize, TextView tvStart) {
        this.rootView = rootView;
        this.adView = adView;
        this.drawBoard = drawBoard;
        this.ivBack = ivBack;
        this.ivBefore = ivBefore;
        this.tvInputSize = tvInputSize;
        this.tvOutputSize = tvOutputSize;
        this.tvStart = tvStart;
    }

    public static ActivityImageEnhancementBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent fails in addView. The root is added before bind runs,
     * so it stays in parent if bind then throws.
     */
    public static ActivityImageEnhancementBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_image_enhancement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is adView, draw_board, iv_back, iv_before, tv_input_size, tv_output_size,
     * tv_start. With adView missing, nothing else is searched and the message names adView.
     */
    public static ActivityImageEnhancementBinding bind(View rootView) {
        int id = R.id.adView;
        NativeRenderView adView = (NativeRenderView) ViewFinder.findChildViewById(R.id.adView, rootView);
        if (adView != null) {
            id = R.id.draw_board;
            FrameLayout drawBoard = (FrameLayout) ViewFinder.findChildViewById(R.id.draw_board, rootView);
            if (drawBoard != null) {
                id = R.id.iv_back;
                ImageView ivBack = (ImageView) ViewFinder.findChildViewById(R.id.iv_back, rootView);
                if (ivBack != null) {
                    id = R.id.iv_before;
                    ImageView ivBefore = (ImageView) ViewFinder.findChildViewById(R.id.iv_before, rootView);
                    if (ivBefore != null) {
                        id = R.id.tv_input_size;
                        TextView tvInputSize = (TextView) ViewFinder.findChildViewById(R.id.tv_input_size, rootView);
                        if (tvInputSize != null) {
                            id = R.id.tv_output_size;
                            TextView tvOutputSize = (TextView) ViewFinder.findChildViewById(R.id.tv_output_size, rootView);
                            if (tvOutputSize != null) {
                                id = R.id.tv_start;
                                TextView tvStart = (TextView) ViewFinder.findChildViewById(R.id.tv_start, rootView);
                                if (tvStart != null) {
                                    // The root cast comes last, so a root that is not a
                                    // ConstraintLayout throws ClassCastException only after all
                                    // seven children are found.
                                    return new ActivityImageEnhancementBinding((ConstraintLayout) rootView, adView, drawBoard, ivBack, ivBefore, tvInputSize, tvOutputSize, tvStart);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the failed lookup's id, because each assignment comes right before its
        // lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
