/*
 * Orders objects of many unrelated types with one Comparator class, where the int kind given at
 * construction picks the rule inside compare. Some kinds build on others: kind 9 ranks lists of
 * track candidates by their kind 11 best, their size and their kind 12 best, creating fresh
 * comparators for each step. Kind 0 has no case body and falls through to the ordered-entry rule
 * after the switch.
 */
package unnamed;

import com.google.android.gms.internal.ads.u797;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class ComparatorByKind implements Comparator {
    public final int kind;

    public ComparatorByKind(int n) {
        this.kind = n;
    }

    @Override
    public final int compare(Object object, Object object2) {
        ActiveComparison id = ComparisonResult.active;
        switch (this.kind) {
            // Any kind without its own case, from 14 upward or below 0, compares RankedValue
            // scores with Float.compare, which gives NaN and negative zero a consistent place.
            default: {
                RankedValue value = (RankedValue) object;
                RankedValue value2 = (RankedValue) object2;
                return Float.compare(value.score, value2.score);
            }
            case 13: {
                RankedValue value = (RankedValue) object;
                RankedValue value2 = (RankedValue) object2;
                return value.rank - value2.rank;
            }
            case 12: {
                TrackCandidate candidate = (TrackCandidate) object;
                TrackCandidate candidate2 = (TrackCandidate) object2;
                u797 ordering;
                // Only the first candidate's two limit flags choose the ordering used for both
                // value comparisons.
                if (candidate.withinMinLimits && candidate.withinMaxLimits) {
                    ordering = SelectionOrderings.valueOrdering;
                } else {
                    ordering = SelectionOrderings.valueOrdering.zza();
                }
                // getClass only forces a NullPointerException when parameters is null; its value
                // is not otherwise used.
                candidate.parameters.getClass();
                return id.compareUsing(candidate.primaryValue, candidate2.primaryValue, ordering).compareUsing(candidate.secondaryValue, candidate2.secondaryValue, ordering).result();
            }
            case 11: {
                TrackCandidate candidate = (TrackCandidate) object;
                TrackCandidate candidate2 = (TrackCandidate) object2;
                // Comparisons are chained in this order: max limits, preference index, preference
                // match, support, min limits, renderer support, size value under its own ordering,
                // preferred codec and preferred profile.
                ComparisonResult result = id.compareFlags(candidate.withinMaxLimits, candidate2.withinMaxLimits).compareInts(candidate.preferenceIndex, candidate2.preferenceIndex).compareFlags(candidate.matchesPreference, candidate2.matchesPreference).compareFlags(candidate.supported, candidate2.supported).compareFlags(candidate.withinMinLimits, candidate2.withinMinLimits).compareFlags(candidate.rendererSupported, candidate2.rendererSupported).compareUsing(candidate.sizeValue, candidate2.sizeValue, u797.zzc().zza()).compareFlags(candidate.preferredCodec, candidate2.preferredCodec).compareFlags(candidate.preferredProfile, candidate2.preferredProfile);
                // The codec preference joins the chain only when the first candidate has both the
                // preferred codec and the preferred profile.
                if (candidate.preferredCodec && candidate.preferredProfile) {
                    result = result.compareInts(candidate.codecPreference, candidate2.codecPreference);
                }
                return result.result();
            }
            case 10: {
                // Both lists must be non-empty, because only their first elements are compared and
                // get(0) on an empty list throws.
                return ((ComparableSelection) ((List) object).get((int) 0)).compareAgainst((ComparableSelection) ((List) object2).get((int) 0));
            }
            case 9: {
                List list = (List) object;
                List list2 = (List) object2;
                // Collections.max throws NoSuchElementException on an empty list, so every list
                // reaching kind 9 needs at least one candidate.
                TrackCandidate best = (TrackCandidate) Collections.max(list, new ComparatorByKind(11));
                TrackCandidate best2 = (TrackCandidate) Collections.max(list2, new ComparatorByKind(11));
                // When the two kind 11 bests compare equal, the list sizes decide next, and only
                // if those match too do the kind 12 bests decide.
                return ActiveComparison.ofResult(new ComparatorByKind(11).compare(best, best2)).compareInts(list.size(), list2.size()).compareUsing((TrackCandidate) Collections.max(list, new ComparatorByKind(12)), (TrackCandidate) Collections.max(list2, new ComparatorByKind(12)), new ComparatorByKind(12)).result();
            }
            case 8: {
                // Picks each list's maximum by the elements' natural order, so the elements must
                // be mutually Comparable.
                return ((ComparableTrack) Collections.max((List) object)).compareWith((ComparableTrack) Collections.max((List) object2));
            }
            case 7: {
                return Integer.compare(((IndexedTrack) ((List) object).get((int) 0)).index, ((IndexedTrack) ((List) object2).get((int) 0)).index);
            }
            case 6: {
                Integer integer = (Integer) object;
                Integer integer2 = (Integer) object2;
                u797 ordering = SelectionOrderings.valueOrdering;
                // -1 sorts before every other value.
                if (integer.intValue() == -1) {
                    if (integer2.intValue() != -1) return -1;
                    return 0;
                } else {
                    if (integer2.intValue() == -1) return 1;
                }
                // Example: sorting 3, -1 and 1 gives -1, 1, 3.
                return integer.intValue() - integer2.intValue();
            }
            case 5: {
                WeightedItem item = (WeightedItem) object;
                // Reversed subtraction puts heavier items first: weights 5 and 2 give 2 - 5 = -3,
                // so the weight 5 item sorts ahead.
                return ((WeightedItem) object2).weight - item.weight;
            }
            case 4: {
                // Orders by top, then left, then larger area first.
                BoundingBox box = (BoundingBox) object;
                BoundingBox box2 = (BoundingBox) object2;
                float top = box.top;
                float top2 = box2.top;
                if (top < top2) return -1;
                if (top > top2) return 1;
                float left = box.left;
                float left2 = box2.left;
                if (left < left2) return -1;
                if (left > left2) return 1;
                // Area is height times width from the top and left already read; with equal
                // corners, a 10 by 10 box (100) sorts before a 5 by 10 box (50).
                float area = (box.bottom - top) * (box.right - left);
                float area2 = (box2.bottom - top2) * (box2.right - left2);
                if (area > area2) return -1;
                if (!(area < area2)) return 0;
                return 1;
            }
            case 3: {
                PriorityItem item = (PriorityItem) object;
                PriorityItem item2 = (PriorityItem) object2;
                // Lower priority values come first, and equal priorities fall back to the sequence
                // so smaller sequence numbers lead.
                int n = item.priority - item2.priority;
                if (n != 0) return n;
                return Long.compare(item.sequence, item2.sequence);
            }
            case 2: {
                byte[] bytes = (byte[]) object;
                byte[] bytes2 = (byte[]) object2;
                // Shorter byte arrays sort first; arrays of equal length compare as equal whatever
                // their contents.
                return bytes.length - bytes2.length;
            }
            case 1: {
                TimedItem item = (TimedItem) object;
                TimedItem item2 = (TimedItem) object2;
                long l = item.time;
                long l2 = item2.time;
                if (l < l2) return -1;
                if (l == l2) return 0;
                return 1;
            }
            case 0:
        }
        // Reached by kind 0, whose case is empty; entries sort by their item's order, smallest
        // first, so orders 4 and 7 give -1.
        OrderedEntry entry = (OrderedEntry) object;
        OrderedEntry entry2 = (OrderedEntry) object2;
        int n = entry.item.order;
        int n2 = entry2.item.order;
        if (n >= n2) return n == n2 ? 0 : 1;
        return -1;
    }

    public ComparatorByKind(int n, int n2) {
        this.kind = n;
    }
}
