package unnamed;

import android.view.View;

/**
 * A tap on an item of a RecyclerBaseAdapter, at its adapter position.
 */
public interface OnItemClickedListener {
    void onItemClicked(RecyclerBaseAdapter adapter, View view, int position);
}
