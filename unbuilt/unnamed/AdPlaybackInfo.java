/*
 * Holds an array of ad groups and compares, hashes and looks them up by value; NONE has no groups,
 * and EMPTY_GROUP is the group handed out for negative indices.
 */
package unnamed;

import java.util.Arrays;

public final class AdPlaybackInfo {
    public static final AdPlaybackInfo NONE;
    public static final AdGroupInfo EMPTY_GROUP;
    public final AdGroupInfo[] adGroups;

    static {
        // EMPTY_GROUP is built from an empty template group: Math.max(0, length) equals length
        // here, so each copy keeps its length and the fill ranges are empty, with states filled by
        // 0 and durations by -9223372036854775807L.
        AdGroupInfo adGroup = new AdGroupInfo(-1, new int[0], new AdUri[0], new long[0]);
        int[] states = adGroup.states;
        int length = states.length;
        int max = Math.max(0, length);
        int[] paddedStates = Arrays.copyOf(states, max);
        Arrays.fill(paddedStates, length, max, 0);
        long[] durations = adGroup.durations;
        int length2 = durations.length;
        int max2 = Math.max(0, length2);
        long[] paddedDurations = Arrays.copyOf(durations, max2);
        Arrays.fill(paddedDurations, length2, max2, -9223372036854775807L);
        AdUri[] uris = Arrays.copyOf(adGroup.uris, 0);
        EMPTY_GROUP = new AdGroupInfo(0, paddedStates, uris, paddedDurations);
        Integer.toString(1, 36);
        Integer.toString(2, 36);
        Integer.toString(3, 36);
        Integer.toString(4, 36);
        NONE = new AdPlaybackInfo(new AdGroupInfo[0]);
    }

    public AdPlaybackInfo(AdGroupInfo[] groups) {
        this.adGroups = groups;
    }

    @Override 
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal only to another object of exactly this class whose groups match element by element
        // through Arrays.equals.
        if ((obj == null || AdPlaybackInfo.class != obj.getClass()) ? false : Arrays.equals(this.adGroups, ((AdPlaybackInfo) obj).adGroups)) {
            return true;
        }
        return false;
    }

    @Override 
    public final int hashCode() {
        // The cast keeps the low 32 bits of -9223372036854775807L, which is 1, so the result is
        // Arrays.hashCode(adGroups) + 961.
        return Arrays.hashCode(this.adGroups) + (int) -9223372036854775807L * 961;
    }

    @Override 
    public final String toString() {
        return EventParams.concat("AdPlaybackState(adsId=null, adResumePositionUs=0, adGroups=[", "])");
    }

    public final AdGroupInfo getAdGroup(int index) {
        // Negative indices return EMPTY_GROUP; an index at or past adGroups.length throws
        // ArrayIndexOutOfBoundsException.
        return index < 0 ? EMPTY_GROUP : this.adGroups[index];
    }
}
