/*
 * One click listener serves two screens, and an integer chosen at construction picks the action.
 * Index 0 closes a ReplaceBackgroundActivity. Index 1 shows a loading indicator, has the view
 * model merge the selected colour, background image and stickers and save the result, logs an
 * event to App Center and Firebase, and loads an ad for non-premium users. Any other index closes
 * a RemoveBackgroundActivity.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import background.remover.eraser.removeobjects.retouch.R;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.microsoft.appcenter.analytics.Analytics;

import remove.bg.eraser.ui.BaseActivity;
import remove.bg.eraser.ui.replacebg.RemoveBackgroundActivity;
import remove.bg.eraser.ui.replacebg.ReplaceBackgroundActivity;
import remove.bg.eraser.ui.replacebg.viewmodel.ReplaceBgViewModel;
import remove.bg.eraser.widget.sticker.StickerView;

public final class ActivityClickListener implements View.OnClickListener{

    public final int index;
    public final BaseActivity activity;

    public ActivityClickListener(BaseActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick( View view) {
        // The activity is cast according to the index, so the index must match the activity's real
        // type or the cast throws ClassCastException; for example, index 1 with a
        // RemoveBackgroundActivity fails.
        switch (index){
            case 0:
                ((ReplaceBackgroundActivity) activity).finish();
            break;
            case 1: {
                ReplaceBackgroundActivity replaceActivity = (ReplaceBackgroundActivity) activity;
                // Loading is shown before the save starts, so the user sees progress while
                // combineImagesAndSave runs; nothing in this method hides it again.
                replaceActivity.showLoading(R.string.str_loading);
                ReplaceBgViewModel viewModel = replaceActivity.getReplaceBgViewModel();
                Context applicationContext = replaceActivity.getApplicationContext();
                int selectedColor = replaceActivity.selectedColor;
                ImageView ivBg = replaceActivity.getBinding().ivBg;
                StickerView stickerView = replaceActivity.getBinding().stickerView;
                // The current selectedColor and the live ivBg and stickerView from the binding are
                // read at click time, so the saved image reflects the screen as it is now.
                viewModel.combineImagesAndSave(applicationContext, selectedColor, ivBg, stickerView);
                Analytics.trackEvent("Background_Color_Next");
                FirebaseAnalytics.getInstance(replaceActivity.getApplicationContext()).logEvent("Background_Color_Next", null);
                // Non-premium users get an ad loaded for this placement right after the save is
                // requested; premium users skip it.
                if (!UserState.isPremium()) {
                    AdManager.getInstance().loadAd(replaceActivity.getApplicationContext(), "YOUR_PLACEMENT_ID");
                }
            }
            break;
            default:
                ((RemoveBackgroundActivity) activity).finish();
            break;
        }
    }
}
