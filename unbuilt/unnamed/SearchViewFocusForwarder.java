/*
 * Relays focus changes from a child view to the SearchView's query-text focus listener, naming the
 * SearchView rather than the child as the source.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.SearchView;

public final class SearchViewFocusForwarder
        implements View.OnFocusChangeListener {
    public final SearchView searchView;

    public SearchViewFocusForwarder(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        SearchView searchView2 = this.searchView;
        // The listener is read on every event, so one set later is still used; when none is set,
        // the change is dropped.
        View.OnFocusChangeListener onFocusChangeListener = searchView2.mOnQueryTextFocusChangeListener;
        if (onFocusChangeListener != null) {
            onFocusChangeListener.onFocusChange(searchView2, z);
        }
    }
}
