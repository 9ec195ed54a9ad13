/*
 * Holds a ViewPager reference for the PagerProvider interface, and defines no methods of its own.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

public final class ViewPagerWrapper implements PagerProvider {
    public final ViewPager pager;

    public ViewPagerWrapper(ViewPager viewPager) {
        this.pager = viewPager;
    }
}
