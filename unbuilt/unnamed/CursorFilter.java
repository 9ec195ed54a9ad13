/*
 * Filters a cursor-backed list for a CursorAdapter held in adapter. performFiltering runs the
 * query on the Filter's worker thread, and publishResults swaps in the new cursor on the UI
 * thread. Each result carries the cursor as values and its row count as count. A query is made
 * only while the adapter's anchor view and its window are both visible.
 */
package unnamed;

import android.database.Cursor;
import android.view.View;
import android.widget.Filter;

public final class CursorFilter extends Filter {
    public AdapterHost adapter;

    @Override // android.widget.Filter
    public final CharSequence convertResultToString(Object resultValue) {
        return ((CursorAdapter) this.adapter).convertToString((Cursor) resultValue);
    }

    @Override // android.widget.Filter
    public final Filter.FilterResults performFiltering(CharSequence constraint) {
        String query;
        Cursor cursor;
        AdapterHost adapterHost = this.adapter;
        CursorAdapter cursorAdapter = (CursorAdapter) adapterHost;
        // A null constraint is queried as an empty string rather than skipped.
        if (constraint == null) {
            query = "";
        } else {
            cursorAdapter.getClass();
            query = constraint.toString();
        }
        View view = cursorAdapter.anchorView;
        // 0 is View.VISIBLE; a hidden view or window skips the query entirely.
        boolean z = view.getVisibility() == 0 && view.getWindowVisibility() == 0;
        if (z) {
            try {
                cursor = cursorAdapter.queryCursor(cursorAdapter.filterQuery, query);
                if (cursor != null) {
                    cursor.getCount();
                }
            } catch (RuntimeException e) {
                // A failing query is reported as zero rows with no cursor instead of reaching the
                // filter thread.
                cursor = null;
            }
            Filter.FilterResults filterResults = new Filter.FilterResults();
            if (cursor != null) {
                filterResults.count = cursor.getCount();
                filterResults.values = cursor;
            } else {
                filterResults.count = 0;
                filterResults.values = null;
            }
            return filterResults;
        }
        // An empty result has null values, so publishResults leaves the current cursor in place.
        Filter.FilterResults filterResults2 = new Filter.FilterResults();
        return filterResults2;
    }

    @Override // android.widget.Filter
    public final void publishResults(CharSequence constraint, Filter.FilterResults results) {
        Cursor current = ((CursorHolder) this.adapter).currentCursor;
        Object obj = results.values;
        // Only a non-null cursor that differs from the one already shown replaces it, so null or
        // repeated results cause no change.
        if (obj != null && obj != current) {
            ((CursorAdapter) this.adapter).changeCursor((Cursor) obj);
        }
    }
}
