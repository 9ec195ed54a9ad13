/*
 * Binder stub that receives interstitial callback transactions from the remote side and forwards
 * each event to the InterstitialCallbackListener held in delegate.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;

public final class InterstitialCallbackStub extends DescriptorBinderStub implements InterstitialCallback {
    public final ListenerHolder delegate;

    public InterstitialCallbackStub(ListenerHolder listenerHolder) {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.IInterstitialCallback");
        this.delegate = listenerHolder;
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        ListenerHolder listenerHolder = this.delegate;
        // Code 2 is the shown event, 3 is the failed-to-show event and 4 is the failed-to-load
        // event. Any other code returns false without touching the reply, and each handled code
        // ends by writing a no-exception header.
        if (i != 2) {
            if (i != 3) {
                if (i != 4) {
                    return false;
                }
                // This error is rebuilt through zze.CREATOR before the argument check.
                zze zzeVar = (zze) ParcelHelper.readParcelable(parcel, zze.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                // This goes through this class's own onAdFailedToLoad, which reaches the same
                // listener as the other two cases.
                onAdFailedToLoad(zzeVar);
            } else {
                // Only a message string arrives for this event, and the listener always receives 0
                // as its first argument.
                String readString = parcel.readString();
                ParcelHelper.enforceNoDataAvail(parcel);
                ((InterstitialCallbackListener) listenerHolder.delegate).onAdFailedToShow(0, readString);
            }
        } else {
            ((InterstitialCallbackListener) listenerHolder.delegate).onAdShown();
        }
        parcel2.writeNoException();
        return true;
    }

    @Override
    public final void onAdFailedToLoad(zze zzeVar) {
        ((InterstitialCallbackListener) this.delegate.delegate).onAdFailedToLoad(zzeVar);
    }
}
