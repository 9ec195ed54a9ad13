/*
 * Gives the picture selector library's title bar the app's own layout and attaches a touch
 * listener to its back button and to its title. getTitleCancelView exposes the cancel text view
 * that the library class holds.
 */
package remove.bg.eraser.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import background.remover.eraser.removeobjects.retouch.R;

import com.luck.picture.lib.widget.TitleBar;

import unnamed.ViewTouchListener;

public class CustomTitleBar extends TitleBar {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public CustomTitleBar(Context context) {
        super(context);
    }

    public CustomTitleBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CustomTitleBar(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    public final void inflateLayout() {
        View.inflate(getContext(), R.layout.ps_custom_title_bar, this);
        // Both views are looked up right after inflation, so the layout must contain these ids, or
        // the setOnTouchListener calls below fail on null.
        View findViewById = findViewById(R.id.ps_iv_left_back);
        View findViewById2 = findViewById(R.id.ps_tv_title);
        // The two listeners differ only in the int they are built with.
        findViewById.setOnTouchListener(new ViewTouchListener(2));
        findViewById2.setOnTouchListener(new ViewTouchListener(3));
    }

    @Override
    public void setTitleBarStyle() {
        super.setTitleBarStyle();
    }

    @Override
    public TextView getTitleCancelView() {
        // tvCancel is inherited from TitleBar, not set in this class.
        return tvCancel;
    }
}
