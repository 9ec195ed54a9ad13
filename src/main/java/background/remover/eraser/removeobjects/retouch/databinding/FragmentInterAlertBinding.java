/*
 * Binds the fragment_inter_alert layout, keeping only its ConstraintLayout root. Inflation ends in
 * bind, which requires the indicator image, the close icon and the title text, in that order. If
 * any is missing, a NullPointerException names the first failed ID; otherwise the root is wrapped.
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

public final class FragmentInterAlertBinding implements ViewBindingBase {
  @NonNull
  public final ConstraintLayout rootView;

  public FragmentInterAlertBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInterAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInterAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params but attaching is left to the flag below, so the returned
    // view is the layout root.
    View root = inflater.inflate(R.layout.fragment_inter_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInterAlertBinding bind(@NonNull View rootView) {
    int id;
    // On the first null, control breaks to the throw with id naming that view, so a missing close
    // icon is reported even if the title is missing as well.
    missingId: {
      id = R.id.indicatorView;
      ImageView indicatorView = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast requires that type at the layout root.
      return new FragmentInterAlertBinding((ConstraintLayout) rootView);
    }
    // The resource name makes the message show which entry failed rather than a raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
