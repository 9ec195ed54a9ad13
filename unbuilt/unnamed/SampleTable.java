/*
 * Holds one track's samples as parallel arrays of offsets, sizes, timestamps and flags, with equal
 * lengths checked at construction, and finds the first sync sample at or after a timestamp.
 */
package unnamed;

import java.util.Arrays;

public final class SampleTable {
    public final Track parent;

    public final long[] offsets;
    public final long[] timestamps;
    public final int[] flags;
    public final int size;
    public final int[] sizes;
    public final int baseIndex;
    public final long duration;

    public SampleTable(Track parent, long[] offsets, int[] sizes, int smallestKeyframeExpectedSize, long[] timestamps, int[] flags, long durationUs) {
        ByteConstants.checkArgument(sizes.length == timestamps.length);
        ByteConstants.checkArgument(offsets.length == timestamps.length);
        ByteConstants.checkArgument(flags.length == timestamps.length);
        this.parent = parent;
        this.offsets = offsets;
        this.sizes = sizes;
        this.baseIndex = smallestKeyframeExpectedSize;
        this.timestamps = timestamps;
        this.flags = flags;
        this.duration = durationUs;
        this.size = offsets.length;
        int lastIndex = flags.length - 1;
        // Tag the last sample with an extra flag bit.
        if (lastIndex >= 0) {
            // This changes the caller's array, because flags is stored without a copy.
            flags[lastIndex] |= 536870912;
        }
    }


    // Returns the first sample flagged as sync at or after the given timestamp, or -1.
    public final int findSyncSample(long timestampUs) {
        int sdkInt = Platform.SDK_INT;
        long[] ts = this.timestamps;
        // Expects ascending timestamps. An exact hit moves to the last equal timestamp, a miss
        // uses the insertion point; e.g. for {0,10,10,20}, 10 gives index 2 and 15 gives -4, so 3.
        int index = Arrays.binarySearch(ts, timestampUs);
        if (index >= 0) {
            for (int i = index + 1;
                 i < ts.length && ts[i] == timestampUs;
                 i++) {
                index = i;
            }
        } else {
            index = -(index + 1);
        }
        // Checks bit 0 from that index onward; a timestamp past every sample returns -1.
        for (int i = index; i < ts.length; i++) {
            if ((this.flags[i] & 1) != 0) {
                return i;
            }
        }
        return -1;
    }
}
