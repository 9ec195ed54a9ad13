/*
 * Handles taps on the enhancement screen. One action closes the screen. The other shows a loading
 * indicator, launches an upscale of the activity's current bitmap in the view model's scope, and
 * records the start. The feature flag decides between an on-device upscale and a network one, and
 * the launched job is stored on the view model.
 */
package remove.bg.eraser.ui.enhancement;

import android.graphics.Bitmap;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import background.remover.eraser.removeobjects.retouch.R;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.microsoft.appcenter.analytics.Analytics;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;

import unnamed.AdManager;
import unnamed.AppUtils;
import unnamed.FeatureFlags;
import unnamed.MiscUtils;
import unnamed.StringLookup;

// Click handler for the enhancement screen; action 0 closes it, any other value starts the upscale.
public final class ImageEnhancementClickListener implements View.OnClickListener {
   public final int action;
   public final ImageEnhancementActivity activity;

   public ImageEnhancementClickListener(ImageEnhancementActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      switch (action) {
      case 0:
         Intrinsics.checkNotNullParameter(activity, "this$0");
         activity.finish();
         return;
      default:
         Intrinsics.checkNotNullParameter(activity, "this$0");
         // The loading indicator starts even when no bitmap is loaded. In that case nothing is
         // launched, but the start event is still logged and an ad may still show.
         activity.startFakeProgressBar(R.string.str_loading);
         Bitmap bitmap = activity.bitmap;
         if (bitmap != null) {
            // The on-device path passes only the view model and the bitmap, while the network path
            // also receives the activity.
            if (FeatureFlags.isOnDeviceEnabled()) {
               EnhancementViewModel viewModel = activity.getEnhancementViewModel();
               StringLookup.lookup(-2328275182462363602L);
               viewModel.upscaleJob = MiscUtils.launchAsyncDefault(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), (scope, continuation) -> UpscaleKt.upscale(viewModel, bitmap, continuation), 2);
            } else {
               EnhancementViewModel viewModel = activity.getEnhancementViewModel();
               StringLookup.lookup(-2328274426548119506L);
               StringLookup.lookup(-2328280439502333906L);
               viewModel.upscaleJob = MiscUtils.launchAsyncDefault(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), (scope, continuation) -> UpscaleFromNetKt.upscaleFromNet(viewModel, bitmap, activity, continuation), 2);
            }
         }

         // The same event name goes to both App Center and Firebase Analytics.
         Analytics.trackEvent("Enhance_Start");
         FirebaseAnalytics.getInstance(activity.getApplicationContext()).logEvent("Enhance_Start", null);
         // Users without a premium purchase see an ad after every start, whichever upscale path
         // ran.
         if (!AppUtils.hasPremiumPurchase()) {
            AdManager.getInstance().showAd(activity.getApplicationContext(), "AD_PLACEMENT_ID");
         }
         return;
      }
   }
}
