/*
 * Supplies a FutureResult and may fail with the checked exception zzcga.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcga;

public interface ThrowingProvider {
    FutureResult provide() throws zzcga;
}
