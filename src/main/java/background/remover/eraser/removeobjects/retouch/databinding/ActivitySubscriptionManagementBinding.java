/*
 * Binds the subscription management layout, exposing its app bar, toolbar, membership and cancel
 * texts, a divider view and a status container. bind checks nine ids in a fixed order and throws
 * at the first one missing. It keeps six of them, so the three title and status texts must exist
 * even though they get no field. The inflate overloads inflate the layout and pass its root to
 * bind, which is how instances with verified non-null fields are obtained.
 */
package background.remover.eraser.removeobjects.retouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import background.remover.eraser.removeobjects.retouch.R;

import com.google.android.material.appbar.MaterialToolbar;

import unnamed.ViewBindingBase;
import unnamed.ViewFinder;

/**
 * Fields are final and set only in the constructor, which bind calls after every required view is
 * found.
 */
public final class ActivitySubscriptionManagementBinding implements ViewBindingBase {
  /**
   * bind casts the given root to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout appbar;

  @NonNull
  public final TextView cancelTextView;

  /**
   * Typed as a plain View, so bind needs no cast for it and accepts any view class under that id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout statusLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvMembership;

  /**
   * Stores references without any checks.
   */
  public ActivitySubscriptionManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout appbar, @NonNull TextView cancelTextView, @NonNull View line,
      @NonNull ConstraintLayout statusLayout, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvMembership) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cancelTextView = cancelTextView;
    this.line = line;
    this.statusLayout = statusLayout;
    this.toolbar = toolbar;
    this.tvMembership = tvMembership;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached.
   */
  @NonNull
  public static ActivitySubscriptionManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached, then adds the root to parent only when asked, so parent must be non-null
   * in that case. bind always receives the layout root.
   */
  @NonNull
  public static ActivitySubscriptionManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_subscription_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is stored before its lookup, so breaking out of the labeled block leaves id on the
   * view that was missing; earlier ids win when several are absent.
   */
  @NonNull
  public static ActivitySubscriptionManagementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      FrameLayout appbar = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cancelTextView;
      TextView cancelTextView = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (cancelTextView == null) {
        break missingId;
      }

      id = R.id.line;
      // No cast here, because the field type is View.
      View line = ViewFinder.findChildViewById(id, rootView);
      if (line == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      ConstraintLayout statusLayout = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewFinder.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_membership;
      TextView tvMembership = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvMembership == null) {
        break missingId;
      }

      // tv_sm_title, tv_status and tv_title are required but not stored, so deleting one from the
      // layout makes bind throw.
      id = R.id.tv_sm_title;
      TextView tvSmTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvSmTitle == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine views were found.
      return new ActivitySubscriptionManagementBinding((ConstraintLayout) rootView, appbar,
          cancelTextView, line, statusLayout, toolbar, tvMembership);
    }
    // The thrown message carries the resource name of the first id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
