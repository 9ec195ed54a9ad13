/*
 * Immutable record that carries a method invocation with its integer key, a long timestamp and a
 * sample rate, all set at construction.
 */
package unnamed;

import com.google.android.gms.common.internal.MethodInvocation;

public final class InvocationRequest {
    public final MethodInvocation invocation;
    public final int methodKey;
    public final long timestamp;
    public final int sampleRate;

    public InvocationRequest(MethodInvocation methodInvocation, int i, long j, int i2) {
        this.invocation = methodInvocation;
        this.methodKey = i;
        this.timestamp = j;
        this.sampleRate = i2;
    }
}
