/*
 * Runnable that swaps the tutorial's tree image on the given binding. Index 0 shows
 * demo_tree_target, and every other index shows demo_tree_part. The task captures both values at
 * construction, so it can be posted to run later.
 */
package unnamed;

import background.remover.eraser.removeobjects.retouch.R;
import background.remover.eraser.removeobjects.retouch.databinding.ActivityTutorialBinding;

import kotlin.jvm.internal.Intrinsics;

import remove.bg.eraser.ui.TutorialActivity;

public final class TutorialImageTask implements Runnable {
    public final int index;
    public final ActivityTutorialBinding binding;

    public TutorialImageTask(ActivityTutorialBinding activityTutorialBinding, int index) {
        this.index = index;
        this.binding = activityTutorialBinding;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0:
                // Throws if the binding is null, naming it "$this_apply", before the view is
                // touched.
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                binding.treeImageView.setImageResource(R.mipmap.demo_tree_target);
                return;
            // Any index other than 0 lands here. For example, 1 and 7 both show demo_tree_part.
            default:
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                binding.treeImageView.setImageResource(R.mipmap.demo_tree_part);
                return;
        }
    }
}
