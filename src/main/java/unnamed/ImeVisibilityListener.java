/*
 * Keeps a shared AtomicBoolean set to whether the IME insets type is currently controllable, and
 * rewrites it on every change to the window's controllable insets.
 */
package unnamed;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean visible;

    public ImeVisibilityListener(AtomicBoolean atomicBoolean) {
        super();
        this.visible = atomicBoolean;
    }

    @Override
    public final void onControllableInsetsChanged(WindowInsetsController windowInsetsController, int i) {
        boolean z = true;
        // Bit 8 is the IME type in WindowInsets.Type. For example, a mask of 9 (8|1) stores true
        // and a mask of 1 stores false.
        if ((i & 8) == 0) {
            z = false;
        }
        this.visible.set(z);
    }
}
