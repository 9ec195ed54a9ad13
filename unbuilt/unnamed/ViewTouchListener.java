package unnamed;

import android.view.MotionEvent;
import android.view.View;

import background.remover.eraser.removeobjects.retouch.databinding.ActivityEraseObjectBinding;
import background.remover.eraser.removeobjects.retouch.databinding.ActivityImageEnhancementResultBinding;

import com.google.android.material.search.SearchView;

import remove.bg.eraser.ui.BaseActivity;
import remove.bg.eraser.ui.enhancement.ImageEnhancementResultActivity;

public final class ViewTouchListener implements View.OnTouchListener {
    public final int type;
    public final Object target;

    public ViewTouchListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0: {
                SearchView searchView = (SearchView) target;
                if (searchView.ԭ()) {
                    searchView.Ԭ();
                }
                return false;
            }
            case 1: {
                TapTracker tapTracker = (TapTracker) target;
                if (motionEvent.getAction() == 1) {
                    long currentTimeMillis = System.currentTimeMillis() - tapTracker.lastTapTime;
                    // a tap more than 300 ms after the previous one is not a repeated tap
                    if (currentTimeMillis < 0L || currentTimeMillis > 300L) {
                        tapTracker.isRepeatedTap = false;
                    }
                    tapTracker.handleTap();
                    tapTracker.isRepeatedTap = true;
                    tapTracker.lastTapTime = System.currentTimeMillis();
                }
                return false;
            }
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
