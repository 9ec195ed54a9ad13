/*
 * Immutable pairing of a name with a Bundle of extras; both references are stored exactly as
 * given.
 */
package unnamed;

import android.os.Bundle;

/**
 * Simple bundle of attributes.
 */
public final class NamedBundle {
    public final String name;
    public final Bundle extras;

    public NamedBundle(String name, Bundle extras) {
        this.name   = name;
        this.extras = extras;
    }
}
