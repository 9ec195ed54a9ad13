/*
 * Immutable holder for a single zzro value, set at construction.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzro;

public final class ZroHolder {
    public final zzro wrapped;

    public ZroHolder(zzro value) {
        this.wrapped = value;
    }
}
