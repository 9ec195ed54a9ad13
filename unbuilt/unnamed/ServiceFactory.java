/*
 * Factory whose create result depends on the type fixed at construction. It returns one of several
 * things: a new component object, a shared singleton, a fresh random UUID string, a list collected
 * from the flag registry, or a ConfigProvider2 read from u560 fields. Each provider is checked for
 * null before it is returned. selectVariant chooses a provider from two boolean flags in
 * ConfigHolder3's flag store.
 */
package unnamed;

import com.google.android.gms.internal.ads.u560;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.UUID;

public final class ServiceFactory implements Factory {
    public final int type;

    public ServiceFactory(int i) {
        type = i;
    }

    /**
     * The primary flag wins. If it is true, u560.ԩ is used. If it is false and the secondary flag
     * is true, u560.Ϳ is used. If both are false, u560.ԫ is used.
     */
    public static ConfigProvider2 selectVariant() {
        ConfigProvider2 configProvider2;
        FlagKey flag = ConfigFlags.primaryVariant;
        ConfigHolder3 configHolder3 = ConfigHolder3.instance;
        // The stored flag value is cast to Boolean and unboxed, so a null value here would throw
        // NullPointerException.
        if (!((Boolean) configHolder3.flagStore.get(flag))) {
            FlagKey flag2 = ConfigFlags.secondaryVariant;
            if (((Boolean) configHolder3.flagStore.get(flag2))) {
                configProvider2 = u560.Ϳ;
            } else {
                configProvider2 = u560.ԫ;
            }
        } else {
            configProvider2 = u560.ԩ;
        }
        CollectionUtils.checkNotNull(configProvider2);
        return configProvider2;
    }

    @Override
    public final Object create() {
        // Types 0 to 22 have their own cases, and any other value yields a new FallbackComponent.
        switch (this.type) {
            case 0:
                ServiceUtils utils = ServiceRegistry.instance.utils;
                // Every call with type 0 returns a new random UUID string.
                String id = UUID.randomUUID().toString();
                CollectionUtils.checkNotNull(id);
                return id;
            case 1:
                return new BasicComponent();
            case 2:
                ConfigProvider2 configProvider22 = u560.Ϳ;
                CollectionUtils.checkNotNull(configProvider22);
                return new ProviderComponent(configProvider22);
            case 3:
                return new SimpleComponent();
            case 4:
                return new PlainComponent();
            case 5:
                ConfigProvider2 configProvider23 = u560.Ϳ;
                CollectionUtils.checkNotNull(configProvider23);
                return new ProviderClient(configProvider23);
            case 6:
                FlagKey flag = ConfigFlags.baseFlag;
                // The collected flags are cast to ArrayList, so any other returned type throws
                // ClassCastException.
                return (ArrayList) ConfigHolder3.instance.flagRegistry.collect();
            case 7:
                ConfigProvider2 configProvider24 = u560.Ϳ;
                CollectionUtils.checkNotNull(configProvider24);
                return new ProviderTask(configProvider24);
            case 8:
                ConfigProvider2 configProvider25 = u560.Ϳ;
                CollectionUtils.checkNotNull(configProvider25);
                return new ProviderWorker(configProvider25);
            case 9:
                ConfigProvider2 configProvider26 = u560.Ϳ;
                CollectionUtils.checkNotNull(configProvider26);
                return new ProviderHandler(configProvider26, 0);
            case 10:
                return new DefaultHandler();
            case 11:
                return new DefaultTask();
            case 12:
                return new DefaultWorker();
            case 13:
                CryptoComponent cryptoComponent = new CryptoComponent();
                // If registration fails, the error is logged and reported, but the component is
                // still returned.
                try {
                    AeadRegistrar.register();
                } catch (GeneralSecurityException e) {
                    AdLogger.log("Failed to Configure Aead. ".concat(e.toString()));
                    ServiceRegistry.instance.errorReporter.report("CryptoUtils.registerAead", e);
                }
                return cryptoComponent;
            case 14:
                return new DefaultClient();
            case 15:
                // Unlike most cases, this returns the same shared instance on every call.
                return SharedComponent.instance;
            case 16:
                ValueHolder valueHolder = new ValueHolder();
                valueHolder.value = null;
                return valueHolder;
            case 17:
                return new DefaultService();
            case 18:
                ConfigProvider2 configProvider27 = u560.ԫ;
                CollectionUtils.checkNotNull(configProvider27);
                return configProvider27;
            case 19:
                // Type 19 picks its provider at call time from the current flag values, while
                // types 18, 20, 21 and 22 always return one fixed provider.
                return selectVariant();
            case 20:
                ConfigProvider2 configProvider28 = u560.Ϳ;
                CollectionUtils.checkNotNull(configProvider28);
                return configProvider28;
            case 21:
                ConfigProvider2 configProvider29 = u560.ԫ;
                CollectionUtils.checkNotNull(configProvider29);
                return configProvider29;
            case 22:
                ConfigProvider2 configProvider210 = u560.Ԩ;
                CollectionUtils.checkNotNull(configProvider210);
                return configProvider210;
            default:
                return new FallbackComponent();
        }
    }

    /**
     * The second argument is not stored, so this behaves like ServiceFactory(i).
     */
    public ServiceFactory(int i, int i2) {
        type = i;
    }
}
