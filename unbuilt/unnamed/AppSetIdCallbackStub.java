/*
 * Binder callback stub registered under the app set ID callback interface descriptor, keeping the
 * TaskCompletionSource passed to its constructor in a public final field.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class AppSetIdCallbackStub extends BinderStub {
    public final TaskCompletionSource taskSource;

    public AppSetIdCallbackStub(final TaskCompletionSource taskCompletionSource) {
        this.taskSource = taskCompletionSource;
        this.attachInterface(this, "com.google.android.gms.appset.internal.IAppSetIdCallback");
    }
}
