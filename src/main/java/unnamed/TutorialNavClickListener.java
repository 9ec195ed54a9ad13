package unnamed;

import android.view.View;

import remove.bg.eraser.ui.TutorialActivity;

/**
 * The tutorial's way out, since its back key is ignored: 0 the back arrow, 1 the next button. Both finish the
 * tutorial and return to the editor that started it.
 */
public final class TutorialNavClickListener implements View.OnClickListener {
    public final int action;
    public final TutorialActivity activity;

    public TutorialNavClickListener(TutorialActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
