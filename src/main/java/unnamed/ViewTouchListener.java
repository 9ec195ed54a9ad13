package unnamed;

import android.view.MotionEvent;
import android.view.View;

import background.remover.eraser.removeobjects.retouch.databinding.ActivityEraseObjectBinding;
import background.remover.eraser.removeobjects.retouch.databinding.ActivityImageEnhancementResultBinding;

import remove.bg.eraser.ui.BaseActivity;
import remove.bg.eraser.ui.enhancement.ImageEnhancementResultActivity;

public final class ViewTouchListener implements View.OnTouchListener {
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
        int type = this.type;
        Object target = this.target;
        // The title bar's listeners hold no screen: the touch goes on to the bar's own click handling.
        if (target == null) {
            return false;
        }
        switch (type) {
            case 2: {
                BaseActivity imageEnhancementResultActivity = (ImageEnhancementResultActivity) target;
                int action = motionEvent.getAction();
                if (action != 0) {
                    if (action == 1 || action == 3) {
                        View ivBefore = ((ActivityImageEnhancementResultBinding) imageEnhancementResultActivity.getBinding()).ivBefore;
                        ivBefore.setVisibility(8);
                        View imageGestureView = ((ActivityImageEnhancementResultBinding) imageEnhancementResultActivity.getBinding()).imageGestureView;
                        imageGestureView.setVisibility(0);
                    }
                } else {
                    View ivBefore2 = ((ActivityImageEnhancementResultBinding) imageEnhancementResultActivity.getBinding()).ivBefore;
                    ivBefore2.setVisibility(0);
                    View imageGestureView2 = ((ActivityImageEnhancementResultBinding) imageEnhancementResultActivity.getBinding()).imageGestureView;
                    imageGestureView2.setVisibility(8);
                }
                return true;
            }
            default: {
                ActivityEraseObjectBinding activityEraseObjectBinding = (ActivityEraseObjectBinding) target;
                int action2 = motionEvent.getAction();
                View ivBeforeAfterPreview = activityEraseObjectBinding.ivBeforeAfterPreview;
                if (action2 != 0) {
                    if (action2 == 1 || action2 == 3) {
                        ivBeforeAfterPreview.setVisibility(8);
                    }
                } else {
                    ivBeforeAfterPreview.setVisibility(0);
                }
                return true;
            }
        }
    }
}
