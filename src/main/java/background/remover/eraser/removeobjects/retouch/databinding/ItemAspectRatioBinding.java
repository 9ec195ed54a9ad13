/*
 * Wraps an item_aspect_ratio layout whose root is itself an AspectRatioView, with no child views
 * to check. Inflation hands the root to bind, which only rejects null and casts it.
 */
package background.remover.eraser.removeobjects.retouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import background.remover.eraser.removeobjects.retouch.R;

import remove.bg.eraser.widget.AspectRatioView;

import unnamed.ViewBindingBase;

public final class ItemAspectRatioBinding implements ViewBindingBase {
  @NonNull
  public final AspectRatioView rootView;

  public ItemAspectRatioBinding(@NonNull AspectRatioView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAspectRatioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAspectRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attached returns the AspectRatioView root itself, which is
    // what bind casts.
    View root = inflater.inflate(R.layout.item_aspect_ratio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAspectRatioBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" instead of creating a binding that holds
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be an AspectRatioView or a subclass; any other view type fails this cast with
    // ClassCastException.
    AspectRatioView aspectRatioView = (AspectRatioView) rootView;
    return new ItemAspectRatioBinding(aspectRatioView);
  }
}
