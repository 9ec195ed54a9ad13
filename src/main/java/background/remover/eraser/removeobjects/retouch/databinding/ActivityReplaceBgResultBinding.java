/*
 * Holds typed references to the views of the replace-background result layout and builds them
 * either by inflating that layout or by binding a view tree that is already inflated. Both inflate
 * overloads end in bind. bind looks up each required id in a fixed order and throws at the first
 * one that is missing, so a binding it returns has every public field non-null. Some looked-up
 * views are checked but not stored in a field, yet they must still exist or binding fails. Fields
 * are final and set once, so an instance always points at the one tree it was built from.
 */
package background.remover.eraser.removeobjects.retouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import background.remover.eraser.removeobjects.retouch.R;

import com.alexvasilkov.gestures.views.GestureImageView;

import remove.bg.eraser.ad.view.NativeRenderView;

import unnamed.ViewBindingBase;
import unnamed.ViewFinder;

/**
 * Get instances through inflate or bind: the constructor checks nothing, while bind confirms each
 * required view exists before calling it.
 */
public final class ActivityReplaceBgResultBinding implements ViewBindingBase {
  /**
   * Root of the bound tree. bind casts whatever root it receives to ConstraintLayout, so the
   * layout's top element must be one or binding throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NativeRenderView adView;

  @NonNull
  public final FrameLayout drawBoard;

  @NonNull
  public final GestureImageView imageGestureView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llFacebook;

  @NonNull
  public final LinearLayout llIns;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llTg;

  @NonNull
  public final LinearLayout llWhatApp;

  @NonNull
  public final LinearLayout llX;

  @NonNull
  public final TextView remainingTextView;

  @NonNull
  public final LinearLayout saveLayout;

  public ActivityReplaceBgResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeRenderView adView, @NonNull FrameLayout drawBoard,
      @NonNull GestureImageView imageGestureView, @NonNull ImageView ivBack,
      @NonNull ImageView ivHome, @NonNull ImageView ivShare, @NonNull LinearLayout llFacebook,
      @NonNull LinearLayout llIns, @NonNull LinearLayout llOther, @NonNull LinearLayout llTg,
      @NonNull LinearLayout llWhatApp, @NonNull LinearLayout llX,
      @NonNull TextView remainingTextView, @NonNull LinearLayout saveLayout) {
    this.rootView = rootView;
    this.adView = adView;
    this.drawBoard = drawBoard;
    this.imageGestureView = imageGestureView;
    this.ivBack = ivBack;
    this.ivHome = ivHome;
    this.ivShare = ivShare;
    this.llFacebook = llFacebook;
    this.llIns = llIns;
    this.llOther = llOther;
    this.llTg = llTg;
    this.llWhatApp = llWhatApp;
    this.llX = llX;
    this.remainingTextView = remainingTextView;
    this.saveLayout = saveLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so any layout_ attributes on the root element get no parent to
   * produce layout params, and the view is attached nowhere.
   */
  @NonNull
  public static ActivityReplaceBgResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then attaches by hand, so bind receives the
   * layout's own root and not the parent. Passing the parent still lets the inflater build fitting
   * layout params for the root. parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityReplaceBgResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_replace_bg_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id in id before it searches, so a miss breaks out of the labeled block
   * with id naming the view that failed. Lookups run top to bottom, so only the first missing view
   * is reported. For example, if both iv_back and iv_home were absent, the message names iv_back
   * alone.
   */
  @NonNull
  public static ActivityReplaceBgResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adView;
      NativeRenderView adView = (NativeRenderView) ViewFinder.findChildViewById(id, rootView);
      if (adView == null) {
        break missingId;
      }

      id = R.id.draw_board;
      FrameLayout drawBoard = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (drawBoard == null) {
        break missingId;
      }

      id = R.id.image_gesture_view;
      GestureImageView imageGestureView = (GestureImageView) ViewFinder.findChildViewById(id, rootView);
      if (imageGestureView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_facebook;
      LinearLayout llFacebook = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llFacebook == null) {
        break missingId;
      }

      // ll_function, and later tv_16x_mag and tv_save, are required here but are not passed to the
      // constructor. Removing any of them from the layout makes bind throw even though the binding
      // has no field for it.
      id = R.id.ll_function;
      LinearLayout llFunction = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llFunction == null) {
        break missingId;
      }

      id = R.id.ll_ins;
      LinearLayout llIns = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llIns == null) {
        break missingId;
      }

      id = R.id.ll_other;
      LinearLayout llOther = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.ll_tg;
      LinearLayout llTg = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llTg == null) {
        break missingId;
      }

      id = R.id.ll_what_app;
      LinearLayout llWhatApp = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llWhatApp == null) {
        break missingId;
      }

      id = R.id.ll_x;
      LinearLayout llX = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llX == null) {
        break missingId;
      }

      id = R.id.remainingTextView;
      TextView remainingTextView = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (remainingTextView == null) {
        break missingId;
      }

      id = R.id.saveLayout;
      LinearLayout saveLayout = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (saveLayout == null) {
        break missingId;
      }

      id = R.id.tv_16x_mag;
      TextView tv16xMag = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tv16xMag == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The root cast happens here, after the
      // child checks, so a missing child is reported before a wrong root type.
      return new ActivityReplaceBgResultBinding((ConstraintLayout) rootView, adView, drawBoard,
          imageGestureView, ivBack, ivHome, ivShare, llFacebook, llIns, llOther, llTg, llWhatApp,
          llX, remainingTextView, saveLayout);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller sees a NullPointerException for a layout that lacks a required view; this method
    // catches nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
