package unnamed;

import androidx.lifecycle.ViewModelProvider;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

import remove.bg.eraser.ui.PhotoAlbumActivity;
import remove.bg.eraser.ui.viewmodel.PhotoAlbumViewModel;

/**
 * Answer to the album's photo permission request: once granted, the album's view model loads the photos.
 * Denied, the album stays empty and "Recently" (the system picker) still works.
 */
public final class PermissionCallback implements OnPermissionCallback {
    public final PhotoAlbumActivity activity;

    public PermissionCallback(PhotoAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(List<String> permissions, boolean allGranted) {
        new ViewModelProvider(activity).get(PhotoAlbumViewModel.class).loadAllPhotos(activity);
    }
}
