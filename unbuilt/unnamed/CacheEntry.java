/*
 * Describes one keyed entry of a disk cache: a size per value plus matching clean and temporary
 * file paths, each array sized by the cache's value count. The constructor builds every file name
 * once; dirty, sequence and editor start at their defaults.
 */
package unnamed;

import java.io.File;

public final class CacheEntry {
    public final String key;
    public final long[] sizes;
    public boolean dirty;
    public long sequence;
    public CacheEditor editor;
    public final u22b cache;
    public final File[] cleanFiles;
    public final File[] dirtyFiles;

    public CacheEntry(u22b cache, String key) {
        super();
        this.cache = cache;
        this.key = key;
        this.sizes = new long[cache.ޡ];
        this.cleanFiles = new File[cache.ޡ];
        this.dirtyFiles = new File[cache.ޡ];
        StringBuilder fileBuilder = new StringBuilder(key);
        fileBuilder.append('.');
        int truncateTo = fileBuilder.length();
        // With key "abc" and two values this yields abc.0, abc.0.tmp, abc.1 and abc.1.tmp, because
        // setLength rewinds the builder to "abc." before each index.
        for (int i = 0; i < cache.ޡ; ++i) {
            fileBuilder.append(i);
            this.cleanFiles[i] = new File(cache.ޛ, fileBuilder.toString());
            fileBuilder.append(".tmp");
            this.dirtyFiles[i] = new File(cache.ޛ, fileBuilder.toString());
            fileBuilder.setLength(truncateTo);
        }
    }

    public final String formatSizes() {
        StringBuilder builder = new StringBuilder();
        // Each size is preceded by a space, so sizes 5 and 12 give " 5 12", and an empty array
        // gives an empty string.
        for (long size : this.sizes) {
            builder.append(' ').append(size);
        }
        return builder.toString();
    }
}
