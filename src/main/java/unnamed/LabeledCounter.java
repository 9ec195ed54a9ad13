/*
 * Pairs a fixed key with a count that callers read and change directly.
 */
package unnamed;

public final class LabeledCounter {
    public long count;
    public final String key;

    public LabeledCounter(String key) {
        this.key = key;
    }
}
