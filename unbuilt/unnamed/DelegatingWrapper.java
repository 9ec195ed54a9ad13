/*
 * Adds nothing to its base class beyond passing the event key through.
 */
package unnamed;

public final class DelegatingWrapper extends DelegatingBase {
    public DelegatingWrapper(EventKey eventKey) {
        super(eventKey);
    }
}
