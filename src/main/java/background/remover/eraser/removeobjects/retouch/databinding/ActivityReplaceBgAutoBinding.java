/*
 * Binds the automatic background-replacement screen from R.layout.activity_replace_bg_auto,
 * exposing an ad view, an auto-mode row with its label, a gesture image view, a back icon and two
 * further text labels. inflate builds the tree and optionally attaches it, then bind checks nine
 * children in a fixed order, stopping at the first null and throwing with that view's resource
 * name. Only seven of the nine checked views become fields; the chess-pattern view and vip icon
 * must exist but are not exposed. getRoot returns the ConstraintLayout passed to bind.
 */
package background.remover.eraser.removeobjects.retouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import background.remover.eraser.removeobjects.retouch.R;

import com.alexvasilkov.gestures.views.GestureImageView;

import remove.bg.eraser.ad.view.NativeRenderView;
import remove.bg.eraser.widget.BlankChessView;

import unnamed.ViewBindingBase;
import unnamed.ViewFinder;

public final class ActivityReplaceBgAutoBinding implements ViewBindingBase {
    public final NativeRenderView adView;
    public final LinearLayout autoLayout;
    public final TextView autoTextView;
    /**
     * Must be the gestures library's GestureImageView class in the layout, since bind casts the
     * found view to that type.
     */
    public final GestureImageView imageView;
    public final ImageView ivBack;
    public final TextView manualTextView;
    /**
     * Plain TextView reference; whatever count or text it shows is set by the screen's own code,
     * not by this binding.
     */
    public final TextView remainingTextView;
    public final ConstraintLayout rootView;

    /**
     * Constructor arguments follow the same order as the final call in bind; the three TextViews
     * share a type, so swapping positions would compile but bind the wrong labels.
     */
    public ActivityReplaceBgAutoBinding(ConstraintLayout rootView, NativeRenderView adView, LinearLayout autoLayout, TextView autoTextView, GestureImageView imageView, ImageView ivBack, TextView manualTextView, TextView remainingTextView) {
        this.rootView = rootView;
        this.adView = adView;
        this.autoLayout = autoLayout;
        this.autoTextView = autoTextView;
        this.imageView = imageView;
        this.ivBack = ivBack;
        this.manualTextView = manualTextView;
        this.remainingTextView = remainingTextView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ActivityReplaceBgAutoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityReplaceBgAutoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflation never attaches (false), so root serves only for layout params here; with
        // attachToRoot true, a null root makes addView throw NullPointerException.
        View view = inflater.inflate(R.layout.activity_replace_bg_auto, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    public static ActivityReplaceBgAutoBinding bind(View rootView) {
        // Each id assignment precedes its lookup, so a layout missing autoTextView leaves id =
        // R.id.autoTextView when control falls through to the throw.
        int id = R.id.adView;
        NativeRenderView adView = (NativeRenderView) ViewFinder.findChildViewById(R.id.adView, rootView);
        if (adView != null) {
            id = R.id.autoLayout;
            LinearLayout autoLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.autoLayout, rootView);
            if (autoLayout != null) {
                id = R.id.autoTextView;
                TextView autoTextView = (TextView) ViewFinder.findChildViewById(R.id.autoTextView, rootView);
                if (autoTextView != null) {
                    id = R.id.blankChessView;
                    // The BlankChessView under blankChessView is required for bind to succeed, but
                    // the reference is dropped once the check passes.
                    BlankChessView blankChessView = (BlankChessView) ViewFinder.findChildViewById(R.id.blankChessView, rootView);
                    if (blankChessView != null) {
                        id = R.id.imageView;
                        GestureImageView imageView = (GestureImageView) ViewFinder.findChildViewById(R.id.imageView, rootView);
                        if (imageView != null) {
                            id = R.id.iv_back;
                            ImageView ivBack = (ImageView) ViewFinder.findChildViewById(R.id.iv_back, rootView);
                            if (ivBack != null) {
                                id = R.id.manualTextView;
                                TextView manualTextView = (TextView) ViewFinder.findChildViewById(R.id.manualTextView, rootView);
                                if (manualTextView != null) {
                                    id = R.id.remainingTextView;
                                    TextView remainingTextView = (TextView) ViewFinder.findChildViewById(R.id.remainingTextView, rootView);
                                    if (remainingTextView != null) {
                                        id = R.id.vipImageView;
                                        // vipImageView is the final required check; like
                                        // blankChessView, it must exist yet is not stored in the
                                        // binding.
                                        ImageView vipImageView = (ImageView) ViewFinder.findChildViewById(R.id.vipImageView, rootView);
                                        if (vipImageView != null) {
                                            // Reached only after all nine lookups return non-null;
                                            // the root cast requires the layout's top view to be a
                                            // ConstraintLayout.
                                            return new ActivityReplaceBgAutoBinding((ConstraintLayout) rootView, adView, autoLayout, autoTextView, imageView, ivBack, manualTextView, remainingTextView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null above ends up here, and the stored id becomes a readable package:type/entry
        // name in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
