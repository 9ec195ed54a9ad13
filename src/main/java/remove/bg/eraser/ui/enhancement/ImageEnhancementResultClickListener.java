/*
 * Handles taps on the enhancement result screen. Six actions share the image only once it has been
 * saved: five send an ACTION_SEND intent to a fixed app package, and the sixth opens a system
 * chooser. One action closes the screen. The remaining action saves the output bitmap through the
 * view model, unless a non-premium user in on-device mode has hit the limit, in which case the
 * billing screen opens. Each save also updates a daily counter in the billing shared preferences
 * and logs the event.
 */
package remove.bg.eraser.ui.enhancement;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import background.remover.eraser.removeobjects.retouch.R;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.hjq.toast.Toaster;
import com.microsoft.appcenter.analytics.Analytics;

import remove.bg.eraser.EraserApplication;
import remove.bg.eraser.billing.BillingActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;

import unnamed.AppUtils;
import unnamed.FeatureFlags;
import unnamed.MiscUtils;
import unnamed.StringLookup;

// Click handler for the result screen: 0-5 share the saved image, 6 closes, any other value saves it.
public final class ImageEnhancementResultClickListener implements View.OnClickListener {
   public final int action;
   public final ImageEnhancementResultActivity activity;

   public ImageEnhancementResultClickListener(ImageEnhancementResultActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      Uri uri;
      Intent intent;
      // Cases 0 to 5 differ only in the package set on the intent. Case 3 sets none and wraps the
      // intent in a chooser instead.
      switch (action) {
      case 0:
         Intrinsics.checkNotNullParameter(activity, "this$0");
         // Without a saved image there is no URI to share, so only a hint toast appears.
         if (!activity.isImageSaved()) {
            Toaster.showShort(activity.resolveString(R.string.str_bitmap_save_tips));
         } else {
            uri = activity.savedUri;
            // Throws if savedUri is null even though the saved flag is set.
            Intrinsics.checkNotNull(uri);
            intent = new Intent("android.intent.action.SEND");
            intent.setType("image/*");
            intent.putExtra("android.intent.extra.STREAM", uri);
            // Restricting the intent to one package makes startActivity throw
            // ActivityNotFoundException when that app is not installed. The catch below keeps the
            // tap from crashing and only prints the trace.
            intent.setPackage("com.instagram.android");

            try {
               activity.startActivity(intent);
            } catch (Exception e) {
               e.printStackTrace();
            }
         }
         return;
      case 1:
         Intrinsics.checkNotNullParameter(activity, "this$0");
         if (!activity.isImageSaved()) {
            Toaster.showShort(activity.resolveString(R.string.str_bitmap_save_tips));
         } else {
            uri = activity.savedUri;
            Intrinsics.checkNotNull(uri);
            intent = new Intent("android.intent.action.SEND");
            intent.setType("image/*");
            intent.putExtra("android.intent.extra.STREAM", uri);
            intent.setPackage("org.telegram.messenger");

            try {
               activity.startActivity(intent);
            } catch (Exception e) {
               e.printStackTrace();
            }
         }
         return;
      case 2:
         Intrinsics.checkNotNullParameter(activity, "this$0");
         if (!activity.isImageSaved()) {
            Toaster.showShort(activity.resolveString(R.string.str_bitmap_save_tips));
         } else {
            uri = activity.savedUri;
            Intrinsics.checkNotNull(uri);
            intent = new Intent("android.intent.action.SEND");
            intent.setType("image/*");
            intent.putExtra("android.intent.extra.STREAM", uri);
            intent.setPackage("com.whatsapp");

            try {
               activity.startActivity(intent);
            } catch (Exception e) {
               e.printStackTrace();
            }
         }
         return;
      case 3:
         Intrinsics.checkNotNullParameter(activity, "this$0");
         if (!activity.isImageSaved()) {
            Toaster.showShort(activity.resolveString(R.string.str_bitmap_save_tips));
         } else {
            uri = activity.savedUri;
            Intrinsics.checkNotNull(uri);
            intent = new Intent("android.intent.action.SEND");
            intent.setType("image/*");
            intent.putExtra("android.intent.extra.STREAM", uri);
            // No package is set, so the system chooser lists apps that accept the image and no
            // catch is used.
            activity.startActivity(Intent.createChooser(intent, "Share Image"));
         }
         return;
      case 4:
         Intrinsics.checkNotNullParameter(activity, "this$0");
         if (!activity.isImageSaved()) {
            Toaster.showShort(activity.resolveString(R.string.str_bitmap_save_tips));
         } else {
            uri = activity.savedUri;
            Intrinsics.checkNotNull(uri);
            intent = new Intent("android.intent.action.SEND");
            intent.setType("image/*");
            intent.putExtra("android.intent.extra.STREAM", uri);
            intent.setPackage("com.twitter.android");

            try {
               activity.startActivity(intent);
            } catch (Exception e) {
               e.printStackTrace();
            }
         }
         return;
      case 5:
         Intrinsics.checkNotNullParameter(activity, "this$0");
         if (!activity.isImageSaved()) {
            Toaster.showShort(activity.resolveString(R.string.str_bitmap_save_tips));
         } else {
            uri = activity.savedUri;
            Intrinsics.checkNotNull(uri);
            intent = new Intent("android.intent.action.SEND");
            intent.setType("image/*");
            intent.putExtra("android.intent.extra.STREAM", uri);
            intent.setPackage("com.facebook.katana");

            try {
               activity.startActivity(intent);
            } catch (Exception e) {
               e.printStackTrace();
            }
         }
         return;
      case 6:
         Intrinsics.checkNotNullParameter(activity, "this$0");
         activity.finish();
         return;
      default:
         Intrinsics.checkNotNullParameter(activity, "this$0");
         // With no output bitmap yet, the tap does nothing.
         if (activity.outputBitmap != null) {
            // The billing screen opens only when all three conditions hold: no premium purchase,
            // on-device mode on, and the ad check true. Premium users and network mode always go
            // straight to saving.
            if (!AppUtils.hasPremiumPurchase() && FeatureFlags.isOnDeviceEnabled() && AppUtils.shouldShowEnhanceAd()) {
               BillingActivity.start(activity, "EnhanceLimit");
            } else {
               EnhancementViewModel viewModel = activity.getViewModel();
               Bitmap bitmap = activity.outputBitmap;
               Intrinsics.checkNotNull(bitmap);
               StringLookup.lookup(-2328274508152498130L);
               StringLookup.lookup(-2328274473792759762L);
               // The save runs on the IO dispatcher in the view model scope. The counter update
               // and logging below run right after launch, before the save finishes.
               MiscUtils.launchAsyncDefault(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), (scope, continuation) -> DownloadSaveKt.downloadSave(viewModel, activity, bitmap, continuation), 2);
               EraserApplication application = EraserApplication.instance;
               SharedPreferences preferences = MiscUtils.getAppInstance().getSharedPreferences("billing", 0);
               // enhanceTime marks the start of the current 24-hour window. A missing key reads as
               // 0, so the first save always starts a new window.
               long enhanceTime = preferences.getLong("enhanceTime", 0L);
               // 86,400,000 ms is 24 hours. Once that much time has passed, the count resets to 1
               // and the window restarts from now. Within the window, the stored count drops by
               // one, so a stored 1 becomes 0.
               if (System.currentTimeMillis() - enhanceTime > 86400000L) {
                  preferences.edit().putInt("enhanceCount", 1).apply();
                  preferences.edit().putLong("enhanceTime", System.currentTimeMillis()).apply();
               } else {
                  int enhanceCount = preferences.getInt("enhanceCount", 0) - 1;
                  preferences.edit().putInt("enhanceCount", enhanceCount).apply();
               }

               // The same event name goes to both App Center and Firebase Analytics.
               Analytics.trackEvent("Enhance_Save");
               FirebaseAnalytics.getInstance(activity.getApplicationContext()).logEvent("Enhance_Save", null);
               // The loading indicator starts after the save is launched, so it shows while the
               // save runs.
               activity.startFakeProgressBar(R.string.str_loading);
            }
         }
         return;
      }
   }
}
