/*
 * Immutable playback speed and pitch with value equality. The constructor rejects non-positive
 * values, and DEFAULT is normal playback with both set to 1.
 */
package unnamed;

import java.util.Locale;

public final class PlaybackParameters
{
    public static final PlaybackParameters DEFAULT;
    public final float speed;
    public final float pitch;
    public final int scaledSpeedMillis;
    
    static {
        // The results of these calls are discarded.
        Integer.toString(0, 36);
        Integer.toString(1, 36);
        DEFAULT = new PlaybackParameters(1.0f, 1.0f);
    }
    
    public PlaybackParameters(final float speed, final float pitch) {
        super();
        // The check `> 0` also rejects NaN, because any comparison with NaN is false.
        com.google.common.base.Preconditions.checkArgument(speed > 0.0f);
        com.google.common.base.Preconditions.checkArgument(pitch > 0.0f);
        this.speed = speed;
        this.pitch = pitch;
        // The speed is scaled by 1000 and rounded, so a speed of 1.5 gives 1500 and 0.3333 gives
        // 333.
        scaledSpeedMillis = Math.round(speed * 1000.0f);
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            if (PlaybackParameters.class != o.getClass()) {
                return false;
            }
            final PlaybackParameters playbackParameters = (PlaybackParameters)o;
            // Exact float comparison agrees with the raw-bit hash below, because the constructor
            // rules out NaN and -0.0.
            if (speed == playbackParameters.speed && pitch == playbackParameters.pitch) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // 527 is 17 × 31, the usual seed step. With speed 1 and pitch 1, each float contributes
        // its raw IEEE bits.
        return (Float.floatToRawIntBits(speed) + 527) * 31 + Float.floatToRawIntBits(pitch);
    }
    
    @Override
    public final String toString() {
        // Locale.US keeps '.' as the decimal separator on any device. DEFAULT prints as
        // "PlaybackParameters(speed=1.00, pitch=1.00)".
        return String.format(Locale.US, "PlaybackParameters(speed=%.2f, pitch=%.2f)", speed, pitch);
    }
}
