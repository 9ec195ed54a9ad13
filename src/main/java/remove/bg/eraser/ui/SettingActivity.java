/*
 * Binds the settings layout, attaches click listeners to the back, language, privacy policy, terms
 * of service and subscription management rows, and shows the installed package's version name.
 */
package remove.bg.eraser.ui;

import android.content.pm.PackageInfo;
import android.view.LayoutInflater;

import background.remover.eraser.removeobjects.retouch.databinding.ActivitySettingBinding;

import unnamed.ClickRouter;
import unnamed.SettingClickListener;

public final class SettingActivity extends BaseActivity<ActivitySettingBinding> {

    public static final int DEFAULT_MODE = 0;

    @Override
    public final ActivitySettingBinding createBinding(LayoutInflater inflater) {
        return ActivitySettingBinding.inflate(inflater);
    }

    @Override
    public final void initViews() {
        ActivitySettingBinding binding = getBinding();
        binding.ivBack.setOnClickListener(new SettingClickListener(this, 0));
        // The language row uses ClickRouter with 0 rather than SettingClickListener, so its
        // handler gets no reference to this activity.
        binding.rlSelLanguage.setOnClickListener(new ClickRouter(0));
        binding.rlPriPolicy.setOnClickListener(new SettingClickListener(this, 1));
        binding.rlTerOfService.setOnClickListener(new SettingClickListener(this, 2));
        binding.rlSubManage.setOnClickListener(new SettingClickListener(this, 3));

        // A failed package lookup is only printed, which leaves the version text as laid out;
        // String.valueOf turns a null versionName into the text "null".
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            getBinding().versionTextView.setText(String.valueOf(packageInfo.versionName));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void initListeners() {
    }
}
