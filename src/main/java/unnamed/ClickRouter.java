/*
 * Click listener that keeps an integer action code fixed at construction and switches on it in
 * onClick; as written, case 0, case 1 and every other value each just break, with no side effects.
 */
package unnamed;

import android.view.View;

import remove.bg.eraser.ui.SettingActivity;
import remove.bg.eraser.ui.TutorialActivity;

public final class ClickRouter implements View.OnClickListener {
    public final int action;

    public ClickRouter(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                break;
            }
            case 1: {
                break;
            }
            default: {
                break;
            }
        }
    }
}
