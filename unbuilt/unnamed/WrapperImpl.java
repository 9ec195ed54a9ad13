/*
 * Concrete DelegatingBase that only passes its EventKey to the superclass.
 */
package unnamed;

public final class WrapperImpl extends DelegatingBase {
    public WrapperImpl(EventKey key) {
        super(key);
    }
}
