package unnamed;

import java.util.HashMap;

/**
 * EMPTY is shared by all users. entries is an unsynchronized HashMap.
 */
public final class ListenerRegistry {
    public static final Placeholder EMPTY = new Placeholder(0);
    public final HashMap entries = new HashMap<>();
}
