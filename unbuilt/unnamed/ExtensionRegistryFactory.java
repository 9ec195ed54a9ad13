/*
 * Factory whose create returns the registry from ProtoRegistry.getInstance() rather than building
 * a new one.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.ProtoRegistry;
import androidx.datastore.preferences.protobuf.ProtoRegistryFactory;

public final class ExtensionRegistryFactory extends ProtoRegistryFactory {
    @Override
    public final ProtoRegistry create() {
        return ProtoRegistry.getInstance();
    }
}
