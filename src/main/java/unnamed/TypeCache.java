/*
 * Holds one process-wide raw HashMap, unsynchronized, shared through a static field.
 */
package unnamed;

import java.util.HashMap;

public abstract class TypeCache {
    public static final HashMap cache = new HashMap();
}
