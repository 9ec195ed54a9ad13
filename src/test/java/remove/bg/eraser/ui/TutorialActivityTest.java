/*
 * Drives the tutorial with real touches through its fixed order: auto button, tree tapped twice,
 * remove, then next to finish, with the tree's drawable checked after each step. It also checks
 * that RemoveBackgroundActivity opens the tutorial only while "show_how_to_use" is false, and that
 * opening the tutorial sets that flag. Native graphics mode gives real layout and drawables, so
 * view positions and resource ids can be read.
 */
package remove.bg.eraser.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import background.remover.eraser.removeobjects.retouch.R;
import background.remover.eraser.removeobjects.retouch.databinding.ActivityTutorialBinding;
import remove.bg.eraser.ui.replacebg.RemoveBackgroundActivity;
import unnamed.MiscUtils;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TutorialActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** A user's tap at the view's centre, through the window (the spotlight lies over it). */
    private static void tap(Activity activity, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Window position plus half the view's size gives its centre. For example, a 200x100 view
        // at (40, 300) is tapped at (140, 350).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Sent to the decor view and not to the view itself, so whichever view lies on top at that
        // point receives it, as with a finger.
        activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // 600 ms lets animations and posted steps finish before the next assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    private int treeImage(ActivityTutorialBinding binding) {
        // The resource id the drawable was inflated from, so a step is identified by which mipmap
        // is showing.
        return shadowOf(binding.treeImageView.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theStepsRunInOrderWithTheTreeChanging() {
        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        // Lets the opening steps run before the starting state is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        ActivityTutorialBinding binding = tutorial.getBinding();
        // Opening the tutorial alone sets the flag that RemoveBackgroundActivity checks in the
        // second test.
        assertTrue(MiscUtils.sharedPreferences.getBoolean("show_how_to_use", false));
        assertNull(binding.treeImageView.getDrawable());
        assertEquals(View.INVISIBLE, binding.removeButton.getVisibility());

        // The first step shows the target tree and makes the auto button unclickable, so a second
        // tap cannot restart it.
        tap(tutorial, binding.llAuto);
        assertEquals(R.mipmap.demo_tree_target, treeImage(binding));
        assertFalse(binding.llAuto.isClickable());

        // Each tap on the tree advances one stage: part, then all.
        tap(tutorial, binding.treeImageView);
        assertEquals(R.mipmap.demo_tree_part, treeImage(binding));

        tap(tutorial, binding.treeImageView);
        assertEquals(R.mipmap.demo_tree_all, treeImage(binding));
        // The remove button appears only once the whole tree is selected.
        assertEquals(View.VISIBLE, binding.removeButton.getVisibility());

        tap(tutorial, binding.removeButton);
        assertEquals(View.INVISIBLE, binding.treeImageView.getVisibility());
        assertEquals(View.INVISIBLE, binding.removeButton.getVisibility());

        // Back is ignored inside the tutorial.
        tutorial.onBackPressed();
        assertFalse(tutorial.isFinishing());
        // Next is the only exit shown after the steps.
        tap(tutorial, binding.flNext);
        assertTrue(tutorial.isFinishing());

        TutorialActivity left = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        // A fresh tutorial closes from its back icon before any step.
        left.getBinding().ivBack.performClick();
        assertTrue(left.isFinishing());
    }

    @Test
    public void theRemoveBackgroundScreenOpensTheTutorialUntilItWasSeen() throws Exception {
        // Must come before the insert, which goes through the resolver to this provider.
        TestMediaStore.install();
        Uri image = TestMediaStore.insertImage(TestMediaStore.makeImage("tree.png", Color.GREEN), 1_000);
        // commit writes synchronously, so the flag is false before the screen reads it.
        MiscUtils.sharedPreferences.edit().putBoolean("show_how_to_use", false).commit();
        // The screen receives the picked image as a content uri string in the "path" extra.
        Intent open = new Intent(app, RemoveBackgroundActivity.class).putExtra("path", image.toString());
        Robolectric.buildActivity(RemoveBackgroundActivity.class, open).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(app).getNextStartedActivity();
        // The screen may start other activities first, so started intents are skipped until the
        // tutorial's.
        while (next != null && !next.getComponent().getClassName().equals(TutorialActivity.class.getName())) {
            next = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(next);
        // Setting up the tutorial sets the flag back to true, which the second open below relies
        // on.
        Robolectric.buildActivity(TutorialActivity.class, next).setup();

        // Drops anything left from the first open so only the second open's starts are inspected.
        shadowOf(app).clearNextStartedActivities();
        Robolectric.buildActivity(RemoveBackgroundActivity.class, open).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (Intent started = shadowOf(app).getNextStartedActivity(); started != null; started = shadowOf(app).getNextStartedActivity()) {
            // With the flag set, none of the started activities is the tutorial.
            assertTrue(!started.getComponent().getClassName().equals(TutorialActivity.class.getName()));
        }
    }
}
