/*
 * Listens for changes in one named preferences file. Type 0 records a change time for each
 * subscription on a PreferenceWatcher that lists the changed key, and any other type recomputes a
 * PreferenceCache's current value.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final int type;
    public final Object target;
    public final String prefsName;

    public PreferenceChangeListener(int type, Object target, String prefsName) {
        this.type = type;
        this.target = target;
        this.prefsName = prefsName;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        switch (type) {
            case 0:
                // Iterating under the watcher's lock keeps other code that takes the same lock
                // from changing the subscription list mid-loop.
                synchronized ((PreferenceWatcher) this.target) {
                    for (PreferenceSubscription subscription : (ArrayList<PreferenceSubscription>) ((PreferenceWatcher) this.target).subscriptions) {
                        String str2 = prefsName;
                        PreferenceWatcher watcher = subscription.watcher;
                        Map map = subscription.keysByPrefsName;
                        // A subscription reacts only when it lists this file name and the changed
                        // key; for example, keys {"a"} under this file ignore a change to "b".
                        if (!map.containsKey(str2) || !((Set) map.get(str2)).contains(str)) {
                            continue;
                        }
                        // The timestamp updated belongs to the subscription's own watcher, which
                        // may differ from the target whose lock is held.
                        ChangeTimestamp changeTimestamp = watcher.changeTimestamp;
                        long currentTimeMillis = System.currentTimeMillis();
                        changeTimestamp.store.update(-1, currentTimeMillis);
                    }
                }
                return;
            default: {
                PreferenceCache cache = (PreferenceCache) this.target;
                // The value is recomputed from prefsName whatever key changed, so every change in
                // the file refreshes the cache.
                cache.currentValue.set(StringLookup.lookup(cache.preferences, prefsName));
                return;
            }
        }
    }
}
