/*
 * Shared supplier whose get returns the current double value of ConfigReader.DOUBLE_FLAG as its
 * Object result.
 */
package unnamed;

import java.util.List;

public final class ConfigDoubleSupplier implements LongProvider {
    public static final ConfigDoubleSupplier INSTANCE = new ConfigDoubleSupplier();

    @Override 
    public final Object get() {
        List list = DefaultsHolder.values;
        ((ConfigReader) ConfigThreadLocal.threadLocal.get()).getClass();
        // The Double is unboxed here and boxed again by the Object return type.
        return ((Double) ConfigReader.DOUBLE_FLAG.get()).doubleValue();
    }
}
