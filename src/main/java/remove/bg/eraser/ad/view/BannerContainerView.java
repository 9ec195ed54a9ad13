/*
 * A FrameLayout subclass that only forwards the three standard constructors to FrameLayout. It
 * adds no behavior and gives layouts a distinct container type for banners.
 */
package remove.bg.eraser.ad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public class BannerContainerView extends FrameLayout {


    public BannerContainerView(Context context) {
        super(context);
    }

    public BannerContainerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerContainerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
