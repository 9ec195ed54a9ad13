/*
 * Shows content rendered on a dedicated handler thread into a TextureView's surface. Surface
 * lifecycle events become messages for the handler that init builds, while cut-out and bitmap
 * changes are posted to it as tasks. RenderState is the shared record of that handler, the view
 * and fitted sizes, the listener and the lock. init runs from both constructors and registers the
 * surface listener last, so every callback finds the handler ready.
 */
package remove.bg.eraser.gl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.opengl.Matrix;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.AttributeSet;
import android.view.TextureView;

import java.util.Arrays;

import unnamed.RenderCallback;
import unnamed.BitmapDrawTask;
import unnamed.CutOutTask;
import unnamed.DisplaySurfaceListener;
import unnamed.RenderState;
import unnamed.ViewPortListener;

public class DisplayView extends TextureView implements TextureView.SurfaceTextureListener {
    public RenderState renderState = null;

    public DisplayView(Context context) {
        super(context);
        init();
    }

    public DisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i2) {
        Handler handler;
        RenderState renderState2 = renderState;
        if (renderState2 != null && (handler = renderState2.handler) != null) {
            renderState2.viewWidth = i;
            renderState2.viewHeight = i2;
            Message obtain = Message.obtain();
            obtain.what = 0;
            obtain.obj = surfaceTexture;
            handler.sendMessage(obtain);
        }
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        Handler handler;
        RenderState renderState2 = renderState;
        if (!(renderState2 == null || (handler = renderState2.handler) == null)) {
            // Returning false tells the framework not to release the SurfaceTexture itself,
            // leaving that to whatever handles message 2.
            handler.sendEmptyMessage(2);
        }
        return false;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i2) {
        Handler handler;
        RenderState renderState2 = renderState;
        if (renderState2 != null && (handler = renderState2.handler) != null) {
            Message obtain = Message.obtain();
            obtain.what = 1;
            obtain.arg1 = i;
            obtain.arg2 = i2;
            handler.sendMessage(obtain);
        }
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    public void setCutOutSelectArea(boolean z) {
        RenderState renderState2 = renderState;
        if (renderState2 != null && renderState2.handler != null) {
            RenderState renderState3 = renderState;
            // The flag travels in a task run on the render thread rather than being applied on the
            // calling thread.
            renderState3.handler.post(new CutOutTask(1, renderState3, z));
        }
    }

    public void setDisplaySurfaceListener(DisplaySurfaceListener displaySurfaceListener) {
        RenderState renderState2 = renderState;
        if (renderState2 != null) {
            // Writes under the render state's lock, so the change is synchronized with any code
            // holding that lock.
            synchronized (renderState2.lock) {
                renderState2.displayListener = displaySurfaceListener;
            }
        }
    }

    public ViewPortListener viewPortListener = null;

    public void setViewPortListener(ViewPortListener viewPortListener2) {
        viewPortListener = viewPortListener2;
    }

    public final void init() {
        RenderState renderState2 = new RenderState();
        float[] fArr = new float[16];
        Arrays.copyOf(RenderState.IDENTITY_MATRIX, 16);
        float[] fArr2 = new float[16];
        float[] fArr3 = new float[16];
        renderState2.running = false;
        renderState2.status = 0;
        renderState2.lock = new Object();
        RenderCallback renderCallback = new RenderCallback(renderState2, 3);
        renderState2.running = false;
        // -4 is the value of Process.THREAD_PRIORITY_DISPLAY; the thread must be started before
        // its looper can back the handler.
        HandlerThread handlerThread = new HandlerThread("DisplayRender glThread", -4);
        renderState2.renderThread = handlerThread;
        handlerThread.start();
        renderState2.handler = new Handler(renderState2.renderThread.getLooper(), renderCallback);
        Matrix.setIdentityM(fArr, 0);
        Matrix.setIdentityM(fArr2, 0);
        Matrix.setIdentityM(fArr3, 0);
        this.renderState = renderState2;
        setSurfaceTextureListener(this);
    }

    /**
     * Computes the largest size with the bitmap's aspect ratio that fits the surface size stored
     * by onSurfaceTextureAvailable, reports it and stores it, then posts the bitmap to the render
     * thread. For a 1080x1920 view and a 1000x500 bitmap, the height fitted to the full width is
     * 540, so the result is 1080x540; for a 500x1000 bitmap, the width fitted to the full height
     * is 960, giving 960x1920.
     */
    public final void fitBitmap(Bitmap bitmap) {
        if (this.renderState != null && bitmap != null) {
            int i = this.renderState.viewWidth;
            int i2 = this.renderState.viewHeight;
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            float f = (float) i;
            float f2 = (float) i2;
            float f3 = (1.0f * f2) / ((float) height);
            float f4 = ((f * 1.0f) / ((float) width)) * ((float) height);
            int i3;
            boolean z = false;
            // Fit the bitmap inside the view while keeping its aspect ratio
            if (f4 <= f2) {
                i3 = (int) f4;
                z = true;
            } else {
                i = 0;
                i3 = 0;
            }
            float f5 = f3 * ((float) width);
            if (f5 <= f) {
                i = (int) f5;
            } else {
                i2 = i3;
            }
            if (this.viewPortListener != null) {
                this.viewPortListener.onViewPortChanged(i, i2);
            }
            this.renderState.fittedWidth = i;
            this.renderState.fittedHeight = i2;
            if (z) {
                int unused = (this.renderState.viewHeight - this.renderState.fittedHeight) / 2;
            } else {
                int unused2 = (this.renderState.viewWidth - this.renderState.fittedWidth) / 2;
            }
            // A recycled bitmap, or a missing handler, means no draw task is posted.
            if (this.renderState.handler != null && !bitmap.isRecycled()) {
                bitmap.getWidth();
                bitmap.getHeight();
                RenderState renderState2 = this.renderState;
                renderState2.handler.post(new BitmapDrawTask(18, renderState2, bitmap));
            }
        }
    }
}
