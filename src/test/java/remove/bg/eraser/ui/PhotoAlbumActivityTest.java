/*
 * Tests the photo album against a media store filled with three images whose second insert
 * argument is 1000, 3000 and 2000, inserted out of order. With the permission granted, the grid
 * lists them by that value, highest first, in three columns. Tapping a tile opens the editor
 * chosen by the "type" extra, passes the image uri as "path" and finishes the album. "Recently"
 * goes through the system's get-content picker, where a cancelled pick opens nothing. Without the
 * permission, the album requests it and loads only after the grant result arrives.
 */
package remove.bg.eraser.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import unnamed.RecyclerBaseAdapter;
import remove.bg.eraser.ui.enhancement.ImageEnhancementActivity;
import remove.bg.eraser.ui.eraseobject.EraseObjectActivity;
import remove.bg.eraser.ui.replacebg.RemoveBackgroundActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoAlbumActivityTest {
    /**
     * The album's request is checked against this permission name, and the shadow application
     * grants it.
     */
    private static final String PERMISSION = "android.permission.READ_MEDIA_IMAGES";
    private final Application app = RuntimeEnvironment.getApplication();
    private Uri older;
    private Uri newest;
    /**
     * middle is inserted last, so a grid in newest-first order cannot be insertion order.
     */
    private Uri middle;

    @Before
    public void putImagesIntoTheMediaStore() throws Exception {
        // The test media store is installed before any insert, and runs again before each test.
        TestMediaStore.install();
        // The second argument of insertImage decides the order: the grid must show 3000, 2000,
        // 1000, that is newest, middle, older.
        older = TestMediaStore.insertImage(TestMediaStore.makeImage("older.png", Color.RED), 1_000);
        newest = TestMediaStore.insertImage(TestMediaStore.makeImage("newest.png", Color.GREEN), 3_000);
        middle = TestMediaStore.insertImage(TestMediaStore.makeImage("middle.png", Color.BLUE), 2_000);
    }

    private PhotoAlbumActivity open(String type) {
        // The "type" extra picks the editor, as the tests show: EraseObject opens
        // EraseObjectActivity, ImageEnhancement opens ImageEnhancementActivity and
        // ReplaceBackground opens RemoveBackgroundActivity.
        Intent intent = new Intent(app, PhotoAlbumActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(PhotoAlbumActivity.class, intent).setup().get();
    }

    /** The album loads on a background dispatcher and posts to the main thread. */
    private RecyclerView awaitGrid(PhotoAlbumActivity album, int count) throws InterruptedException {
        RecyclerView grid = album.getBinding().rvPhotoAlbum;
        // At most 100 rounds of 50 ms, about 5 s. The sleep lets the background load finish, and
        // the idle runs what it posted. If the count is never reached the loop still returns, and
        // the caller's assertions fail.
        for (int i = 0; i < 100 && grid.getAdapter().getItemCount() < count; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A final idle lets the grid lay out, so view holders exist for
        // findViewHolderForAdapterPosition.
        shadowOf(Looper.getMainLooper()).idle();
        return grid;
    }

    @Test
    public void theAlbumShowsTheImagesNewestFirstInThreeColumnsAndATapOpensTheEditor() throws Exception {
        shadowOf(app).grantPermissions(PERMISSION);
        PhotoAlbumActivity album = open("EraseObject");
        RecyclerView grid = awaitGrid(album, 3);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // The adapter's items are the image uris as strings, in display order.
        assertEquals(Arrays.asList(newest.toString(), middle.toString(), older.toString()), ((RecyclerBaseAdapter) grid.getAdapter()).items);

        // Position 1 holds middle, so its uri must be the one passed on.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent editor = shadowOf(app).getNextStartedActivity();
        assertEquals(EraseObjectActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(middle.toString(), editor.getStringExtra("path"));
        // Picking a tile also finishes the album.
        assertTrue(album.isFinishing());
    }

    @Test
    public void recentlyPicksThroughTheSystemPickerAndOpensTheEditor() {
        shadowOf(app).grantPermissions(PERMISSION);
        PhotoAlbumActivity album = open("ImageEnhancement");
        album.getBinding().tvRecently.performClick();
        // The tap starts a get-content request for any image type, made for a result.
        ShadowActivity.IntentForResult request = shadowOf(album).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        assertEquals("image/*", request.intent.getType());

        // Clearing ensures the null check below sees only what the cancelled result starts.
        shadowOf(app).clearNextStartedActivities();
        // Backing out of the system picker opens nothing and leaves the album open.
        shadowOf(album).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(album.isFinishing());

        album.getBinding().tvRecently.performClick();
        request = shadowOf(album).getNextStartedActivityForResult();
        // An OK result whose data is older's uri opens the enhancement editor with that uri as
        // "path".
        shadowOf(album).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(older));
        Intent editor = shadowOf(app).getNextStartedActivity();
        assertEquals(ImageEnhancementActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(older.toString(), editor.getStringExtra("path"));
    }

    @Test
    public void withoutThePermissionTheAlbumAsksAndLoadsOnceItIsGranted() throws Exception {
        PhotoAlbumActivity album = open("ReplaceBackground");
        // Idling lets the album's permission request be sent, which Robolectric records as an
        // activity started for a result.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult request = shadowOf(album).getNextStartedActivityForResult();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.intent.getAction());
        assertEquals(PERMISSION, request.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)[0]);
        // Nothing loads before the grant.
        assertEquals(0, album.getBinding().rvPhotoAlbum.getAdapter().getItemCount());

        // The user allows it in the system's permission dialog.
        shadowOf(app).grantPermissions(PERMISSION);
        // The result intent carries the name and grant arrays the system's permission dialog
        // returns.
        shadowOf(album).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{PERMISSION})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PackageManager.PERMISSION_GRANTED}));
        RecyclerView grid = awaitGrid(album, 3);
        assertEquals(3, grid.getAdapter().getItemCount());
        // Position 0 is the newest image, opened here in the background editor.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent editor = shadowOf(app).getNextStartedActivity();
        assertEquals(RemoveBackgroundActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(newest.toString(), editor.getStringExtra("path"));
    }
}
