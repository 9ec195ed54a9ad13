/*
 * Interface for any source that hands back a single object on request.
 */
package unnamed;

public interface ObjectSupplier {
    Object get();
}
