/*
 * Wraps the root of the at_native_banner_layout layout together with two of its child containers,
 * so callers reach those views through fields instead of fresh lookups. Both inflate overloads end
 * in bind, which checks that seven child IDs resolve, in a fixed order, before it builds the
 * object. Only the root, the options container and the icon container are kept; the other five
 * views must exist but are dropped after the check. If any lookup comes back null, bind throws
 * with the resource name of the first ID that failed.
 */
package background.remover.eraser.removeobjects.retouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import background.remover.eraser.removeobjects.retouch.R;

import com.anythink.nativead.api.ATNativeImageView;

import unnamed.ViewBindingBase;
import unnamed.ViewFinder;

public final class AtNativeBannerLayoutBinding implements ViewBindingBase {
  /**
   * Root returned by getRoot; bind casts the view it receives to RelativeLayout, so a layout with
   * any other root type fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adOptionsContainer;

  @NonNull
  public final FrameLayout nativeAdIcon;

  public AtNativeBannerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adOptionsContainer, @NonNull FrameLayout nativeAdIcon) {
    this.rootView = rootView;
    this.adOptionsContainer = adOptionsContainer;
    this.nativeAdIcon = nativeAdIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AtNativeBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtNativeBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToParent is false lets the inflater build layout params for
    // that parent but still return the layout's own root, which bind needs; attaching is then done
    // by hand.
    View root = inflater.inflate(R.layout.at_native_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtNativeBannerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block and skips the return, so id still holds the ID
    // that failed and the throw below reports it; because the checks run in order, only the first
    // missing view is named.
    missingId: {
      id = R.id.adFlagView;
      ImageView adFlagView = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (adFlagView == null) {
        break missingId;
      }

      id = R.id.ad_options_container;
      FrameLayout adOptionsContainer = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (adOptionsContainer == null) {
        break missingId;
      }

      id = R.id.ad_options_view;
      ATNativeImageView adOptionsView = (ATNativeImageView) ViewFinder.findChildViewById(id, rootView);
      if (adOptionsView == null) {
        break missingId;
      }

      id = R.id.native_ad_body;
      TextView nativeAdBody = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (nativeAdBody == null) {
        break missingId;
      }

      id = R.id.native_ad_call_to_action;
      TextView nativeAdCallToAction = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (nativeAdCallToAction == null) {
        break missingId;
      }

      id = R.id.native_ad_icon;
      FrameLayout nativeAdIcon = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (nativeAdIcon == null) {
        break missingId;
      }

      id = R.id.native_ad_title;
      TextView nativeAdTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (nativeAdTitle == null) {
        break missingId;
      }

      return new AtNativeBannerLayoutBinding((RelativeLayout) rootView, adOptionsContainer,
          nativeAdIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, never after a successful return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
