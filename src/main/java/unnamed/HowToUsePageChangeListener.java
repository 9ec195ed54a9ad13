package unnamed;

import androidx.viewpager.widget.ViewPager;

import background.remover.eraser.removeobjects.retouch.R;

import remove.bg.eraser.ui.HowToUseActivity;

/**
 * Keeps the guide's text in step with its page: the page's description, and on the last page the next button
 * reads "Done", since next() finishes there.
 */
public final class HowToUsePageChangeListener implements ViewPager.OnPageChangeListener {
    public final HowToUseActivity activity;

    public HowToUsePageChangeListener(HowToUseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.descText.setText(activity.descIds[position]);
        activity.nextButton.setText(position == activity.imageIds.length - 1 ? R.string.how_to_use_done : R.string.next);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
