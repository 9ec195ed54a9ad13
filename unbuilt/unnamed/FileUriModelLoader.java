/*
 * Model loader for Uri models whose scheme is file, content or android.resource. handles filters
 * by scheme. buildLoadData pairs a UriKey with a fetcher that the injected resolver creates for
 * the same Uri.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class FileUriModelLoader implements ModelLoader {
    /**
     * The set is unmodifiable, so no caller can widen the accepted schemes.
     */
    public static final Set ALLOWED_SCHEMES = Collections.unmodifiableSet(new HashSet(Arrays.asList(new String[]{"file", "content", "android.resource"})));
    public final UriPathResolver resolver;

    public FileUriModelLoader(UriPathResolver uriPathResolver) {
        this.resolver = uriPathResolver;
    }

    @Override
    public final LoadData buildLoadData(Object o, int i, int i2, LoadOptions options) {
        // Width, height and options are not used. A model that is not a Uri fails here with
        // ClassCastException.
        Uri uri = (Uri) o;
        return new LoadData(new UriKey(uri), this.resolver.createFetcher(uri));
    }

    @Override
    public final boolean handles(Object o) {
        Uri uri = (Uri) o;
        // A Uri with no scheme gives null, which the set does not contain, so such a Uri is
        // rejected.
        return ALLOWED_SCHEMES.contains(uri.getScheme());
    }
}
