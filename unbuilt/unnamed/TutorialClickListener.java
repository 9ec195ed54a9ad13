package unnamed;

import android.view.View;
import android.widget.ImageView;

import background.remover.eraser.removeobjects.retouch.R;
import background.remover.eraser.removeobjects.retouch.databinding.ActivityTutorialBinding;

import remove.bg.eraser.ui.TutorialActivity;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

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
                KotlinUtils.checkNotNullParameter(activityTutorialBinding, "$this_apply");
                KotlinUtils.checkNotNullParameter(tutorialActivity, "");
                activityTutorialBinding.treeImageView.postDelayed(new TutorialImageTask(activityTutorialBinding, 0), 250L);
                ShowcaseBuilder showcaseView = new ShowcaseBuilder(tutorialActivity);
                View treeImageView = activityTutorialBinding.treeImageView;
                showcaseView.setTarget(treeImageView);
                MaterialShowcaseView.ށ((MaterialShowcaseView) showcaseView.showcaseView);
                int showCase = ResourceColors.getColor(tutorialActivity, R.color.showCase);
                MaterialShowcaseView.ׯ((MaterialShowcaseView) showcaseView.showcaseView, showCase);
                MaterialShowcaseView.ԭ((MaterialShowcaseView) showcaseView.showcaseView);
                MaterialShowcaseView.Ԩ((MaterialShowcaseView) showcaseView.showcaseView);
                MaterialShowcaseView.ԩ((MaterialShowcaseView) showcaseView.showcaseView);
                showcaseView.shapeType = 1;
                showcaseView.fullWidth = false;
                showcaseView.setContentText(R.string.how_to_use_desc_1);
                MaterialShowcaseView.ؠ((MaterialShowcaseView) showcaseView.showcaseView, 350);
                showcaseView.show();
                View autoRemoveButton = activityTutorialBinding.llAuto;
                autoRemoveButton.setClickable(false);
                break;
            case 1:
                int num1 = TutorialActivity.DEFAULT_MODE;
                KotlinUtils.checkNotNullParameter(activityTutorialBinding, "$this_apply");
                KotlinUtils.checkNotNullParameter(tutorialActivity, "");
                activityTutorialBinding.treeImageView.setVisibility(4);
                activityTutorialBinding.removeButton.setVisibility(4);
                ShowcaseBuilder showcaseView2 = new ShowcaseBuilder(tutorialActivity);
                View saveButton = activityTutorialBinding.flNext;
                showcaseView2.setTarget(saveButton);
                MaterialShowcaseView.ށ((MaterialShowcaseView) showcaseView2.showcaseView);
                int dpToPx = KotlinUtils.dpToPx(tutorialActivity, 8.0f);
                MaterialShowcaseView.ހ((MaterialShowcaseView) showcaseView2.showcaseView, dpToPx);
                int showCase_light = ResourceColors.getColor(tutorialActivity, R.color.showCase_light);
                MaterialShowcaseView.ׯ((MaterialShowcaseView) showcaseView2.showcaseView, showCase_light);
                MaterialShowcaseView.ԭ((MaterialShowcaseView) showcaseView2.showcaseView);
                MaterialShowcaseView.Ԩ((MaterialShowcaseView) showcaseView2.showcaseView);
                MaterialShowcaseView.ԩ((MaterialShowcaseView) showcaseView2.showcaseView);
                showcaseView2.shapeType = 1;
                showcaseView2.fullWidth = false;
                showcaseView2.setContentText(R.string.how_to_use_desc_4);
                MaterialShowcaseView.ؠ((MaterialShowcaseView) showcaseView2.showcaseView, 450);
                showcaseView2.show();
                break;
            default:
                int num2 = TutorialActivity.DEFAULT_MODE;
                KotlinUtils.checkNotNullParameter(tutorialActivity, "");
                KotlinUtils.checkNotNullParameter(activityTutorialBinding, "$this_apply");
                int currentStep = tutorialActivity.currentStep;
                ImageView treeImageView2 = activityTutorialBinding.treeImageView;
                if (currentStep == 0) {
                    treeImageView2.postDelayed(new TutorialImageTask(activityTutorialBinding, 1), 250L);
                    ShowcaseBuilder showcaseView3 = new ShowcaseBuilder(tutorialActivity);
                    showcaseView3.setTarget(treeImageView2);
                    MaterialShowcaseView.ށ((MaterialShowcaseView) showcaseView3.showcaseView);
                    int showCase2 = ResourceColors.getColor(tutorialActivity, R.color.showCase);
                    MaterialShowcaseView.ׯ((MaterialShowcaseView) showcaseView3.showcaseView, showCase2);
                    MaterialShowcaseView.ԭ((MaterialShowcaseView) showcaseView3.showcaseView);
                    MaterialShowcaseView.Ԩ((MaterialShowcaseView) showcaseView3.showcaseView);
                    MaterialShowcaseView.ԩ((MaterialShowcaseView) showcaseView3.showcaseView);
                    showcaseView3.shapeType = 1;
                    showcaseView3.fullWidth = false;
                    showcaseView3.setContentText(R.string.how_to_use_desc_2);
                    MaterialShowcaseView.ؠ((MaterialShowcaseView) showcaseView3.showcaseView, 350);
                    showcaseView3.show();
                    tutorialActivity.currentStep++;
                } else {
                    treeImageView2.setImageResource(R.mipmap.demo_tree_all);
                    View removeButton = activityTutorialBinding.removeButton;
                    removeButton.setVisibility(0);
                    ShowcaseBuilder showcaseView4 = new ShowcaseBuilder(tutorialActivity);
                    showcaseView4.setTarget(removeButton);
                    MaterialShowcaseView.ށ((MaterialShowcaseView) showcaseView4.showcaseView);
                    int dpToPx2 = KotlinUtils.dpToPx(tutorialActivity, 8.0f);
                    MaterialShowcaseView.ހ((MaterialShowcaseView) showcaseView4.showcaseView, dpToPx2);
                    int showCase_light2 = ResourceColors.getColor(tutorialActivity, R.color.showCase_light);
                    MaterialShowcaseView.ׯ((MaterialShowcaseView) showcaseView4.showcaseView, showCase_light2);
                    MaterialShowcaseView.ԭ((MaterialShowcaseView) showcaseView4.showcaseView);
                    MaterialShowcaseView.Ԩ((MaterialShowcaseView) showcaseView4.showcaseView);
                    MaterialShowcaseView.ԩ((MaterialShowcaseView) showcaseView4.showcaseView);
                    showcaseView4.shapeType = 1;
                    showcaseView4.fullWidth = false;
                    showcaseView4.setContentText(R.string.how_to_use_desc_3);
                    MaterialShowcaseView.ؠ((MaterialShowcaseView) showcaseView4.showcaseView, 350);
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
