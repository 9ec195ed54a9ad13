/*
 * Binds the dialog_erase_mode_select layout, keeping only its ConstraintLayout root. Both inflate
 * overloads hand the inflated root to bind, which looks up seven children in order, covering the
 * close icon, the texts, the icon, the nested precise layout and the VIP image. The binding is
 * built only if every one of them is present. The first absent ID is turned into its resource name
 * and thrown as a NullPointerException.
 */
package background.remover.eraser.removeobjects.retouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import background.remover.eraser.removeobjects.retouch.R;

import unnamed.ViewBindingBase;
import unnamed.ViewFinder;

public final class DialogEraseModeSelectBinding implements ViewBindingBase {
  /**
   * Only field kept; the seven views checked in bind are not reachable from the binding.
   */
  @NonNull
  public final ConstraintLayout rootView;

  public DialogEraseModeSelectBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEraseModeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEraseModeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent's layout params but not attached, so the returned view
    // is the layout root and bind checks the right tree; the caller's flag decides attachment.
    View root = inflater.inflate(R.layout.dialog_erase_mode_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEraseModeSelectBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns any failed lookup into a jump straight to the throw, with id left at
    // the failing ID, so one error path serves all seven checks.
    missingId: {
      id = R.id.closeView;
      ImageView closeView = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.descTextView;
      TextView descTextView = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.fastTextView;
      TextView fastTextView = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (fastTextView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.preciseLayout;
      // The nested layout is cast to ConstraintLayout like the root, so a different container type
      // under this ID fails with ClassCastException.
      ConstraintLayout preciseLayout = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (preciseLayout == null) {
        break missingId;
      }

      id = R.id.preciseTextView;
      TextView preciseTextView = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (preciseTextView == null) {
        break missingId;
      }

      id = R.id.vipImageView;
      ImageView vipImageView = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (vipImageView == null) {
        break missingId;
      }

      return new DialogEraseModeSelectBinding((ConstraintLayout) rootView);
    }
    // Resolving the ID to its name makes the message show which entry is missing instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
