/*
 * Binds the cancel reason layout's views to typed fields. inflate builds the layout, attaches it
 * to a parent if asked, and then hands the root to bind. bind looks up each required child by id
 * in a fixed order. If a child is missing, bind throws a NullPointerException that names it, so a
 * layout without a required view fails here rather than at first use. The root is cast to
 * ConstraintLayout, and getRoot returns it.
 */
package background.remover.eraser.removeobjects.retouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import background.remover.eraser.removeobjects.retouch.R;

import com.google.android.material.appbar.MaterialToolbar;

import unnamed.ViewBindingBase;
import unnamed.ViewFinder;

/** Binding for activity_cancel_question: the toolbar, the reason group and the submit button. */
public final class ActivityCancelQuestionBinding implements ViewBindingBase {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup reasonSwitch;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final MaterialToolbar toolbar;

  public ActivityCancelQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup reasonSwitch, @NonNull Button submitButton,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.reasonSwitch = reasonSwitch;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the view gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build layout params for the root. Attaching
    // is done by hand below, so attachToParent true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.activity_cancel_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelQuestionBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    // Any break leaves this block and skips construction, falling through to the error below.
    missingId: {
      id = R.id.reasonSwitch;
      RadioGroup reasonSwitch = (RadioGroup) ViewFinder.findChildViewById(id, rootView);
      if (reasonSwitch == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = (Button) ViewFinder.findChildViewById(id, rootView);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewFinder.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityCancelQuestionBinding((ConstraintLayout) rootView, reasonSwitch,
          submitButton, toolbar);
    }
    // getResourceName gives the full "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
