/*
 * Binds the dialog_loading_view layout and keeps only its LinearLayout root. Inflation flows into
 * bind, which requires a Lottie animation view and a circular progress bar. The object is returned
 * only if both are present; otherwise a NullPointerException names the first missing ID.
 */
package background.remover.eraser.removeobjects.retouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import background.remover.eraser.removeobjects.retouch.R;

import com.airbnb.lottie.LottieAnimationView;

import unnamed.ViewBindingBase;
import unnamed.ViewFinder;

public final class DialogLoadingViewBinding implements ViewBindingBase {
  @NonNull
  public final LinearLayout rootView;

  public DialogLoadingViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent but not attached, so the returned view is the layout root and
    // receives layout params fitting that parent.
    View root = inflater.inflate(R.layout.dialog_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks past the return; since the animation view is checked first, it is the
    // one named when both views are absent.
    missingId: {
      id = R.id.animation_view;
      // The cast is to the Lottie library's view type, so a plain view under this ID would fail
      // with ClassCastException.
      LottieAnimationView animationView = (LottieAnimationView) ViewFinder.findChildViewById(id, rootView);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = (ProgressBar) ViewFinder.findChildViewById(id, rootView);
      if (progressCircular == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new DialogLoadingViewBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
