/*
 * Touch handler that shows a "before" image only while a finger is down and hides it again on
 * release or cancel. The type chooses which screen's views are toggled, and target holds either
 * the enhancement result activity or the erase-object screen's binding.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import background.remover.eraser.removeobjects.retouch.databinding.ActivityEraseObjectBinding;

import remove.bg.eraser.ui.enhancement.ImageEnhancementResultActivity;

public final class ViewTouchListener implements View.OnTouchListener {
    /**
     * Type 2 treats target as the enhancement result activity, and any other value casts it to
     * ActivityEraseObjectBinding, so target's class must match the type or the cast throws.
     */
    public final int type;
    public final Object target;

    public ViewTouchListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /** The picker title bar's listener: it holds no screen. */
    public ViewTouchListener(int type) {
        this(null, type);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The title bar's listeners hold no screen: the touch goes on to the bar's own click handling.
        if (target == null) {
            return false;
        }
        switch (type) {
            case 2: {
                ImageEnhancementResultActivity activity = (ImageEnhancementResultActivity) target;
                int action = motionEvent.getAction();
                // A press swaps the gesture view for the original image, and release or cancel
                // swaps them back; move and other actions leave both views as they are.
                if (action != MotionEvent.ACTION_DOWN) {
                    if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                        activity.getBinding().ivBefore.setVisibility(View.GONE);
                        activity.getBinding().imageGestureView.setVisibility(View.VISIBLE);
                    }
                } else {
                    activity.getBinding().ivBefore.setVisibility(View.VISIBLE);
                    activity.getBinding().imageGestureView.setVisibility(View.GONE);
                }
                // Consuming the press means the view keeps receiving this gesture's move and up
                // events, so the release that restores the views is delivered.
                return true;
            }
            default: {
                ActivityEraseObjectBinding binding = (ActivityEraseObjectBinding) target;
                int action = motionEvent.getAction();
                View ivBeforeAfterPreview = binding.ivBeforeAfterPreview;
                if (action != MotionEvent.ACTION_DOWN) {
                    if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                        // Only the preview overlay is toggled on this screen; nothing else is
                        // hidden while it shows.
                        ivBeforeAfterPreview.setVisibility(View.GONE);
                    }
                } else {
                    ivBeforeAfterPreview.setVisibility(View.VISIBLE);
                }
                return true;
            }
        }
    }
}
