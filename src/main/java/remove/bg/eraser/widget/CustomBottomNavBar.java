/*
 * Replaces the layout of the picture selector library's bottom navigation bar with the app's own
 * layout. The constructors only pass their arguments through to the library class.
 */
package remove.bg.eraser.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import background.remover.eraser.removeobjects.retouch.R;

import com.luck.picture.lib.widget.BottomNavBar;

public class CustomBottomNavBar extends BottomNavBar {
    public CustomBottomNavBar(Context context) {
        super(context);
    }

    public CustomBottomNavBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CustomBottomNavBar(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    public final void inflateLayout() {
        // Passing this as the root attaches the inflated views directly to the bar.
        View.inflate(getContext(), R.layout.ps_custom_bottom_nav_bar, this);
    }
}
