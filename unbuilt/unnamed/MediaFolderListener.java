/*
 * Routes folder callbacks to the PictureHost it was built with: a selected folder goes to
 * selectFolder, a loaded folder list goes to updateFolders with false, and pauseGlideRequests
 * pauses the Glide requests tied to the host's context.
 */
package unnamed;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMediaFolder;

import java.util.List;

public final class MediaFolderListener implements PauseCallback, FolderSelectCallback, FolderLoadCallback {

    public final PictureHost host;

    public MediaFolderListener(PictureHost pictureHost) {
        host = pictureHost;
    }

    @Override
    public void onFolderSelected(Object obj) {
        LocalMediaFolder folder = (LocalMediaFolder) obj;
        Object tag = PictureHost.TAG;
        host.selectFolder(folder);
    }

    @Override
    public void onFoldersLoaded(List list) {
        PictureHost.updateFolders(host, list, false);
    }

    public void pauseGlideRequests() {
        Object tag = PictureHost.TAG;
        // Does nothing until the host has a current folder and ProviderConstant3 accepts the
        // context.
        if (host.state.currentFolder != null) {
            Context context = host.requireContext();
            if (ProviderConstant3.isValid(context)) {
                RequestManager requestManager = com.bumptech.glide.u37f.Ԩ(context).ԩ(context);
                // Holds the manager's lock so pausing does not interleave with other code
                // synchronized on the same manager.
                synchronized (requestManager) {
                    requestManager.requestTracker.pauseAllRequests();
                }
            }
        }
    }
}
