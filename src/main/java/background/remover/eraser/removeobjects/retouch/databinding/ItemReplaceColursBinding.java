/*
 * Binds the colour item layout, whose root is a CardView. inflate creates the tree, and bind
 * checks for the colour image and then the mask image before wrapping the root. Neither found view
 * is kept; the binding exposes only the root card.
 */
package background.remover.eraser.removeobjects.retouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import background.remover.eraser.removeobjects.retouch.R;

import unnamed.ViewBindingBase;
import unnamed.ViewFinder;

public final class ItemReplaceColursBinding implements ViewBindingBase {
  public final CardView rootView;

  public ItemReplaceColursBinding(CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemReplaceColursBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemReplaceColursBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_replace_colurs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemReplaceColursBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the ID just tried,
    // so the exception names the first missing view; if iv_color is absent, iv_mask is never
    // looked up.
    missingId: {
      id = R.id.iv_color;
      ImageView ivColor = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      ImageView ivMask = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivMask == null) {
        break missingId;
      }

      return new ItemReplaceColursBinding((CardView) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
