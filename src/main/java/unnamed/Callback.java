/*
 * Declares a one-method callback that receives a single untyped value.
 */
package unnamed;

public interface Callback {
    void call(Object value);
}
