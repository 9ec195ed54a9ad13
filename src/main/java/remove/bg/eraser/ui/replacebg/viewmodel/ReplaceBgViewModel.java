/*
 * Backs the manual background-replacement screen. Each public method launches one task on the
 * default dispatcher in the view model's scope and passes its arguments to a helper function,
 * which reports back through the six LiveData fields. Nothing here waits for a task, so repeated
 * calls can leave several tasks running at the same time.
 */
package remove.bg.eraser.ui.replacebg.viewmodel;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import remove.bg.eraser.widget.sticker.StickerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;

import unnamed.MiscUtils;
import unnamed.StringLookup;

public final class ReplaceBgViewModel extends ViewModel {
    public final MutableLiveData<List<Integer>> combinedLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<?>> backgroundLiveData = new MutableLiveData<>();
    public final MutableLiveData<Bitmap> savedLiveData = new MutableLiveData<>();
    public final MutableLiveData<Bitmap> bitmapLiveData = new MutableLiveData<>();
    public final MutableLiveData<Bitmap> stickerLiveData = new MutableLiveData<>();
    public final MutableLiveData<Bitmap> loadingLiveData = new MutableLiveData<>();

    public final void combineImagesAndSave(Context context, int i, ImageView imageView, StickerView stickerView) {
        StringLookup.lookup(-2328260704127608786L);
        StringLookup.lookup(-2328260120012056530L);
        StringLookup.lookup(-2328260055587547090L);
        // Arguments reach the helper in a different order than they arrive here, with imageView
        // before the int, so keep both in step when either signature changes.
        MiscUtils.launchAsyncDefault(ViewModelKt.getViewModelScope(this), Dispatchers.getDefault(),
                (scope, continuation) -> ReplaceBgViewModelCombineImagesAndSaveKt.combineImagesAndSaveBody(this, context, imageView, i, stickerView, continuation), 2);
    }

    public final void loadBitmapFile() {
        MiscUtils.launchAsyncDefault(ViewModelKt.getViewModelScope(this), Dispatchers.getDefault(),
                (scope, continuation) -> ReplaceBgViewModelLoadBitmapFileKt.loadBitmapFileBody(this, continuation), 2);
    }

    public final void saveBitmapToFile(Bitmap bitmap) {
        // Rejects a null bitmap on the caller's thread, before any task is launched.
        Intrinsics.checkNotNullParameter(bitmap, StringLookup.lookup(-2328260734192379858L));
        MiscUtils.launchAsyncDefault(ViewModelKt.getViewModelScope(this), Dispatchers.getDefault(),
                (scope, continuation) -> ReplaceBgViewModelSaveBitmapToFileKt.saveBitmapToFileBody(this, bitmap, continuation), 2);
    }
}
