package unnamed;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * The consent-info update failed: the error is logged and the main screen goes on as it is.
 */
public final class ConsentErrorListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        Log.w("ConsentErrorListener", "consent info update failed: " + formError.getMessage());
    }
}
