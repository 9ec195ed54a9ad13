/*
 * Turns the album item layout into a binding. inflate builds the view tree and passes its root to
 * bind, which checks that the photo image view is present and keeps only the ConstraintLayout
 * root. If that view cannot be found, bind throws a NullPointerException naming its resource.
 */
package background.remover.eraser.removeobjects.retouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import background.remover.eraser.removeobjects.retouch.R;

import unnamed.ViewBindingBase;
import unnamed.ViewFinder;

public final class ItemPhotoAlbumBinding implements ViewBindingBase {
  public final ConstraintLayout rootView;

  public ItemPhotoAlbumBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemPhotoAlbumBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPhotoAlbumBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_photo_album, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPhotoAlbumBinding bind(View rootView) {
    // The cast runs before any lookup, so a root of another type fails with ClassCastException
    // even when the image view exists.
    ConstraintLayout layout = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = R.id.iv_photo_album;
      ImageView ivPhotoAlbum = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivPhotoAlbum == null) {
        break missingId;
      }

      return new ItemPhotoAlbumBinding(layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
