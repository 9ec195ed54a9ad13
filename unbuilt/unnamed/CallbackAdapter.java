/*
 * One object serves as a value consumer, result callback and task continuation, and the int kind
 * fixed at construction chooses what accept does. accept casts its argument to the listener type
 * for that kind and fires one event. For kinds 8, 10, 13, 16, 18 and the default it instead sends
 * a one-way remote transaction with a kind-specific code. then and the two result callbacks ignore
 * kind.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class CallbackAdapter implements ValueConsumer, ResultCallback, Continuation {
    /**
     * Selects the branch taken in accept and is set once by either constructor.
     */
    public final int kind;

    public CallbackAdapter(int i) {
        this.kind = i;
    }

    /**
     * Reduces the task to its success flag, boxed as a Boolean, so a chained task sees only
     * whether this one succeeded, not its result or exception.
     */
    @Override
    public final Object then(Task task) {
        return task.isSuccessful();
    }

    @Override
    public final void accept(Object obj) {
        // The argument must be of the type that the kind's branch casts to, or a
        // ClassCastException is thrown.
        switch (this.kind) {
            case 0:
                ((StateListener) obj).onLoaded();
                return;
            case 1:
                ((SessionListener) obj).onOpened();
                return;
            case 2:
                TypeChecks.verify(obj);
                throw null;
            case 3:
                ((SessionListener) obj).onClosed();
                return;
            case 4:
                ((RefreshListener) obj).onRefreshed();
                return;
            case 5:
                ((StateListener) obj).onStarted();
                return;
            case 6:
                ((StateListener) obj).onEnded();
                return;
            case 8: {
                // Builds a request from the proxy and sends it one way with transaction code 3;
                // the other remote cases differ only in the code they pass.
                RemoteProxy proxy = (RemoteCallbackProxy) (RemoteCallback) obj;
                proxy.transactOneway(proxy.obtainRequest(), 3);
                return;
            }
            case 9:
                ((AdEventCallback) obj).onAdLoaded();
                return;
            case 10: {
                RemoteProxy proxy = (RemoteCallbackProxy) (RemoteCallback) obj;
                proxy.transactOneway(proxy.obtainRequest(), 2);
                return;
            }
            case 11:
                ((AdEventCallback) obj).onAdOpened();
                return;
            case 12:
                ((ImpressionListener) obj).onImpression();
                return;
            case 13: {
                RemoteProxy proxy = (RemoteCallbackProxy) (RemoteCallback) obj;
                proxy.transactOneway(proxy.obtainRequest(), 1);
                return;
            }
            case 14:
                ((VideoEventListener) obj).onVideoStarted();
                return;
            case 15:
                ((AdEventCallback) obj).onAdClosed();
                return;
            case 16: {
                RemoteProxy proxy = (RemoteCallbackProxy) (RemoteCallback) obj;
                proxy.transactOneway(proxy.obtainRequest(), 8);
                return;
            }
            case 17:
                ((AdEventCallback) obj).onAdClicked();
                return;
            case 18: {
                RemoteProxy proxy = (RemoteCallbackProxy) (RemoteCallback) obj;
                proxy.transactOneway(proxy.obtainRequest(), 4);
                return;
            }
            // Kind 7 and every value not listed, such as 19 or -1, land here and send code 6.
            default: {
                RemoteProxy proxy = (RemoteCallbackProxy) (RemoteCallback) obj;
                proxy.transactOneway(proxy.obtainRequest(), 6);
                return;
            }
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        // Only logs; the throwable is neither inspected nor rethrown.
        LongMessageLogger.debug("Notification of cache hit failed.");
    }

    @Override
    public final void onSuccess(Object obj) {
        LongMessageLogger.debug("Notification of cache hit successful.");
    }

    public CallbackAdapter(int i, int i1) {
        this.kind = i;
    }
}
