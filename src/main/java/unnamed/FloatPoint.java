/*
 * Mutable pair of float coordinates with public fields for direct access.
 */
package unnamed;

public final class FloatPoint {
    public float x;
    public float y;

    public FloatPoint() {
    }
}
