/*
 * Wraps one AdBuilderContext, set once at construction and exposed as delegate.
 */
package unnamed;

public final class ProxyHolder {

    public final AdBuilderContext delegate;

    public ProxyHolder(AdBuilderContext delegate) {
        this.delegate = delegate;
    }
}
