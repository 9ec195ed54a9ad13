/*
 * Holds per-filter state for one app id, indexed by filter number: a bit for each set flag and
 * value flag, the latest timestamp in seconds, and a list of event times in seconds. processEvent
 * merges one EventUpdate into these structures, and owner's config flag uniqueEventTimes decides
 * whether event times are de-duplicated. The second constructor rebuilds the state from saved data
 * and marks it as not new.
 */
package unnamed;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import java.util.Map;

public final class FilterState {
    public final FilterOwner owner;
    public final String appId;
    public final boolean isNew; // True if this object was created from scratch
    public final BitSet setFlags;
    public final BitSet valueFlags;
    public final Map timestamps;
    public final LongSparseMap eventTimes;
    public FilterRule filterState;

    public FilterState(FilterOwner owner, String appId) {
        this.owner = owner;
        this.appId = appId;
        this.isNew = true;
        this.setFlags = new BitSet();
        this.valueFlags = new BitSet();
        this.timestamps = new LongSparseMap();
        this.eventTimes = new LongSparseMap();
    }

    /**
     * Update type 0 keys by CountKey and any other type by CountKeyLong, and each null field in
     * the update leaves its structure untouched.
     */
    public final void processEvent(EventUpdate update) {
        int filterNum;
        switch (update.type) {
            case 0:
                filterNum = ((CountKey) update.key).getIndex();
                break;
            default:
                filterNum = ((CountKeyLong) update.key).getIndex();
                break;
        }

        if (update.valueFlag != null) {
            valueFlags.set(filterNum, update.valueFlag);
        }

        if (update.setFlag != null) {
            setFlags.set(filterNum, update.setFlag);
        }

        if (update.timestamp != null) {
            Long previous = (Long) timestamps.get(filterNum);
            // Milliseconds are truncated to seconds and stored only if later than the existing
            // value, so 5999 ms (5 s) does not replace a stored 5.
            long seconds = update.timestamp / 1000;
            if (previous == null || seconds > previous) {
                timestamps.put(filterNum, seconds);
            }
        }

        if (update.eventTime != null) {
            List times = (List) eventTimes.getOrDefault(filterNum, null);
            if (times == null) {
                times = new ArrayList();
                eventTimes.put(filterNum, times);
            }
            switch (update.type) {
                case 0:
                    // For type 0 the list is cleared first, so it keeps only the newest time.
                    times.clear();
                    break;
                default:
                    break;
            }

            FlagChecks.checkFlags();
            if (owner.getConfig().isFlagEnabled(appId, DefaultsHolder.uniqueEventTimes)) {
                switch (update.type) {
                    case 0:
                        break;
                    default:
                        // For other types the list is cleared only when the flag is on and the key
                        // reports a reset.
                        if (((CountKeyLong) update.key).isReset()) {
                            times.clear();
                        }
                        break;
                }
            }

            FlagChecks.checkFlags();
            if (owner.getConfig().isFlagEnabled(appId, DefaultsHolder.uniqueEventTimes)) {
                // Keep each event time only once
                long seconds = update.eventTime / 1000;
                // For example, 2500 ms and 2900 ms both become 2 s, so 2 is stored once.
                if (!times.contains(seconds)) {
                    times.add(Long.valueOf(seconds));
                }
                return;
            }
            // With the flag off, times are appended even when repeated.
            times.add(Long.valueOf(update.eventTime.longValue() / 1000));
        }
    }

    public FilterState(FilterOwner owner, String appId, FilterRule filterRule, BitSet setFlags, BitSet valueFlags, LongSparseMap timestamps, LongSparseMap eventTimes) {
        this.owner = owner;
        this.appId = appId;
        this.setFlags = setFlags;
        this.valueFlags = valueFlags;
        this.timestamps = timestamps;
        this.eventTimes = new LongSparseMap();
        // Each saved key holds a single Long, which is wrapped in a new one-element list.
        for (Integer key : (Iterable<Integer>) (SortedKeys) eventTimes.keySet()) {
            List values = new ArrayList();
            values.add((Long) eventTimes.getOrDefault(key, null));
            this.eventTimes.put(key, values);
        }

        this.isNew = false;
        this.filterState = filterRule;
    }
}
