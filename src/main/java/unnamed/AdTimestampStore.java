package unnamed;

import java.util.HashMap;

/** When each interstitial placement was last closed; the app-open ad waits 500 ms after it. */
public final class AdTimestampStore {
    private static final AdTimestampStore instance = new AdTimestampStore();

    public final HashMap<String, Long> timestamps = new HashMap<>();

    public static AdTimestampStore getInstance() {
        return instance;
    }
}
