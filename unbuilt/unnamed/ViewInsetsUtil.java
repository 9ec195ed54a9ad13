/*
 * Thin wrappers over View methods for root window insets and scroll indicators.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class ViewInsetsUtil {
    public static WindowInsetsHolder getRootInsets(View view) {
        WindowInsets rootWindowInsets = view.getRootWindowInsets();
        // Null when the view is not attached to a window.
        if (rootWindowInsets == null) {
            return null;
        }
        WindowInsetsHolder rootInsets = WindowInsetsHolder.wrap(null, rootWindowInsets);
        InsetsImpl impl = rootInsets.impl;
        // The wrapper is given itself as its root insets and the root view's bounds, so later
        // queries on it can use them.
        impl.setRootInsets(rootInsets);
        impl.copyRootViewBounds(view.getRootView());
        return rootInsets;
    }

    public static int getScrollIndicators(View view) {
        return view.getScrollIndicators();
    }

    public static void setScrollIndicators(View view, int i) {
        view.setScrollIndicators(i);
    }

    /**
     * Only the bits in mask are changed to match indicators. All other indicator bits keep their
     * current state.
     */
    public static void setScrollIndicatorsRange(View view, int indicators, int mask) {
        view.setScrollIndicators(indicators, mask);
    }
}
