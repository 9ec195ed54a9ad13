/*
 * Gives typed access to the photo album screen's close icon, list and "recently" label, built from
 * R.layout.activity_photo_album. inflate creates the tree, optionally adds it to a parent, then
 * calls bind, which checks five children in order and either builds the binding or throws naming
 * the first absent id. The root is held as a LinearLayout and returned unchanged by getRoot.
 */
package background.remover.eraser.removeobjects.retouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import background.remover.eraser.removeobjects.retouch.R;

import unnamed.ViewBindingBase;
import unnamed.ViewFinder;

public final class ActivityPhotoAlbumBinding implements ViewBindingBase {
    public final ImageView ivClose;
    /**
     * Only the view reference is kept here; adapters and layout managers must be set on it by
     * whoever uses the binding.
     */
    public final RecyclerView rvPhotoAlbum;
    public final LinearLayout rootView;
    public final TextView tvRecently;

    public ActivityPhotoAlbumBinding(LinearLayout rootView, ImageView ivClose, RecyclerView rvPhotoAlbum, TextView tvRecently) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rvPhotoAlbum = rvPhotoAlbum;
        this.tvRecently = tvRecently;
    }

    @Override // unnamed.ViewBindingBase
    public final View getRoot() {
        return this.rootView;
    }

    public static ActivityPhotoAlbumBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPhotoAlbumBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passing false keeps the inflater from attaching while root still provides layout params;
        // attaching happens explicitly next, and root must be non-null whenever attachToRoot is
        // true.
        View rootView = inflater.inflate(R.layout.activity_photo_album, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }

    public static ActivityPhotoAlbumBinding bind(View rootView) {
        // The lookup order fixes which id the error names: if both iv_bottom_arr and tv_title are
        // missing, the message names iv_bottom_arr because it is checked first.
        int id = R.id.iv_bottom_arr;
        ImageView ivBottomArr = (ImageView) ViewFinder.findChildViewById(R.id.iv_bottom_arr, rootView);
        if (ivBottomArr != null) {
            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewFinder.findChildViewById(R.id.iv_close, rootView);
            if (ivClose != null) {
                id = R.id.rv_photo_album;
                RecyclerView rvPhotoAlbum = (RecyclerView) ViewFinder.findChildViewById(R.id.rv_photo_album, rootView);
                if (rvPhotoAlbum != null) {
                    id = R.id.tv_recently;
                    TextView tvRecently = (TextView) ViewFinder.findChildViewById(R.id.tv_recently, rootView);
                    if (tvRecently != null) {
                        id = R.id.tv_title;
                        TextView tvTitle = (TextView) ViewFinder.findChildViewById(R.id.tv_title, rootView);
                        // tv_title and iv_bottom_arr are required for success but are not handed
                        // to the constructor, so only four views are exposed.
                        if (tvTitle != null) {
                            // The cast requires the layout root to be a LinearLayout; any other
                            // root class throws ClassCastException here rather than the
                            // NullPointerException below.
                            return new ActivityPhotoAlbumBinding((LinearLayout) rootView, ivClose, rvPhotoAlbum, tvRecently);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
