/*
 * Checks the first-launch screen order by running the real start path.
 */
package remove.bg.eraser;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import remove.bg.eraser.billing.BillingActivity;
import remove.bg.eraser.ui.MainActivity;
import remove.bg.eraser.ui.SplashActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    @Test
    public void firstLaunchGoesFromSplashToMainAndOpensThePaywall() throws Exception {
        // A cap of three stops the launch after the paywall, so no later screens are built.
        List<Activity> screens = AppStart.launch(3);
        assertEquals(SplashActivity.class, screens.get(0).getClass());
        assertEquals(MainActivity.class, screens.get(1).getClass());
        // The paywall is expected to open by itself on first launch, without any click.
        assertEquals(BillingActivity.class, screens.get(2).getClass());
    }
}
