/*
 * One object implements many unrelated callback and factory interfaces, and each instance serves
 * one role through the single target it holds. The constructor used decides what target is. Each
 * method casts target to the type it expects, so calling a method on an instance built for another
 * role throws ClassCastException. Most methods just forward to the target; kind matters only to
 * the int constructor and to createStrategy.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.MotionEvent;

import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.internal.api.AudienceNetworkActivityApi;
import com.google.android.gms.appset.zza;
import com.google.android.gms.internal.ads.zzaql;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public class MultiCallback implements ObjectFactory, ValueHolder, AdResultHandler,
        Initializer, ServiceRequest, UriPathResolver, AudienceNetworkActivityApi, PageListener, MenuCallback,
        UserMessagingPlatform.OnConsentFormLoadSuccessListener, ListResultCallback,
        TypefaceCallback, AssetOpener, ResultCallback5 {
    public final int kind;
    /**
     * Object this instance acts on. Its runtime type must match the methods used on it, and the
     * int constructor leaves it null for kind 23.
     */
    public Object target;
    public static volatile MultiCallback instance;

    /**
     * Caller must pass a target of the type the intended methods cast to, e.g. an AssetManager
     * with kind 10 for createStrategy.
     */
    public MultiCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Constructor for CallContext
    public MultiCallback(CallContext callContext) {
        this.kind = 26;
        this.target = callContext;
    }

    // Default constructor
    public MultiCallback() {
        this.kind = 12;
        this.target = new OwnerLink(this);
    }

    // Creates the backing object that fits the kind; kind 23 leaves the target unset
    public MultiCallback(int kind) {
        this.kind = kind;
        // Example: kind 7 gives an empty HashMap, 11 an ActionTask bound to this instance, and any
        // other value except 23, such as 0, an empty HashSet.
        if (kind != 7) {
            if (kind != 11) {
                if (kind != 23) {
                    this.target = new HashSet<>();
                }
            } else {
                this.target = new ActionTask(this);
            }
        } else {
            this.target = new HashMap<>();
        }
    }

    /**
     * Wraps the array without copying, so later writes to bArr show through; limit outside 0 to
     * the array length makes ByteBuffer throw IllegalArgumentException.
     */
    public MultiCallback(byte[] bArr, int limit) {
        this.kind = 14;
        this.target = ((ByteBuffer) (ByteBuffer.wrap(bArr).order(ByteOrder.BIG_ENDIAN))).limit(limit);
    }

    @Override
    public final Object create() {
        // Target must be a JobFactory whose first and second hold the cache provider and the job
        // pool, in that order.
        JobFactory jobFactory = (JobFactory) this.target;
        return new com.bumptech.glide.load.engine.u528((JobCacheProvider) jobFactory.first, (JobPool) jobFactory.second);
    }

    /**
     * This and the activity methods below forward each lifecycle or input call to the target
     * AudienceNetworkActivity through its static access methods.
     */
    @Override
    public final void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr) {
        AudienceNetworkActivity.access$1201((AudienceNetworkActivity) this.target, str, fileDescriptor, printWriter, strArr);
    }

    @Override
    public final void finish(int i) {
        AudienceNetworkActivity.access$601((AudienceNetworkActivity) this.target);
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        AudienceNetworkActivity.access$1101((AudienceNetworkActivity) this.target, i, i2, intent);
    }

    @Override
    public final void onBackPressed() {
        AudienceNetworkActivity.access$801((AudienceNetworkActivity) this.target);
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        AudienceNetworkActivity.access$901((AudienceNetworkActivity) this.target, configuration);
    }

    /**
     * Target must be an AtomicReference; setting the form there lets code on another thread read
     * the latest loaded form.
     */
    @Override
    public final void onConsentFormLoadSuccess(ConsentForm consentForm) {
        ((AtomicReference) this.target).set(consentForm);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        AudienceNetworkActivity.access$001((AudienceNetworkActivity) this.target, bundle);
    }

    @Override
    public final void onDestroy() {
        AudienceNetworkActivity.access$701((AudienceNetworkActivity) this.target);
    }

    @Override
    public final void onPause() {
        AudienceNetworkActivity.access$201((AudienceNetworkActivity) this.target);
    }

    @Override
    public final void onResume() {
        AudienceNetworkActivity.access$301((AudienceNetworkActivity) this.target);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        AudienceNetworkActivity.access$501((AudienceNetworkActivity) this.target, bundle);
    }

    @Override
    public final void onStart() {
        AudienceNetworkActivity.access$101((AudienceNetworkActivity) this.target);
    }

    @Override
    public final void onStop() {
        AudienceNetworkActivity.access$401((AudienceNetworkActivity) this.target);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Returns the activity's own answer, so true marks the touch as consumed.
        return AudienceNetworkActivity.access$1001((AudienceNetworkActivity) this.target, motionEvent);
    }

    @Override
    public final Object zza() {
        return this.target;
    }

    /**
     * Target must be an AdResultSink; the response is handed on unchanged.
     */
    @Override
    public final void forwardResult(zzaql response) {
        ((AdResultSink) this.target).accept(response);
    }

    /**
     * Makes one Binder call to the app-set service, sending the parameters and a callback built
     * around the TaskCompletionSource passed in obj.
     */
    @Override
    public final void sendAppSetRequest(ApiClient client, Object obj) {
        try {
            TaskCompletionSource source = (TaskCompletionSource) obj;
            AppSetService service = (AppSetService) ((AppSetClient) client).getService();
            Parcelable params = new zza(null, null);
            AppSetCallback callback = new AppSetCallback(source);
            Parcel data = Parcel.obtain();

            // The interface token must be written first so the remote side can check the call is
            // meant for this interface.
            data.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
            int i = ParcelWriter.MARKER;
            // Following the usual AIDL layout, a 1 here marks a non-null Parcelable, which the
            // remote reader expects before the parameters.
            data.writeInt(1);

            params.writeToParcel(data, 0);
            data.writeStrongBinder(callback);

            Parcel reply = Parcel.obtain();
            try {
                // Flags 0 make this a blocking call; readException then rethrows any exception the
                // service wrote into the reply.
                service.first.transact(1, data, reply, 0);
                reply.readException();
            } finally {
                // Both parcels are recycled even when transact or readException throws.
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onProgress(int n) {
    }

    /**
     * Target must be a NavigationBarView; false is returned for every item.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuBuilderRef menuBuilderRef, MenuItem menuItem) {
        NavigationBarView navigationBarView = (NavigationBarView) this.target;
        int i = NavigationBarView.ޟ;
        navigationBarView.getClass();
        ((NavigationBarView) this.target).getClass();
        return false;
    }

    /**
     * Target must be a PictureSelectorFragment and obj a list of Uri values. A null or empty list
     * shows the empty state and stops. Otherwise each Uri becomes a LocalMedia added to the
     * selected list, and the adapter is refreshed once after the loop, e.g. three Uris give three
     * adds and one refresh.
     */
    @Override
    public final void onResult(Object obj) {
        List list = (List) obj;
        if (list == null || list.size() == 0) {
            ((PictureSelectorFragment) this.target).showEmptyState();
            return;
        }

        for (int i = 0; i < list.size(); i++) {
            int type = PictureSelectorFragment.TYPE;
            LocalMedia createLocalMedia = ((PictureSelectorFragment) this.target)
                    .createLocalMedia(((Uri) list.get(i)).toString());
            // On newer API levels the field keeps its value; otherwise it is overwritten with ޝ.
            createLocalMedia.ޜ = VersionCheck.isNewApi() ? createLocalMedia.ޜ : createLocalMedia.ޝ;
            ((PictureSelectorFragment) this.target).binding.selectedList.add(createLocalMedia);
        }

        int type = PictureSelectorFragment.TYPE;
        ((PictureSelectorFragment) this.target).refreshAdapter();
    }

    @Override
    public void onPageStateChanged(int n) {
    }

    @Override
    public void onPageScrolled(int n, float f) {
    }

    /**
     * Reads a short at absolute index i, or returns -1 when fewer than two bytes remain. With
     * position 0 and limit 10, i = 8 reads bytes 8 and 9 while i = 9 returns -1; with the
     * byte-array constructor's big-endian order, bytes 0x01 0x02 read as 258.
     */
    public final short readShort(int i) {
        return (((ByteBuffer) this.target).remaining() - i >= 2) ? ((ByteBuffer) this.target).getShort(i) : (short) -1;
    }

    /**
     * The call with false runs only when the check on typeface returns true.
     */
    @Override
    public final void applyTypeface(Typeface typeface) {
        com.google.android.material.internal.u528 helper = (com.google.android.material.internal.u528) this.target;
        if (helper.ׯ(typeface)) {
            helper.ԯ(false);
        }
    }

    /**
     * Target must be a ContentResolver; each call builds a new fetcher for the given Uri.
     */
    @Override
    public final UriFetcher createLocalUriFetcher(Uri uri) {
        return new ContentUriFetcher((ContentResolver) this.target, uri, 1);
    }

    /**
     * Holding the controller's lock, this submits the exception task to the controller's worker
     * and then waits for it. The calling thread therefore does not return before the task finishes
     * or fails, and other code synchronizing on the controller waits meanwhile.
     */
    public final void recordUncaughtException(com.google.firebase.crashlytics.internal.settings.u37f settings, Thread thread, Throwable th) {
        com.google.firebase.crashlytics.internal.common.u37f controller = (com.google.firebase.crashlytics.internal.common.u37f) this.target;
        synchronized (controller) {
            Objects.toString(th);
            thread.getName();
            long currentTimeMillis = System.currentTimeMillis();
            CrashWorker worker = controller.ԫ;
            Task submit = worker.submit(new UncaughtExceptionTask(controller, currentTimeMillis, th, thread, settings));
            try {
                TaskUtil.awaitResult(submit);
            } catch (Exception e) {
                // Failures while waiting are ignored
            }
        }
    }

    @Override
    public final AssetSource openFontAsset(AssetManager assetManager, String str) {
        return new AssetSource(assetManager, str, 0);
    }

    @Override
    public final void onNavigationItemReselected(MenuBuilderRef menuBuilderRef) {
    }

    /**
     * Kind 10 needs an AssetManager target and kind 11 the ActionTask made by the int constructor;
     * any other kind returns a file-Uri loader bound to this instance without reading target.
     */
    @Override
    public final ResourceLoader createStrategy(LoaderFactories factories) {
        switch (this.kind) {
            case 10:
                return new AssetPathLoader((AssetManager) this.target, this);
            case 11:
                return new TypedDataModelLoader((ActionTask) this.target, 1);
            default:
                return new FileUriModelLoader(this);
        }
    }

    // Rethrows checked exceptions from the binder call without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
