/*
 * Checks that the how-to-use screen, inflated from R.layout.activity_how_use, contains seven
 * required children, then keeps only its root. inflate builds the tree and passes the root to
 * bind, which looks the ids up in order and throws at the first one missing.
 */
package background.remover.eraser.removeobjects.retouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import background.remover.eraser.removeobjects.retouch.R;

import com.rd.PageIndicatorView;

import unnamed.ViewBindingBase;
import unnamed.ViewFinder;

public final class ActivityHowUseBinding implements ViewBindingBase {
    /**
     * Sole field: the indicator, image, text and pager views checked by bind are not stored, so
     * using them means looking them up again from this root.
     */
    public final ConstraintLayout rootView;

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public ActivityHowUseBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public static ActivityHowUseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated with attachToRoot false and added by hand; a null parent with
     * attachToParent true makes addView throw.
     */
    public static ActivityHowUseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_how_use, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: if tv_desc is missing, indicator, iv_back, iv_close and titleView pass, id is
     * R.id.tv_desc, and the exception names tv_desc without tv_next or viewpager being checked.
     */
    public static ActivityHowUseBinding bind(View rootView) {
        int id = R.id.indicator;
        PageIndicatorView indicator = (PageIndicatorView) ViewFinder.findChildViewById(R.id.indicator, rootView);
        if (indicator != null) {
            id = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewFinder.findChildViewById(R.id.iv_back, rootView);
            if (ivBack != null) {
                id = R.id.iv_close;
                ImageView ivClose = (ImageView) ViewFinder.findChildViewById(R.id.iv_close, rootView);
                if (ivClose != null) {
                    id = R.id.titleView;
                    TextView titleView = (TextView) ViewFinder.findChildViewById(R.id.titleView, rootView);
                    if (titleView != null) {
                        id = R.id.tv_desc;
                        TextView tvDesc = (TextView) ViewFinder.findChildViewById(R.id.tv_desc, rootView);
                        if (tvDesc != null) {
                            id = R.id.tv_next;
                            TextView tvNext = (TextView) ViewFinder.findChildViewById(R.id.tv_next, rootView);
                            if (tvNext != null) {
                                id = R.id.viewpager;
                                ViewPager viewpager = (ViewPager) ViewFinder.findChildViewById(R.id.viewpager, rootView);
                                if (viewpager != null) {
                                    // Reached only when all seven lookups are non-null; the root
                                    // must still be a ConstraintLayout, or the cast throws
                                    // ClassCastException.
                                    return new ActivityHowUseBinding((ConstraintLayout) rootView);
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
