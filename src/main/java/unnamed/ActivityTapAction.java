package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.MotionEvent;

import background.remover.eraser.removeobjects.retouch.R;
import background.remover.eraser.removeobjects.retouch.databinding.ActivityEraseObjectBinding;
import background.remover.eraser.removeobjects.retouch.databinding.ActivityReplaceBackgroundBinding;

import com.alexvasilkov.gestures.GestureController;
import com.alexvasilkov.gestures.State;

import kotlin.jvm.internal.Intrinsics;

import remove.bg.eraser.ui.BaseActivity;
import remove.bg.eraser.ui.eraseobject.EraseObjectActivity;
import remove.bg.eraser.ui.eraseobject.EraseObjectViewModel;
import remove.bg.eraser.ui.replacebg.RemoveBackgroundActivity;
import remove.bg.eraser.ui.replacebg.viewmodel.RemoveBgViewModel;

/**
 * The app's single-tap handler on a screen's GestureImageView, set with
 * controller.setOnGesturesListener: it maps the tap into bitmap pixels and starts the object
 * detection of that screen's view model.
 */
public class ActivityTapAction extends GestureController.SimpleOnGestureListener {
    public final BaseActivity activity;
    public final ViewBindingBase binding;
    public final int type;

    public ActivityTapAction(BaseActivity activity, ViewBindingBase binding, int type) {
        this.activity = activity;
        this.binding = binding;
        this.type = type;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        // Type 0 is built by the erase-object screen and any other type by the
        // replace-background screen. The activity and binding casts fail if the type and
        // screen don't match.
        switch (type) {
            case 0: {
                event.getX();
                event.getY();
                // Rapid repeated taps start no detection and show no loading.
                if (ClickGuard.isFastClick()) {
                    break;
                }
                EraseObjectActivity eraseActivity = (EraseObjectActivity) activity;
                eraseActivity.startFakeProgressBar(R.string.detect_object);
                State imageState = ((ActivityEraseObjectBinding) binding).imageGestureView.getController().getState();
                // Map the tap from view coordinates into bitmap coordinates
                Matrix matrix = new Matrix();
                float[] point = {event.getX(), event.getY()};
                imageState.get(matrix);
                matrix.invert(matrix);
                matrix.mapPoints(point);
                EraseObjectViewModel model = eraseActivity.getViewModel();
                // The gesture view shows the padded 1024x1024 copy, so the tap is in its pixels.
                Bitmap bitmap = eraseActivity.resultBitmap;
                Intrinsics.checkNotNull(bitmap);
                // Coordinates are in bitmap pixels. For example, with zoom 2 and translation
                // (100, 0), a tap at (300, 200) maps to (100, 100).
                model.detectObject(bitmap, point[0], point[1]);
                break;
            }
            default: {
                RemoveBackgroundActivity backgroundActivity = (RemoveBackgroundActivity) activity;
                BaseActivity.startLoading(backgroundActivity);
                event.getX();
                event.getY();
                State imageState = ((ActivityReplaceBackgroundBinding) binding).imageBefore.getController().getState();
                // Map the tap from view coordinates into bitmap coordinates
                Matrix matrix = new Matrix();
                float[] point = {event.getX(), event.getY()};
                imageState.get(matrix);
                matrix.invert(matrix);
                matrix.mapPoints(point);
                RemoveBgViewModel model = backgroundActivity.getViewModel();
                // originalBitmap is the padded 1024x1024 copy the gesture view shows.
                Bitmap bitmap = backgroundActivity.getOriginalBitmap();
                Intrinsics.checkNotNull(bitmap);
                model.decode(bitmap, point[0], point[1]);
                break;
            }
        }

        // Returning false leaves the tap unconsumed.
        return false;
    }
}
