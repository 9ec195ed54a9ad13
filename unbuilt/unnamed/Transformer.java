/*
 * Interface for objects that apply inputs, convert values, report readiness and recoverable
 * errors.
 */
package unnamed;

public interface Transformer {
    Object apply(Object obj, Input f);

    boolean isRecoverable(Throwable th);

    Object convert(Object obj);

    boolean isReady();
}
