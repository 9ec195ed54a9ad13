/*
 * Handles the result of a keyed load for an AdLoadManager. On success, while the manager still has
 * a request, it marks the key as loaded and triggers a reload with that request's source, target
 * and options. Failed results are ignored.
 */
package unnamed;

public final class AdLoadCallback2 implements ResultCallback {
    public final String key;
    public final AdLoadManager owner;

    public AdLoadCallback2(AdLoadManager manager, String str) {
        this.key = str;
        this.owner = manager;
    }

    @Override // unnamed.ResultCallback
    public final void onResult(LoadResult result) {
        FlagKey flag = ConfigFlags.SYNC_LOAD;
        // When the SYNC_LOAD flag is on, the same steps run while holding a lock on this callback.
        // The manager is not locked.
        if ((Boolean) ConfigHolder3.INSTANCE.flags.get(flag)) {
            synchronized (this) {
                if (result.success) {
                    AdLoadManager manager = this.owner;
                    // A request cleared in the meantime means there is nothing to reload, so the
                    // key is not marked either.
                    if (manager.request == null) {
                        return;
                    }
                    manager.loadedKeys.put(this.key, Boolean.TRUE);
                    AdLoadManager current = this.owner;
                    current.reload(current.request.getSource(), this.owner.request.getTarget(), this.owner.request.getOptions(), true);
                }
                return;
            }
        }
        if (result.success && this.owner.request != null) {
            this.owner.loadedKeys.put(this.key, Boolean.TRUE);
            AdLoadManager manager = this.owner;
            manager.reload(manager.request.getSource(), this.owner.request.getTarget(), this.owner.request.getOptions(), true);
        }
    }
}
