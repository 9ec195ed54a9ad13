/*
 * Binds the dialog_billing_quit layout to a wrapper that exposes only its FrameLayout root.
 * Inflation goes through bind, which requires five children, from the close icon to the policy
 * text, before the wrapper is returned. None of those children is stored, so the checks only guard
 * the layout's shape. A missing child ends in a NullPointerException naming the first ID that
 * failed.
 */
package background.remover.eraser.removeobjects.retouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import background.remover.eraser.removeobjects.retouch.R;

import unnamed.ViewBindingBase;
import unnamed.ViewFinder;

public final class DialogBillingQuitBinding implements ViewBindingBase {
  @NonNull
  public final FrameLayout rootView;

  public DialogBillingQuitBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBillingQuitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBillingQuitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets fitting layout params; attaching here would make
    // the inflater return the parent instead of the layout's root.
    View root = inflater.inflate(R.layout.dialog_billing_quit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBillingQuitBinding bind(@NonNull View rootView) {
    int id;
    // The checks run top to bottom and stop at the first null, so if both ll_yearly and tv_policy
    // were missing, only ll_yearly would be reported.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_yearly;
      LinearLayout llYearly = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llYearly == null) {
        break missingId;
      }

      id = R.id.offerTextView;
      TextView offerTextView = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (offerTextView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvPolicy == null) {
        break missingId;
      }

      // The FrameLayout cast requires that type at the layout root.
      return new DialogBillingQuitBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
