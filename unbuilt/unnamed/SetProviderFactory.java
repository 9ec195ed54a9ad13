/*
 * Each get asks the provider list for its value, casts it to a Set and wraps it in a new
 * SetDelegate.
 */
package unnamed;

import java.util.Set;

public final class SetProviderFactory implements Factory {
    public final SetSource source;

    public SetProviderFactory(ProviderList providerList) {
        this.source = providerList;
    }

    @Override
    public final Object get() {
        // The cast holds because the constructor only accepts a ProviderList.
        Set transformSet = (Set) ((ProviderList) this.source).get();
        return new SetDelegate(transformSet);
    }
}
