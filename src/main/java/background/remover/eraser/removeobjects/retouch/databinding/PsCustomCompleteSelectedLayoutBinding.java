/*
 * Checks that a view holds the complete text and the selected-count text, then wraps it. Only bind
 * is offered, over an already inflated view, and only the root is kept.
 */
package background.remover.eraser.removeobjects.retouch.databinding;

import android.view.View;

import background.remover.eraser.removeobjects.retouch.R;

import com.luck.picture.lib.widget.MediumBoldTextView;

import unnamed.ViewBindingBase;
import unnamed.ViewFinder;

public final class PsCustomCompleteSelectedLayoutBinding implements ViewBindingBase {
  public final View rootView;

  public PsCustomCompleteSelectedLayoutBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static PsCustomCompleteSelectedLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      // Both lookups cast to MediumBoldTextView, so a view of another type under this ID throws
      // ClassCastException instead of the missing-view error.
      id = R.id.ps_tv_complete;
      MediumBoldTextView psTvComplete = (MediumBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (psTvComplete == null) {
        break missingId;
      }

      id = R.id.ps_tv_select_num;
      MediumBoldTextView psTvSelectNum = (MediumBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (psTvSelectNum == null) {
        break missingId;
      }

      return new PsCustomCompleteSelectedLayoutBinding(rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
