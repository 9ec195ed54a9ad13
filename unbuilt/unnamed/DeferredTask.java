/*
 * Starts loading as soon as it is constructed. The source's loader returns a pending future for
 * the config's request and options. A MultiCallback is chained onto that future, and an Exception
 * handler on the result, both running on the config's executor. The final future is stored in
 * result.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DeferredTask {
    public final TaskConfig config;
    public final ChainedFuture result;
    public boolean ready = false;
    public boolean done = false;

    public DeferredTask(ValueHolder valueHolder, TaskSource source, TaskConfig config) {
        this.config = config;
        RequestData request = config.request;
        PendingFuture pending = ((com.google.android.gms.internal.ads.u780) (Loader) source.loader).Ԩ(request, config.options, null);
        MultiCallback onLoaded = new MultiCallback(this, source, valueHolder, config, 8);
        Executor executor = config.executor;
        this.result = com.google.android.gms.internal.ads.u52a.ࢦ(com.google.android.gms.internal.ads.u52a.ࢹ(pending, onLoaded, executor), Exception.class, new PairCallback(16, this, source), executor);
    }
}
