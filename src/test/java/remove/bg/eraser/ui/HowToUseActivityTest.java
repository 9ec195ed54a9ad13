/*
 * Runs the how-to-use guide as its own screen. Creating it sets the "show_how_to_use" flag. Its
 * pager holds three pages, and next and back move through them with the description following the
 * page. On the last page the next button reads done and finishes the guide. A second instance,
 * created with the flag already set, still closes through its close icon.
 */
package remove.bg.eraser.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import background.remover.eraser.removeobjects.retouch.R;
import unnamed.MiscUtils;

import static org.robolectric.Shadows.shadowOf;

/** Nothing in the app starts HowToUseActivity: it is tested as its own screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HowToUseActivityTest {

    @Test
    public void theGuideGoesThroughItsThreePagesWithBackNextAndCloseAndStoresTheFlag() {
        // The flag starts unset, so the next assertion proves that creating the guide is what
        // stores it.
        assertFalse(MiscUtils.sharedPreferences.getBoolean("show_how_to_use", false));
        HowToUseActivity guide = Robolectric.buildActivity(HowToUseActivity.class).setup().get();
        assertTrue(MiscUtils.sharedPreferences.getBoolean("show_how_to_use", false));
        assertEquals(3, guide.viewPager.getAdapter().getCount());
        assertEquals(guide.getString(R.string.how_to_use_desc_1), guide.descText.getText().toString());

        guide.nextButton.performClick();
        // Idling lets the page-change handling run and update descText before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, guide.viewPager.getCurrentItem());
        assertEquals(guide.getString(R.string.how_to_use_desc_2), guide.descText.getText().toString());
        guide.backButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, guide.viewPager.getCurrentItem());
        assertEquals(guide.getString(R.string.how_to_use_desc_1), guide.descText.getText().toString());

        guide.nextButton.performClick();
        // Two taps from page 0 reach page 2, the last page; a single idle afterwards is enough.
        guide.nextButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, guide.viewPager.getCurrentItem());
        assertEquals(guide.getString(R.string.how_to_use_desc_3), guide.descText.getText().toString());
        assertEquals(guide.getString(R.string.how_to_use_done), guide.nextButton.getText().toString());
        // On the last page, next finishes the guide instead of moving the pager.
        guide.nextButton.performClick();
        assertTrue(guide.isFinishing());

        // With the flag already stored, a new guide still opens and can be dismissed with the
        // close icon.
        HowToUseActivity again = Robolectric.buildActivity(HowToUseActivity.class).setup().get();
        again.findViewById(R.id.iv_close).performClick();
        assertTrue(again.isFinishing());
    }
}
