package unnamed;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Message;

/**
 * Handles DisplayView's surface messages on the render thread: 0 surface available (obj is the
 * SurfaceTexture), 1 size changed (arg1 x arg2), 2 surface destroyed. kind is the index the view
 * passes with it.
 */
public class RenderHandlerCallback implements Handler.Callback {
    public final DisplayRenderer renderer;
    public final int kind;

    public RenderHandlerCallback(DisplayRenderer renderer, int kind) {
        this.renderer = renderer;
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                renderer.onSurfaceAvailable((SurfaceTexture) msg.obj);
                return true;
            case 1:
                renderer.onSurfaceSizeChanged(msg.arg1, msg.arg2);
                return true;
            case 2:
                renderer.onSurfaceDestroyed();
                return true;
            default:
                return false;
        }
    }
}
