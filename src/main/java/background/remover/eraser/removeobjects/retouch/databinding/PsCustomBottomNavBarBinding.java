/*
 * Validates a bottom navigation bar layout and offers only bind, for a view that is already
 * inflated. bind checks three children in order, the original checkbox, the editor text and the
 * preview text, and returns a holder of the untyped root.
 */
package background.remover.eraser.removeobjects.retouch.databinding;

import android.view.View;
import android.widget.CheckBox;

import background.remover.eraser.removeobjects.retouch.R;

import com.luck.picture.lib.widget.MediumBoldTextView;

import unnamed.ViewBindingBase;
import unnamed.ViewFinder;

public final class PsCustomBottomNavBarBinding implements ViewBindingBase {
  public final View rootView;

  public PsCustomBottomNavBarBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static PsCustomBottomNavBarBinding bind(View rootView) {
    int id;
    missingId: {
      // Order matters only for reporting: the first absent ID stops the checks and is the one
      // named in the exception.
      id = R.id.cb_original;
      CheckBox cbOriginal = (CheckBox) ViewFinder.findChildViewById(id, rootView);
      if (cbOriginal == null) {
        break missingId;
      }

      id = R.id.ps_tv_editor;
      MediumBoldTextView psTvEditor = (MediumBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (psTvEditor == null) {
        break missingId;
      }

      id = R.id.ps_tv_preview;
      MediumBoldTextView psTvPreview = (MediumBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (psTvPreview == null) {
        break missingId;
      }

      // The checked children are not stored, so callers that need them must find them again under
      // getRoot().
      return new PsCustomBottomNavBarBinding(rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
