/*
 * Intercepts font-fetch results for a FontCache. It marks the cache dirty on both outcomes, and on
 * success it stores a style-adjusted typeface in the cache before notifying the wrapped callback.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceCallbackWrapper extends AppUtils {
    public final AppUtils callback;
    public final FontCache cache;

    public TypefaceCallbackWrapper(FontCache fontCache, AppUtils appUtils) {
        this.cache = fontCache;
        this.callback = appUtils;
    }

    @Override
    public final void onFontFetchError(int i) {
        this.cache.dirty = true;
        // The error code is forwarded unchanged after the dirty flag is set.
        this.callback.onFontFetchError(i);
    }

    @Override
    public final void onFontFetched(Typeface typeface) {
        FontCache fontCache = this.cache;
        // Typeface.create derives a variant of the fetched family in the cache's style, so the
        // callback receives the styled typeface rather than the raw fetched one.
        fontCache.typeface = Typeface.create(typeface, fontCache.style);
        this.cache.dirty = true;
        Typeface typeface2 = this.cache.typeface;
        // The typeface is re-read from the cache after it is stored, and the callback receives
        // false alongside it.
        this.callback.onTypefaceReady(typeface2, false);
    }
}
