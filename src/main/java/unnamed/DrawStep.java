package unnamed;

import android.graphics.Paint;
import android.graphics.Path;

/**
 * One entry of MaskView's draw history. type is the MaskView mode that made it (0 lasso mask,
 * 1 eraser, 2 brush), stamp its place in the order of steps and completed whether it finishes a
 * gesture (release) rather than starts one (down). mask marks the dashed outline of a lasso still
 * being drawn, strokeStep a step that is painted, and dashDrawn an outline already drawn once.
 */
public class DrawStep {
    public final int type;
    public final long stamp;
    public final boolean completed;
    public Paint paint;
    public Path path;
    public boolean mask;
    public boolean strokeStep;
    public boolean dashDrawn;

    public DrawStep(int type, long stamp, boolean completed) {
        this.type = type;
        this.stamp = stamp;
        this.completed = completed;
    }
}
