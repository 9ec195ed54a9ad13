/*
 * Gives each grid cell its share of the spacing so that gaps look even. The cell's column comes
 * from its adapter position modulo spanCount, which is correct only when every item takes one
 * span.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Equal gaps of spacing px between the items of a grid with spanCount columns, and on its outer
 * edges when includeEdge. orientation is RecyclerView.VERTICAL (1) or HORIZONTAL (0).
 */
public final class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final int spacing;
    public final int orientation;
    public final boolean includeEdge;

    public SpaceItemDecoration(int spanCount, int spacing, int orientation, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.orientation = orientation;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        int start;
        int end;
        int top = 0;
        int bottom = 0;
        if (includeEdge) {
            // With spanCount 3 and spacing 30, the columns get start/end of 30/10, 20/20 and
            // 10/30, so each gap between neighbours adds up to 30.
            start = spacing - column * spacing / spanCount;
            end = (column + 1) * spacing / spanCount;
            if (position < spanCount) {
                top = spacing;
            }
            bottom = spacing;
        } else {
            // Without edges, the same grid gets 0/20, 10/10 and 20/0.
            start = column * spacing / spanCount;
            end = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                top = spacing;
            }
        }
        if (orientation == RecyclerView.VERTICAL) {
            outRect.set(start, top, end, bottom);
        } else {
            // A horizontal grid swaps the axes, so column offsets go on top and bottom.
            outRect.set(top, start, bottom, end);
        }
    }
}
