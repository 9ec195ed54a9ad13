/*
 * A Binder interface that delivers a single zze result to the listener.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zze;

public interface AdEventListener3 extends IInterface
{
    void onResult(final zze p0);
}
