/*
 * Holds one static AtomicLong shared by every caller; neither constructor stores anything.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class IdGenerator {
    public static final AtomicLong nextId = new AtomicLong();

    public IdGenerator() {}

    public IdGenerator(int i) {}
}
