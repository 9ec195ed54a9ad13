/*
 * Passes the binder, string and int straight to the RemoteProxy constructor.
 */
package unnamed;

import android.os.IBinder;

public final class ApiClientProxy extends RemoteProxy implements ApiClientInterface {
    public ApiClientProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
