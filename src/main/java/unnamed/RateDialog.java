/*
 * Shows a one-time rating prompt. Callers ask shouldShow first, and its answer turns false as soon
 * as show has written the flag to the "rate" preferences. The constructor builds the view and
 * wires both buttons. Tapping rate with enough stars sends a store intent, and every path through
 * rate or close ends in dismiss.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;

import background.remover.eraser.removeobjects.retouch.R;
import background.remover.eraser.removeobjects.retouch.databinding.DialogRateBinding;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Asks once for a rating (dialog_rate). Four stars or more open the app's store page; close or
 * fewer stars only dismiss.
 */
public final class RateDialog extends Dialog {
    private static final String PREFS = "rate";
    private static final String KEY_SHOWN = "rate_shown";

    public final Activity activity;
    public final DialogRateBinding binding;

    public RateDialog(Activity activity) {
        super(activity, R.style.CustomDialogTheme);
        this.activity = activity;
        this.binding = DialogRateBinding.inflate(activity.getLayoutInflater());
        setContentView(binding.getRoot());
        // A transparent window background means only the inflated layout is drawn, not the theme's
        // window background.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        MaterialRatingBar ratingBar = binding.getRoot().findViewById(R.id.ratingBar);
        binding.getRoot().findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        binding.getRoot().findViewById(R.id.tv_rate).setOnClickListener(v -> {
            // A rating of 4.0 or 5.0 sends the store intent, while 3.5 or less skips straight to
            // dismiss.
            if (ratingBar.getRating() >= 4f) {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + activity.getPackageName()));
                // If no app handles the market: link, the exception is swallowed and dismiss below
                // still runs.
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                }
            }
            dismiss();
        });
    }

    /**
     * True until the dialog has been shown once.
     */
    public static boolean shouldShow(Context context) {
        return !prefs(context).getBoolean(KEY_SHOWN, false);
    }

    @Override
    public void show() {
        // The flag is written before super.show, so it stays set even if the dialog is closed at
        // once. apply writes it in the background, but the in-memory preferences see it
        // immediately.
        prefs(activity).edit().putBoolean(KEY_SHOWN, true).apply();
        super.show();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
