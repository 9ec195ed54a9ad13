/*
 * Animator listener whose behavior is chosen by the type fixed at construction, with target cast
 * to a callback class that depends on the type and the event. On start, types 0 and 2 make the
 * MaterialShowcaseView held in a CallbackAdapter2 visible and then look at its ࢤ collection. On
 * end, type 1 and every type other than 0 and 2 make the view held in a ShowcaseCallback invisible
 * and call its ޅ method. Cancel and repeat events do nothing.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

import java.util.Iterator;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

public final class ShowcaseAnimationListener implements  Animator.AnimatorListener {
    public final int type;
    public final Object target;

    public ShowcaseAnimationListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onAnimationCancel(Animator animation) { }

    @Override
    public final void onAnimationRepeat(Animator animation) { }

    @Override
    public final void onAnimationStart(Animator animation) {
        // Types 0 and 2 share identical start handling; every other type ignores the start event.
        switch (type) {
            case 0: {
                // target must be a CallbackAdapter2 for types 0 and 2, or this cast throws
                // ClassCastException.
                CallbackAdapter2 callback = (CallbackAdapter2) target;
                ((MaterialShowcaseView) callback.target).setVisibility(View.VISIBLE);
                // When ࢤ is null or empty, the view is only made visible and the method returns.
                if (((MaterialShowcaseView) callback.target).ࢤ != null) {
                    Iterator iterator = ((MaterialShowcaseView) callback.target).ࢤ.iterator();
                    if (iterator.hasNext()) {
                        TypeChecks.ensureType(iterator.next());
                        throw null;
                    }
                }
                return;
            }

            case 2: {
                CallbackAdapter2 callback = (CallbackAdapter2) target;
                ((MaterialShowcaseView) callback.target).setVisibility(View.VISIBLE);
                if (((MaterialShowcaseView) callback.target).ࢤ != null) {
                    Iterator iterator = ((MaterialShowcaseView) callback.target).ࢤ.iterator();
                    if (iterator.hasNext()) {
                        TypeChecks.ensureType(iterator.next());
                        throw null;
                    }
                }
                return;
            }
            default: {
                return;
            }
        }


    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Types 0 and 2 do nothing on end, so listeners of those types never hide the view; type 1
        // and the default branch do the same work.
        switch (type) {
            case 1: {
                // For any type other than 0 and 2, target must be a ShowcaseCallback, or this cast
                // throws ClassCastException.
                ShowcaseCallback callback = (ShowcaseCallback) target;
                ((MaterialShowcaseView) callback.target).setVisibility(View.INVISIBLE);
                ((MaterialShowcaseView) callback.target).ޅ();
                return;
            }
            case 0: {
                return;
            }

            case 2: {
                return;
            }
            default: {
                ShowcaseCallback callback = (ShowcaseCallback) target;
                ((MaterialShowcaseView) callback.target).setVisibility(View.INVISIBLE);
                ((MaterialShowcaseView) callback.target).ޅ();
            }
        }

    }
}
