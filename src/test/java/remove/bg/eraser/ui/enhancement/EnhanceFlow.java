package remove.bg.eraser.ui.enhancement;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import org.junit.Assert;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import remove.bg.eraser.ui.PickFlow;

/** Test helper: runs the program from its start to the enhance screen with a picked image made here. */
final class EnhanceFlow {
    private EnhanceFlow() {
    }

    /** The enhance screen as the picker's callback opens it, from the program's start. */
    static ImageEnhancementActivity openEnhance(Bitmap picked) throws Exception {
        Intent intent = PickFlow.pickFromMain(main -> main.binding.flImageEnhancement, picked);
        Assert.assertEquals(ImageEnhancementActivity.class.getName(), intent.getComponent().getClassName());
        ImageEnhancementActivity activity = Robolectric.buildActivity(ImageEnhancementActivity.class, intent).setup().get();
        PickFlow.idleUntil(() -> activity.bitmap != null);
        return activity;
    }

    /**
     * The result screen as the enhance screen opens it (extra "beforePath" = the picked image), with the
     * enhanced image written where saveBitmapToFile writes it (cacheDir/img_temp.png).
     */
    static ImageEnhancementResultActivity openResult(Bitmap before, Bitmap enhanced) throws Exception {
        PickFlow.writeTemp(enhanced);
        Bundle bundle = new Bundle();
        bundle.putString("beforePath", PickFlow.insertIntoMediaStore(before).toString());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageEnhancementResultActivity.class);
        intent.putExtras(bundle);
        ImageEnhancementResultActivity activity = Robolectric.buildActivity(ImageEnhancementResultActivity.class, intent).setup().get();
        PickFlow.idleUntil(() -> activity.outputBitmap != null);
        return activity;
    }

    /** Presses back on the screen and returns the exit confirmation it opens. */
    static AlertDialog back(Activity activity) {
        activity.onBackPressed();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }
}
