package unnamed;

import android.graphics.Bitmap;

/**
 * Posted by DisplayView.showBitmap: on the render thread it makes bitmap the one shown and draws
 * it into the viewport showBitmap computed. kind is the index the view passes with it.
 */
public class RendererBitmapTask implements Runnable {
    public final int kind;
    public final DisplayRenderer renderer;
    public final Bitmap bitmap;

    public RendererBitmapTask(int kind, DisplayRenderer renderer, Bitmap bitmap) {
        this.kind = kind;
        this.renderer = renderer;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        renderer.bitmap = bitmap;
        renderer.draw();
    }
}
