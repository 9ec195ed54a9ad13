package unnamed;

import android.graphics.Paint;
import android.graphics.Path;

/**
 * One entry of MaskViewT's stroke list. mode is the MaskViewT mode that made it (0 mask,
 * 1 eraser, 2 brush), order its place in the order of strokes and committed whether it finishes a
 * gesture (release) rather than starts one (down). inProgress marks the dashed preview of a mask
 * still being drawn, visible a stroke that is painted, and drawn a preview already drawn once.
 */
public class Stroke {
    public final int mode;
    public final long order;
    public final boolean committed;
    public Paint paint;
    public Path path;
    public boolean inProgress;
    public boolean visible;
    public boolean drawn;

    public Stroke(int mode, long order, boolean committed) {
        this.mode = mode;
        this.order = order;
        this.committed = committed;
    }
}
