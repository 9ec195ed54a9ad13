package unnamed;

import android.content.Context;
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
    /**
     * action is set once per listener, so each button has its own instance.
     */
    public final int action;
    public final ActivityReplaceResult activity;

    public ReplaceResultClickListener(ActivityReplaceResult activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // Each branch first asserts that activity is not null; with null it throws before
                // doing any work.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Sharing needs a saved result. Without one, only a toast is shown.
                if (!activity.hasSavedResult()) {
                    Toaster.showShort(activity.resolveString(R.string.str_bitmap_save_tips));
                    return;
                }
                // resultUri is read only after hasSavedResult is true, and checkNotNull throws if
                // it is still null at that point.
                Uri resultUri = activity.resultUri;
                Intrinsics.checkNotNull(resultUri);
                Intent shareInstagram = new Intent(Intent.ACTION_SEND);
                shareInstagram.setType("image/*");
                shareInstagram.putExtra(Intent.EXTRA_STREAM, resultUri);
                // setPackage limits the intent to that single app, so no chooser is shown.
                shareInstagram.setPackage("com.instagram.android");
                // If the target app is missing, startActivity throws and the failure is only
                // printed.
                try {
                    activity.startActivity(shareInstagram);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }

            // Cases 1, 2, 5 and 6 repeat case 0 step for step. Only the package passed to
            // setPackage differs.
            case 1: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (!activity.hasSavedResult()) {
                    Toaster.showShort(activity.resolveString(R.string.str_bitmap_save_tips));
                    return;
                }
                Uri resultUri = activity.resultUri;
                Intrinsics.checkNotNull(resultUri);
                Intent shareTelegram = new Intent(Intent.ACTION_SEND);
                shareTelegram.setType("image/*");
                shareTelegram.putExtra(Intent.EXTRA_STREAM, resultUri);
                shareTelegram.setPackage("org.telegram.messenger");
                try {
                    activity.startActivity(shareTelegram);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }

            case 2: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (!activity.hasSavedResult()) {
                    Toaster.showShort(activity.resolveString(R.string.str_bitmap_save_tips));
                    return;
                }
                Uri resultUri = activity.resultUri;
                Intrinsics.checkNotNull(resultUri);
                Intent shareWhatsApp = new Intent(Intent.ACTION_SEND);
                shareWhatsApp.setType("image/*");
                shareWhatsApp.putExtra(Intent.EXTRA_STREAM, resultUri);
                shareWhatsApp.setPackage("com.whatsapp");
                try {
                    activity.startActivity(shareWhatsApp);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }

            case 3: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (!activity.hasSavedResult()) {
                    Toaster.showShort(activity.resolveString(R.string.str_bitmap_save_tips));
                    return;
                }
                Uri resultUri = activity.resultUri;
                Intrinsics.checkNotNull(resultUri);
                // With no setPackage, createChooser lets the user pick any app that accepts an
                // image.
                Intent shareAll = new Intent(Intent.ACTION_SEND);
                shareAll.setType("image/*");
                shareAll.putExtra(Intent.EXTRA_STREAM, resultUri);
                // Unlike the fixed-package cases, this call has no catch; the system chooser is
                // the target of the intent.
                activity.startActivity(Intent.createChooser(shareAll, "Share Image"));
                return;
            }

            // Case 4 does exactly what case 3 does, so both buttons lead to the same chooser.
            case 4: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (!activity.hasSavedResult()) {
                    Toaster.showShort(activity.resolveString(R.string.str_bitmap_save_tips));
                    return;
                }
                Uri resultUri = activity.resultUri;
                Intrinsics.checkNotNull(resultUri);
                Intent shareMore = new Intent(Intent.ACTION_SEND);
                shareMore.setType("image/*");
                shareMore.putExtra(Intent.EXTRA_STREAM, resultUri);
                activity.startActivity(Intent.createChooser(shareMore, "Share Image"));
                return;
            }

            case 5: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (!activity.hasSavedResult()) {
                    Toaster.showShort(activity.resolveString(R.string.str_bitmap_save_tips));
                    return;
                }
                Uri resultUri = activity.resultUri;
                Intrinsics.checkNotNull(resultUri);
                Intent shareTwitter = new Intent(Intent.ACTION_SEND);
                shareTwitter.setType("image/*");
                shareTwitter.putExtra(Intent.EXTRA_STREAM, resultUri);
                shareTwitter.setPackage("com.twitter.android");
                try {
                    activity.startActivity(shareTwitter);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }

            case 6: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (!activity.hasSavedResult()) {
                    Toaster.showShort(activity.resolveString(R.string.str_bitmap_save_tips));
                    return;
                }
                Uri resultUri = activity.resultUri;
                Intrinsics.checkNotNull(resultUri);
                Intent shareFacebook = new Intent(Intent.ACTION_SEND);
                shareFacebook.setType("image/*");
                shareFacebook.putExtra(Intent.EXTRA_STREAM, resultUri);
                shareFacebook.setPackage("com.facebook.katana");
                try {
                    activity.startActivity(shareFacebook);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }

            case 7:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Closes without checking for a saved result.
                activity.finish();
                return;

            case 8:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Home starts MainActivity directly rather than going back through the back stack.
                Intent intent = new Intent(activity, MainActivity.class);
                // NEW_TASK | CLEAR_TASK (0x10008000): MainActivity starts on a fresh task and this
                // one is cleared.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // The new task is started before finish, while this activity is still running.
                activity.startActivity(intent);
                activity.finish();
                return;

            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The bitmap is read once into a local, so the same bitmap is checked and later
                // saved.
                Bitmap resultBitmap = activity.resultBitmap;
                // With no result bitmap, the click does nothing.
                if (resultBitmap != null) {
                    String fromSource = activity.fromSource;
                    // fromSource must be set before saving. When it is null, the
                    // uninitialized-property path runs and nothing is saved.
                    if (fromSource == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("from");
                        throw null;
                    }
                    // Only the "erase" source goes through the limit check and the count. A
                    // "background" source goes straight to its event and the save.
                    if (Intrinsics.areEqual(fromSource, "erase")) {
                        // Non-premium users who hit the erase limit are sent to billing, and the
                        // save is skipped.
                        if (!AppUtils.hasPremiumPurchase() && FeatureFlags.isEnabled() && AppUtils.shouldShowEraseAd()) {
                            // BillingActivity opens with the reason "EraseLimit", and this tap
                            // ends there, leaving the count unchanged.
                            BillingActivity.start(activity, "EraseLimit");
                            return;
                        }
                        // The count and the window start are kept in the app-wide "billing"
                        // preferences, so they outlast this screen.
                        SharedPreferences pref = EraserApplication.instance.getSharedPreferences("billing", Context.MODE_PRIVATE);
                        // A missing eraseTime reads as 0, so the first save always starts a new
                        // window.
                        long eraseTime = pref.getLong("eraseTime", 0L);
                        // The window is 24 h = 86,400,000 ms. Past it, the count restarts at 1 and
                        // the window restarts now. The two values are written in separate edits.
                        if (System.currentTimeMillis() - eraseTime > 24 * 60 * 60 * 1000) {
                            // For example, a window that started 25 h ago gives 90,000,000 ms,
                            // which is more than 86,400,000, so the count becomes 1 and a new
                            // window starts now.
                            pref.edit().putInt("eraseCount", 1).apply();
                            pref.edit().putLong("eraseTime", System.currentTimeMillis()).apply();
                        } else {
                            // Inside the window each save lowers the stored count by one, e.g. 3
                            // becomes 2. Nothing stops it going below zero.
                            int eraseCount = pref.getInt("eraseCount", 0) - 1;
                            pref.edit().putInt("eraseCount", eraseCount).apply();
                        }
                        // Both analytics libraries get the same event name, so each counts every
                        // erase save.
                        Analytics.trackEvent("Erase_Save");
                        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity.getApplicationContext());
                        firebaseAnalytics.logEvent("Erase_Save", null);
                    } else {
                        // The source is read again here, and a null at this point takes the same
                        // uninitialized-property path as above.
                        String rereadSource = activity.fromSource;
                        if (rereadSource == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("from");
                            throw null;
                        }
                        // Sources other than erase and background are saved without an analytics
                        // event.
                        if (Intrinsics.areEqual(rereadSource, "background")) {
                            Analytics.trackEvent("Background_Save");
                            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity.getApplicationContext());
                            firebaseAnalytics.logEvent("Background_Save", null);
                        }
                    }
                    // Every source reaches this point unless the erase limit returned early. The
                    // view model gets resultBitmap to save, and the progress bar starts right
                    // after the call.
                    activity.getViewModel().downloadSave(activity, resultBitmap);
                    activity.startFakeProgressBar(R.string.str_loading);
                }
        }
    }
}
