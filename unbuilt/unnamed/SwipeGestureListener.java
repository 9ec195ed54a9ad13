/*
 * Turns a fling into a direction code and a duration, and forwards the duration to the
 * SwipeHandler only when the direction equals the code its modeProvider currently reports. All
 * other gesture callbacks do nothing, and every callback returns false, leaving the events
 * unconsumed.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class SwipeGestureListener implements GestureDetector.OnGestureListener {
    public final SwipeHandler swipeHandler;
    public final SwipeSettings settings;

    public SwipeGestureListener(SwipeHandler swipeHandler, SwipeSettings settings) {
        this.swipeHandler = swipeHandler;
        this.settings = settings;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public final void onShowPress(MotionEvent motionEvent) {

    }

    @Override
    public final void onLongPress(MotionEvent event) {

    }

    @Override
    public final synchronized boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        int dir = -1;
        int time = 0;
        if (this.swipeHandler != null) {
            // The faster axis wins and equal speeds fall to the vertical branch. Codes are 1 for
            // positive X velocity, 2 for negative X, 8 for positive Y and 4 for negative Y; -1
            // with a duration of 0 remains only when both velocities are zero.
            if (Math.abs(velocityX) > Math.abs(velocityY)) {
                if (velocityX > 0) {
                    dir = 1;
                    // Distance over velocity gives seconds, scaled to milliseconds: a 300 pixel
                    // drag at 1500 pixels per second gives 200.
                    time = (int) ((e2.getX() - e1.getX()) / velocityX * 1000);
                } else if (velocityX < 0) {
                    dir = 2;
                    time = (int) ((e2.getX() - e1.getX()) / velocityX * 1000);
                }
            } else if (velocityY > 0) {
                dir = 8;
                time = (int) ((e2.getY() - e1.getY()) / velocityY * 1000);
            } else if (velocityY < 0) {
                dir = 4;
                time = (int) ((e2.getY() - e1.getY()) / velocityY * 1000);
            }
            int currentMode;
            // The mode is read under the handler's own lock, separate from this listener's lock
            // that onFling already holds.
            synchronized (swipeHandler) {
                currentMode = this.swipeHandler.modeProvider.zza();
            }
            if (dir == currentMode) {
                this.swipeHandler.onSwipe(time, this.settings.value);
                return false;
            }
        }
        return false;
    }

    @Override
    public final synchronized boolean onSingleTapUp(MotionEvent e) {
        return false;
    }
}
