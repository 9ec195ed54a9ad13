/*
 * Builds into m the transform from a view's local coordinates to an ancestor's, by recursing up
 * the parent chain first and then pre-applying each level's scroll, offset and matrix on the way
 * back down.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public abstract class ViewMatrixUtils {
    public static final ThreadLocal matrixCache = new ThreadLocal();
    public static final ThreadLocal rectCache = new ThreadLocal();

    public static void transformMatrixToAncestor(ViewParent ancestor, View currentView, Matrix m) {
        ViewParent p = currentView.getParent();
        // Recursion stops at the ancestor or at the first parent that is not a View, so an
        // ancestor outside the chain yields the whole chain up to the root.
        if ((p instanceof View) && p != ancestor) {
            View pv = (View) p;
            transformMatrixToAncestor(ancestor, pv, m);
            m.preTranslate(-pv.getScrollX(), -pv.getScrollY());
        }
        m.preTranslate(currentView.getLeft(), currentView.getTop());
        if (!currentView.getMatrix().isIdentity()) {
            m.preConcat(currentView.getMatrix());
        }
    }
}
