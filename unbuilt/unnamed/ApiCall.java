/*
 * Abstract base for a call run against an ApiConnectionManager. Subclasses execute the call,
 * report failure as a Status, notify a ResultTracker, and state their availability and required
 * features. fromRemoteException turns a remote failure into such a Status.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;

public abstract class ApiCall {
    public final int clientVersion;

    public ApiCall(int clientVersion) {
        this.clientVersion = clientVersion;
    }

    public abstract void setFailedResult(Status status);

    /**
     * May throw DeadObjectException, so callers have to handle it.
     */
    public abstract void doExecute(ApiConnectionManager client) throws DeadObjectException;

    public abstract void notifyListener(ResultTracker listener, boolean canceled);

    public abstract void handleUnexpectedError(RuntimeException exception);

    public abstract boolean isAvailable(ApiConnectionManager client);

    public abstract Feature[] getRequiredFeatures(ApiConnectionManager client);

    /** Builds a status with code 19 from the exception's class name and message. */
    public static Status fromRemoteException(RemoteException remoteException) {
        String simpleName = remoteException.getClass().getSimpleName();
        String localizedMessage = remoteException.getLocalizedMessage();
        int length = simpleName.length();
        StringBuilder sb = new StringBuilder(simpleName);
        // String.valueOf counts a null message as the four characters that append then writes for
        // it, so the capacity matches. For example, a DeadObjectException with message "x" gives
        // "DeadObjectException: x".
        sb.ensureCapacity(length + 2 + String.valueOf(localizedMessage).length());
        sb.append(": ");
        sb.append(localizedMessage);
        return new Status(19, sb.toString(), null, null);
    }
}
