/*
 * Routes clicks from several buttons on the erase-object screen through one listener and picks the
 * behaviour from the integer given at construction. Action 0 saves the edited bitmap through the
 * activity's view model, sends an analytics event to two services and, unless a premium purchase
 * exists, shows an ad. Action 1 opens the tutorial, action 2 closes the activity, and any other
 * value advances to the next step.
 */
package remove.bg.eraser.ui.eraseobject;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import background.remover.eraser.removeobjects.retouch.R;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.hjq.toast.Toaster;
import com.microsoft.appcenter.analytics.Analytics;

import kotlin.jvm.internal.Intrinsics;

import remove.bg.eraser.ui.TutorialActivity;

import unnamed.AdManager;
import unnamed.AppUtils;
import unnamed.StringLookup;

public final class EraseObjectClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1 and 2 each have their own case, and every other value,
     * such as 3 or -1, falls through to onNextStep.
     */
    public final int actionId;
    public final EraseObjectActivity activity;

    public EraseObjectClickListener(EraseObjectActivity eraseObjectActivity, int actionId) {
        this.actionId = actionId;
        this.activity = eraseObjectActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.actionId;
        EraseObjectActivity eraseObjectActivity = this.activity;
        // One listener class serves several buttons; actionId selects which one was clicked.
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(eraseObjectActivity, "this$0");
                // With no bitmap loaded, action 0 does nothing at all: no toast, no save, no
                // analytics and no ad.
                if (eraseObjectActivity.sourceBitmap != null) {
                    // If nothing has been erased, the save is skipped and only a toast appears, so
                    // no event is logged and no ad is shown.
                    if (!eraseObjectActivity.imageChanged) {
                        Toaster.showShort(eraseObjectActivity.resolveString(R.string.none_object_removed));
                        return;
                    }
                    // The loading indicator starts before the save call, and the save is handed to
                    // the view model instead of being done here.
                    eraseObjectActivity.startFakeProgressBar(R.string.str_loading);
                    EraseObjectViewModel viewModel = eraseObjectActivity.getViewModel();
                    Bitmap bitmap = eraseObjectActivity.sourceBitmap;
                    Intrinsics.checkNotNull(bitmap);
                    viewModel.getClass();
                    StringLookup.lookup(-2328282398007420882L);
                    EraseObjectViewModelSaveBitmapToFileKt.saveBitmapToFile(viewModel, bitmap);
                    // The same event name is sent to both App Center and Firebase Analytics.
                    Analytics.trackEvent("Erase_Next");
                    FirebaseAnalytics.getInstance(eraseObjectActivity.getApplicationContext()).logEvent("Erase_Next", null);
                    // Premium users return here and skip the ad, but the save and analytics above
                    // have already run for them.
                    if (AppUtils.hasPremiumPurchase()) {
                        return;
                    }
                    AdManager.getInstance().showAd(eraseObjectActivity.getApplicationContext(), "YOUR_AD_PLACEMENT_ID");
                    return;
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(eraseObjectActivity, "this$0");
                eraseObjectActivity.startActivity(new Intent(eraseObjectActivity, TutorialActivity.class));
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(eraseObjectActivity, "this$0");
                eraseObjectActivity.finish();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(eraseObjectActivity, "this$0");
                // Reached for every actionId other than 0, 1 or 2.
                eraseObjectActivity.onNextStep();
                return;
            }
        }
    }
}
