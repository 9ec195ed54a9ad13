package unnamed;

import remove.bg.eraser.ui.eraseobject.EraseObjectActivity;

/**
 * The erase-object screen's OnDrawListener: MaskView reads activity to show that screen's remove
 * button once a stroke is released. kind is the index the screen passes with it.
 */
public class EraseObjectDrawListener implements OnDrawListener {
    public final EraseObjectActivity activity;
    public final int kind;

    public EraseObjectDrawListener(EraseObjectActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
