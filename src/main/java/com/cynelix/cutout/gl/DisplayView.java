/*
 * Shows a bitmap on a TextureView through a renderer that runs on its own HandlerThread.
 * Construction builds the DisplayRenderer, starts its thread and registers the view as its own
 * surface listener. The surface callbacks then forward the SurfaceTexture and later size changes
 * to the renderer's handler as messages 0, 1 and 2. showBitmap fits the bitmap into the recorded
 * surface size, passes that viewport to the view-port listener on the UI thread, stores it on the
 * renderer and posts the bitmap to the renderer thread, where messages and posted tasks run in the
 * order they were sent.
 */
package com.cynelix.cutout.gl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.opengl.Matrix;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Process;
import android.util.AttributeSet;
import android.view.TextureView;

import background.remover.eraser.removeobjects.retouch.databinding.ActivityEraseObjectBinding;
import background.remover.eraser.removeobjects.retouch.databinding.ActivityReplaceBackgroundBinding;

import java.util.Arrays;

import remove.bg.eraser.ui.eraseobject.EraseObjectActivity;
import remove.bg.eraser.ui.replacebg.RemoveBackgroundActivity;

import unnamed.DisplayRenderer;
import unnamed.DisplaySurfaceListener;
import unnamed.EraseObjectViewPortTask;
import unnamed.RenderHandlerCallback;
import unnamed.RendererBitmapTask;
import unnamed.RendererFlagTask;
import unnamed.ReplaceBackgroundViewPortTask;
import unnamed.ViewPortListener;
import unnamed.ViewPortListenerImpl;

public class DisplayView extends TextureView implements TextureView.SurfaceTextureListener {
    /**
     * Created in initRenderer; each method checks it for null before use.
     */
    public DisplayRenderer renderer = null;
    /**
     * Set only through setViewPortListener; showBitmap casts it to ViewPortListenerImpl, so that
     * is the implementation it expects.
     */
    public ViewPortListener viewPortListener = null;

    public DisplayView(Context context) {
        super(context);
        initRenderer();
    }

    public DisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRenderer();
    }

    /**
     * The size is stored on the renderer before message 0 is queued, so a later showBitmap on the
     * UI thread fits against it; the SurfaceTexture itself travels to the GL thread in msg.obj.
     */
    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        DisplayRenderer renderer = this.renderer;
        if (renderer != null && renderer.handler != null) {
            renderer.surfaceWidth = width;
            renderer.surfaceHeight = height;
            // Message.obtain takes a message from the platform pool instead of allocating one.
            Message msg = Message.obtain();
            msg.what = 0;
            msg.obj = surface;
            renderer.handler.sendMessage(msg);
        }
    }

    /**
     * Returning false tells TextureView not to release the SurfaceTexture itself; message 2 is
     * handled after any work already queued on the renderer thread.
     */
    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        DisplayRenderer renderer = this.renderer;
        if (renderer == null) {
            return false;
        }
        Handler handler = renderer.handler;
        if (handler != null) {
            handler.sendEmptyMessage(2);
        }
        return false;
    }

    /**
     * The new size travels only in arg1 and arg2 and is not written to surfaceWidth or
     * surfaceHeight, so showBitmap keeps fitting against the size recorded when the surface became
     * available.
     */
    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        DisplayRenderer renderer = this.renderer;
        if (renderer != null && renderer.handler != null) {
            Message msg = Message.obtain();
            msg.what = 1;
            msg.arg1 = width;
            msg.arg2 = height;
            renderer.handler.sendMessage(msg);
        }
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    /**
     * The flag is applied on the renderer thread by RendererFlagTask with code 3, after anything
     * already queued; nothing happens while the handler is null.
     */
    public void setCutOutSelectArea(boolean select) {
        DisplayRenderer renderer = this.renderer;
        if (renderer != null) {
            Handler handler = renderer.handler;
            if (handler != null) {
                handler.post(new RendererFlagTask(3, renderer, select));
            }
        }
    }

    /**
     * Assigns under renderer.lock so the change is ordered with other code that synchronizes on
     * that same object.
     */
    public void setDisplaySurfaceListener(DisplaySurfaceListener listener) {
        DisplayRenderer renderer = this.renderer;
        if (renderer != null) {
            synchronized (renderer.lock) {
                renderer.surfaceListener = listener;
            }
        }
    }

    public void setViewPortListener(ViewPortListener listener) {
        this.viewPortListener = listener;
    }

    /**
     * Called from both constructors, so each DisplayView starts its own HandlerThread at display
     * priority, and the Handler bound to its looper runs messages and tasks off the UI thread. The
     * surface listener is registered last, after renderer and its handler are set, so callbacks
     * find them ready.
     */
    public final void initRenderer() {
        DisplayRenderer renderer = new DisplayRenderer();
        float[] modelMatrix = new float[16];
        Arrays.copyOf(DisplayRenderer.DEFAULT_MATRIX, 16);

        float[] viewMatrix = new float[16];
        float[] projectionMatrix = new float[16];


        renderer.running = false;
        renderer.renderState = 0;
        renderer.lock = new Object();
        RenderHandlerCallback callback = new RenderHandlerCallback(renderer, 3);
        renderer.running = false;
        renderer.glThread = new HandlerThread("DisplayRender glThread", Process.THREAD_PRIORITY_DISPLAY);
        renderer.glThread.start();
        renderer.handler = new Handler(renderer.glThread.getLooper(), callback);

        Matrix.setIdentityM(modelMatrix, 0);
        Matrix.setIdentityM(viewMatrix, 0);
        Matrix.setIdentityM(projectionMatrix, 0);

        this.renderer = renderer;
        setSurfaceTextureListener(this);
    }

    /**
     * Fits the bitmap inside the recorded surface size while keeping its aspect ratio, then shares
     * that viewport with the listener and the renderer before posting the bitmap.
     */
    public final void showBitmap(Bitmap bitmapData) {
        boolean widthFits;
        int fittedHeightPx;
        int topY = 0;
        int leftX = 0;
        DisplayRenderer renderer = this.renderer;
        if (renderer != null && bitmapData != null) {
            int viewportWidth = renderer.surfaceWidth;
            int viewportHeight = renderer.surfaceHeight;
            float bitmapW = bitmapData.getWidth();
            float bitmapH = bitmapData.getHeight();
            float surfaceW = viewportWidth;
            float surfaceH = viewportHeight;
            // Scale that makes the bitmap exactly as tall as the surface; scale * bitmapW is then
            // the width that would need.
            float scale = (1.0f * surfaceH) / bitmapH;
            // fit the bitmap inside the surface while keeping its aspect ratio
            float fittedHeight = (surfaceW * 1.0f) / bitmapW * bitmapH;
            // Width-limited case keeps the full surface width and the fitted height; otherwise the
            // width is cleared here and refilled by the height-limited branch below.
            if (fittedHeight <= surfaceH) {
                fittedHeightPx = (int) fittedHeight;
                widthFits = true;
            } else {
                viewportWidth = 0;
                fittedHeightPx = 0;
                widthFits = false;
            }
            // Example: surface 1000x2000 with a 500x500 bitmap gives fittedHeight 1000, which
            // fits; scale is 4 and 4*500=2000 exceeds 1000, so the height becomes 1000 and the
            // viewport is 1000x1000. With a 1000x500 surface, 1000 does not fit, scale is 1, and
            // the viewport becomes 500x500.
            if (scale * bitmapW <= surfaceW) {
                viewportWidth = (int) (scale * bitmapW);
            } else {
                viewportHeight = fittedHeightPx;
            }
            ViewPortListener listener = this.viewPortListener;
            if (listener != null) {
                // Kind 5 routes to the erase-object screen and any other kind to the
                // replace-background screen; owner and binding are cast to match, and the size
                // update runs on that activity's UI thread.
                ViewPortListenerImpl impl = (ViewPortListenerImpl) listener;
                int kind = impl.kind;
                Object binding = impl.binding;
                Object owner = impl.owner;
                switch (kind) {
                    case 5: {
                        EraseObjectActivity activity = (EraseObjectActivity) owner;
                        ActivityEraseObjectBinding eraseBinding = (ActivityEraseObjectBinding) binding;
                        activity.runOnUiThread(new EraseObjectViewPortTask(eraseBinding, viewportWidth, viewportHeight));
                        break;
                    }
                    default: {
                        RemoveBackgroundActivity activity = (RemoveBackgroundActivity) owner;
                        ActivityReplaceBackgroundBinding replaceBinding = (ActivityReplaceBackgroundBinding) binding;
                        activity.runOnUiThread(new ReplaceBackgroundViewPortTask(activity, viewportWidth, viewportHeight, replaceBinding));
                        break;
                    }
                }
            }
            renderer.viewportWidth = viewportWidth;
            renderer.viewportHeight = viewportHeight;
            // Centers along the axis with spare room: a top offset of (2000-1000)/2=500 in the
            // first example above, or a left offset of 250 in the second.
            if (widthFits) {
                topY = (renderer.surfaceHeight - renderer.viewportHeight) / 2;
            } else {
                leftX = (renderer.surfaceWidth - renderer.viewportWidth) / 2;
            }
            // A recycled bitmap is not posted to the renderer thread.
            if (renderer.handler != null && !bitmapData.isRecycled()) {
                bitmapData.getWidth();
                bitmapData.getHeight();
                renderer.handler.post(new RendererBitmapTask(4, renderer, bitmapData));
            }
        }
    }
}
