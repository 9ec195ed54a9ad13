/*
 * Shared stateless validator: an int counts as in range when the lookup in zzfs$zzk$zza returns
 * non-null.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzfs$zzk$zza;

public final class IntValidatorImpl implements IntValidator {
    public static final IntValidatorImpl INSTANCE = new IntValidatorImpl();
    @Override public final boolean isInRange(int number) {
        return zzfs$zzk$zza.zza(number) != null;
    }
}
