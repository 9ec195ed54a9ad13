/*
 * Binds the fragment_openad_load layout, keeping only its ConstraintLayout root. Inflation goes
 * through bind, which requires a logo image, a progress bar and a text view before it wraps the
 * root. A missing child stops the check at once and is reported by resource name in a
 * NullPointerException.
 */
package background.remover.eraser.removeobjects.retouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import background.remover.eraser.removeobjects.retouch.R;

import unnamed.ViewBindingBase;
import unnamed.ViewFinder;

public final class FragmentOpenadLoadBinding implements ViewBindingBase {
  @NonNull
  public final ConstraintLayout rootView;

  public FragmentOpenadLoadBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenadLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenadLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is left to the caller's flag so the
    // returned view stays the layout root.
    View root = inflater.inflate(R.layout.fragment_openad_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenadLoadBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks to the throw with id still on that view, so if the logo is
    // missing the later two are never looked up.
    missingId: {
      id = R.id.logo;
      ImageView logo = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (logo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.titanicTextView;
      // A view under this ID must be a TextView or a subclass, otherwise the cast throws
      // ClassCastException.
      TextView titanicTextView = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (titanicTextView == null) {
        break missingId;
      }

      return new FragmentOpenadLoadBinding((ConstraintLayout) rootView);
    }
    // Turns the failing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
