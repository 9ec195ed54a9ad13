/*
 * Binds the grid image item, whose root is a square relative layout. inflate builds the tree, and
 * bind checks five children in order: the check button, editor icon, picture, check text and media
 * tag. Only the check button is kept as a field beside the root, so it is the one child callers
 * can reach directly; the others must be found again under getRoot().
 */
package background.remover.eraser.removeobjects.retouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import background.remover.eraser.removeobjects.retouch.R;

import com.luck.picture.lib.widget.MediumBoldTextView;
import com.luck.picture.lib.widget.SquareRelativeLayout;

import unnamed.ViewBindingBase;
import unnamed.ViewFinder;

public final class PsCustomItemGridImageBinding implements ViewBindingBase {
  public final SquareRelativeLayout rootView;

  /**
   * Holds the view bind found under R.id.btnCheck. It is typed as plain View, so the layout may
   * use any view class for it.
   */
  public final View btnCheck;

  public PsCustomItemGridImageBinding(SquareRelativeLayout rootView,
      View btnCheck) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static PsCustomItemGridImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PsCustomItemGridImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ps_custom_item_grid_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PsCustomItemGridImageBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnCheck;
      // This lookup has no cast, unlike the others, so any view type passes as long as the ID
      // exists.
      View btnCheck = ViewFinder.findChildViewById(id, rootView);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.ivEditor;
      ImageView ivEditor = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivEditor == null) {
        break missingId;
      }

      id = R.id.ivPicture;
      ImageView ivPicture = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.tvCheck;
      MediumBoldTextView tvCheck = (MediumBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_media_tag;
      MediumBoldTextView tvMediaTag = (MediumBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvMediaTag == null) {
        break missingId;
      }

      // The root is cast to SquareRelativeLayout only after all five lookups pass.
      return new PsCustomItemGridImageBinding((SquareRelativeLayout) rootView, btnCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
