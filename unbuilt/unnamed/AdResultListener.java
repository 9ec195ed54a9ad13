/*
 * Binder interface with one callback that receives a zze ad result value.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zze;

public interface AdResultListener extends IInterface {
    void onAdResult(zze value);
}
