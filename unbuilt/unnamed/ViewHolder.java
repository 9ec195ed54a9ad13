package unnamed;

import android.view.View;

/**
 * Adds nothing to ViewHolderBase beyond passing the view along.
 */
public final class ViewHolder extends ViewHolderBase {
    public ViewHolder(View view) {
        super(view);
    }
}
