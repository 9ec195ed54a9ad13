/*
 * Binds the settings screen layout to typed fields covering the back button, four tappable rows
 * and the version label. The inflate overloads inflate the layout and pass its root to bind. bind
 * checks thirteen ids in order and stops at the first one missing, so a returned binding has all
 * six child fields non-null. Seven of the checked views, the content container, the row icons and
 * the info row, get no field, but they must still be present.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import background.remover.eraser.removeobjects.retouch.R;

import unnamed.ViewBindingBase;
import unnamed.ViewFinder;

/**
 * The constructor trusts its arguments, and bind is the path that verifies them, so build
 * instances through bind or inflate.
 */
public final class ActivitySettingBinding implements ViewBindingBase {
  /**
   * The cast in bind requires the layout's top element to be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlPriPolicy;

  @NonNull
  public final RelativeLayout rlSelLanguage;

  @NonNull
  public final RelativeLayout rlSubManage;

  @NonNull
  public final RelativeLayout rlTerOfService;

  @NonNull
  public final TextView versionTextView;

  /**
   * Assigns the references without checks; the annotations are only a contract for callers.
   */
  public ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlPriPolicy, @NonNull RelativeLayout rlSelLanguage,
      @NonNull RelativeLayout rlSubManage, @NonNull RelativeLayout rlTerOfService,
      @NonNull TextView versionTextView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlPriPolicy = rlPriPolicy;
    this.rlSelLanguage = rlSelLanguage;
    this.rlSubManage = rlSubManage;
    this.rlTerOfService = rlTerOfService;
    this.versionTextView = versionTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout params and stays
   * detached.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; when attachToParent is true the root is added afterwards,
   * which needs a non-null parent. This order keeps the inflated root, not the parent, as the
   * value handed to bind.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before every lookup, so breaking out of the labeled block leaves it holding the
   * failing id. If iv_info and rl_info were both missing, only iv_info would be reported because
   * it is checked first.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first check is on a container that has no field; if it is missing, bind fails here
      // before any row is looked at.
      id = R.id.cl_setting_content;
      ConstraintLayout clSettingContent = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (clSettingContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_member_sup;
      ImageView ivMemberSup = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivMemberSup == null) {
        break missingId;
      }

      id = R.id.iv_pri_policy;
      ImageView ivPriPolicy = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivPriPolicy == null) {
        break missingId;
      }

      id = R.id.iv_sel_language;
      ImageView ivSelLanguage = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivSelLanguage == null) {
        break missingId;
      }

      id = R.id.iv_ter_of_service;
      ImageView ivTerOfService = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivTerOfService == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rl_pri_policy;
      RelativeLayout rlPriPolicy = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlPriPolicy == null) {
        break missingId;
      }

      id = R.id.rl_sel_language;
      RelativeLayout rlSelLanguage = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlSelLanguage == null) {
        break missingId;
      }

      id = R.id.rl_sub_manage;
      RelativeLayout rlSubManage = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlSubManage == null) {
        break missingId;
      }

      id = R.id.rl_ter_of_service;
      RelativeLayout rlTerOfService = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlTerOfService == null) {
        break missingId;
      }

      id = R.id.versionTextView;
      TextView versionTextView = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (versionTextView == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups found a view; the root cast happens last.
      return new ActivitySettingBinding((ConstraintLayout) rootView, ivBack, rlPriPolicy,
          rlSelLanguage, rlSubManage, rlTerOfService, versionTextView);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
