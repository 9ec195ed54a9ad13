/*
 * Shows a bottom dialog that lets the user pick photo or video capture, or cancel. Clicking photo
 * dispatches 0 and clicking video dispatches 1 to the listener, when one is set. Every click,
 * cancel included, then dismisses the dialog. onCreateView removes the title bar and makes the
 * window background transparent. onStart then sizes the window to the full screen width with a
 * height that wraps its content, pins it to the bottom and applies the slide animation style.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import background.remover.eraser.removeobjects.retouch.R;

public class PictureSelectDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Optional; when it is null, clicks only dismiss the dialog.
     */
    public CallbackAdapter2 listener;
    public CameraDialogCallback callback;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int id = view.getId();
        CallbackAdapter2 callbackAdapter = this.listener;
        if (callbackAdapter != null) {
            if (id == R.id.ps_tv_photo) {
                callbackAdapter.dispatch(0);
            } else if (id == R.id.ps_tv_video) {
                callbackAdapter.dispatch(1);
            }
        }
        // Runs for every button, so cancel, which matches neither id, only dismisses.
        dismissDialog(true, false);
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        CameraDialogCallback cameraCallback = this.callback;
        if (cameraCallback != null) {
            cameraCallback.host.presenter.getClass();
        }
    }

    @Override // unnamed.BaseDialogFragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Dialog dialog = mDialog;
        if (dialog != null) {
            // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before any content is
            // added.
            dialog.requestWindowFeature(1);
            if (mDialog.getWindow() != null) {
                mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
        }
        return layoutInflater.inflate(R.layout.ps_dialog_camera_selected, viewGroup);
    }

    @Override // unnamed.BaseDialogFragment
    public final void onStart() {
        super.onStart();
        Dialog dialog = mDialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -2 is WRAP_CONTENT for the height. The window is given before the width value is
                // in screen pixels.
                window.setLayout(ScreenUtils.getScreenWidth(requireContext()), -2);
                // Gravity 80 is Gravity.BOTTOM.
                window.setGravity(80);
                window.setWindowAnimations(R.style.PictureThemeDialogFragmentAnim);
            }
        }
    }

    @Override // unnamed.BaseDialogFragment
    public final void onViewCreated(View view, Bundle bundle) {
        TextView textView = (TextView) view.findViewById(R.id.ps_tv_photo);
        TextView textView2 = (TextView) view.findViewById(R.id.ps_tv_video);
        TextView textView3 = (TextView) view.findViewById(R.id.ps_tv_cancel);
        textView2.setOnClickListener(this);
        textView.setOnClickListener(this);
        textView3.setOnClickListener(this);
    }
}
