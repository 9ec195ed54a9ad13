/*
 * Supplies the app's own layout for the picture selector library's complete-selection view and
 * keeps the library's styling. The constructors only forward their arguments to the library class.
 */
package remove.bg.eraser.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import background.remover.eraser.removeobjects.retouch.R;

import com.luck.picture.lib.widget.CompleteSelectView;

public class CustomCompleteSelectView extends CompleteSelectView {
    public CustomCompleteSelectView(Context context) {
        super(context);
    }

    public CustomCompleteSelectView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CustomCompleteSelectView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    public void setCompleteSelectViewStyle() {
        // Only delegates, so the library's styling applies unchanged.
        super.setCompleteSelectViewStyle();
    }

    @Override
    public final void inflateLayout() {
        // Inflating with this view as the root makes the layout's views its children.
        LayoutInflater.from(getContext()).inflate(R.layout.ps_custom_complete_selected_layout, this);
    }
}
