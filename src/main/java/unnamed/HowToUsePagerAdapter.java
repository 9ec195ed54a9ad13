/*
 * Supplies the guide's ViewPager with one full-size, fit-centred ImageView per entry of the
 * activity's imageIds. Each view is created when the pager asks for it and removed when the pager
 * lets the page go.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import remove.bg.eraser.ui.HowToUseActivity;

/**
 * The guide's pages: one image each, from the activity's imageIds.
 */
public final class HowToUsePagerAdapter extends PagerAdapter {
    public final HowToUseActivity activity;

    public HowToUsePagerAdapter(HowToUseActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // The page listener takes imageIds.length - 1 as the last page, so both must read the same
        // array.
        return activity.imageIds.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageResource(activity.imageIds[position]);
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The view itself is the page key: isViewFromObject compares by identity and destroyItem
        // removes this same view.
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
