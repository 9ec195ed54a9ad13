package unnamed;

import android.view.View;

import remove.bg.eraser.ui.PhotoAlbumActivity;

/**
 * Album taps by action code: 0 close, 1 "Recently" (the system picker for any image through GET_CONTENT).
 */
public final class PhotoAlbumClickListener implements View.OnClickListener {
    public final int action;
    public final PhotoAlbumActivity activity;

    public PhotoAlbumClickListener(PhotoAlbumActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.finish();
                break;
            default:
                activity.getMediaLauncher().launch("image/*");
                break;
        }
    }
}
