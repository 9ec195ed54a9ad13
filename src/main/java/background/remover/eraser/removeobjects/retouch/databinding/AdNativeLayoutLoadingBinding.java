/*
 * Binds the native-ad loading layout. It exposes only its LinearLayout root, yet bind refuses any
 * tree that lacks the ad loading progress view. Both inflate overloads inflate the layout and
 * finish in bind.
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

import unnamed.ViewBindingBase;
import unnamed.ViewFinder;

public final class AdNativeLayoutLoadingBinding implements ViewBindingBase {
  @NonNull
  public final LinearLayout rootView;

  public AdNativeLayoutLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdNativeLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdNativeLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_native_layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single required view there is no labeled block; the check and the throw sit together.
   */
  @NonNull
  public static AdNativeLayoutLoadingBinding bind(@NonNull View rootView) {
    // The lookup result is only null-checked and then dropped, so the view must exist but is
    // reachable only through the root.
    ProgressBar adLoadingView = (ProgressBar) ViewFinder.findChildViewById(R.id.ad_loading_view, rootView);
    if (adLoadingView == null) {
      int id = R.id.ad_loading_view;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout or this cast throws ClassCastException.
    return new AdNativeLayoutLoadingBinding((LinearLayout) rootView);
  }
}
