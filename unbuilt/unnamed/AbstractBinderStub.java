/*
 * Base for Binder objects that also implement RemoteInterface; FLAGS_NONE is zero.
 */
package unnamed;

import android.os.Binder;
import android.os.IInterface;

public abstract class AbstractBinderStub extends Binder implements RemoteInterface, IInterface {
    public static final int FLAGS_NONE = 0;
}
