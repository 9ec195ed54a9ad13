/*
 * Binds the dialog_rate layout to a wrapper exposing only its RelativeLayout root. Both inflate
 * overloads reach bind, which requires seven children in order: three images, the rating bar and
 * three texts. None of them is stored, so the checks only confirm the layout's shape before the
 * wrapper is returned. The first absent ID becomes the subject of a NullPointerException.
 */
package background.remover.eraser.removeobjects.retouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import background.remover.eraser.removeobjects.retouch.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import unnamed.ViewBindingBase;
import unnamed.ViewFinder;

public final class DialogRateBinding implements ViewBindingBase {
  @NonNull
  public final RelativeLayout rootView;

  public DialogRateBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Without attaching, the inflater returns the layout's own root, which bind needs; the parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks here, skipping the return, with id left on the failure. For example,
    // if only tv_rate is missing, six checks pass and the message names tv_rate.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_hand;
      ImageView ivHand = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivHand == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      // The rating bar comes from the MaterialRatingBar library, so the view under this ID must be
      // of that class or the cast throws.
      MaterialRatingBar ratingBar = (MaterialRatingBar) ViewFinder.findChildViewById(id, rootView);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed.
      return new DialogRateBinding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
