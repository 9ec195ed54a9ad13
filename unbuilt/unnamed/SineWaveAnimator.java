/*
 * Abstract animator that turns a curve's amplitude, frequency and offset into a sine value. The
 * phase starts as NaN, is loaded from the SwitchAdapter cache on first use, advances by time since
 * lastTimeNanos, and is written back per view and property.
 */
package unnamed;

import android.view.View;

import java.util.Arrays;
import java.util.HashMap;

public abstract class SineWaveAnimator extends AnimationBase {
    public abstract boolean needsUpdate(float f, long elapsedMillis, View view, SwitchAdapter additionalInfo);

    public SineWaveAnimator() {
        float[][] wave = new float[10][3];
        float[] values = new float[3];
        this.values = values;
        shouldContinue = false;
        phase = Float.NaN;
    }

    public final float computeSineValue(float f, long nanoTime, View view, SwitchAdapter cache) {
        CycleCurve curve = this.curve;
        float[] values = this.values;
        // values holds amplitude, frequency and offset
        curve.apply(f, values);
        float frequency = values[1];
        // A zero frequency returns the constant offset and stops updates, leaving the phase
        // unchanged.
        if (frequency == 0.0f) {
            shouldContinue = false;
            return values[2];
        }
        if (Float.isNaN(phase)) {
            phase = cache.getFloat(view, propertyName);
            if (Float.isNaN(phase)) {
                phase = 0.0F;
            }
        }

        // Phase advances by elapsed seconds times frequency, wrapped modulo 1: with phase 0.25, 2
        // Hz and 0.5 s elapsed, 0.25 + 1.0 wraps to 0.25.
        float newPhase = (float) (((nanoTime - lastTimeNanos) * 1.0E-9D * frequency + phase) % 1.0D);
        phase = newPhase;
        String name = propertyName;
        // cache.target maps each view to a map from property name to a one-element array holding
        // the phase; missing levels are created, and an empty array is grown to length one.
        if (!((HashMap) cache.target).containsKey(view)) {
            HashMap map = new HashMap<>();
            map.put(name, new float[]{newPhase});
            ((HashMap) cache.target).put(view, map);
        } else {
            HashMap map = (HashMap) ((HashMap) cache.target).get(view);
            if (map == null) {
                map = new HashMap<>();
            }
            if (!map.containsKey(name)) {
                map.put(name, new float[]{newPhase});
                ((HashMap) cache.target).put(view, map);
            } else {
                float[] stored = (float[]) map.get(name);
                if (stored == null) {
                    stored = new float[0];
                }
                if (stored.length <= 0) {
                    stored = Arrays.copyOf(stored, 1);
                }
                stored[0] = newPhase;
                map.put(name, stored);
            }
        }

        lastTimeNanos = nanoTime;
        float amplitude = values[0];
        // The phase times 2π feeds sin, e.g. phase 0.25 gives amplitude + offset.
        float result = (float) Math.sin(phase * 6.2831855F) * amplitude + values[2];
        shouldContinue = amplitude != 0.0F || frequency != 0.0F;
        return result;
    }
}
