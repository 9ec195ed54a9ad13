/*
 * Turns Android tap, fling, scroll and pinch callbacks into changes on the host ImageViewBase,
 * whose ImageState matrix holds the current zoom and position. One instance serves as both
 * GestureDetector and ScaleGestureDetector listener, so flags set in one callback steer later
 * ones. onScaleBegin sets isScaleDetected, which blocks the double-tap zoom toggle until
 * onScaleEnd clears it. Pinching in from minimum zoom can hand control to the host's
 * ExitController, which then scales the image toward an exit state instead of applying the normal
 * pinch zoom. Flings start the host's scroller and animator, while down and scroll events go
 * straight to host methods.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import background.remover.eraser.removeobjects.retouch.R;
import background.remover.eraser.removeobjects.retouch.databinding.ActivityEraseObjectBinding;
import background.remover.eraser.removeobjects.retouch.databinding.ActivityReplaceBackgroundBinding;

import com.alexvasilkov.gestures.Settings$ExitType;

import remove.bg.eraser.ui.BaseActivity;
import remove.bg.eraser.ui.eraseobject.EraseObjectActivity;
import remove.bg.eraser.ui.eraseobject.EraseObjectViewModel;
import remove.bg.eraser.ui.replacebg.RemoveBackgroundActivity;
import remove.bg.eraser.ui.replacebg.viewmodel.RemoveBgViewModel;

public final class GestureListener implements GestureDetector.OnGestureListener,
        GestureDetector.OnDoubleTapListener, ScaleGestureDetector.OnScaleGestureListener {

    /**
     * Every callback reads and changes this host's view state, image state and controllers.
     * Several callbacks cast it to ImageViewBaseImpl, so a host of another subtype throws
     * ClassCastException there.
     */
    public final ImageViewBase host;

    public GestureListener(ImageViewBase host) {
        this.host = host;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent event) {
        ViewState state = host.viewState;
        // With double tap enabled, the click waits for confirmation that no second tap follows, so
        // a double tap zooms without also clicking. onSingleTapUp covers the opposite case.
        if (state.isReady() && state.doubleTapEnabled) {
            host.view.performClick();
        }

        // The app's tap handling (host.tapAction) moved to unnamed.ActivityTapAction, an
        // OnGestureListener the screens set with controller.setOnGesturesListener.

        return false;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent event) {
        return false;
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent event) {
        ImageViewBase controller = (ImageViewBaseImpl) host;
        ViewState state = controller.viewState;
        if (state.isReady() && state.doubleTapEnabled) {
            int actionMasked = event.getActionMasked();
            // Acting only on the up event of the second tap makes the toggle fire once per double
            // tap, and a pinch detected during the gesture suppresses it.
            if (actionMasked == MotionEvent.ACTION_UP && !controller.isScaleDetected) {
                float x = event.getX();
                float y = event.getY();
                StateController stateController = controller.stateController;
                ZoomBounds zoomBounds = stateController.zoomBounds;
                ImageState imageState = controller.state;
                zoomBounds.set(imageState);
                float maxZoom = zoomBounds.maxZoom;
                float doubleTapZoom = stateController.settings.doubleTapZoom;
                // Written as a negated greater-than test, so a setting that is zero, negative or
                // NaN all fall back to the zoom that fits the image.
                if (!(doubleTapZoom > 0.0F)) {
                    doubleTapZoom = zoomBounds.fitZoom;
                }
                // Toggle between the double tap zoom and the max zoom
                float middleZoom = (maxZoom + doubleTapZoom) * 0.5F;
                // With doubleTapZoom 2 and maxZoom 4 the midpoint is 3, so zoom 2 animates to 4
                // and zoom 3.5 animates to 2.
                float targetZoom = imageState.zoom < middleZoom ? maxZoom : doubleTapZoom;
                // The target is applied to a copy, so the live state changes only through the
                // animation, zooming about the tap point.
                ImageState endState = new ImageState();
                endState.set(imageState);
                endState.zoomTo(targetZoom, x, y);
                controller.animateStateTo(endState, true);
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onDown(MotionEvent event) {
        // Down and scroll handling are left entirely to the host's handleDown and handleScroll.
        host.handleDown(event);
        return false;
    }

    @Override
    public final void onShowPress(MotionEvent event) {
        // No action
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent event) {
        ViewState state = host.viewState;
        // Clicks at once when double taps are off or the view is not ready, because there is no
        // second tap to wait for.
        if (!state.isReady() || !state.doubleTapEnabled) {
            host.view.performClick();
        }

        return false;
    }

    @Override
    public final boolean onFling(MotionEvent start, MotionEvent event,
                                 float velocityX, float velocityY) {
        ImageViewBase controller = (ImageViewBaseImpl) host;
        ViewState state = controller.viewState;
        boolean handled = false;
        // A fling needs a ready view with pan and fling enabled and no state animation running.
        // The event is reported handled even when an exit is under way and no fling starts.
        if (state.isReady() && state.panEnabled && state.isReady() && state.flingEnabled
                && !controller.isAnimating()) {
            if (!controller.exitController.isExiting()) {
                // Stopping the current fling first keeps two scroller runs from mixing.
                controller.stopFlingAnimation();
                MovementBounds bounds = controller.flingBounds;
                ImageState imageState = controller.state;
                bounds.set(imageState);
                float x = imageState.x;
                float y = imageState.y;
                float[] point = MovementBounds.tmpPoint;
                point[0] = x;
                point[1] = y;
                float rotation = bounds.rotation;
                // Bring the current position into the unrotated bounds space
                if (rotation != 0.0F) {
                    Matrix matrix = MovementBounds.tmpMatrix;
                    matrix.setRotate(-rotation, bounds.pivotX, bounds.pivotY);
                    matrix.mapPoints(point);
                }
                // Growing the rect to include the current point keeps the starting position inside
                // the bounds even when the image already lies past them.
                bounds.rect.union(point[0], point[1]);
                // Velocity is cut to 90 percent and then passed through the host's limit. The
                // scroller gets the full integer range as limits, so it imposes no range of its
                // own.
                controller.flingScroller.fling(Math.round(imageState.x), Math.round(imageState.y),
                        controller.limitFlingVelocity(velocityX * 0.9F),
                        controller.limitFlingVelocity(0.9F * velocityY),
                        Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
                controller.flingAnimator.start();
                controller.notifyStateUpdated();
            }
            handled = true;
        }
        return handled;
    }

    @Override
    public final boolean onScroll(MotionEvent start, MotionEvent event,
                                  float distanceX, float distanceY) {
        return host.handleScroll(start, event, distanceX, distanceY);
    }

    @Override
    public final void onLongPress(MotionEvent event) {
        ImageViewBase controller = host;
        if (controller.viewState.isEnabled()) {
            // Long press only needs the view to be enabled, not ready as the other gestures
            // require.
            controller.view.performLongClick();
        }
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        ImageViewBase controller = host;
        ViewState state = controller.viewState;
        boolean handled = false;
        if (state.isReady() && state.zoomEnabled && !controller.isAnimating()) {
            float scaleFactor = detector.getScaleFactor();
            // A NaN scale factor or focus leaves the event unhandled and the state untouched.
            if (!Float.isNaN(scaleFactor) && !Float.isNaN(detector.getFocusX())
                    && !Float.isNaN(detector.getFocusY())) {
                ExitController exitController = controller.exitController;
                ImageViewBase exitHost = exitController.controller;
                ViewState exitSettings = exitHost.viewState;
                Settings$ExitType exitType;
                // When the view is not ready, the exit type is treated as NONE, which rejects any
                // zoom exit.
                if (exitSettings.isReady()) {
                    exitType = exitSettings.exitType;
                } else {
                    exitType = Settings$ExitType.NONE;
                }
                if ((exitType == Settings$ExitType.ALL || exitType == Settings$ExitType.ZOOM)
                        && !exitController.exitDisabled) {
                    ImageState hostState = exitHost.state;
                    ZoomBounds zoomBounds = exitHost.stateController.zoomBounds;
                    zoomBounds.set(hostState);
                    // Zoom exit only starts from the minimum zoom level
                    if (ImageState.compare(hostState.zoom, zoomBounds.minZoom) > 0) {
                        // Once rejected, the flag stays set for the rest of the pinch until
                        // onScaleEnd clears it.
                        exitController.zoomExitRejected = true;
                    }
                } else {
                    exitController.zoomExitRejected = true;
                }
                boolean rejected = exitController.zoomExitRejected;
                ImageState hostState = exitHost.state;
                if (!rejected && !exitController.isExiting() && exitController.isExitAllowed()
                        && scaleFactor < 1.0F && (exitController.scaleAccumulator *= scaleFactor) < 0.75F) {
                    exitController.isZoomExiting = true;
                    // The zoom at this moment becomes the reference that the exit progress below
                    // is measured against.
                    exitController.zoomAtExitStart = hostState.zoom;
                    exitHost.viewState.boundsDisableCount++;
                    if (exitHost instanceof ImageViewBaseImpl) {
                        ImageViewBaseImpl impl = (ImageViewBaseImpl) exitHost;
                    }
                }
                scaling:
                {
                    if (exitController.isZoomExiting) {
                        // exitState is the zoom after this step relative to the start zoom, kept
                        // between 0.01 and 1. With a start zoom of 2, a current zoom of 1.6 and a
                        // scale of 0.9, it is 1.44 / 2 = 0.72.
                        exitController.exitState = MathHelper.clamp(
                                exitController.exitState = hostState.zoom * scaleFactor / exitController.zoomAtExitStart,
                                0.01F, 1.0F);
                        Point pivot = ExitController.tmpPoint;
                        PivotHelper.getDefaultPivot(exitHost.viewState, pivot);
                        // At 1 the pinch has returned to the start zoom, so the state snaps
                        // exactly back to it about the default pivot.
                        if (exitController.exitState == 1.0F) {
                            hostState.zoomTo(exitController.zoomAtExitStart, pivot.x, pivot.y);
                        } else {
                            // Otherwise the image scales by a factor that RangeMath.map derives
                            // from scaleFactor, about the default pivot rather than the fingers'
                            // focus.
                            float factor = RangeMath.map(scaleFactor, 1.0F, 0.75F, 1.0F);
                            float pivotX = pivot.x;
                            float pivotY = pivot.y;
                            ImageState.verifyFloat(factor);
                            Matrix matrix = hostState.matrix;
                            ImageState.verifyFloat(pivotX);
                            ImageState.verifyFloat(pivotY);
                            matrix.postScale(factor, factor, pivotX, pivotY);
                            hostState.updateFromMatrix(true, false);
                        }
                        exitController.updateState();
                        // Ending the exit and breaking out skips the normal pinch zoom for this
                        // event, so the step is not applied a second time.
                        if (exitController.exitState == 1.0F) {
                            exitController.stopZoomExit();
                            break scaling;
                        }
                    }
                    if (!exitController.isExiting()) {
                        // Normal zoom stores the pinch focus as the controller's pivot, applies
                        // the raw scale factor about that point, and marks the state as changed
                        // during the touch.
                        controller.pivotX = detector.getFocusX();
                        float focusY = detector.getFocusY();
                        controller.pivotY = focusY;
                        float focusX = controller.pivotX;
                        ImageState imageState = controller.state;
                        ImageState.verifyFloat(scaleFactor);
                        Matrix matrix = imageState.matrix;
                        ImageState.verifyFloat(focusX);
                        ImageState.verifyFloat(focusY);
                        matrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
                        imageState.updateFromMatrix(true, false);
                        controller.isStateChangedDuringTouch = true;
                    }
                }
                handled = true;
            }
        }
        return handled;
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector detector) {
        ImageViewBase controller = (ImageViewBaseImpl) host;
        ViewState state = controller.viewState;
        // Returning false makes ScaleGestureDetector ignore the rest of the pinch, so onScale and
        // onScaleEnd only follow a true result.
        boolean detected = state.isReady() && state.zoomEnabled;
        controller.isScaleDetected = detected;
        if (detected) {
            controller.exitController.isScaleInProgress = true;
        }
        return detected;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector detector) {
        ImageViewBase controller = host;
        // The exit controller's flags are reset only for a pinch this listener accepted, and a
        // zoom exit still running at release is stopped.
        if (controller.isScaleDetected) {
            ExitController exitController = controller.exitController;
            exitController.isScaleInProgress = false;
            exitController.zoomExitRejected = false;
            if (exitController.isZoomExiting) {
                exitController.stopZoomExit();
            }
        }
        // Clearing isScaleDetected lets the next double tap zoom again.
        controller.isScaleDetected = false;
        controller.isScaleEnded = true;
    }

}
