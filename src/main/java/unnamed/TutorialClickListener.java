/*
 * Click handler that drives a tutorial screen: the step passed in picks which highlight overlay is
 * built with ShowcaseBuilder over views of the tutorial binding. Step 0 highlights the tree image,
 * step 1 hides the tree and remove button and highlights flNext, and any other step reads and
 * advances the activity's currentStep. Through that counter the same listener shows the second
 * tree hint on its first tap and the remove-button hint afterwards. Each overlay dims the screen,
 * closes on any touch or a touch on its target, and is shown after a set delay.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import background.remover.eraser.removeobjects.retouch.R;
import background.remover.eraser.removeobjects.retouch.databinding.ActivityTutorialBinding;

import kotlin.jvm.internal.Intrinsics;

import remove.bg.eraser.ui.TutorialActivity;

public final class TutorialClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 and 1 have their own branches, and every other value goes
     * to the default branch, which depends on activity.currentStep.
     */
    public final int step;
    public final ActivityTutorialBinding binding;
    public final TutorialActivity activity;

    public TutorialClickListener(ActivityTutorialBinding viewBinding, TutorialActivity activity, 
                                 int step) {
        this.step = step;
        this.binding = viewBinding;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (step) {
            case 0:
                // These checks throw a NullPointerException at click time if the binding or
                // activity given at construction was null.
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(activity, "");
                // A TutorialImageTask in mode 0 is posted on the tree view to run 250 ms later,
                // while the overlay below is set up with its own delay.
                binding.treeImageView.postDelayed(new TutorialImageTask(binding, 0), 250L);
                ShowcaseBuilder treeShowcase = new ShowcaseBuilder(activity);
                treeShowcase.setTarget(binding.treeImageView);
                treeShowcase.setDismissOnTouch(true);
                treeShowcase.setMaskColour(ContextCompat.getColor(activity, R.color.showCase));
                treeShowcase.setTargetTouchable(true);
                treeShowcase.setDismissOnTargetTouch(true);
                treeShowcase.renderOverNavigationBar();
                treeShowcase.shapeType = 1;
                treeShowcase.fullWidth = false;
                treeShowcase.setContentText(R.string.how_to_use_desc_1);
                treeShowcase.setDelay(350);
                treeShowcase.show();
                // Once the first hint starts, llAuto stops reacting to taps.
                binding.llAuto.setClickable(false);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(activity, "");
                binding.treeImageView.setVisibility(View.INVISIBLE);
                binding.removeButton.setVisibility(View.INVISIBLE);
                ShowcaseBuilder saveShowcase = new ShowcaseBuilder(activity);
                saveShowcase.setTarget(binding.flNext);
                saveShowcase.setDismissOnTouch(true);
                saveShowcase.setShapePadding(DisplayUtils.dpToPx(activity, 8.0f));
                saveShowcase.setMaskColour(ContextCompat.getColor(activity, R.color.showCase_light));
                saveShowcase.setTargetTouchable(true);
                saveShowcase.setDismissOnTargetTouch(true);
                saveShowcase.renderOverNavigationBar();
                saveShowcase.shapeType = 1;
                saveShowcase.fullWidth = false;
                saveShowcase.setContentText(R.string.how_to_use_desc_4);
                saveShowcase.setDelay(450);
                saveShowcase.show();
                break;
            default:
                Intrinsics.checkNotNullParameter(activity, "");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // currentStep lives on the activity, so every default-branch listener sharing that
                // activity sees and changes the same progress.
                int currentStep = activity.currentStep;
                ImageView treeImageView = binding.treeImageView;
                if (currentStep == 0) {
                    treeImageView.postDelayed(new TutorialImageTask(binding, 1), 250L);
                    ShowcaseBuilder secondTreeShowcase = new ShowcaseBuilder(activity);
                    secondTreeShowcase.setTarget(treeImageView);
                    secondTreeShowcase.setDismissOnTouch(true);
                    secondTreeShowcase.setMaskColour(ContextCompat.getColor(activity, R.color.showCase));
                    secondTreeShowcase.setTargetTouchable(true);
                    secondTreeShowcase.setDismissOnTargetTouch(true);
                    secondTreeShowcase.renderOverNavigationBar();
                    secondTreeShowcase.shapeType = 1;
                    secondTreeShowcase.fullWidth = false;
                    secondTreeShowcase.setContentText(R.string.how_to_use_desc_2);
                    secondTreeShowcase.setDelay(350);
                    secondTreeShowcase.show();
                    // Advancing the shared counter makes the next default-branch tap take the else
                    // path and show the remove-button hint instead of this one.
                    activity.currentStep++;
                } else {
                    // Second default-branch tap: swaps in the demo_tree_all image, reveals the
                    // remove button and makes it the highlight target.
                    treeImageView.setImageResource(R.mipmap.demo_tree_all);
                    View removeButton = binding.removeButton;
                    removeButton.setVisibility(View.VISIBLE);
                    ShowcaseBuilder removeShowcase = new ShowcaseBuilder(activity);
                    removeShowcase.setTarget(removeButton);
                    removeShowcase.setDismissOnTouch(true);
                    removeShowcase.setShapePadding(DisplayUtils.dpToPx(activity, 8.0f));
                    removeShowcase.setMaskColour(ContextCompat.getColor(activity, R.color.showCase_light));
                    removeShowcase.setTargetTouchable(true);
                    removeShowcase.setDismissOnTargetTouch(true);
                    removeShowcase.renderOverNavigationBar();
                    removeShowcase.shapeType = 1;
                    removeShowcase.fullWidth = false;
                    removeShowcase.setContentText(R.string.how_to_use_desc_3);
                    removeShowcase.setDelay(350);
                    removeShowcase.show();
                    // The tree image stops taking taps after this hint.
                    treeImageView.setClickable(false);
                }
                break;
        }
    }

    /**
     * Builds a listener fixed to step 2, which lands in the default branch; note that the
     * parameter order differs from the other constructor.
     */
    public TutorialClickListener(TutorialActivity tutorialActivity, ActivityTutorialBinding activityTutorialBinding) {
        this.step = 2;
        this.activity = tutorialActivity;
        this.binding = activityTutorialBinding;
    }
}
