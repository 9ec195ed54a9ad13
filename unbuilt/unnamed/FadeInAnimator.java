/*
 * Builds one animator that fades a view's alpha from fully transparent to fully opaque, and passes
 * its configuration up to the base class.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public final class FadeInAnimator extends BaseViewAnimator {
    @Override
    public final Animator[] createAnimators(View target) {
        return new Animator[]{ObjectAnimator.ofFloat(target, "alpha", new float[]{0.0f, 1.0f})};
    }

    public FadeInAnimator(AnimatorConfig config) {
        super(config);
    }
}
