/*
 * Static pass-throughs from a child view's nested scroll events to a given ViewParent, one per
 * parent callback, each returning what the parent returns.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

public abstract class ParentNestedScrollHelper {
    public static boolean nestedFling(
            ViewParent viewParent, View target, float velocityX, float velocityY, boolean consumed) {
        return viewParent.onNestedFling(target, velocityX, velocityY, consumed);
    }

    public static boolean nestedPreFling(ViewParent viewParent, View target, float velocityX, float velocityY) {
        return viewParent.onNestedPreFling(target, velocityX, velocityY);
    }

    /**
     * The parent writes the distances it consumes into consumed, index 0 for x and 1 for y, so the
     * caller must pass an array with at least two entries.
     */
    public static void nestedPreScroll(ViewParent viewParent, View target, int dx, int dy, int[] consumed) {
        viewParent.onNestedPreScroll(target, dx, dy, consumed);
    }

    public static void nestedScroll(
            ViewParent viewParent,
            View target,
            int dxConsumed,
            int dyConsumed,
            int dxUnconsumed,
            int dyUnconsumed) {
        viewParent.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
    }

    public static void nestedScrollAccepted(
            ViewParent viewParent, View child, View target, int axes) {
        viewParent.onNestedScrollAccepted(child, target, axes);
    }

    /**
     * In the Android nested scroll protocol, a sequence begins here; nestedScrollAccepted follows
     * only when this returned true, then pre-scroll, scroll and fling calls, and stopNestedScroll
     * ends it.
     */
    public static boolean startNestedScroll(
            ViewParent viewParent, View child, View target, int axes) {
        return viewParent.onStartNestedScroll(child, target, axes);
    }

    public static void stopNestedScroll(ViewParent viewParent, View target) {
        viewParent.onStopNestedScroll(target);
    }
}
