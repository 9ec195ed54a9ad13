/*
 * Ties ConnectionCallback to the RemoteProxy plumbing, passing binder, descriptor string and int
 * straight through.
 */
package unnamed;

import android.os.IBinder;

public final class ConnectionProxy extends RemoteProxy implements ConnectionCallback {
    public ConnectionProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
