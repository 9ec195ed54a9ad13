/*
 * Opens the paywall from the start flow and then from the Home path. For each opening it checks
 * the recorded source name and the shared "billing" preferences, whose view time and view count
 * every opening updates. It also checks the untouched initial content: placeholder prices on the
 * three tiles, the policy text and the three-slide banner with its caption.
 */
package remove.bg.eraser.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import background.remover.eraser.removeobjects.retouch.R;
import com.youth.banner.Banner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaywallTest {
    @Test
    public void firstLaunchAndProButtonOpenThePaywallWithTilesBannerAndCounter() throws Exception {
        // The clock is read before launch, so a view time written during the launch must be at or
        // after it.
        long before = System.currentTimeMillis();
        BillingActivity first = BillingFixtures.paywallFromStart();
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("billing", Context.MODE_PRIVATE);
        assertEquals("ShowSelf", first.sourceName);
        assertTrue(prefs.getLong("view_billing_time", 0) >= before);
        assertEquals(1, prefs.getInt("view_billing_count", 0));

        BillingActivity home = BillingFixtures.paywallFromHome().get();
        assertEquals("Home", home.sourceName);
        // The count climbs from 1 to 2 because each paywall creation increments the same stored
        // value, and the preferences persist between both openings in this test.
        assertEquals(2, prefs.getInt("view_billing_count", 0));

        // Three plan tiles at the layout's prices, the policy text and the three-slide banner.
        for (TextView price : new TextView[]{home.yearlyPriceText, home.monthlyPriceText, home.lifetimePriceText}) {
            // No product details were delivered, so every tile still shows the unknown-price
            // string.
            assertEquals(home.getString(R.string.billing_price_unknown), price.getText().toString());
        }
        assertEquals(home.getString(R.string.billing_desc).trim(), home.policyText.getText().toString().trim());
        Banner<?, ?> banner = home.findViewById(R.id.bannerView);
        assertEquals(3, banner.getRealCount());
        // Idling lets the banner lay out its pages, so the current item has a view to read.
        shadowOf(Looper.getMainLooper()).idle();
        int[] captions = {R.string.str_replace_background, R.string.str_image_enhancement, R.string.str_erase_object};
        int item = banner.getCurrentItem();
        // ViewPager2 holds its pages in a RecyclerView as its first child, and that view's layout
        // manager gives the page view at a position.
        RecyclerView pager = (RecyclerView) banner.getViewPager2().getChildAt(0);
        TextView caption = pager.getLayoutManager().findViewByPosition(item).findViewById(R.id.textView);
        // getCurrentItem is a position in the banner's adapter, which getRealPosition maps back
        // into 0..2 to pick the expected caption.
        assertEquals(home.getString(captions[banner.getAdapter().getRealPosition(item)]), caption.getText().toString());
    }
}
