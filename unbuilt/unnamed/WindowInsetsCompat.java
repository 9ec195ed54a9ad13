package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;
import java.util.WeakHashMap;

public final class WindowInsetsCompat {

    public final WindowInsetsImplBase mImpl;

    // Shared instance, taken from the implementation that matches the running SDK.
    public static WindowInsetsCompat DEFAULT;

    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            DEFAULT = WindowInsetsImpl30.DEFAULT;
        } else {
            DEFAULT = WindowInsetsImplBase.DEFAULT;
        }
    }

    /**
     * Picks the implementation for the running SDK, newest first; anything below P uses
     * WindowInsetsImpl21.
     */
    public WindowInsetsCompat(final WindowInsets windowInsets) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            this.mImpl = new WindowInsetsImpl30(this, windowInsets);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            this.mImpl = new WindowInsetsImpl29(this, windowInsets);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            this.mImpl = new WindowInsetsImpl28(this, windowInsets);
        } else {
            this.mImpl = new WindowInsetsImpl21(this, windowInsets);
        }
    }

    public WindowInsetsCompat() {
        this.mImpl = new WindowInsetsImplBase(this);
    }

    /**
     * Returns a copy of the given insets, inset the given amounts.
     *
     * @param insets The original insets to inset.
     * @param left   the amount to inset from the left
     * @param top    the amount to inset from the top
     * @param right  the amount to inset from the right
     * @param bottom the amount to inset from the bottom
     * @return the inset copy, or {@code insets} itself if nothing changed
     */
    public static Insets subtractInsets(final Insets insets, final int left, final int top, final int right, final int bottom) {
        // Each side is clamped at zero, so removing more than is present never goes negative: left
        // 10 minus 15 gives 0, top 20 minus 5 gives 15.
        final int newLeft = Math.max(0, insets.left - left);
        final int newTop = Math.max(0, insets.top - top);
        final int newRight = Math.max(0, insets.right - right);
        final int newBottom = Math.max(0, insets.bottom - bottom);

        // When no side changes, the original object is returned rather than a new equal one.
        return ((newLeft == insets.left) && (newTop == insets.top) && (newRight == insets.right) && (newBottom == insets.bottom))
                ? insets : Insets.of(newLeft, newTop, newRight, newBottom);
    }

    /**
     * Helper method to convert to WindowInsetsCompat.
     */
    public static WindowInsetsCompat toWindowInsetsCompat(final View view, final WindowInsets insets) {
        // Null insets throw NullPointerException here; a null or detached view is accepted and
        // only skips the root data.
        final WindowInsetsCompat insetsCompat = new WindowInsetsCompat(Objects.requireNonNull(insets));
        // Root insets and root view bounds are copied only while the view is attached to a window.
        if ((view != null) && view.isAttachedToWindow()) {
            // Reads ViewCompat's static map, which also initialises that class.
            final WeakHashMap viewMap = ViewCompat.viewMap;
            insetsCompat.mImpl.setRootWindowInsets(ViewInsetsHelper.getRootWindowInsets(view));
            insetsCompat.mImpl.copyRootViewBounds(view.getRootView());
        }
        return insetsCompat;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindowInsetsCompat)) {
            return false;
        }
        final WindowInsetsImplBase other = ((WindowInsetsCompat) obj).mImpl;
        return Objects.equals(this.mImpl, other);
    }

    @Override
    public final int hashCode() {
        // Matches equals, which treats two null implementations as equal.
        return this.mImpl == null ? 0 : this.mImpl.hashCode();
    }

    public final int getSystemWindowInsetBottom() {
        return this.mImpl.getSystemWindowInsets().bottom;
    }

    public final int getSystemWindowInsetLeft() {
        return this.mImpl.getSystemWindowInsets().left;
    }

    public final int getSystemWindowInsetRight() {
        return this.mImpl.getSystemWindowInsets().right;
    }

    public final int getSystemWindowInsetTop() {
        return this.mImpl.getSystemWindowInsets().top;
    }

    /**
     * Returns a copy of this WindowInsets with the System Window Insets set to
     * the supplied values.
     */
    public final WindowInsetsCompat inset(final int left, final int top, final int right, final int bottom) {
        // The builder choice differs from the constructor's: P falls through to BuilderImpl20.
        final BuilderImplBase impl;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            impl = new BuilderImpl30(this);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            impl = new BuilderImpl29(this);
        } else {
            impl = new BuilderImpl20(this);
        }

        // The given values replace the system window insets rather than being subtracted from
        // them.
        impl.setSystemWindowInsets(Insets.of(left, top, right, bottom));
        return impl.build();
    }


    public final WindowInsets toWindowInsets() {
        // Only framework-backed implementations hold platform insets; others, such as the
        // no-argument constructor's, give null.
        return this.mImpl instanceof WindowInsetsImplFramework
                ? ((WindowInsetsImplFramework) this.mImpl).platformInsets : null;
    }

}
