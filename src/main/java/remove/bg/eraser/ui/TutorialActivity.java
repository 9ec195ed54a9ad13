/*
 * Runs an interactive tutorial screen. initViews wires the back, auto, remove, tree and next
 * controls to listener objects that get the binding, this activity or both, then builds and shows
 * a showcase highlight over the auto control. initListeners sets up gestures on the image view,
 * marks the auto icon as selected and sets the show_how_to_use preference. The system back button
 * does nothing here.
 */
package remove.bg.eraser.ui;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;

import background.remover.eraser.removeobjects.retouch.R;
import background.remover.eraser.removeobjects.retouch.databinding.ActivityTutorialBinding;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ClickRouter;
import unnamed.DisplayUtils;
import unnamed.MiscUtils;
import unnamed.ShowcaseBuilder;
import unnamed.TutorialClickListener;
import unnamed.TutorialNavClickListener;
import unnamed.UriUtils;

public final class TutorialActivity extends BaseActivity<ActivityTutorialBinding> {

    public static final int DEFAULT_MODE = 0;
    /**
     * Public and starts at 0; nothing in this class changes it.
     */
    public int currentStep;

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final ActivityTutorialBinding createBinding(LayoutInflater inflater) {
        return ActivityTutorialBinding.inflate(inflater);
    }

    @Override
    public final void initViews() {
        ActivityTutorialBinding binding = getBinding();
        binding.ivBack.setOnClickListener(new TutorialNavClickListener(this, 0));

        binding.imageGestureView.setVisibility(View.VISIBLE);
        binding.llAuto.setOnClickListener(new TutorialClickListener(binding, this, 0));
        binding.removeButton.setOnClickListener(new TutorialClickListener(binding, this, 1));
        // This constructor takes the activity first and has no action integer, unlike the two
        // calls above it.
        binding.treeImageView.setOnClickListener(new TutorialClickListener(this, binding));
        binding.flNext.setOnClickListener(new TutorialNavClickListener(this, 1));
        binding.ivFallback.setOnClickListener(new ClickRouter(1));
        binding.ivForward.setOnClickListener(new ClickRouter(2));

        ShowcaseBuilder showcase = new ShowcaseBuilder(this);
        // The highlight targets llAuto, the same view that has TutorialClickListener action 0, and
        // it is configured so that touching the target both dismisses the showcase and reaches the
        // view.
        showcase.setTarget(binding.llAuto);
        showcase.setDismissOnTouch(true);
        showcase.setShapePadding(DisplayUtils.dpToPx(this, 8.0F));
        showcase.setMaskColour(ContextCompat.getColor(this, R.color.showCase));
        showcase.setTargetTouchable(true);
        showcase.setDismissOnTargetTouch(true);
        showcase.renderOverNavigationBar();
        showcase.shapeType = 1;
        showcase.fullWidth = false;
        showcase.setContentText(R.string.how_to_use_desc_0);
        showcase.setDelay(100);
        showcase.show();
    }

    @Override
    public final void initListeners() {
        UriUtils.setupGesture(getBinding().imageGestureView);
        getBinding().ivAuto.setSelected(true);

        SharedPreferences sharedPreferences = MiscUtils.sharedPreferences;
        // As in HowToUseActivity, a null MiscUtils.sharedPreferences makes the Kotlin intrinsic
        // throw an uninitialized-property exception.
        if (sharedPreferences != null) {
            sharedPreferences.edit().putBoolean("show_how_to_use", true).apply();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
    }

    /**
     * Left empty without calling super, so the system back button does not close this screen.
     */
    @Override
    public final void onBackPressed() {
    }
}
