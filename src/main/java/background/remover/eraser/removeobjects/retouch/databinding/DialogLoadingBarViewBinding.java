/*
 * Binds the dialog_loading_bar_view layout, whose LinearLayout root is the only view it keeps.
 * Inflation passes through bind, which requires the circular progress bar and then the tips text
 * before it returns. A missing child is reported by resource name through a NullPointerException.
 */
package background.remover.eraser.removeobjects.retouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import background.remover.eraser.removeobjects.retouch.R;

import unnamed.ViewBindingBase;
import unnamed.ViewFinder;

public final class DialogLoadingBarViewBinding implements ViewBindingBase {
  @NonNull
  public final LinearLayout rootView;

  public DialogLoadingBarViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching here would return the parent instead of
    // the root that bind must inspect.
    View root = inflater.inflate(R.layout.dialog_loading_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBarViewBinding bind(@NonNull View rootView) {
    int id;
    // Control leaves this block early on the first null lookup; id then names the progress bar if
    // it is missing, otherwise the tips text.
    missingId: {
      id = R.id.progress_circular;
      ProgressBar progressCircular = (ProgressBar) ViewFinder.findChildViewById(id, rootView);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.tv_loading_tips;
      TextView tvLoadingTips = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvLoadingTips == null) {
        break missingId;
      }

      // Reached only when both children are found; the root must be a LinearLayout for the cast to
      // succeed.
      return new DialogLoadingBarViewBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
