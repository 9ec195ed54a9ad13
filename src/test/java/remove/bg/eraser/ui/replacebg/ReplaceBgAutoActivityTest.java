/*
 * Robolectric tests open ReplaceBgAutoActivity directly, with a "path" extra naming a content URI
 * whose bytes the shadow content resolver serves as an 80x60 PNG. Each test waits until the image
 * view shows the decoded picture. The tests cover closing when no picture is given, the auto
 * button's load-dialog round trip, which starts no screen and leaves "backgroundCount" at 1 in the
 * "billing" preferences, and the manual button handing the same path on to
 * RemoveBackgroundActivity.
 */
package remove.bg.eraser.ui.replacebg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import background.remover.eraser.removeobjects.retouch.R;
import java.io.ByteArrayInputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import remove.bg.eraser.ui.PickFlow;

/**
 * The auto screen. FeatureFlags.isRemoveBackgroundEnabled() is a constant true, so the
 * pick never opens it from the start: it is opened with the intent ReplaceBackgroundPickCallback builds for
 * the other branch (extra "path" = the picked media's path).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReplaceBgAutoActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final String path = "content://media/external/images/media/7";

    private ReplaceBgAutoActivity open() throws Exception {
        byte[] png = PickFlow.png(PickFlow.picture(80, 60, Color.BLUE));
        // A supplier gives a new stream on each open, so the screen can read the URI more than
        // once.
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(Uri.parse(path), () -> new ByteArrayInputStream(png));
        Bundle bundle = new Bundle();
        bundle.putString("path", path);
        ReplaceBgAutoActivity activity = Robolectric.buildActivity(ReplaceBgAutoActivity.class,
                new Intent(app, ReplaceBgAutoActivity.class).putExtras(bundle)).setup().get();
        // Decoding finishes after setup returns, so the test waits for the drawable.
        PickFlow.idleUntil(() -> activity.binding.imageView.getDrawable() != null);
        return activity;
    }

    @Test
    public void openedWithoutAPictureTheScreenCloses() throws Exception {
        ReplaceBgAutoActivity a = Robolectric.buildActivity(ReplaceBgAutoActivity.class).setup().get();
        PickFlow.idle();
        assertTrue(a.isFinishing());
    }

    @Test
    public void autoUploadStopsAtTheHiddenAddressAndTakesTheErrorPath() throws Exception {
        ReplaceBgAutoActivity activity = open();
        assertEquals(80, ((BitmapDrawable) activity.binding.imageView.getDrawable()).getBitmap().getWidth());
        assertTrue(activity.binding.imageView.getController().getSettings().isRotationEnabled());
        // With no counter seeded, the label shows 1 use left today.
        assertEquals(app.getString(R.string.remaining_today, 1), activity.binding.remainingTextView.getText().toString());
        String label = activity.binding.autoTextView.getText().toString();

        activity.binding.autoLayout.performClick();
        assertTrue(activity.getLoadDialog().isShowing());
        // The test waits until the upload has failed and the dialog is gone; afterwards the label
        // is unchanged and the stored count is 1.
        PickFlow.idleUntil(() -> !activity.getLoadDialog().isShowing());

        assertFalse(activity.getLoadDialog().isShowing());
        assertEquals(label, activity.binding.autoTextView.getText().toString());
        assertEquals(1, app.getSharedPreferences("billing", 0).getInt("backgroundCount", -1));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void manualOpensTheManualEditorWithThePicture() throws Exception {
        ReplaceBgAutoActivity activity = open();
        activity.binding.manualTextView.performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Resolving through the package manager finds the target whether the intent names its
        // class directly or is matched by a filter.
        assertEquals(RemoveBackgroundActivity.class.getName(),
                intent.resolveActivity(app.getPackageManager()).getClassName());
        assertEquals(path, intent.getStringExtra("path"));
    }
}
