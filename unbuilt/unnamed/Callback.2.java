/*
 * Declares a single-method callback that receives an EventData event.
 */
package unnamed;

public interface Callback {
    void handle(EventData event);
}
