/*
 * Maps time in 0..1 onto equal segments between consecutive key values and eases within a segment
 * through EasingUtil.interpolate. Times at or past 1 give 1 and times at or below 0 give 0,
 * whatever the key values are.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class PiecewiseInterpolator implements Interpolator {
  public final float[] keyValues;
  public final float segmentWidth;

  public PiecewiseInterpolator(float[] keyValues) {
    this.keyValues = keyValues;
    segmentWidth = 1f / (keyValues.length - 1);
  }

  @Override
  public final float getInterpolation(float time) {
    if (time >= 1) {
      return 1;
    } else if (time <= 0) {
      return 0;
    }

    // min keeps startIndex on the last segment; 5 values and time 0.6 give segment 2 at 0.4 of its
    // width.
    int startIndex = Math.min((int) (time * (keyValues.length - 1)), keyValues.length - 2);
    float segmentTime = (time - startIndex * segmentWidth) / segmentWidth;
    float segmentStart = keyValues[startIndex];
    float segmentEnd = keyValues[startIndex + 1];
    return EasingUtil.interpolate(segmentEnd, segmentStart, segmentTime, segmentStart);
  }
}
