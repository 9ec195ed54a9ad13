/*
 * Reacts to the start and end of an animator, choosing its action by the kind fixed at
 * construction. Kind 0 keeps a holder's animator collection in step with running animations: it
 * adds each animation on start and removes it on end from both the holder and an active-animator
 * set. Kinds 1, 2 and any other value act only at the end, by showing a view, resetting a drawer
 * layout with its view, or widening a reveal view's radius.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public final class AnimatorDispatchListener extends AnimatorListenerAdapter {

    // Selects which end action runs; source and target depend on it.
    public final int kind;
    public final Object source;
    public final Object target;

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (this.kind) {
            case 0:
                ((ActiveAnimators) this.target).remove(animation);
                ((AnimatorHolder) this.source).animators.remove(animation);
                break;
            case 1:
                View view = (View) this.target;
                // A null target is allowed and is simply skipped.
                if (view != null) {
                    view.setVisibility(0);
                    break;
                }
                break;
            case 2:
                DrawerLayout drawerLayout = (DrawerLayout) this.target;
                drawerLayout.Ԩ((View) this.source, false);
                drawerLayout.setScrimColor(-1728053248);
                break;
            default:
                CircularRevealView circularRevealView = (CircularRevealView) this.target;
                RevealInfo revealInfo = circularRevealView.getRevealInfo();
                revealInfo.radius = Float.MAX_VALUE;
                // The edited info is written back through the setter so the view receives the
                // Float.MAX_VALUE radius.
                circularRevealView.setRevealInfo(revealInfo);
                break;
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        switch (this.kind) {
            case 0:
                ((AnimatorHolder) this.source).animators.add(animation);
                break;
            default:
                // Every kind other than 0 keeps the adapter's default start handling.
                super.onAnimationStart(animation);
                break;
        }
    }

    public AnimatorDispatchListener(int kind, Object source, Object target) {
        this.kind = kind;
        this.source = source;
        this.target = target;
    }

    /**
     * This fixes kind to 2, so source must be the view passed to the drawer on end.
     */
    public AnimatorDispatchListener(DrawerLayout drawerLayout, View view) {
        this.kind = 2;
        this.target = drawerLayout;
        this.source = view;
    }
}
