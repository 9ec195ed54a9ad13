/*
 * Drives the save-background screen: loadBitmapFile and downloadSave each start one task on the
 * default dispatcher in the view model's scope. The work is left to helper functions, which report
 * through the bitmap and download LiveData fields.
 */
package remove.bg.eraser.ui.replacebg.viewmodel;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.Dispatchers;

import unnamed.MiscUtils;
import unnamed.StringLookup;

public final class SaveBackgroundViewModel extends ViewModel {
    public final MutableLiveData<Bitmap> bitmapLiveData;
    /**
     * Holds a Uri rather than a Bitmap, so observers of a download get a reference to content, not
     * the image data.
     */
    public final MutableLiveData<Uri> downloadLiveData;

    public SaveBackgroundViewModel() {
        StringLookup.lookup(-2328261837998974930L);
        this.bitmapLiveData = new MutableLiveData<>();
        this.downloadLiveData = new MutableLiveData<>();
    }

    public final void downloadSave(Context context, Bitmap bitmap) {
        StringLookup.lookup(-2328261185163945938L);
        StringLookup.lookup(-2328261150804207570L);
        MiscUtils.launchAsyncDefault(ViewModelKt.getViewModelScope(this), Dispatchers.getDefault(),
                (scope, continuation) -> SaveBackgroundViewModelDownloadSaveKt.downloadSaveBody(this, context, bitmap, continuation), 2);
    }

    public final void loadBitmapFile() {
        MiscUtils.launchAsyncDefault(ViewModelKt.getViewModelScope(this), Dispatchers.getDefault(),
                (scope, continuation) -> SaveBackgroundViewModelLoadBitmapFileKt.loadBitmapFileBody(this, continuation), 2);
    }
}
