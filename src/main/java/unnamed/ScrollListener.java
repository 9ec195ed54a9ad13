/*
 * Callback contract that receives the NestedScrollView whose scroll position changed.
 */
package unnamed;

import androidx.core.widget.NestedScrollView;

public interface ScrollListener {
    void onScrollChanged(NestedScrollView scrollView);
}
