/*
 * Runs one of three background jobs from a single execute method, with the payload's runtime type
 * tied to the mode chosen by the constructor. Mode 0 looks up a bitmap in AdServices' bitmap
 * store, optionally blurs it with RenderScript, and hands the drawable to UiThread.handler inside
 * a DeferredAction. Mode 1 asks AdvertisingIdClient for a flag, publishes it into
 * DebugLoggingState under its lock, and logs it. Other modes build a HostReceiver and register it
 * with ReceiverRegistry while holding the host's lock.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.ads.internal.overlay.u52a;
import com.google.android.gms.ads.internal.zzk;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

/**
 * The constructor picks the mode: 0 prepares the overlay bitmap, 1 refreshes debug-logging state,
 * any other registers a receiver.
 */
public final class AdTaskRunner extends BaseTask {
    /**
     * Holds a u52a, Context or ReceiverHost; execute casts it by mode, so the cast only holds
     * because each constructor sets both fields together.
     */
    public final Object payload;
    public final int mode;

    public AdTaskRunner(Context context) {
        this.mode = 1;
        this.payload = context;
    }

    public AdTaskRunner(u52a overlay) {
        this.mode = 0;
        this.payload = overlay;
    }

    public AdTaskRunner(ReceiverHost host) {
        this.mode = 2;
        this.payload = host;
    }


    @Override
    public final void execute() {
        // The case labels must match the constants the constructors assign: 0, 1, and 2 for the
        // default branch.
        switch (this.mode) {
            case 0:
                u52a overlay = (u52a) this.payload;
                BitmapStore bitmapStore = AdServices.instance.bitmapStore;
                zzk blurSettings = overlay.ޝ.ࡠ;
                Integer num = blurSettings.ޠ;
                Bitmap bitmap = (Bitmap) bitmapStore.bitmaps.get(num);
                BitmapDrawable bitmapDrawable;
                // With no stored bitmap for this key, nothing is posted.
                if (bitmap == null) {
                    return;
                }
                zzk blurSettings2 = overlay.ޝ.ࡠ;
                boolean z = blurSettings2.ޞ;
                Context context = overlay.ޜ;
                // Blur only with a radius in (0, 25].
                if (!z || blurSettings2.ޟ <= 0.0f || blurSettings2.ޟ > 25.0f) {
                    // With the flag false, or a radius of 0 or 30, for example, the stored bitmap
                    // is wrapped unchanged.
                    bitmapDrawable = new BitmapDrawable(context.getResources(), bitmap);
                } else {
                    try {
                        // ScriptIntrinsicBlur.setRadius accepts only (0, 25], which is why the
                        // guard above caps the radius there.
                        float f = blurSettings2.ޟ;
                        // Same-size copies give RenderScript separate input and output bitmaps.
                        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), false);
                        Bitmap blurred = Bitmap.createBitmap(scaled);
                        // A fresh RenderScript context is made per call and destroyed in the
                        // finally block even when a blur step throws.
                        RenderScript renderScript = RenderScript.create(context);
                        try {
                            ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
                            Allocation input = Allocation.createFromBitmap(renderScript, scaled);
                            Allocation output = Allocation.createFromBitmap(renderScript, blurred);
                            blur.setRadius(f);
                            blur.setInput(input);
                            blur.forEach(output);
                            // The blurred pixels are copied out of the output allocation into the
                            // blurred bitmap before the allocations are destroyed.
                            output.copyTo(blurred);
                            input.destroy();
                            output.destroy();
                            blur.destroy();
                        } finally {
                            renderScript.destroy();
                        }
                        bitmapDrawable = new BitmapDrawable(context.getResources(), blurred);
                    } catch (RuntimeException e) {
                        bitmapDrawable = new BitmapDrawable(context.getResources(), bitmap);
                    }
                }
                // The drawable is posted to UiThread.handler, not used on this thread.
                UiThread.handler.post(new DeferredAction(this, bitmapDrawable, 23));
                return;
            case 1:
                boolean isUserBackground;
                try {
                    // Any of these failures counts as logging disabled.
                    isUserBackground = AdvertisingIdClient.getIsAdIdFakeForDebugLogging((Context) this.payload);
                } catch (IOException | IllegalStateException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
                    isUserBackground = false;
                }
                // Both fields are written under the lock, so a reader holding it sees initialized
                // and enabled together.
                synchronized (DebugLoggingState.lock) {
                    DebugLoggingState.initialized = true;
                    DebugLoggingState.enabled = isUserBackground;
                }
                // Logs "...as true" or "...as false"; warn level always passes
                // ListItem2.isLoggable, so this line is never filtered out.
                ListItem2.logLongWarn("Update ad debug logging enablement as ". concat(String.valueOf(isUserBackground)));
                return;
            default:
                // The receiver is built from the host's source and options before the host lock is
                // taken, so only registration runs under the lock.
                HostReceiver receiver = new HostReceiver(((ReceiverHost) this.payload).source, ((ReceiverHost) this.payload).config.options);
                // Registration runs under the host's lock; an IllegalArgumentException from
                // register is swallowed, leaving the receiver unregistered.
                synchronized (((ReceiverHost) ((ReceiverHost) this.payload)).lock) {
                    try {
                        ReceiverRegistry registry = AdServices.instance.receiverRegistry;
                        ReceiverRegistry.register(((ReceiverHost) ((ReceiverHost) this.payload)).target, receiver);
                    } catch (IllegalArgumentException e) {
                    }
                }
                return;
        }
    }
}
