package unnamed;

import androidx.lifecycle.ViewModelStore;

/**
 * A separate class to store the {@code ViewModelStore}.
 */
public final class ViewModelStoreHolder {
    /**
     * A public mutable field that stays null until something assigns it.
     */
    public ViewModelStore store;
}
