/*
 * Declares a callback that reports one event from four arguments.
 */
package unnamed;

public interface EventTracker {
    void track(String storage, int socketSwId, String format, boolean fields);
}
