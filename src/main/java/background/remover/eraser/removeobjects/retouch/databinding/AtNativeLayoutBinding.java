/*
 * Binds the at_native_layout layout by inflating it or taking an existing root, confirming that
 * ten child views exist, and keeping the root plus the options and icon containers as fields. The
 * inflate overloads delegate to bind, so the presence check runs on every path that builds this
 * object. The close button, the top rows, the media container and the text views are required but
 * not stored, so they are not reachable through this object.
 */
package background.remover.eraser.removeobjects.retouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import background.remover.eraser.removeobjects.retouch.R;

import com.anythink.nativead.api.ATNativeImageView;

import remove.bg.eraser.ad.view.AdMediaContainerView;

import unnamed.ViewBindingBase;
import unnamed.ViewFinder;

public final class AtNativeLayoutBinding implements ViewBindingBase {
  /**
   * Root the binding was built from; bind casts whatever view it is given, so this layout must
   * have a RelativeLayout at its root.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adOptionsContainer;

  /**
   * Icon container; together with adOptionsContainer it is one of only two children that stay
   * reachable after binding.
   */
  @NonNull
  public final FrameLayout nativeAdIcon;

  public AtNativeLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static AtNativeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtNativeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching returns the layout's root rather than the
    // parent, which is the view bind must check; adding it afterwards keeps attachment under the
    // caller's flag.
    View root = inflater.inflate(R.layout.at_native_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtNativeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out here, past the return, leaving id on the failed ID. For example, if
    // iv_ad_close is absent, the first three checks pass, id stays at R.id.iv_ad_close and the
    // exception names that entry.
    missingId: {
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

      id = R.id.fl_ad_body;
      AdMediaContainerView flAdBody = (AdMediaContainerView) ViewFinder.findChildViewById(id, rootView);
      if (flAdBody == null) {
        break missingId;
      }

      id = R.id.iv_ad_close;
      ImageView ivAdClose = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivAdClose == null) {
        break missingId;
      }

      id = R.id.ll_ad_top;
      LinearLayout llAdTop = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llAdTop == null) {
        break missingId;
      }

      id = R.id.ll_ad_top_info;
      LinearLayout llAdTopInfo = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llAdTopInfo == null) {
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

      // Reached only when all ten lookups succeed; the casts of the views that are not kept still
      // enforce their types, so a view with a matching ID but the wrong class fails with
      // ClassCastException.
      return new AtNativeLayoutBinding((RelativeLayout) rootView, adOptionsContainer, nativeAdIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
