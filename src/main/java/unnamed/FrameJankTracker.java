/*
 * Tracks frame timestamps to judge whether frame pacing is steady. The first two frames set a
 * start time and a baseline interval. Each later frame's interval is compared with that baseline,
 * and a deviation beyond the threshold flags one of 15 ring slots, chosen by frame count. isStable
 * is true once more than 15 frames have arrived and no slot is flagged. reset clears the counts
 * and flags, so the next frame starts a new baseline.
 */
package unnamed;

import java.util.Arrays;

public final class FrameJankTracker {
    public long frameCount = 0;
    public long startTime;
    public long baseline;
    public long lastTime;
    public long deltaSum;
    public long sampleCount;
    public final boolean[] outlierFlags = new boolean[15];
    public int outlierCount;

    private static final int BUFFER_SIZE = 15;
    private static final long OUTLIER_THRESHOLD_NS = 1000000L;

    public final void addFrame(long time) {
        if (frameCount == 0) {
            startTime = time;
        } else if (frameCount == 1) {
            // Reached on the second frame; the first interval becomes the reference that every
            // later interval is measured against.
            baseline = time - startTime;
            deltaSum = baseline;
            sampleCount = 1;
        } else {
            long delta = time - lastTime;
            long deviation = delta - baseline;
            int index = (int) (frameCount % BUFFER_SIZE);
            // Example: baseline 16,666,667 and delta 18,000,000 give a deviation of 1,333,333,
            // which is above 1,000,000, so the slot is flagged. A later in-range frame that lands
            // on the same slot clears it.
            boolean isOutlier = Math.abs(deviation) > OUTLIER_THRESHOLD_NS;

            if (!isOutlier) {
                sampleCount++;
                deltaSum += delta;
                if (outlierFlags[index]) {
                    outlierFlags[index] = false;
                    outlierCount--;
                }
            } else {
                if (!outlierFlags[index]) {
                    outlierFlags[index] = true;
                    outlierCount++;
                }
            }
        }
        frameCount++;
        lastTime = time;
    }

    /**
     * startTime, baseline and lastTime are left as they are, but a frameCount of 0 makes the next
     * two frames overwrite them.
     */
    public final void reset() {
        frameCount = 0;
        sampleCount = 0;
        deltaSum = 0;
        outlierCount = 0;
        Arrays.fill(outlierFlags, false);
    }

    public final boolean isStable() {
        return frameCount > BUFFER_SIZE && outlierCount == 0;
    }
}
