/*
 * Wraps a Context so audio service lookups go to the application context; every other service name
 * is resolved by the wrapped context.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public final class AudioContextWrapper extends ContextWrapper {
    public AudioContextWrapper(Context context) {
        super(context);
    }

    @Override
    public final Object getSystemService(String name) {
        return Context.AUDIO_SERVICE.equals(name) ? getApplicationContext().getSystemService(name)
                : super.getSystemService(name);
    }
}
