package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

/**
 * The render state behind com.cynelix.cutout.gl.DisplayView. Its methods run on glThread (through
 * RenderHandlerCallback and the posted tasks): the bitmap is drawn, scaled into the fitted
 * viewport and centred, on a Surface made from the view's SurfaceTexture with lockCanvas and
 * unlockCanvasAndPost. No GL is used.
 */
public class DisplayRenderer {
    /** The 4x4 identity matrix (column-major, as android.opengl.Matrix uses). */
    public static final float[] DEFAULT_MATRIX = {
            1f, 0f, 0f, 0f,
            0f, 1f, 0f, 0f,
            0f, 0f, 1f, 0f,
            0f, 0f, 0f, 1f
    };

    public Handler handler;
    public HandlerThread glThread;
    /** Guards surfaceListener, which the UI thread sets and the render thread reads. */
    public Object lock;
    public DisplaySurfaceListener surfaceListener;
    /** True while a surface exists to draw on. */
    public boolean running;
    /** 0 before the first surface, 1 while a surface exists, 2 after it was released. */
    public int renderState;
    public int surfaceWidth;
    public int surfaceHeight;
    public int viewportWidth;
    public int viewportHeight;
    /** Set by DisplayView.setCutOutSelectArea; the plain renderer draws the same either way. */
    public boolean cutOutSelectArea;
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    /** The last bitmap shown; it is drawn again when the surface comes back or changes size. */
    public Bitmap bitmap;
    public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    public final Rect viewportRect = new Rect();

    /** Message 0: wraps the new SurfaceTexture and tells the listener that drawing can start. */
    public void onSurfaceAvailable(SurfaceTexture texture) {
        surfaceTexture = texture;
        surface = new Surface(texture);
        running = true;
        renderState = 1;
        DisplaySurfaceListener listener;
        synchronized (lock) {
            listener = surfaceListener;
        }
        if (listener != null) {
            listener.onSurfaceCreated();
        }
        draw();
    }

    /** Message 1: keeps the new surface size and draws the current bitmap again. */
    public void onSurfaceSizeChanged(int width, int height) {
        surfaceWidth = width;
        surfaceHeight = height;
        draw();
    }

    /** Message 2: DisplayView left the SurfaceTexture to be released here. */
    public void onSurfaceDestroyed() {
        running = false;
        renderState = 2;
        if (surface != null) {
            surface.release();
            surface = null;
        }
        if (surfaceTexture != null) {
            surfaceTexture.release();
            surfaceTexture = null;
        }
    }

    /**
     * Clears the surface and draws bitmap into the viewport centred in it. Example: surface
     * 1080x1920 and viewport 1080x540 put the bitmap at (0, 690)-(1080, 1230). A Surface that is no
     * longer valid (lockCanvas would throw) is skipped.
     */
    public void draw() {
        Bitmap bmp = bitmap;
        if (!running || surface == null || !surface.isValid() || bmp == null || bmp.isRecycled()) {
            return;
        }
        int left = (surfaceWidth - viewportWidth) / 2;
        int top = (surfaceHeight - viewportHeight) / 2;
        viewportRect.set(left, top, left + viewportWidth, top + viewportHeight);
        Canvas canvas = surface.lockCanvas(null);
        try {
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            canvas.drawBitmap(bmp, null, viewportRect, paint);
        } finally {
            surface.unlockCanvasAndPost(canvas);
        }
    }
}
