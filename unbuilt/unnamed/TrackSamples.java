/*
 * Mutable per-track sample tables: arrays of sizes, indices, chunk offsets and sync and keyframe
 * flags that start empty, plus a scratch byte buffer, a flag table, counts, timestamps and format.
 */
package unnamed;

public final class TrackSamples {
    public long[] sampleSizes = new long[0];
    public int[] sampleIndices = new int[0];
    public int[] chunkIndices = new int[0];
    public long[] chunkOffsets = new long[0];
    public boolean[] syncFlags = new boolean[0];
    public boolean[] keyframeFlags = new boolean[0];

    public final ParsableBytes buffer = new ParsableBytes();

    public SampleFlagTable sampleFlags;

    public int sampleCount;

    public long byteOffset;
    public TrackFormat format;
    public boolean isSorted;
    public long firstTimestamp;
    public long lastTimestamp;
    public boolean hasGaps;
    public boolean isFragmented;
    public int keyframeCount;
}
