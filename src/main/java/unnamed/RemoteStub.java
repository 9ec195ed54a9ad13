/*
 * Base for a Binder service object that also serves as its own IInterface. Incoming calls go
 * through onTransact: codes above 16777215 first go to Binder's default handling, while lower
 * codes must carry this object's interface descriptor. Calls not handled there reach
 * onCustomTransact, which subclasses override.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteStub extends Binder implements IInterface {
    public RemoteStub(String str) {
        attachInterface(this, str);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // 16777215 is 0x00FFFFFF, the highest code free for app calls. For example, code 5 takes
        // the else branch.
        if (i > 16777215) {
            if (super.onTransact(i, parcel, parcel2, i2)) {
                return true;
            }
        } else {
            // Throws SecurityException when the caller's interface token does not match the
            // descriptor given to the constructor.
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        return onCustomTransact(i, parcel, parcel2);
    }

    public boolean onCustomTransact(int i, Parcel parcel, Parcel parcel2) {
        // Returning false marks the call as unhandled.
        return false;
    }
}
