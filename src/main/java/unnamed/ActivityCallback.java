package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.ump.ConsentInformation;

import remove.bg.eraser.ui.MainActivity;
import remove.bg.eraser.ui.PhotoAlbumActivity;

/**
 * Result callback of a screen; the activity it holds tells which one. MainActivity: the consent-info update
 * succeeded. PhotoAlbumActivity: a tapped photo (the item is its content uri) or the GET_CONTENT pick opens
 * the editor with that path.
 */
public final class ActivityCallback implements ConsentInformation.OnConsentInfoUpdateSuccessListener,
        OnItemClickedListener, ActivityResultCallback<Uri> {
    public final Activity activity;

    public ActivityCallback(MainActivity activity) {
        this.activity = activity;
    }

    public ActivityCallback(PhotoAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        Log.d("ActivityCallback", "consent info updated");
    }

    @Override
    public void onItemClicked(RecyclerBaseAdapter adapter, View view, int position) {
        ((PhotoAlbumActivity) activity).openEditor((String) adapter.items.get(position));
    }

    /** A null uri (the pick was cancelled) opens nothing. */
    @Override
    public void onActivityResult(Uri uri) {
        if (uri != null) {
            ((PhotoAlbumActivity) activity).openEditor(uri.toString());
        }
    }
}
