package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import background.remover.eraser.removeobjects.retouch.R;
import background.remover.eraser.removeobjects.retouch.databinding.ActivityTutorialBinding;

import kotlin.jvm.internal.Intrinsics;

import remove.bg.eraser.ui.TutorialActivity;

public final class TutorialClickListener implements View.OnClickListener {
    public final int step;
    public final ActivityTutorialBinding binding;
    public final TutorialActivity activity;

    public TutorialClickListener(ActivityTutorialBinding viewBinding, TutorialActivity activity, 
                                 int i) {
        this.step = i;
        this.binding = viewBinding;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.step;
        ActivityTutorialBinding activityTutorialBinding = this.binding;
        TutorialActivity tutorialActivity = this.activity;
        switch (i) {
            case 0:
                int num = TutorialActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activityTutorialBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(tutorialActivity, "");
                activityTutorialBinding.treeImageView.postDelayed(new TutorialImageTask(activityTutorialBinding, 0), 250L);
                ShowcaseBuilder showcaseView = new ShowcaseBuilder(tutorialActivity);
                View treeImageView = activityTutorialBinding.treeImageView;
                showcaseView.setTarget(treeImageView);
                showcaseView.setDismissOnTouch(true);
                int showCase = ContextCompat.getColor(tutorialActivity, R.color.showCase);
                showcaseView.setMaskColour(showCase);
                showcaseView.setTargetTouchable(true);
                showcaseView.setDismissOnTargetTouch(true);
                showcaseView.renderOverNavigationBar();
                showcaseView.shapeType = 1;
                showcaseView.fullWidth = false;
                showcaseView.setContentText(R.string.how_to_use_desc_1);
                showcaseView.setDelay(350);
                showcaseView.show();
                View autoRemoveButton = activityTutorialBinding.llAuto;
                autoRemoveButton.setClickable(false);
                break;
            case 1:
                int num1 = TutorialActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activityTutorialBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(tutorialActivity, "");
                activityTutorialBinding.treeImageView.setVisibility(4);
                activityTutorialBinding.removeButton.setVisibility(4);
                ShowcaseBuilder showcaseView2 = new ShowcaseBuilder(tutorialActivity);
                View saveButton = activityTutorialBinding.flNext;
                showcaseView2.setTarget(saveButton);
                showcaseView2.setDismissOnTouch(true);
                int dpToPx = DisplayUtils.dpToPx(tutorialActivity, 8.0f);
                showcaseView2.setShapePadding(dpToPx);
                int showCase_light = ContextCompat.getColor(tutorialActivity, R.color.showCase_light);
                showcaseView2.setMaskColour(showCase_light);
                showcaseView2.setTargetTouchable(true);
                showcaseView2.setDismissOnTargetTouch(true);
                showcaseView2.renderOverNavigationBar();
                showcaseView2.shapeType = 1;
                showcaseView2.fullWidth = false;
                showcaseView2.setContentText(R.string.how_to_use_desc_4);
                showcaseView2.setDelay(450);
                showcaseView2.show();
                break;
            default:
                int num2 = TutorialActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(tutorialActivity, "");
                Intrinsics.checkNotNullParameter(activityTutorialBinding, "$this_apply");
                int currentStep = tutorialActivity.currentStep;
                ImageView treeImageView2 = activityTutorialBinding.treeImageView;
                if (currentStep == 0) {
                    treeImageView2.postDelayed(new TutorialImageTask(activityTutorialBinding, 1), 250L);
                    ShowcaseBuilder showcaseView3 = new ShowcaseBuilder(tutorialActivity);
                    showcaseView3.setTarget(treeImageView2);
                    showcaseView3.setDismissOnTouch(true);
                    int showCase2 = ContextCompat.getColor(tutorialActivity, R.color.showCase);
                    showcaseView3.setMaskColour(showCase2);
                    showcaseView3.setTargetTouchable(true);
                    showcaseView3.setDismissOnTargetTouch(true);
                    showcaseView3.renderOverNavigationBar();
                    showcaseView3.shapeType = 1;
                    showcaseView3.fullWidth = false;
                    showcaseView3.setContentText(R.string.how_to_use_desc_2);
                    showcaseView3.setDelay(350);
                    showcaseView3.show();
                    tutorialActivity.currentStep++;
                } else {
                    treeImageView2.setImageResource(R.mipmap.demo_tree_all);
                    View removeButton = activityTutorialBinding.removeButton;
                    removeButton.setVisibility(0);
                    ShowcaseBuilder showcaseView4 = new ShowcaseBuilder(tutorialActivity);
                    showcaseView4.setTarget(removeButton);
                    showcaseView4.setDismissOnTouch(true);
                    int dpToPx2 = DisplayUtils.dpToPx(tutorialActivity, 8.0f);
                    showcaseView4.setShapePadding(dpToPx2);
                    int showCase_light2 = ContextCompat.getColor(tutorialActivity, R.color.showCase_light);
                    showcaseView4.setMaskColour(showCase_light2);
                    showcaseView4.setTargetTouchable(true);
                    showcaseView4.setDismissOnTargetTouch(true);
                    showcaseView4.renderOverNavigationBar();
                    showcaseView4.shapeType = 1;
                    showcaseView4.fullWidth = false;
                    showcaseView4.setContentText(R.string.how_to_use_desc_3);
                    showcaseView4.setDelay(350);
                    showcaseView4.show();
                    treeImageView2.setClickable(false);
                }
                break;
        }
    }

    public TutorialClickListener(TutorialActivity tutorialActivity, ActivityTutorialBinding activityTutorialBinding) {
        this.step = 2;
        this.activity = tutorialActivity;
        this.binding = activityTutorialBinding;
    }
}
