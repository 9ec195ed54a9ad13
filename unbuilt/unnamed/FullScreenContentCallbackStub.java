/*
 * Binder endpoint that turns incoming full-screen ad transactions into calls on an optional
 * FullScreenAdCallback. dispatchTransaction maps codes 1 to 5 to the shown, dismissed,
 * failed-to-show, impression and clicked notifications, writes an empty success reply and returns
 * true. Each notify method forwards only when callback is set, and other codes return false.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;

public final class FullScreenContentCallbackStub extends DescriptorBinderStub implements ResponseCallback {
    /**
     * Set by the owner after construction; while it is null every received event is dropped, yet
     * the transaction still reports success to the remote side.
     */
    public FullScreenAdCallback callback;

    @Override // unnamed.ResponseCallback
    public final void notifyClicked() {
        FullScreenAdCallback fullScreenContentCallback = this.callback;
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdClicked();
        }
    }

    @Override // unnamed.ResponseCallback
    public final void notifyDismissed() {
        FullScreenAdCallback fullScreenContentCallback = this.callback;
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdDismissedFullScreenContent();
        }
    }

    @Override // unnamed.ResponseCallback
    public final void notifyFailedToShow(zze error) {
        FullScreenAdCallback fullScreenContentCallback = this.callback;
        if (fullScreenContentCallback != null) {
            // The parcelled error is converted by its own method before it reaches the callback.
            fullScreenContentCallback.onAdFailedToShowFullScreenContent(error.ޢ());
        }
    }

    @Override // unnamed.ResponseCallback
    public final void notifyImpression() {
        FullScreenAdCallback fullScreenContentCallback = this.callback;
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdImpression();
        }
    }

    @Override // unnamed.ResponseCallback
    public final void notifyShown() {
        FullScreenAdCallback fullScreenContentCallback = this.callback;
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdShowedFullScreenContent();
        }
    }

    @Override // unnamed.DescriptorBinderStub
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        // Codes other than 1 to 5 return false before writeNoException, so the reply parcel stays
        // empty for them.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            return false;
                        }
                        notifyClicked();
                    } else {
                        notifyImpression();
                    }
                } else {
                    // Only code 3 carries a payload: a typed error object, after which the parcel
                    // is checked to hold no further data.
                    zze error = (zze) ParcelHelper.readTypedObject(parcel, zze.CREATOR);
                    ParcelHelper.enforceNoDataAvail(parcel);
                    notifyFailedToShow(error);
                }
            } else {
                notifyDismissed();
            }
        } else {
            notifyShown();
        }
        // Written only for handled codes, telling the remote caller that the call completed
        // without an exception.
        parcel2.writeNoException();
        return true;
    }

    public FullScreenContentCallbackStub(String str) {
        super(str);
    }
}
