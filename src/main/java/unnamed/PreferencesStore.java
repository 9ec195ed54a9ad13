/*
 * Wraps a single SharedPreferences, supplied at construction, as a final public field.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PreferencesStore {
    public final SharedPreferences prefs;

    public PreferencesStore(SharedPreferences sp) {
        this.prefs = sp;
    }
}
