/*
 * Handler on the given looper whose final dispatchMessage sends every message through
 * dispatchMessageInternal, so subclasses change handling by overriding that method; by default it
 * does the standard Handler dispatch.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class MainLooperHandler extends Handler {
    public MainLooperHandler(Looper looper) {
        super(looper);
        Looper.getMainLooper();
    }

    @Override // android.os.Handler
    public final void dispatchMessage(Message message) {
        dispatchMessageInternal(message);
    }

    public void dispatchMessageInternal(Message message) {
        super.dispatchMessage(message);
    }
}
