package unnamed;

import android.view.View;

/** The view-binding contract: a generated binding hands out the root view it wraps. */
public interface ViewBindingBase {
    View getRoot();
}
