/*
 * Shares a volatile state code, starting at 1, and a volatile update time, together with a lock
 * object.
 */
package unnamed;

public final class StateHolder {
    public volatile long lastUpdate = 0L;
    public volatile int state = 1;
    public final Object lock = new Object();
}
