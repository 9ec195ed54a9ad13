/*
 * Binder stub holding a mute-reason id and name, reachable in-process through its getters or
 * across processes by transaction code. asInterface turns an IBinder into a MuteReasonInterface,
 * returning the local object when the binder resolves to one and a proxy otherwise.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class MuteThisAdReason extends DescriptorBinderStub implements MuteReasonInterface {
   public final String reasonId;
   public final String reasonName;

   public MuteThisAdReason(String id, String name) {
      super("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
      this.reasonId = id;
      this.reasonName = name;
   }

   public static MuteReasonInterface asInterface(IBinder obj) {
      if (obj == null) {
         // A null binder yields null rather than a proxy.
         return null;
      }

      IInterface queried = obj.queryLocalInterface("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
      if (queried instanceof MuteReasonInterface) {
         return (MuteReasonInterface)queried;
      }

      // Other binders get a proxy bound to the same descriptor string the constructor registers.
      return new DescriptorBinderProxy(obj, "com.google.android.gms.ads.internal.client.IMuteThisAdReason", 0);
   }

   @Override
   public final String getReasonId() {
      return this.reasonId;
   }

   @Override
   public final boolean dispatchTransaction(int txn, Parcel data, Parcel reply) {
      boolean handled = true;

      // Code 1 replies with the id and code 2 with the name, each after writeNoException; any
      // other code returns false so the transaction is reported unhandled.
      switch (txn) {
         case 1:
            reply.writeNoException();
            reply.writeString(this.reasonId);
            break;
         case 2:
            reply.writeNoException();
            reply.writeString(this.reasonName);
            break;
         default:
            handled = false;
      }

      return handled;
   }

   @Override
   public final String getReasonName() {
      return this.reasonName;
   }
}
