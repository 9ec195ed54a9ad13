/*
 * RecordSupport for a runtime without records. isRecord reports every class as a non-record, and
 * the other three methods always throw UnsupportedOperationException.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class UnsupportedRecordSupport extends RecordSupport {
    @Override
    public final Method getAccessor(Class cls, Field field) {
        // Reached only if a caller skips the isRecord check, because no class passes it here.
        throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
    }

    @Override
    public final Constructor getCanonicalConstructor(Class cls) {
        throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
    }

    @Override
    public final String[] getComponentNames(Class cls) {
        throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
    }

    /**
     * Returning false for every class keeps callers that check this first away from the throwing
     * methods.
     */
    @Override
    public final boolean isRecord(Class cls) {
        return false;
    }
}
