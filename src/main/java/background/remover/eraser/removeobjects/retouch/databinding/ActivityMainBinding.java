/*
 * Wraps the main screen's inflated view tree so callers get typed references to three FrameLayout
 * tiles and two ImageViews instead of looking them up by id each time. Creation runs one way:
 * inflate builds the tree from R.layout.activity_main and optionally attaches it to a parent, then
 * passes it to bind. bind checks every required child in a fixed order and either builds the
 * binding or throws, naming the first absent id. getRoot returns the same ConstraintLayout that
 * bind received, so showing it displays exactly the views these fields point to.
 */
package background.remover.eraser.removeobjects.retouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import background.remover.eraser.removeobjects.retouch.R;

import unnamed.ViewBindingBase;
import unnamed.ViewFinder;

public final class ActivityMainBinding implements ViewBindingBase {
    public final FrameLayout flEraseObject;
    public final FrameLayout flImageEnhancement;
    public final FrameLayout flReplaceBackground;
    /**
     * Root of the inflated tree. bind casts the incoming view to ConstraintLayout while building
     * the constructor arguments, so a root of any other class fails with ClassCastException.
     */
    public final ConstraintLayout rootView;
    public final ImageView proView;
    public final ImageView settingView;

    public ActivityMainBinding(ConstraintLayout rootView, FrameLayout flEraseObject, FrameLayout flImageEnhancement, FrameLayout flReplaceBackground, ImageView proView, ImageView settingView) {
        this.rootView = rootView;
        this.flEraseObject = flEraseObject;
        this.flImageEnhancement = flImageEnhancement;
        this.flReplaceBackground = flReplaceBackground;
        this.proView = proView;
        this.settingView = settingView;
    }

    @Override // unnamed.ViewBindingBase
    public final View getRoot() {
        return this.rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The inflater is given root but told not to attach (false), so root can still supply
        // layout params while attaching is done by hand below; when attachToRoot is true, root
        // must be non-null or addView throws NullPointerException.
        View rootView = inflater.inflate(R.layout.activity_main, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }

    public static ActivityMainBinding bind(View rootView) {
        // id is reassigned just before every lookup, so whichever lookup returns null leaves its
        // own id behind for the message; a layout lacking fl_replace_background, for example,
        // reaches the throw with id = R.id.fl_replace_background.
        int id = R.id.fl_erase_object;
        FrameLayout flEraseObject = (FrameLayout) ViewFinder.findChildViewById(R.id.fl_erase_object, rootView);
        if (flEraseObject != null) {
            id = R.id.fl_image_enhancement;
            FrameLayout flImageEnhancement = (FrameLayout) ViewFinder.findChildViewById(R.id.fl_image_enhancement, rootView);
            if (flImageEnhancement != null) {
                id = R.id.fl_replace_background;
                FrameLayout flReplaceBackground = (FrameLayout) ViewFinder.findChildViewById(R.id.fl_replace_background, rootView);
                if (flReplaceBackground != null) {
                    id = R.id.logoImageView;
                    // The logo view must be present for bind to succeed, yet no reference to it is
                    // passed to the constructor, so it cannot be reached through this binding.
                    ImageView logoImageView = (ImageView) ViewFinder.findChildViewById(R.id.logoImageView, rootView);
                    if (logoImageView != null) {
                        id = R.id.proView;
                        ImageView proView = (ImageView) ViewFinder.findChildViewById(R.id.proView, rootView);
                        if (proView != null) {
                            id = R.id.settingView;
                            ImageView settingView = (ImageView) ViewFinder.findChildViewById(R.id.settingView, rootView);
                            if (settingView != null) {
                                return new ActivityMainBinding((ConstraintLayout) rootView, flEraseObject, flImageEnhancement, flReplaceBackground, proView, settingView);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName yields the full package:type/entry form, so the message reads like
        // "Missing required view with ID: <package>:id/proView".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
