/*
 * Serves as one listener for a dialog's click, cancel and dismiss events, with the index fixed at
 * construction choosing which branch of onClick runs. Cancel and dismiss both forward to onClick
 * with which set to 0, so all three events reach the same switch.
 */
package unnamed;

import android.content.DialogInterface;

import remove.bg.eraser.ui.enhancement.ImageEnhancementActivity;
import remove.bg.eraser.ui.enhancement.ImageEnhancementResultActivity;
import remove.bg.eraser.ui.eraseobject.EraseObjectActivity;
import remove.bg.eraser.ui.replacebg.ActivityReplaceResult;
import remove.bg.eraser.ui.replacebg.RemoveBackgroundActivity;
import remove.bg.eraser.ui.replacebg.ReplaceBackgroundActivity;
import remove.bg.eraser.ui.replacebg.ReplaceBgAutoActivity;

public final class ActivityLaunchListener implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener,
        DialogInterface.OnDismissListener
{
    /**
     * Fixed per instance: values 0 to 5 each have their own case, and any other value falls to
     * default.
     */
    public final int index;

    public ActivityLaunchListener(int index)
    {
        this.index = index;
    }

    // Each case only reads a static field, which makes sure the activity class is initialized.
    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        switch (index)
        {
            case 0:
            {
                break;
            }
            case 1:
            {
                break;
            }
            case 2:
            {
                break;
            }
            case 3:
            {
                break;
            }
            case 4:
            {
                break;
            }
            case 5:
            {
                break;
            }
            default:
            {
                break;
            }
        }
    }

    @Override
    public final void onCancel(DialogInterface dialog)
    {
        // which is passed as 0 because a cancel has no button; onClick ignores which and branches
        // only on index.
        onClick(dialog, 0);
    }

    @Override
    public final void onDismiss(DialogInterface dialog)
    {
        onClick(dialog, 0);
    }
}
