/*
 * Fetches source data for a Glide decode, one load-data entry at a time, and can write it to the
 * disk cache before it is decoded. startNext first caches any pending dataToCache, then lets a
 * DataCacheGenerator built from that cache entry run, and otherwise advances loadDataIndex to the
 * next entry whose data source is cacheable or whose data class has a load path, starting that
 * entry's fetcher. Fetch results arrive through the callbacks and are forwarded to the outer
 * callback, reporting the current fetcher's data source.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import com.bumptech.glide.load.DataSource;

import java.io.IOException;
import java.util.Collections;
import java.util.Objects;

public final class SourceGenerator implements DataFetcherGenerator, FetcherReadyCallback {
    public final FetcherReadyCallback callback;
    /**
     * Index of the next entry in decodeHelper.getLoadData() to try; it only grows, so each entry
     * is tried at most once per generator.
     */
    public volatile int loadDataIndex;
    public volatile LoadData currentLoadData;
    public final DecodeHelper decodeHelper;
    public volatile DataCacheGenerator currentGenerator;
    public volatile Object dataToCache;
    /**
     * Key the source data was written under, set once reading it back from the disk cache
     * succeeds.
     */
    public volatile DataCacheKey originalKey;

    public SourceGenerator(DecodeHelper helper, FetcherReadyCallback cb) {
        this.decodeHelper = helper;
        this.callback = cb;
    }

    @Override
    public final void cancel() {
        // Reads the volatile field once so the null check and the cancel call see the same value.
        LoadData loadData = this.currentLoadData;
        if (loadData != null) {
            loadData.fetcher.cancel();
        }
    }

    @Override
    public final void onDataFetcherFailed(final Key2 key, final Exception ex, final DataFetcher dataFetcher, final DataSource dataSource) {
        // The data source forwarded comes from the current fetcher, not from the argument.
        this.callback.onDataFetcherFailed(key, ex, dataFetcher, this.currentLoadData.fetcher.getDataSource());
    }

    @Override
    public final boolean startNext() {
        // Pending data is cleared before caching so it is written at most once.
        if (this.dataToCache != null) {
            final Object dataToCache = this.dataToCache;
            this.dataToCache = null;
            try {
                // false means the data went straight to the callback uncached, so work has
                // started; true means a DataCacheGenerator now exists and runs next. An
                // IOException is ignored and the search continues.
                if (!this.cacheData(dataToCache)) {
                    return true;
                }
            }
            catch (IOException ex) {}
        }
        if (this.currentGenerator != null && this.currentGenerator.startNext()) {
            return true;
        }
        // Once the cache generator is done or absent, both fields are cleared before moving on.
        this.currentGenerator = null;
        this.currentLoadData = null;
        int n = 0;
        // Example: with three entries where the first is not cacheable and has no load path, the
        // loop skips it, takes the second, starts its fetcher and returns true with loadDataIndex
        // at 2. Null entries are skipped.
        while (n == 0 && this.loadDataIndex < this.decodeHelper.getLoadData().size()) {
            this.currentLoadData = (LoadData) this.decodeHelper.getLoadData().get(this.loadDataIndex++);
            if (this.currentLoadData != null) {
                // A cacheable source is fetched even when its data class has no load path.
                if (this.decodeHelper.diskCacheStrategy.isDataCacheable(this.currentLoadData.fetcher.getDataSource())) {
                    n = 1;
                }
                else if (this.decodeHelper.getLoadPath(this.currentLoadData.fetcher.getDataClass()) == null) {
                    continue;
                }
                final LoadData currentLoadData = this.currentLoadData;
                this.currentLoadData.fetcher.loadData(this.decodeHelper.priority, new LoadTask(this, currentLoadData, 12));
                n = 1;
            }
        }
        return n != 0;
    }

    @Override
    public final void reschedule() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onDataFetcherReady(final Key2 key, final Object o, final DataFetcher dataFetcher, final DataSource dataSource, final Key2 key2) {
        this.callback.onDataFetcherReady(key, o, dataFetcher, this.currentLoadData.fetcher.getDataSource(), key);
    }

    public final boolean cacheData(final Object o) throws IOException {
        int n = 0;
        SystemClock.elapsedRealtimeNanos();
        try {
            // rewindAndGet is called again before the uncached hand-off below, so the callback
            // gets the data rewound after the encoder has read it.
            final DataRewinder rewinder = this.decodeHelper.glideContext.getRegistry().getRewinder(o);
            final Object data = rewinder.rewindAndGet();
            final Encoder encoder = this.decodeHelper.getSourceEncoder(data);
            final DataCacheWriter writer = new DataCacheWriter(encoder, data, this.decodeHelper.options);
            final DataCacheKey newOriginalKey = new DataCacheKey(this.currentLoadData.sourceKey, this.decodeHelper.signature);
            final DiskCache diskCache = this.decodeHelper.diskCacheProvider.getDiskCache();
            diskCache.put(newOriginalKey, writer);
            if (Log.isLoggable("SourceGenerator", 2)) {
                newOriginalKey.toString();
                o.toString();
                encoder.toString();
                SystemClock.elapsedRealtimeNanos();
            }
            // Reading the key back decides the outcome: if the write landed, a DataCacheGenerator
            // over the source key takes over and true is returned; otherwise the data goes
            // straight to the callback and false is returned.
            if (diskCache.get(newOriginalKey) != null) {
                this.originalKey = newOriginalKey;
                this.currentGenerator = new DataCacheGenerator(Collections.singletonList(this.currentLoadData.sourceKey), this.decodeHelper, this);
                return true;
            }
            if (Log.isLoggable("SourceGenerator", 3)) {
                Objects.toString(this.originalKey);
                o.toString();
            }
            // n is set before the callback, so the fetcher stays open even if the callback throws.
            n = 1;
            this.callback.onDataFetcherReady(this.currentLoadData.sourceKey, rewinder.rewindAndGet(), this.currentLoadData.fetcher, this.currentLoadData.fetcher.getDataSource(), this.currentLoadData.sourceKey);
            return false;
        }
        finally {
            // The fetcher stays open when its data was handed on uncached.
            if (n == 0) {
                // The fetcher is also cleaned up when rewinding, encoding or the cache put throws
                // before n is set.
                this.currentLoadData.fetcher.cleanup();
            }
        }
    }
}
