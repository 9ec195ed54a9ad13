/*
 * Declares a single-method callback that takes any object value.
 */
package unnamed;

public interface Acceptor {
    void accept(Object value);
}
