package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import background.remover.eraser.removeobjects.retouch.R;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.hjq.toast.Toaster;
import com.microsoft.appcenter.analytics.Analytics;

import kotlin.jvm.internal.Intrinsics;

import remove.bg.eraser.EraserApplication;
import remove.bg.eraser.billing.BillingActivity;
import remove.bg.eraser.ui.MainActivity;
import remove.bg.eraser.ui.replacebg.ActivityReplaceResult;

/**
 * action picks the button. 0 to 2, 5 and 6 share to a fixed app; 3 and 4 open a chooser; 7 closes;
 * 8 returns home; any other value saves.
 */
public final class ReplaceResultClickListener implements View.OnClickListener {
    public final int action;
    public final ActivityReplaceResult activity;

    public ReplaceResultClickListener(ActivityReplaceResult replaceResultActivity, int n) {
        this.action = n;
        this.activity = replaceResultActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                int defaultFlag = ActivityReplaceResult.defaultFlag;
                ActivityReplaceResult activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Sharing needs a saved result. Without one, only a toast is shown.
                if (!activity.hasSavedResult()) {
                    Toaster.showShort(activity.resolveString(R.string.str_bitmap_save_tips));
                    return;
                }
                Uri resultUri = activity.resultUri;
                Intrinsics.checkNotNull(resultUri);
                Intent shareInstagram = new Intent(Intent.ACTION_SEND);
                shareInstagram.setType("image/*");
                shareInstagram.putExtra(Intent.EXTRA_STREAM, resultUri);
                shareInstagram.setPackage("com.instagram.android");
                // If the target app is missing, startActivity throws and the failure is only
                // printed.
                try {
                    activity.startActivity(shareInstagram);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;

            case 1:
                int defaultFlag1 = ActivityReplaceResult.defaultFlag;
                ActivityReplaceResult activity1 = this.activity;
                Intrinsics.checkNotNullParameter(activity1, "this$0");
                if (!activity1.hasSavedResult()) {
                    Toaster.showShort(activity1.resolveString(R.string.str_bitmap_save_tips));
                    return;
                }
                Uri resultUri1 = activity1.resultUri;
                Intrinsics.checkNotNull(resultUri1);
                Intent shareTelegram = new Intent(Intent.ACTION_SEND);
                shareTelegram.setType("image/*");
                shareTelegram.putExtra(Intent.EXTRA_STREAM, resultUri1);
                shareTelegram.setPackage("org.telegram.messenger");
                try {
                    activity1.startActivity(shareTelegram);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;

            case 2:
                int defaultFlag2 = ActivityReplaceResult.defaultFlag;
                ActivityReplaceResult activity2 = this.activity;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                if (!activity2.hasSavedResult()) {
                    Toaster.showShort(activity2.resolveString(R.string.str_bitmap_save_tips));
                    return;
                }
                Uri resultUri2 = activity2.resultUri;
                Intrinsics.checkNotNull(resultUri2);
                Intent shareWhatsApp = new Intent(Intent.ACTION_SEND);
                shareWhatsApp.setType("image/*");
                shareWhatsApp.putExtra(Intent.EXTRA_STREAM, resultUri2);
                shareWhatsApp.setPackage("com.whatsapp");
                try {
                    activity2.startActivity(shareWhatsApp);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;

            case 3:
                int defaultFlag3 = ActivityReplaceResult.defaultFlag;
                ActivityReplaceResult activity3 = this.activity;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                if (!activity3.hasSavedResult()) {
                    Toaster.showShort(activity3.resolveString(R.string.str_bitmap_save_tips));
                    return;
                }
                Uri generateResultUri = activity3.resultUri;
                Intrinsics.checkNotNull(generateResultUri);
                Intent shareAll = new Intent(Intent.ACTION_SEND);
                shareAll.setType("image/*");
                shareAll.putExtra(Intent.EXTRA_STREAM, generateResultUri);
                activity3.startActivity(Intent.createChooser(shareAll, "Share Image"));
                return;

            case 4:
                int defaultFlag4 = ActivityReplaceResult.defaultFlag;
                ActivityReplaceResult activity4 = this.activity;
                Intrinsics.checkNotNullParameter(activity4, "this$0");
                if (!activity4.hasSavedResult()) {
                    Toaster.showShort(activity4.resolveString(R.string.str_bitmap_save_tips));
                    return;
                }
                Uri resultUri4 = activity4.resultUri;
                Intrinsics.checkNotNull(resultUri4);
                Intent shareMore = new Intent(Intent.ACTION_SEND);
                shareMore.setType("image/*");
                shareMore.putExtra(Intent.EXTRA_STREAM, resultUri4);
                activity4.startActivity(Intent.createChooser(shareMore, "Share Image"));
                return;

            case 5:
                int defaultFlag5 = ActivityReplaceResult.defaultFlag;
                ActivityReplaceResult activity5 = this.activity;
                Intrinsics.checkNotNullParameter(activity5, "this$0");
                if (!activity5.hasSavedResult()) {
                    Toaster.showShort(activity5.resolveString(R.string.str_bitmap_save_tips));
                    return;
                }
                Uri generateResultUri2 = activity5.resultUri;
                Intrinsics.checkNotNull(generateResultUri2);
                Intent shareTwitter = new Intent(Intent.ACTION_SEND);
                shareTwitter.setType("image/*");
                shareTwitter.putExtra(Intent.EXTRA_STREAM, generateResultUri2);
                shareTwitter.setPackage("com.twitter.android");
                try {
                    activity5.startActivity(shareTwitter);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;

            case 6:
                int defaultFlag6 = ActivityReplaceResult.defaultFlag;
                ActivityReplaceResult activity6 = this.activity;
                Intrinsics.checkNotNullParameter(activity6, "this$0");
                if (!activity6.hasSavedResult()) {
                    Toaster.showShort(activity6.resolveString(R.string.str_bitmap_save_tips));
                    return;
                }
                Uri generateResultUri3 = activity6.resultUri;
                Intrinsics.checkNotNull(generateResultUri3);
                Intent shareFacebook = new Intent(Intent.ACTION_SEND);
                shareFacebook.setType("image/*");
                shareFacebook.putExtra(Intent.EXTRA_STREAM, generateResultUri3);
                shareFacebook.setPackage("com.facebook.katana");
                try {
                    activity6.startActivity(shareFacebook);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;

            case 7:
                int defaultFlag7 = ActivityReplaceResult.defaultFlag;
                ActivityReplaceResult activity7 = this.activity;
                Intrinsics.checkNotNullParameter(activity7, "this$0");
                // Closes without checking for a saved result.
                activity7.finish();
                return;

            case 8:
                int defaultFlag8 = ActivityReplaceResult.defaultFlag;
                ActivityReplaceResult activity8 = this.activity;
                Intrinsics.checkNotNullParameter(activity8, "this$0");
                Intent intent = new Intent(activity8, MainActivity.class);
                // 0x10008000 is FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK, so MainActivity
                // starts on a fresh task and this one is cleared.
                intent.addFlags(0x10008000);
                activity8.startActivity(intent);
                activity8.finish();
                return;

            default:
                int defaultFlag9 = ActivityReplaceResult.defaultFlag;
                ActivityReplaceResult activity9 = this.activity;
                Intrinsics.checkNotNullParameter(activity9, "this$0");
                Bitmap bitmap = activity9.resultBitmap;
                // With no result bitmap, the click does nothing.
                if (bitmap != null) {
                    String fromSource = activity9.fromSource;
                    // fromSource must be set before saving. When it is null, the
                    // uninitialized-property path runs and nothing is saved.
                    if (fromSource == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("from");
                        throw null;
                    }
                    if (Intrinsics.areEqual(fromSource, "erase")) {
                        // Non-premium users who hit the erase limit are sent to billing, and the
                        // save is skipped.
                        if (!AppUtils.hasPremiumPurchase() && FeatureFlags.isEnabled() && AppUtils.shouldShowEraseAd()) {
                            BillingActivity.start(activity9, "EraseLimit");
                            return;
                        }
                        EraserApplication application = EraserApplication.instance;
                        SharedPreferences pref = application.getSharedPreferences("billing", 0);
                        // A missing eraseTime reads as 0, so the first save always starts a new
                        // window.
                        long eraseTime = pref.getLong("eraseTime", 0L);
                        // The window is 24 h = 86,400,000 ms. Past it, the count restarts at 1 and
                        // the window restarts now. The two values are written in separate edits.
                        if (System.currentTimeMillis() - eraseTime > 24 * 60 * 60 * 1000) {
                            pref.edit().putInt("eraseCount", 1).apply();
                            pref.edit().putLong("eraseTime", System.currentTimeMillis()).apply();
                        } else {
                            // Inside the window each save lowers the stored count by one, e.g. 3
                            // becomes 2. Nothing stops it going below zero.
                            int eraseCount = pref.getInt("eraseCount", 0) - 1;
                            pref.edit().putInt("eraseCount", eraseCount).apply();
                        }
                        Analytics.trackEvent("Erase_Save");
                        FirebaseAnalytics FaceBookManager = FirebaseAnalytics.getInstance(activity9.getApplicationContext());
                        FaceBookManager.logEvent("Erase_Save", null);
                    } else {
                        String fromSource2 = activity9.fromSource;
                        if (fromSource2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("from");
                            throw null;
                        }
                        // Sources other than erase and background are saved without an analytics
                        // event.
                        if (Intrinsics.areEqual(fromSource2, "background")) {
                            Analytics.trackEvent("Background_Save");
                            FirebaseAnalytics FaceBookManager = FirebaseAnalytics.getInstance(activity9.getApplicationContext());
                            FaceBookManager.logEvent("Background_Save", null);
                        }
                    }
                    activity9.getViewModel().downloadSave(activity9, bitmap);
                    activity9.startFakeProgressBar(R.string.str_loading);
                }
        }
    }
}
