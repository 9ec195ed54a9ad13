/*
 * Stateless singleton that reports as a boxed Boolean whether a feature flag is enabled.
 */
package unnamed;

import java.util.List;

public final class FlagSupplier2 implements LongProvider {
    public static final FlagSupplier2 INSTANCE = new FlagSupplier2();

    @Override
    public final Object get() {
        List list = FlagDefaults.entries;
        ((FeatureFlagSetImpl) ((FeatureFlagSet) FeatureFlags.supplier.get())).getClass();
        return ((Boolean) FeatureFlagSetImpl.enabled.value()).booleanValue();
    }
}
