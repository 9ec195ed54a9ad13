/*
 * Fragment with an empty layout that opens the system media picker for a configured media type and
 * select mode. onViewCreated registers exactly one of four launchers, then launches at once when
 * permissions are held or requests them first; launchMediaSelector uses the same selectMode and
 * mediaType branches, so the launcher it calls is the one registered. A cancelled result or a
 * still-missing permission closes the selector, and onDestroy releases whichever launcher exists.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import background.remover.eraser.removeobjects.retouch.R;

public class PictureSelectorFragment extends PictureHost {
    public static final int DEFAULT_FLAG = 0;
    public MediaLauncher imageLauncher, mixedLauncher, videoLauncher, audioLauncher;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 0 is Activity.RESULT_CANCELED, so backing out of the picker closes the
        // selector.
        if (resultCode == 0) {
            closeSelector();
        }
    }

    @Override
    public final void onDestroy() {
        destroyed = true;
        // At most one launcher is registered, in onViewCreated, so the null checks skip the rest
        // and also cover a view that was never created.
        if (this.imageLauncher != null) {
            this.imageLauncher.release();
        }
        if (this.mixedLauncher != null) {
            this.mixedLauncher.release();
        }
        if (this.videoLauncher != null) {
            this.videoLauncher.release();
        }

        if (this.audioLauncher != null) {
            this.audioLauncher.release();
        }
        super.onDestroy();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Media launchers
        if (this.selectorConfig.selectMode == 1) {
            if (this.selectorConfig.mediaType == 0) {
                LauncherOptions options = new LauncherOptions(1);
                this.mixedLauncher = registerLauncher(new MixedResultCallback(this), options);
            } else {
                LauncherOptions options = new LauncherOptions(3);
                this.audioLauncher = registerLauncher(new AudioResultCallback(this), options);
            }
        } else {
            if (this.selectorConfig.mediaType == 0) {
                LauncherOptions options = new LauncherOptions(0);
                this.imageLauncher = registerLauncher(new GalleryResultCallback(this), options);
            } else {
                LauncherOptions options = new LauncherOptions(2);
                this.videoLauncher = registerLauncher(new ContextBridge(this, 28), options);
            }
        }

        if (Dispatcher.hasPermissions(this.selectorConfig.mediaType, getHostContext())) {
            launchMediaSelector();
        } else {
            Context hostActivity = getHostActivity();
            // Permissions come from PermissionHelper for this mediaType and host activity and are
            // requested through Dispatcher with a MultiHandler holding them.
            String[] permissions = PermissionHelper.getPermissions(this.selectorConfig.mediaType, hostActivity);

            prepareLaunch();

            Dispatcher dispatcher = Dispatcher.getInstance();
            MultiHandler callback = new MultiHandler(14, this, permissions);
            dispatcher.getClass();

            Dispatcher.requestPermissions(this, permissions, callback);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.ps_empty;
    }

    @Override
    public final void onPermissionDenied(String[] permissions) {
        prepareLaunch();

        // The check is repeated, so the picker still opens if the permissions are held by now;
        // otherwise a toast is shown and the selector closes.
        boolean hasPermissions = Dispatcher.hasPermissions(this.selectorConfig.mediaType, getHostContext());
        if (hasPermissions) {
            launchMediaSelector();
        } else {
            ToastHelper.show(getHostContext(), getString(R.string.ps_jurisdiction));
            closeSelector();
        }

        // The pending permission list is cleared in both cases.
        PermissionHelper.pendingPermissions = new String[0];
    }

    public final void launchMediaSelector() {
        prepareLaunch();
        if (this.selectorConfig.selectMode == 1) {
            if (this.selectorConfig.mediaType == 0) {
                this.mixedLauncher.launch("image/*,video/*");
            } else {
                this.audioLauncher.launch(this.selectorConfig.mediaType == 2 ? "video/*"
                        : this.selectorConfig.mediaType == 3 ? "audio/*" : "image/*");
            }
        } else {
            if (this.selectorConfig.mediaType == 0) {
                this.imageLauncher.launch("image/*,video/*");
            } else {
                this.videoLauncher.launch(this.selectorConfig.mediaType == 2 ? "video/*"
                        : this.selectorConfig.mediaType == 3 ? "audio/*" : "image/*");
            }
        }
    }
}
