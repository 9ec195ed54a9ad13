/*
 * Pairs an Intent with a Bundle of launch options so both travel as one value whose two references
 * are fixed at construction.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

public final class IntentWithOptions {
    public final Intent intent;
    public final Bundle optionsBundle;

    public IntentWithOptions(Intent intent, Bundle optionsBundle) {
        this.intent = intent;
        this.optionsBundle = optionsBundle;
    }
}
