/*
 * Forwards a call result's value to a listener and drops any RemoteException raised during
 * delivery.
 */
package unnamed;

import android.os.RemoteException;

public final class ResultCallback4 implements ResultHandler {
    public final int selector;
    public final ResultListener listener;

    public ResultCallback4(ResultListener resultListener, int i) {
        this.selector = i;
        listener = resultListener;
    }

    @Override
    public final void onResult(CallResult result) {
        switch (selector) {
            case 0:
                // failures while delivering the result are ignored
                try {
                    // The unreachable throw keeps the RemoteException catch legal, since Java
                    // rejects catching a checked exception that the try body cannot throw.
                    if (false) {
                        throw (RemoteException) null;
                    }
                    listener.deliver(result.value());
                } catch (RemoteException e) {}
                return;
            // Any selector other than 0 follows the same delivery path.
            default:
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    listener.deliver(result.value());
                } catch (RemoteException e) {}
                return;
        }
    }
}
