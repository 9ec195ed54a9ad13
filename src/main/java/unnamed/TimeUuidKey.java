/*
 * Immutable value holding a timestamp, an optional UUID and a sequence number, whose toString
 * joins them with slashes.
 */
package unnamed;

import java.util.UUID;

/**
 * Formats as timestamp/uuid/sequence; the uuid part stays empty when there is none.
 */
public final class TimeUuidKey {

    public final long timestampMillis;
    public final UUID uuid;
    public final long sequence;

    public TimeUuidKey(long timestampMillis, UUID uuid, long sequence) {
        this.timestampMillis = timestampMillis;
        this.uuid = uuid;
        this.sequence = sequence;
    }

    @Override
    final public String toString() {
        // For timestamp 5, a null uuid and sequence 2 the result is "5//2"; both separators are
        // always written.
        StringBuilder sb = new StringBuilder();
        sb.append(timestampMillis);
        sb.append("/");
        if (uuid != null) {
            sb.append(uuid);
        }
        sb.append("/");

        sb.append(sequence);
        return sb.toString();
    }
}
