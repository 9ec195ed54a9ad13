package remove.bg.eraser.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import remove.bg.eraser.billing.BillingActivity;
import remove.bg.eraser.ui.enhancement.ImageEnhancementActivity;
import remove.bg.eraser.ui.eraseobject.EraseObjectActivity;
import remove.bg.eraser.ui.replacebg.RemoveBackgroundActivity;
import remove.bg.eraser.widget.CustomTitleBar;
import unnamed.AppUtils;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private MainActivity openMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void paywallOpensOnFirstLaunchAndAgainOnlyAfterTwelveHours() throws Exception {
        openMain();
        Intent paywall = next();
        assertEquals(BillingActivity.class.getName(), paywall.getComponent().getClassName());
        assertEquals("ShowSelf", paywall.getStringExtra("source"));
        Robolectric.buildActivity(BillingActivity.class, paywall).setup();

        // The paywall records when it was seen; the main screen shows it again only 12 hours later.
        shadowOf(app).clearNextStartedActivities();
        openMain();
        assertNull(next());
        SharedPreferences billing = app.getSharedPreferences("billing", 0);
        long seen = billing.getLong("view_billing_time", 0);
        assertTrue(System.currentTimeMillis() - seen < 60_000);
        billing.edit().putLong("view_billing_time", seen - Duration.ofHours(11).toMillis()).commit();
        openMain();
        assertNull(next());
        billing.edit().putLong("view_billing_time", seen - Duration.ofHours(13).toMillis()).commit();
        openMain();
        assertEquals(BillingActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void eachTileGoesThroughThePickerToItsEditorWithThePath() throws Exception {
        TestMediaStore.install();
        File image = TestMediaStore.makeImage("tile.png", Color.RED);
        Uri uri = TestMediaStore.insertImage(image, 1_000);
        MainActivity main = openMain();
        View[] tiles = {main.getBinding().flReplaceBackground, main.getBinding().flEraseObject, main.getBinding().flImageEnhancement};
        Class<?>[] editors = {RemoveBackgroundActivity.class, EraseObjectActivity.class, ImageEnhancementActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            shadowOf(app).clearNextStartedActivities();
            // The picker ignores taps within 600 ms of the last (on the test's clock, of boot).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            tiles[i].performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // No ad fills, so the picker opens at once, in the app's skin.
            Intent pickerIntent = next();
            assertEquals(PictureSelectorSupporterActivity.class.getName(), pickerIntent.getComponent().getClassName());
            PictureSelectorSupporterActivity picker = Robolectric.buildActivity(PictureSelectorSupporterActivity.class, pickerIntent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(findView(picker.getWindow().getDecorView(), CustomTitleBar.class));

            // The picker's pick, as it hands it back on Android 10 and later: the media store uri as its path.
            LocalMedia media = LocalMedia.create();
            media.setPath(uri.toString());
            media.setRealPath(image.getAbsolutePath());
            media.setMimeType("image/png");
            ArrayList<LocalMedia> result = new ArrayList<>();
            result.add(media);
            SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
            shadowOf(Looper.getMainLooper()).idle();
            Intent editor = next();
            assertEquals(editors[i].getName(), editor.getComponent().getClassName());
            assertEquals(uri.toString(), editor.getStringExtra("path"));
        }
    }

    @Test
    public void eraseAndEnhanceOpenThePaywallWhenTheDaysFreeUseIsSpent() {
        MainActivity main = openMain();
        // One free use a day: a first check opens the day's window with one use left.
        AppUtils.shouldShowEraseAd();
        AppUtils.shouldShowEnhanceAd();
        app.getSharedPreferences("billing", 0).edit().putInt("eraseCount", 0).putInt("enhanceCount", 0).commit();
        shadowOf(app).clearNextStartedActivities();
        main.getBinding().flEraseObject.performClick();
        Intent erase = next();
        assertEquals(BillingActivity.class.getName(), erase.getComponent().getClassName());
        assertEquals("EraseLimit", erase.getStringExtra("source"));
        main.getBinding().flImageEnhancement.performClick();
        Intent enhance = next();
        assertEquals(BillingActivity.class.getName(), enhance.getComponent().getClassName());
        assertEquals("EraseLimit", enhance.getStringExtra("source"));
    }

    @Test
    public void settingsOpensSettingsAndProOpensThePaywall() {
        MainActivity main = openMain();
        shadowOf(app).clearNextStartedActivities();
        main.getBinding().settingView.performClick();
        assertEquals(SettingActivity.class.getName(), next().getComponent().getClassName());
        main.getBinding().proView.performClick();
        Intent pro = next();
        assertEquals(BillingActivity.class.getName(), pro.getComponent().getClassName());
        assertEquals("Home", pro.getStringExtra("source"));
    }

    static <T extends View> T findView(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = findView(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
