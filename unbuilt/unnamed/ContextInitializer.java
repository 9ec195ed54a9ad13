/*
 * Wraps an Android Context and serves several roles from it: building a context component,
 * starting a background load, sizing the screen, requesting ad topics and building an asset
 * loader. INSTANCE is built without a context, so methods that read the context need an instance
 * made through fromContext or the one-argument constructor. Initialization runs its task on a
 * private pool that holds at most one thread, and that thread ends after 15 idle seconds.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;

import androidx.privacysandbox.ads.adservices.java.topics.TopicsManagerFutures$Api33Ext4JavaImpl;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ContextInitializer implements ComponentFactory, Initializer, LoaderProvider {
    public static final ContextInitializer INSTANCE = new ContextInitializer();
    public Context context;

    @Override
    public final Object create() {
        new ComponentHelper();
        return new ContextComponent(this.context);
    }

    @Override
    public final void initialize(LoadCallback loadSequenceInfo) {
        NamedThreadFactory namedThreadFactory = new NamedThreadFactory("EmojiCompatInitializer");
        // With a core size of 0, a maximum of 1 and an unbounded deque, tasks queue up and run one
        // at a time on at most one thread.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15, TimeUnit.SECONDS, new LinkedBlockingDeque(), namedThreadFactory);
        // This lets the lone worker time out after 15 idle seconds.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        threadPoolExecutor.execute(new InitRunnable(this, 0, loadSequenceInfo, threadPoolExecutor));
    }

    public ContextInitializer(Context context) {
        this.context = context;
    }

    public ContextInitializer() {}

    public static ContextInitializer fromContext(Context context) {
        return new ContextInitializer(context);
    }

    // Buckets the screen by its dp dimensions: 5 for large screens down to 2 for the smallest.
    public final int getScreenSizeCategory() {
        Configuration configuration = this.context.getResources().getConfiguration();
        int screenWidthDp = configuration.screenWidthDp;
        int screenHeightDp = configuration.screenHeightDp;
        // For example, width 400dp, height 700dp and smallest width 400 pass this test. The width
        // is under 500 and 400 ≤ 640 and 400 ≤ 480 hold, so 400 ≥ 360 gives 3. A width of 550
        // fails the inner test and gives 4. A width of 700 fails here and gives 5.
        if (configuration.smallestScreenWidthDp <= 600 && screenWidthDp <= 600
                && (screenWidthDp <= 960 || screenHeightDp <= 720) && (screenWidthDp <= 720 || screenHeightDp <= 960)) {
            if (screenWidthDp < 500 && ((screenWidthDp <= 640 || screenHeightDp <= 480) && (screenWidthDp <= 480 || screenHeightDp <= 640))) {
                return screenWidthDp >= 360 ? 3 : 2;
            }
            return 4;
        }
        return 5;
    }

    public final ResultFuture fetchTopics(boolean recordObservation) {
        try {
            TopicsRequest topicsRequest = new TopicsRequest("", recordObservation);
            TopicsManagerFutures$Api33Ext4JavaImpl topicsManager = MathUtils.getTopicsManager(this.context);
            // If no topics manager is available, or if any step throws, the failure is returned
            // inside a result future instead of being thrown.
            if (topicsManager != null) {
                return topicsManager.getTopicsAsync(topicsRequest);
            }
            return com.google.android.gms.internal.ads.u52a.ࢪ(new IllegalStateException());
        } catch (Exception e) {
            return com.google.android.gms.internal.ads.u52a.ࢪ(e);
        }
    }

    @Override
    public final ModelLoader build(RequestOptions requestOptions) {
        // Looks up the options' loader from Integer keys to AssetFileDescriptor and pairs it with
        // the context.
        return new ResourceLoader(this.context, requestOptions.getLoader(Integer.class, AssetFileDescriptor.class));
    }
}
