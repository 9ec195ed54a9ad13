/*
 * Base for a local Binder service: the constructor registers the object under the given interface
 * descriptor, and onTransact checks each incoming call before passing its code and parcels to the
 * subclass's dispatchTransaction.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class DescriptorBinderStub extends Binder implements IInterface {
    public DescriptorBinderStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override 
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes above 0xFFFFFF (IBinder.LAST_CALL_TRANSACTION) go to Binder's built-in handling
        // first; if that declines them, they still reach dispatchTransaction, but without the
        // interface check.
        if (i > 16777215) {
            if (super.onTransact(i, parcel, parcel2, i2)) {
                return true; 
            }
        } else {
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransaction(i, parcel, parcel2);
    }

    public abstract boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2);
}
