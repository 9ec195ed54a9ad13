/*
 * Binds the fragment_loading layout and keeps only its ConstraintLayout root. Both inflate
 * overloads route through bind, which confirms the close icon, the description text and the
 * progress text, in that order. The wrapper is returned only if all three exist; otherwise a
 * NullPointerException names the first missing ID.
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

public final class FragmentLoadingBinding implements ViewBindingBase {
  @NonNull
  public final ConstraintLayout rootView;

  public FragmentLoadingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached here, so the inflater hands back the layout's root, which bind
    // checks, with layout params suited to the parent.
    View root = inflater.inflate(R.layout.fragment_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadingBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks past the return; id keeps the failing ID, so the order of these checks
    // decides which missing view gets reported.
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

      id = R.id.progressTextView;
      TextView progressTextView = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (progressTextView == null) {
        break missingId;
      }

      // All three children were found; the root must be a ConstraintLayout for the cast to
      // succeed.
      return new FragmentLoadingBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
