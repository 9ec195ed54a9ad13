/*
 * Lays out the tab views of a TabLayout in a row and paints the drawable in tabLayout.ࡠ beneath
 * them as the indicator. Its horizontal place lives in that drawable's bounds: jumpIndicatorToTab
 * sets them at once, updateIndicatorForOffset moves them for a fractional offset, and
 * animateIndicatorToPosition drives that offset from a ValueAnimator, while draw applies vertical
 * gravity. tabLayout.ޛ records the tab last targeted, and onLayout reapplies it.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

import java.util.WeakHashMap;

public final class SlidingTabIndicator extends LinearLayout {
    public ValueAnimator indicatorAnimator;
    public final TabLayout tabLayout;

    public SlidingTabIndicator(TabLayout tabLayout, Context context) {
        super(context);
        this.tabLayout = tabLayout;
        this.setWillNotDraw(false);
    }

    public final void draw(Canvas canvas) {
        TabLayout tabLayout = this.tabLayout;
        // Height comes from the drawable's current bounds, as set by setIndicatorHeight; a
        // negative height falls back to the intrinsic height.
        int indicatorHeight = tabLayout.ࡠ.getBounds().height();

        if (indicatorHeight < 0) {
           indicatorHeight = tabLayout.ࡠ.getIntrinsicHeight();
        }

        int top;
        int bottom;
        // For a 48 px strip and 4 px indicator, gravity 0 gives 44 to 48, 1 centers it at 22 to
        // 26, 2 gives 0 to 4, 3 stretches it to 0 to 48, and any other value gives zero height.
        switch (tabLayout.ࢢ) {
            case DEFAULT_INDICATOR_GRAVITY:
                top = this.getHeight() - indicatorHeight;
                bottom = this.getHeight();
                break;
            case 1:
                top = (this.getHeight() - indicatorHeight) / 2;
                bottom = (this.getHeight() + indicatorHeight) / 2;
                break;
            case 2:
                top = 0;
                bottom = indicatorHeight;
                break;
            case 3:
                top = 0;
                bottom = this.getHeight();
                break;
            default:
                top = 0;
                bottom = 0;
        }

        // Bounds of -1 on both sides have width 0, so a hidden indicator is skipped; children are
        // drawn afterwards, over it.
        if (tabLayout.ࡠ.getBounds().width() > 0) {
            Rect tabBounds = tabLayout.ࡠ.getBounds();
            tabLayout.ࡠ.setBounds(tabBounds.left, top, tabBounds.right, bottom);
            tabLayout.ࡠ.draw(canvas);
        }

        super.draw(canvas);
    }

    public final void jumpIndicatorToTab(int tabPosition) {
        TabLayout tabLayout = this.tabLayout;
        // The indicator moves only when tabLayout.ࢶ is 0 or it is hidden with left and right both
        // -1; otherwise this call changes nothing.
        if (tabLayout.ࢶ == 0 || tabLayout.getTabSelectedIndicator().getBounds().left == -1 && tabLayout.getTabSelectedIndicator().getBounds().right == -1) {
            View tab = this.getChildAt(tabPosition);
            com.google.android.material.tabs.u37f indicator = this.tabLayout.ࢩ;
            Drawable selectedIndicator = this.tabLayout.ࡠ;
            indicator.getClass();
            RectF indicatorRect = com.google.android.material.tabs.u37f.Ϳ(this.tabLayout, tab);
            Rect selectedBounds = selectedIndicator.getBounds();
            selectedIndicator.setBounds((int)indicatorRect.left, selectedBounds.top, (int)indicatorRect.right, selectedBounds.bottom);
            this.tabLayout.ޛ = tabPosition;
        }
    }

    public final void onLayout(boolean boolAny, int int1, int int2, int int3, int int4) {
        super.onLayout(boolAny, int1, int2, int3, int4);
        ValueAnimator animator = this.indicatorAnimator;
        TabLayout tabLayout = this.tabLayout;
        // While an animator runs, the indicator is not jumped; animateIndicatorToPosition is
        // called for the selected tab without starting a new animation.
        if (animator != null && this.indicatorAnimator.isRunning()) {
            this.animateIndicatorToPosition(tabLayout.getSelectedTabPosition(), -1, false);
        } else {
            // A -1 position is replaced by the selected tab, so the first layout places the
            // indicator under it.
            if (tabLayout.ޛ == -1) {
                tabLayout.ޛ = tabLayout.getSelectedTabPosition();
            }
            this.jumpIndicatorToTab(tabLayout.ޛ);
        }
    }

    public final void onMeasure(int int1, int int2) {
        super.onMeasure(int1, int2);
        // Mode 1073741824 is MeasureSpec.EXACTLY; with any other width mode the first measure pass
        // stands.
        if (View.MeasureSpec.getMode(int1) != 1073741824) {
            return;
        }
        
        TabLayout tabLayout = this.tabLayout;
        if (tabLayout.ࢠ == 1 || tabLayout.ࢣ == 2) {
            int childCount = this.getChildCount();
            int widestChild = 0;

            for(int i = 0; i < childCount; ++i) {
                View child = this.getChildAt(i);
                if (child.getVisibility() == 0) {
                    widestChild = Math.max(widestChild, child.getMeasuredWidth());
                }
            }

            if (widestChild <= 0) {
               return;
            }

            int padding = (int)DisplayUtils.dpToPx(16, this.getContext());
            // Every child at the widest visible width must fit inside 16 dp of padding per side;
            // with 4 tabs, an 80 px widest tab and 2 px per dp, 320 must not exceed the measured
            // width minus 64.
            if (widestChild * childCount <= this.getMeasuredWidth() - padding * 2) {
                boolean changed = false;

                for(int i = 0; i < childCount; ++i) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)this.getChildAt(i).getLayoutParams();
                    if (params.width != widestChild || params.weight != 0.0F) {
                        params.width = widestChild;
                        params.weight = 0.0F;
                        changed = true;
                    }
                }

                if (changed) {
                    super.onMeasure(int1, int2);
                }
                return;
            }

            // When the tabs do not fit, tabLayout.ࢠ is set to 0 and ؠ(false) is called before
            // measuring again.
            tabLayout.ࢠ = 0;
            tabLayout.ؠ(false);
            super.onMeasure(int1, int2);
            return;
        }
    }

    public final void onRtlPropertiesChanged(int layoutDirection) {
        super.onRtlPropertiesChanged(layoutDirection);
    }

    public final void setIndicatorHeight(int height) {
        TabLayout tabLayout = this.tabLayout;
        Rect bounds = tabLayout.ࡠ.getBounds();
        // The top resets to 0 and the bottom to the new height, so draw reads this height back
        // from the bounds before applying gravity.
        tabLayout.ࡠ.setBounds(bounds.left, 0, bounds.right, height);
        this.requestLayout();
    }

    public final void updateIndicatorForOffset(View startTab, float positionOffset, View endTab) {
        if (startTab != null && startTab.getWidth() > 0) {
            TabLayout tabLayout = this.tabLayout;
            tabLayout.ࢩ.Ԩ(tabLayout, startTab, endTab, positionOffset, tabLayout.ࡠ);
        } else {
            TabLayout tabLayout = this.tabLayout;
            Drawable selectedIndicator = tabLayout.ࡠ;
            // Without a measured start tab, left and right become -1, which draw treats as hidden
            // and jumpIndicatorToTab as unplaced.
            selectedIndicator.setBounds(-1, selectedIndicator.getBounds().top, -1, tabLayout.ࡠ.getBounds().bottom);
        }
        WeakHashMap weakHashMap = ViewSupport.viewMap;
        this.postInvalidateOnAnimation();
    }

    public final void animateIndicatorToPosition(int position, int duration, boolean animate) {
        TabLayout tabLayout = this.tabLayout;
        if (tabLayout.ޛ == position) {
            return;
        }
        
        View startTab = this.getChildAt(tabLayout.getSelectedTabPosition());
        View endTab = this.getChildAt(position);
        if (endTab == null) {
            this.jumpIndicatorToTab(tabLayout.getSelectedTabPosition());
            return;
        }
        
        tabLayout.ޛ = position;
        
        IndicatorUpdateListener updateListener = new IndicatorUpdateListener(this, startTab, endTab);
        // The animated branch builds a fresh 0-to-1 animator each call; the other branch reuses
        // indicatorAnimator and needs one to exist, and onLayout calls it only while one is
        // running.
        if (animate) {
            this.indicatorAnimator = new ValueAnimator();
            ValueAnimator animator = this.indicatorAnimator;
            animator.setInterpolator(tabLayout.ࢪ);
            animator.setDuration(duration);
            animator.setFloatValues(0.0F, 1.0F);
            animator.addUpdateListener(updateListener);
            animator.start();
        } else {
            ValueAnimator animator = this.indicatorAnimator;
            animator.removeAllUpdateListeners();
            this.indicatorAnimator.addUpdateListener(updateListener);
        }
    }

    public static final int DEFAULT_INDICATOR_GRAVITY = 0;
}
