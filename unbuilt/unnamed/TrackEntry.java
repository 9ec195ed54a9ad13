/*
 * Plain mutable record of one track's flags, timestamp, label and payload, starting false, zero or
 * null.
 */
package unnamed;

public final class TrackEntry {
    public boolean enabled = false;
    public boolean pending = false;
    public long timestampUs = 0;
    public String label;
    public TrackPayload payload = null;
}
