/*
 * Drives a horizontal swipe-to-dismiss drag for a SwipeDismissBehavior. onViewCaptured records the
 * pointer and the view's starting left edge in startX, and clamping, fading and release all
 * measure from that startX. On release the view settles back at startX or one full width away, and
 * a SettleRunnable is posted when settling continues or the view is dismissed.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

public final class SwipeDismissDragCallback extends ViewDragCallback {
    public final SwipeDismissBehavior behavior;
    public int activePointerId;
    public int startX;

    public SwipeDismissDragCallback(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
        // -1 means no pointer holds the view, which lets tryCaptureView accept any pointer.
        this.activePointerId = -1;
    }

    @Override
    public final int clampViewPositionHorizontal(int left, View child) {
        WeakHashMap weakHashMap = ViewSupport.viewMap;
        boolean isRtl = child.getLayoutDirection() == 1;
        SwipeDismissBehavior behavior = this.behavior;
        int minLeft;
        int maxLeft;
        // With startX 0 and a 300 px view in left-to-right layout, value 0 limits left to 0..300,
        // value 1 to -300..0, and any other value to -300..300; right-to-left swaps the first two.
        if (behavior.ޞ == 0) {
            if (isRtl) {
                minLeft = this.startX - child.getWidth();
                maxLeft = this.startX;
            } else {
                minLeft = this.startX;
                maxLeft = minLeft + child.getWidth();
            }
        } else if (behavior.ޞ == 1) {
            if (isRtl) {
                minLeft = this.startX;
                maxLeft = minLeft + child.getWidth();
            } else {
                minLeft = this.startX - child.getWidth();
                maxLeft = this.startX;
            }
        } else {
            minLeft = this.startX - child.getWidth();
            maxLeft = this.startX + child.getWidth();
        }

        return Math.min(Math.max(minLeft, left), maxLeft);
    }

    @Override
    public final int clampViewPositionVertical(int top, View child) {
        return child.getTop();
    }

    @Override
    public final int getViewHorizontalDragRange(View child) {
        return child.getWidth();
    }

    @Override
    public final void onViewCaptured(View child, int activePointerId) {
        this.activePointerId = activePointerId;
        this.startX = child.getLeft();
        ViewParent parent = child.getParent();
        if (parent != null) {
            SwipeDismissBehavior behavior = this.behavior;
            // ޝ is true only for the duration of requestDisallowInterceptTouchEvent, and both are
            // skipped for a view with no parent.
            behavior.ޝ = true;
            parent.requestDisallowInterceptTouchEvent(true);
            this.behavior.ޝ = false;
        }
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        // Drag state changes are not forwarded.
    }

    @Override
    public final void onViewPositionChanged(View child, int left, int top) {
        float width = child.getWidth();
        SwipeDismissBehavior behavior = this.behavior;
        float startDistance = width * behavior.ޠ;
        float fadeDistance = child.getWidth() * behavior.ޡ;
        float distanceMoved = Math.abs(left - this.startX);
        // Opacity stays 1 up to width times ޠ from startX and falls linearly to 0 at width times
        // ޡ; with width 200, factors 0.1 and 0.6 and a 70 px move, alpha is 1 - 50 / 100 = 0.5.
        if (distanceMoved <= startDistance) {
            child.setAlpha(1.0f);
        } else if (distanceMoved >= fadeDistance) {
            child.setAlpha(0.0f);
        } else {
            float alpha = 1.0f - ((distanceMoved - startDistance) / (fadeDistance - startDistance));
            child.setAlpha(Math.min(Math.max(0.0f, alpha), 1.0f));
        }
    }

    @Override
    public final void onViewReleased(float xVelocity, float yVelocity, View child) {
        int targetX;
        boolean shouldDismiss;
        this.activePointerId = -1;
        int childWidth = child.getWidth();
        SwipeDismissBehavior behavior = this.behavior;
        int swipeDirection;
        // A fling decides by direction alone: value 2 dismisses any fling, 0 and 1 accept only
        // velocity toward their allowed side, flipped for right-to-left, and other values never
        // dismiss.
        if (xVelocity != 0.0f) {
            WeakHashMap weakHashMap = ViewSupport.viewMap;
            boolean isRtl = child.getLayoutDirection() == 1;
            swipeDirection = behavior.ޞ;
            if (swipeDirection == 2) {
                shouldDismiss = true;
            } else if (swipeDirection == 0) {
                if (isRtl) {
                    shouldDismiss = xVelocity < 0.0f;
                } else {
                    shouldDismiss = xVelocity > 0.0f;
                }
            } else if (swipeDirection == 1) {
                if (isRtl) {
                    shouldDismiss = xVelocity > 0.0f;
                } else {
                    shouldDismiss = xVelocity < 0.0f;
                }
            } else {
                shouldDismiss = false;
            }
        } else {
            // Without velocity, the distance from startX is compared with width times ޟ rounded;
            // for a 300 px view and 0.5, a move of 150 px or more dismisses.
            int distanceMoved = child.getLeft() - this.startX;
            int threshold = Math.round(child.getWidth() * this.behavior.ޟ);
            shouldDismiss = Math.abs(distanceMoved) >= threshold;
        }

        if (shouldDismiss) {
            if (xVelocity < 0.0f) {
                targetX = this.startX - childWidth;
            } else if (child.getLeft() < this.startX) {
                targetX = this.startX - childWidth;
            } else {
                targetX = this.startX + childWidth;
            }
        } else {
            targetX = this.startX;
        }

        // settleCapturedViewAt on ޛ is always called first; the runnable is posted if it returns
        // true or when dismissing.
        if (this.behavior.ޛ.settleCapturedViewAt(targetX, child.getTop()) || shouldDismiss) {
            SettleRunnable dismissRunnable = new SettleRunnable(this.behavior, child, shouldDismiss);
            WeakHashMap weakHashMap = ViewSupport.viewMap;
            child.postOnAnimation(dismissRunnable);
        }
    }

    @Override
    public final boolean tryCaptureView(int pointerId, View child) {
        int currentPointerId = this.activePointerId;
        boolean canCapture;
        // A second pointer cannot take over while another holds the view; otherwise the choice is
        // left to behavior.ވ.
        if (currentPointerId != -1 && currentPointerId != pointerId) {
            canCapture = false;
        } else {
            canCapture = this.behavior.ވ(child);
        }
        return canCapture;
    }
}
