/*
 * A FrameLayout whose measured height always follows from its width divided by aspectRatio,
 * whatever height the parent offers.
 */
package remove.bg.eraser.ad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public class AdMediaContainerView extends FrameLayout {
    
    public AdMediaContainerView(Context context) {
        super(context);
    }

    public AdMediaContainerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AdMediaContainerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 1.778 is about 16:9. A width of 1080 gives 1080 / 1.778 = 607.4, truncated to 607.
     */
    public float aspectRatio = 1.778f;

    /**
     * The setter does not request a layout, so the new ratio applies from the next measure pass.
     */
    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        
        
        int originalWidth = MeasureSpec.getSize(widthMeasureSpec);
        // The incoming height is read but never used in the final spec.
        int originalHeight = MeasureSpec.getSize(heightMeasureSpec);
        
        
        super.onMeasure(MeasureSpec.makeMeasureSpec(originalWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec((int) (originalWidth/aspectRatio), MeasureSpec.EXACTLY));
    }
}
