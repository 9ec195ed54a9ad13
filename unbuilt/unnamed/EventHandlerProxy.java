/*
 * Client-side binder proxy for IEventHandler. logEvent marshals the event name, tag, bundle and
 * timestamp and sends transaction code 1, while getRemoteVersion sends code 2 and reads back an
 * int.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class EventHandlerProxy extends RemoteProxy implements IEventHandler {
  public EventHandlerProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy", 4);
  }

  @Override
  public final void logEvent(long timestamp, Bundle bundle, String eventName, String tag) {
    Parcel parcel = obtainParcel();
    // The write order (name, tag, bundle, timestamp) must match the order the receiving side
    // reads.
    parcel.writeString(eventName);
    parcel.writeString(tag);
    ParcelUtil.writeBundle(parcel, bundle);
    parcel.writeLong(timestamp);
    transact(parcel, 1);
  }

  @Override
  public final int getRemoteVersion() throws RemoteException {
    Parcel parcel = transactAndRead(obtainParcel(), 2);
    int version = parcel.readInt();
    parcel.recycle();
    return version;
  }
}
