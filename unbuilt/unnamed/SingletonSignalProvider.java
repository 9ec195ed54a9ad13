/*
 * Stateless shared provider whose get returns the value of FlagValuesImpl.FLAG as a boxed Boolean.
 */
package unnamed;

import java.util.List;

public final class SingletonSignalProvider implements LongProvider {
    public static final SingletonSignalProvider INSTANCE = new SingletonSignalProvider();

    @Override
    public final Object get() {
        List list = DefaultsHolder.ENTRIES;
        ((FlagValuesImpl) FlagStore.SUPPLIER.get()).getClass();
        return ((Boolean) FlagValuesImpl.FLAG.value()).booleanValue();
    }
}
