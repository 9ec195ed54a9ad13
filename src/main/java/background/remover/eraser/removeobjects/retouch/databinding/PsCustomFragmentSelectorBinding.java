/*
 * Binds the selector screen layout. inflate creates the ConstraintLayout tree, and bind walks six
 * required children in order: the bottom nav bar, the complete-select view, the preload recycler,
 * the title bar, the date text and the empty-data text. None of the six is kept in the binding;
 * only the root is exposed. A missing child stops bind with a NullPointerException that names it.
 */
package background.remover.eraser.removeobjects.retouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import background.remover.eraser.removeobjects.retouch.R;

import com.luck.picture.lib.widget.MediumBoldTextView;
import com.luck.picture.lib.widget.RecyclerPreloadView;

import remove.bg.eraser.widget.CustomBottomNavBar;
import remove.bg.eraser.widget.CustomCompleteSelectView;
import remove.bg.eraser.widget.CustomTitleBar;

import unnamed.ViewBindingBase;
import unnamed.ViewFinder;

public final class PsCustomFragmentSelectorBinding implements ViewBindingBase {
  public final ConstraintLayout rootView;

  public PsCustomFragmentSelectorBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static PsCustomFragmentSelectorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PsCustomFragmentSelectorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, attachToParent true needs a non-null parent, since addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.ps_custom_fragment_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PsCustomFragmentSelectorBinding bind(View rootView) {
    int id;
    // If a layout lacks both the recycler and the title bar, only recycler is reported, because
    // the checks run in the order below and the first miss ends the block.
    missingId: {
      id = R.id.bottom_nar_bar;
      CustomBottomNavBar bottomNarBar = (CustomBottomNavBar) ViewFinder.findChildViewById(id, rootView);
      if (bottomNarBar == null) {
        break missingId;
      }

      id = R.id.ps_complete_select;
      CustomCompleteSelectView psCompleteSelect = (CustomCompleteSelectView) ViewFinder.findChildViewById(id, rootView);
      if (psCompleteSelect == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerPreloadView recycler = (RecyclerPreloadView) ViewFinder.findChildViewById(id, rootView);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CustomTitleBar titleBar = (CustomTitleBar) ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_current_data_time;
      TextView tvCurrentDataTime = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCurrentDataTime == null) {
        break missingId;
      }

      id = R.id.tv_data_empty;
      MediumBoldTextView tvDataEmpty = (MediumBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvDataEmpty == null) {
        break missingId;
      }

      // The root cast comes after all lookups here, so a wrong root type surfaces only once every
      // child has been found.
      return new PsCustomFragmentSelectorBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
