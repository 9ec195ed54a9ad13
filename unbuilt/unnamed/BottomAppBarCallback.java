package unnamed;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * ViewAnimatorListener calls onStateChanged on this when it is the first element of its callback
 * and the animation ends.
 */
public final class BottomAppBarCallback extends BottomAppBarListener {
    public final BottomAppBarHolder bottomAppBarHolder;

    public BottomAppBarCallback(BottomAppBarHolder bottomAppBarHolder) {
        this.bottomAppBarHolder = bottomAppBarHolder;
    }

    @Override
    public void onStateChanged() {
        BottomAppBar bottomAppBar = this.bottomAppBarHolder.bottomAppBar;
        // Only reads the static field and null-checks the bar; nothing else is done here.
        int i = BottomAppBar.ഄ;
        bottomAppBar.getClass();
    }
}
