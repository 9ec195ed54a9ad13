/*
 * Mutable holder for an integer width and height, built on BaseRecord.
 */
package unnamed;

public final class Size extends BaseRecord {
    public int height;
    public int width;
}
