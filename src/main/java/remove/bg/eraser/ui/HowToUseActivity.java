/*
 * Walks the user through a three-page how-to pager. onCreate attaches an adapter and a page-change
 * listener that both receive this activity, shows the first description, and sets the
 * show_how_to_use preference to true. back, next and close take a View so they can act as click
 * handlers, and they either move the pager or finish the screen.
 */
package remove.bg.eraser.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import background.remover.eraser.removeobjects.retouch.R;

import kotlin.jvm.internal.Intrinsics;

import unnamed.HowToUsePageChangeListener;
import unnamed.HowToUsePagerAdapter;
import unnamed.MiscUtils;

public class HowToUseActivity extends AppCompatActivity {

    /**
     * The two arrays are parallel by page index and must stay the same length; imageIds.length
     * also decides which page next treats as the last.
     */
    public final int[] imageIds = {R.mipmap.how_use_1, R.mipmap.how_use_2, R.mipmap.how_use_3};
    public final int[] descIds = {R.string.how_to_use_desc_1, R.string.how_to_use_desc_2, R.string.how_to_use_desc_3};
    public ViewPager viewPager;
    public TextView descText;
    public View backButton;
    public TextView nextButton;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_how_use);
        this.viewPager = findViewById(R.id.viewpager);
        this.viewPager.setAdapter(new HowToUsePagerAdapter(this));
        this.descText = (TextView) findViewById(R.id.tv_desc);
        this.descText.setText(this.descIds[0]);
        this.backButton = findViewById(R.id.iv_back);
        this.nextButton = (TextView) findViewById(R.id.tv_next);
        this.viewPager.addOnPageChangeListener(new HowToUsePageChangeListener(this));
        SharedPreferences sharedPreferences = MiscUtils.sharedPreferences;
        // MiscUtils.sharedPreferences must be set before this screen opens. If it is null, the
        // Kotlin intrinsic throws an uninitialized-property exception, so the throw null after it
        // is never reached.
        if (sharedPreferences != null) {
            sharedPreferences.edit().putBoolean("show_how_to_use", true).apply();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
    }

    public void back(View view) {
        // On the first page this asks for index -1. ViewPager clamps out-of-range indices, so the
        // pager stays on page 0.
        this.viewPager.setCurrentItem(this.viewPager.getCurrentItem() - 1);
    }

    public void next(View view) {
        // With three images the last index is 2, so pressing next on page 2 closes the screen
        // instead of advancing.
        if (this.viewPager.getCurrentItem() == this.imageIds.length - 1) {
            finish();
            return;
        }
        this.viewPager.setCurrentItem(this.viewPager.getCurrentItem() + 1);
    }

    public void close(View view) {
        finish();
    }
}
