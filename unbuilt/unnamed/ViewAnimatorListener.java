/*
 * Tracks an owner's animation state over one animator run. On start it applies visibility and
 * records the state and the running animator; on end it resets both and notifies an optional
 * callback's first element as a bottom app bar listener.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ViewAnimatorListener extends AnimatorListenerAdapter {
    public final AnimatedBehavior owner;
    public final boolean reverse;
    public final MultiHandler callback;

    public ViewAnimatorListener(AnimatedBehavior owner, boolean reverse, MultiHandler callback) {
        this.owner = owner;
        this.reverse = reverse;
        this.callback = callback;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.owner.animationHelper.applyVisibility(0, this.reverse);
        // State is 2 while running and 0 after the end; keeping the animator gives the owner
        // access to the one in progress.
        this.owner.state = 2;
        this.owner.currentAnimator = animator;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.owner.state = 0;
        this.owner.currentAnimator = null;
        MultiHandler handler = this.callback;
        // When callback is null nothing is notified; otherwise its first element must be a
        // BottomAppBarListener.
        if (handler != null) {
            ((BottomAppBarListener) handler.first).onStateChanged();
        }
    }
}
