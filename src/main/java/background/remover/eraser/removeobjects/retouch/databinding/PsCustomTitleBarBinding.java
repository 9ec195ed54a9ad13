/*
 * Binds the title bar layout onto an already inflated view, through bind alone. bind checks ten
 * children in order and keeps three of them beside the untyped root: the album click area, the
 * line under the bar and the top status bar view. The arrow, delete, back, album background,
 * cancel, title and inner bar views are only checked for presence. The first ID that cannot be
 * found is named in a NullPointerException.
 */
package background.remover.eraser.removeobjects.retouch.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import background.remover.eraser.removeobjects.retouch.R;

import com.luck.picture.lib.widget.MarqueeTextView;

import unnamed.ViewBindingBase;
import unnamed.ViewFinder;

public final class PsCustomTitleBarBinding implements ViewBindingBase {
  public final View rootView;

  /**
   * Set from the view with ID ps_rl_album_click.
   */
  public final View albumClick;

  public final View titleBarLine;

  public final View topStatusBar;

  public PsCustomTitleBarBinding(View rootView, View albumClick,
      View titleBarLine, View topStatusBar) {
    this.rootView = rootView;
    this.albumClick = albumClick;
    this.titleBarLine = titleBarLine;
    this.topStatusBar = topStatusBar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static PsCustomTitleBarBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ps_iv_arrow;
      ImageView psIvArrow = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (psIvArrow == null) {
        break missingId;
      }

      id = R.id.ps_iv_delete;
      ImageView psIvDelete = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (psIvDelete == null) {
        break missingId;
      }

      id = R.id.ps_iv_left_back;
      ImageView psIvLeftBack = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (psIvLeftBack == null) {
        break missingId;
      }

      id = R.id.ps_rl_album_bg;
      RelativeLayout psRlAlbumBg = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (psRlAlbumBg == null) {
        break missingId;
      }

      id = R.id.ps_rl_album_click;
      View psRlAlbumClick = ViewFinder.findChildViewById(id, rootView);
      if (psRlAlbumClick == null) {
        break missingId;
      }

      id = R.id.ps_tv_cancel;
      TextView psTvCancel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (psTvCancel == null) {
        break missingId;
      }

      id = R.id.ps_tv_title;
      // The cast to MarqueeTextView means a plain TextView under this ID gives ClassCastException,
      // not the missing-view error.
      MarqueeTextView psTvTitle = (MarqueeTextView) ViewFinder.findChildViewById(id, rootView);
      if (psTvTitle == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.title_bar_line;
      View titleBarLine = ViewFinder.findChildViewById(id, rootView);
      if (titleBarLine == null) {
        break missingId;
      }

      // This is the last check, so reaching the return below means all ten IDs were found.
      id = R.id.top_status_bar;
      View topStatusBar = ViewFinder.findChildViewById(id, rootView);
      if (topStatusBar == null) {
        break missingId;
      }

      return new PsCustomTitleBarBinding(rootView, psRlAlbumClick, titleBarLine, topStatusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
