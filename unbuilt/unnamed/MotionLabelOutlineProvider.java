/*
 * Gives a MotionLabel a rounded-rectangle outline that covers the label's full width and height,
 * with the corner radius chosen by mode.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.MotionLabel;

public final class MotionLabelOutlineProvider extends ViewOutlineProvider {
    public final MotionLabel label;
    public final int mode;

    public MotionLabelOutlineProvider(MotionLabel motionLabel, int i) {
        this.mode = i;
        this.label = motionLabel;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        int i = this.mode;
        MotionLabel label = this.label;
        switch (i) {
            case 0:
                int width = label.getWidth();
                int height = label.getHeight();
                // Mode 0 scales the radius to half the shorter side. For example, 200 by 100 with
                // mRoundPercent 0.5 gives 100 * 0.5 / 2 = 25.
                outline.setRoundRect(0, 0, width, height, (Math.min(width, height) * label.mRoundPercent / 2.0f));
                return;
            // Any mode other than 0 uses the absolute mRound radius. Both branches size the
            // outline from the label, not from the view argument.
            default:
                outline.setRoundRect(0, 0, label.getWidth(), label.getHeight(), label.mRound);
                break;
        }
    }
}
