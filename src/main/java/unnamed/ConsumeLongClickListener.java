/*
 * Long-click listener that returns true for every long click, so each long click counts as
 * consumed.
 */
package unnamed;

import android.view.View;

public final class ConsumeLongClickListener implements View.OnLongClickListener {
    public final Object holder;

    public ConsumeLongClickListener(Object obj, int i) {
        this.holder = obj;
    }

    @Override
    public final boolean onLongClick(View view) {
        return true;
    }
}
