/*
 * Passes its AdapterSource straight to ProviderWrapperBase and adds no behaviour.
 */
package unnamed;

public final class SessionAdapter extends ProviderWrapperBase {
    public SessionAdapter(AdapterSource adapterSource) {
        super(adapterSource);
    }
}
