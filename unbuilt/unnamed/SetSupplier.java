/*
 * Factory whose get() reads a Set from the wrapped ProviderList and returns it inside a new
 * SetHolder on every call.
 */
package unnamed;

import java.util.Set;

public final class SetSupplier implements Factory {
    public final SetSource delegate;

    public SetSupplier(ProviderList providerList) {
        this.delegate = providerList;
    }

    @Override
    public final Object get() {
        Set set = (Set) ((ProviderList) this.delegate).get();
        return new SetHolder(set);
    }
}
