/*
 * Holds the state for the automatic background-replacement screen and runs its work on the default
 * dispatcher in the view model's scope, so that work is cancelled when the view model is cleared.
 * Each launch method hands its arguments to a helper function, and results reach the UI through
 * three LiveData fields. handleError ends any failed or cancelled run by posting null to the
 * result, and readBytes loads an image's raw bytes from a content or file URI.
 */
package remove.bg.eraser.ui.replacebg.viewmodel;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.microsoft.appcenter.crashes.Crashes;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import okhttp3.Call;

import unnamed.MiscUtils;
import unnamed.StringLookup;

public final class ReplaceBgAutoViewModel extends ViewModel {
    public final String tag = StringLookup.lookup(-2328256782822467538L);
    public final MutableLiveData<Bitmap> bitmapLiveData = new MutableLiveData<>();
    /**
     * A null here marks a failed or cancelled removal (see handleError), so observers must handle
     * null as well as a bitmap.
     */
    public final MutableLiveData<Bitmap> resultLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> progressLiveData = new MutableLiveData<>();
    /**
     * Keeps the job started by removeBackground so the removal can be referred to later; each call
     * replaces it with the newer job.
     */
    public Job removeJob;

    public static final void handleError(ReplaceBgAutoViewModel replaceBgAutoViewModel, Exception exc, Call cancelCallback) {
        replaceBgAutoViewModel.getClass();
        // Cancellation is treated as expected, not as a crash: it only cancels the pending HTTP
        // call, if there is one, and is not reported to either crash service.
        if (exc instanceof CancellationException) {
            StringLookup.lookup(-2328257096355080146L);
            if (cancelCallback != null) {
                cancelCallback.cancel();
            }
        } else {
            Crashes.trackError(exc);
            FirebaseCrashlytics.getInstance().recordException(exc);
        }
        // Posted on both paths through postValue, which can be called from the worker thread that
        // ran the failing task.
        replaceBgAutoViewModel.resultLiveData.postValue(null);
    }

    public static final byte[] readBytes(ReplaceBgAutoViewModel replaceBgAutoViewModel, Context context, Uri uri) throws IOException {
        replaceBgAutoViewModel.getClass();
        InputStream fileInputStream;
        // From API 29 the URI is opened through the content resolver; on older versions its path
        // is read as a plain file path, so the URI must carry a non-null path.
        if (Build.VERSION.SDK_INT >= 29) {
            fileInputStream = context.getContentResolver().openInputStream(uri);
        } else {
            String path = uri.getPath();
            Intrinsics.checkNotNull(path);
            fileInputStream = new FileInputStream(new File(path));
        }
        // Stays null if the resolver returns no stream, so the caller gets null instead of an
        // exception in that case.
        byte[] byteArray = null;
        if (fileInputStream != null) {
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // Copies in 1024-byte chunks until read returns -1; a 3000-byte image takes reads
                // of 1024, 1024 and 952 bytes, then a final -1.
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = fileInputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    byteArrayOutputStream.write(buffer, 0, read);
                }
                byteArray = byteArrayOutputStream.toByteArray();
                Intrinsics.checkNotNullExpressionValue(byteArray, StringLookup.lookup(-2328262662632695762L));
            } catch (Throwable error) {
                // Closes the stream and then rethrows the original error; closeFinally attaches
                // any failure from close to that error instead of letting it hide the first one.
                try {
                    throw error;
                } finally {
                    CloseableKt.closeFinally(fileInputStream, error);
                }
            }
            CloseableKt.closeFinally(fileInputStream, null);
        }
        return byteArray;
    }

    public final void initBitmap(ContentResolver contentResolver, Uri uri) {
        StringLookup.lookup(-2328256684038219730L);
        StringLookup.lookup(-2328256666858350546L);
        MiscUtils.launchAsyncDefault(ViewModelKt.getViewModelScope(this), Dispatchers.getDefault(), (scope, continuation) -> {
            InitBitmapKt.initBitmap(this, contentResolver, uri);
            return Unit.INSTANCE;
        }, 2);
    }

    public final void removeBackground(Context context, Uri uri) {
        StringLookup.lookup(-2328256598138873810L);
        StringLookup.lookup(-2328256563779135442L);
        // The job is stored so the removal can be tracked or cancelled, while initBitmap and save
        // do not keep theirs.
        this.removeJob = MiscUtils.launchAsyncDefault(ViewModelKt.getViewModelScope(this), Dispatchers.getDefault(),
                (scope, continuation) -> RemoveBackgroundKt.removeBackground(this, scope, context, uri, continuation), 2);
    }

    public final void save(Bitmap bitmap) {
        StringLookup.lookup(-2328263139374065618L);
        MiscUtils.launchAsyncDefault(ViewModelKt.getViewModelScope(this), Dispatchers.getDefault(), (scope, continuation) -> {
            SaveKt.save(this, bitmap);
            return Unit.INSTANCE;
        }, 2);
    }
}
