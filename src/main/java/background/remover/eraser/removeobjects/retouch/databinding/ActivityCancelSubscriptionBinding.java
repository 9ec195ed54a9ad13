/*
 * Binds the cancel subscription layout's root and its three required children to typed fields.
 * inflate always inflates without attaching, adds the root to the parent only when asked, and then
 * calls bind. bind checks the confirm button, the keep button and the toolbar in that order. At
 * the first one it cannot find, it stops and throws a NullPointerException carrying that view's
 * resource name.
 */
package background.remover.eraser.removeobjects.retouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import background.remover.eraser.removeobjects.retouch.R;

import com.google.android.material.appbar.MaterialToolbar;

import unnamed.ViewBindingBase;
import unnamed.ViewFinder;

/** Binding for activity_cancel_subscription: the toolbar and the confirm and keep buttons. */
public final class ActivityCancelSubscriptionBinding implements ViewBindingBase {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button keepButton;

  @NonNull
  public final MaterialToolbar toolbar;

  public ActivityCancelSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmButton, @NonNull Button keepButton,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.keepButton = keepButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps only the layout params it declares itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so when attachToParent is true the parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_cancel_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelSubscriptionBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so a failed lookup leaves the missing view's id here.
    int id;
    // A break from this block reaches the throw below; only a complete set of views reaches the
    // constructor.
    missingId: {
      id = R.id.confirmButton;
      Button confirmButton = (Button) ViewFinder.findChildViewById(id, rootView);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.keepButton;
      Button keepButton = (Button) ViewFinder.findChildViewById(id, rootView);
      if (keepButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewFinder.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws.
      return new ActivityCancelSubscriptionBinding((ConstraintLayout) rootView, confirmButton,
          keepButton, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
