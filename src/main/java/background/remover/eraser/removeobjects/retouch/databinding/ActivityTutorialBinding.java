/*
 * Binds the tutorial layout, exposing the image areas, the navigation and undo/redo style icons,
 * the auto row and the remove button. bind walks twenty-three ids in a fixed order and throws at
 * the first one it cannot find. Only ten become fields, so the brush, eraser, lasso, seekbar and
 * other views must stay in the layout just to pass the check. The inflate overloads funnel into
 * bind, so every way of building an instance through them verifies the whole layout first.
 */
package background.remover.eraser.removeobjects.retouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import background.remover.eraser.removeobjects.retouch.R;

import unnamed.ViewBindingBase;
import unnamed.ViewFinder;

/**
 * The constructor performs no checks; instances from bind or inflate are the ones guaranteed to
 * have every field present.
 */
public final class ActivityTutorialBinding implements ViewBindingBase {
  /**
   * The layout's top element must be a ConstraintLayout because bind casts to it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flImg;

  @NonNull
  public final FrameLayout flNext;

  /**
   * Typed as a plain ImageView, so any ImageView subclass under image_gesture_view satisfies the
   * cast in bind.
   */
  @NonNull
  public final ImageView imageGestureView;

  @NonNull
  public final ImageView ivAuto;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFallback;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final LinearLayout llAuto;

  @NonNull
  public final TextView removeButton;

  @NonNull
  public final ImageView treeImageView;

  public ActivityTutorialBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flImg,
      @NonNull FrameLayout flNext, @NonNull ImageView imageGestureView, @NonNull ImageView ivAuto,
      @NonNull ImageView ivBack, @NonNull ImageView ivFallback, @NonNull ImageView ivForward,
      @NonNull LinearLayout llAuto, @NonNull TextView removeButton,
      @NonNull ImageView treeImageView) {
    this.rootView = rootView;
    this.flImg = flImg;
    this.flNext = flNext;
    this.imageGestureView = imageGestureView;
    this.ivAuto = ivAuto;
    this.ivBack = ivBack;
    this.ivFallback = ivFallback;
    this.ivForward = ivForward;
    this.llAuto = llAuto;
    this.removeButton = removeButton;
    this.treeImageView = treeImageView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation itself never attaches, and the manual addView afterwards needs a non-null parent
   * when attachToParent is true. bind always gets the layout's own root.
   */
  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup, so breaking out leaves the failing id for the message. Order
   * decides what is reported: if iv_back and iv_lasso were both absent, the message names iv_back
   * because it is checked earlier.
   */
  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_img;
      FrameLayout flImg = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (flImg == null) {
        break missingId;
      }

      id = R.id.fl_next;
      FrameLayout flNext = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (flNext == null) {
        break missingId;
      }

      id = R.id.image_gesture_view;
      ImageView imageGestureView = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (imageGestureView == null) {
        break missingId;
      }

      id = R.id.iv_auto;
      ImageView ivAuto = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivAuto == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      // iv_before_after, iv_brush and iv_eraser are required but have no field; later the same
      // holds for iv_lasso, the brush, eraser, function and lasso rows, both seekbars and tv_next.
      id = R.id.iv_before_after;
      ImageView ivBeforeAfter = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivBeforeAfter == null) {
        break missingId;
      }

      id = R.id.iv_brush;
      ImageView ivBrush = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivBrush == null) {
        break missingId;
      }

      id = R.id.iv_eraser;
      ImageView ivEraser = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivEraser == null) {
        break missingId;
      }

      id = R.id.iv_fallback;
      ImageView ivFallback = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivFallback == null) {
        break missingId;
      }

      id = R.id.iv_forward;
      ImageView ivForward = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.iv_lasso;
      ImageView ivLasso = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivLasso == null) {
        break missingId;
      }

      id = R.id.ll_auto;
      LinearLayout llAuto = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llAuto == null) {
        break missingId;
      }

      id = R.id.ll_brush;
      LinearLayout llBrush = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llBrush == null) {
        break missingId;
      }

      id = R.id.ll_brush_size;
      LinearLayout llBrushSize = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llBrushSize == null) {
        break missingId;
      }

      id = R.id.ll_eraser;
      LinearLayout llEraser = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llEraser == null) {
        break missingId;
      }

      id = R.id.ll_eraser_size;
      LinearLayout llEraserSize = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llEraserSize == null) {
        break missingId;
      }

      id = R.id.ll_function;
      LinearLayout llFunction = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llFunction == null) {
        break missingId;
      }

      id = R.id.ll_lasso;
      LinearLayout llLasso = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llLasso == null) {
        break missingId;
      }

      // The id spelled remove_Button is bound to the field removeButton, so renaming the id in the
      // layout also requires changing this lookup.
      id = R.id.remove_Button;
      TextView removeButton = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (removeButton == null) {
        break missingId;
      }

      // Both seekbars must exist and be SeekBar instances or the cast throws, even though neither
      // is stored.
      id = R.id.seekbar_brush_size;
      SeekBar seekbarBrushSize = (SeekBar) ViewFinder.findChildViewById(id, rootView);
      if (seekbarBrushSize == null) {
        break missingId;
      }

      id = R.id.seekbar_eraser_size;
      SeekBar seekbarEraserSize = (SeekBar) ViewFinder.findChildViewById(id, rootView);
      if (seekbarEraserSize == null) {
        break missingId;
      }

      id = R.id.treeImageView;
      ImageView treeImageView = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (treeImageView == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvNext == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded; the root cast comes last.
      return new ActivityTutorialBinding((ConstraintLayout) rootView, flImg, flNext,
          imageGestureView, ivAuto, ivBack, ivFallback, ivForward, llAuto, removeButton,
          treeImageView);
    }
    // The first missing view is reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
