/*
 * Marker interface that adds no members to BaseListener and serves only as a distinct type.
 */
package unnamed;

public interface ParcelableMarker extends BaseListener {
}
