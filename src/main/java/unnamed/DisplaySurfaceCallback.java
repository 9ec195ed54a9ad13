package unnamed;

import remove.bg.eraser.ui.eraseobject.EraseObjectActivity;
import remove.bg.eraser.ui.replacebg.RemoveBackgroundActivity;

/**
 * A screen's DisplaySurfaceListener. Once the surface exists the screen may show its bitmap: kind 0
 * is the erase-object screen (isReady, refreshSource), any other kind the remove-background screen
 * (bitmapReady, refreshDisplayBitmap). The flag is set on the render thread and the refresh runs
 * on the UI thread.
 */
public class DisplaySurfaceCallback implements DisplaySurfaceListener {
    public final Object activity;
    public final int kind;

    public DisplaySurfaceCallback(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onSurfaceCreated() {
        switch (kind) {
            case 0: {
                EraseObjectActivity eraseActivity = (EraseObjectActivity) activity;
                eraseActivity.setReady(true);
                eraseActivity.runOnUiThread(eraseActivity::refreshSource);
                break;
            }
            default: {
                RemoveBackgroundActivity backgroundActivity = (RemoveBackgroundActivity) activity;
                backgroundActivity.setBitmapReady(true);
                backgroundActivity.runOnUiThread(backgroundActivity::refreshDisplayBitmap);
                break;
            }
        }
    }
}
