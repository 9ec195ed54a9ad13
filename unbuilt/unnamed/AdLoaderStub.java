/*
 * Binder stub that decodes incoming transactions by code and forwards them to the abstract
 * AdLoader methods a subclass implements. It writes a no-exception header before any result.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzm;

public abstract class AdLoaderStub extends DescriptorBinderStub implements AdLoader {
  public AdLoaderStub() {
    super("com.google.android.gms.ads.internal.client.IAdLoader");
  }

  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
    // Codes 1 to 5 are handled and return true. Any other code returns false, so the transaction
    // is reported as unhandled.
    switch (code) {
      case 1 -> {
        zzm request = (zzm) ParcelHelper.readParcelable(data, zzm.CREATOR);
        ParcelHelper.enforceNoDataAvail(data);
        loadAd(request);
        reply.writeNoException();
      }

      case 2 -> {
        String versionString = getVersionString();
        reply.writeNoException();
        reply.writeString(versionString);
      }

      case 3 -> {
        boolean loading = isLoading();
        reply.writeNoException();
        ClassLoader classLoader = ParcelHelper.classLoader;
        // The boolean travels as an int, 1 for true and 0 for false.
        reply.writeInt(loading ? 1 : 0);
      }

      case 4 -> {
        String mediationAdapterClassName = getMediationAdapterClassName();
        reply.writeNoException();
        reply.writeString(mediationAdapterClassName);
      }

      case 5 -> {
        zzm request =
            (zzm) ParcelHelper.readParcelable(data, zzm.CREATOR);
        // The read order must match the sender's write order: the request first, then the int id.
        int requestId = data.readInt();
        ParcelHelper.enforceNoDataAvail(data);
        loadAdWithRequestId(request, requestId);
        reply.writeNoException();
      }

      default -> {
        return false;
      }
    }
    return true;
  }
}
