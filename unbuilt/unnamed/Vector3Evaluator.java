/*
 * TypeEvaluator that blends a RevealInfo's center and radius between a start and end value,
 * writing into one reused result object.
 */
package unnamed;

import android.animation.TypeEvaluator;

public final class Vector3Evaluator implements TypeEvaluator {
    public static final Vector3Evaluator INSTANCE = new Vector3Evaluator();

    /**
     * Shared by every call on INSTANCE, so each evaluate overwrites the previous result; a caller
     * that keeps a value must copy it first.
     */
    public final RevealInfo result = new RevealInfo();

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        RevealInfo from = (RevealInfo) startValue;
        RevealInfo to = (RevealInfo) endValue;
        // Each of the three components goes through CollectionUtils.lerp with the same fraction,
        // independently of the others.
        float x = CollectionUtils.lerp(from.centerX, to.centerX, fraction);
        float y = CollectionUtils.lerp(from.centerY, to.centerY, fraction);
        float radius = CollectionUtils.lerp(from.radius, to.radius, fraction);
        RevealInfo result = this.result;
        result.centerX = x;
        result.centerY = y;
        result.radius = radius;
        return result;
    }
}
