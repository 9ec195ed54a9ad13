/*
 * Loads typefaces for font entries and caches successful results under a key built from the
 * resource and the request arguments. The static block picks a platform loader by SDK level, and
 * that loader handles resource fonts only. Provider entries try an installed system family first,
 * then a downloadable fetch through FontFetcher, either synchronously (optionally with a timeout)
 * or asynchronously with one shared fetch per key. Results also go to the optional appUtils
 * callback.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class TypefaceLoader {
    /**
     * Chosen once by SDK level in the static block and used only for resource-backed fonts.
     */
    public static ActionTask LOADER;
    public static final TypefaceCache typefaceCache;

    static {
        int i6 = Build.VERSION.SDK_INT;
        if (i6 >= 29) {
            LOADER = new ApiP29Loader(6);
        } else if (i6 >= 28) {
            LOADER = new ApiP28Loader();
        } else if (i6 >= 26) {
            LOADER = new ApiP26Loader();
        } else if (ReflectionLoader.FONT_FAMILY_CREATE_METHOD != null) {
            LOADER = new ReflectionLoader(6);
        } else {
            LOADER = new BaseFontLoader();
        }
        // In-process cache that is filled at the end of loadTypeface.
        typefaceCache = new TypefaceCache(16);
    }

    public static Typeface loadTypeface(Context context, FontEntry fontEntry, Resources resources, int i6, String str, int i7, int i8, AppUtils appUtils, boolean isBlocking) {
        Typeface typeface;
        int i10;
        boolean areEqual;
        // Provider entries try a system family, then a fetch; any other entry is treated as a
        // resource font.
        if (fontEntry instanceof ProviderFontEntry) {
            ProviderFontEntry providerFontEntry = (ProviderFontEntry) fontEntry;
            typeface = null;
            String str2 = providerFontEntry.systemFamilyName;
            Typeface systemTypeface;
            if (str2 != null && !str2.isEmpty()) {
                systemTypeface = Typeface.create(str2, 0);
                Typeface create = Typeface.create(Typeface.DEFAULT, 0);
                // a family that falls back to the default typeface counts as not installed
                if (systemTypeface == null || systemTypeface.equals(create)) {
                    systemTypeface = null;
                }
            } else {
                systemTypeface = null;
            }
            if (systemTypeface != null) {
                if (appUtils != null) {
                    appUtils.postTypefaceResult(systemTypeface);
                }
                // Returning here skips the end of the method, so a system typeface is never put
                // into typefaceCache.
                return systemTypeface;
            }
            // A blocking load fetches synchronously only if the entry's fetchStrategy is 0; a
            // non-blocking load fetches synchronously only if there is no appUtils to call back.
            areEqual = isBlocking ? providerFontEntry.fetchStrategy == 0 : appUtils == null;
            // A timeout applies only to blocking loads; -1 means wait with no limit.
            i10 = isBlocking ? providerFontEntry.timeout : -1;
            Handler mainHandler = new Handler(Looper.getMainLooper());
            TypefaceCallback typefaceCallback = new TypefaceCallback(appUtils);
            FontQuery fontRequest = providerFontEntry.request;
            FontResultDispatcher fontResultDispatcher = new FontResultDispatcher(3, typefaceCallback, mainHandler);
            if (areEqual) {
                TypefaceCache cache = FontFetcher.CACHE;
                // The fetch cache key is the request identifier plus i8; for example, identifier
                // "abc" with i8 1 gives "abc-1", and the async branch builds the same key.
                String str3 = ((String) fontRequest.identifier) + "-" + i8;
                Typeface cached = (Typeface) FontFetcher.CACHE.get(str3);
                if (cached == null) {
                    if (i10 == -1) {
                        // With no timeout, the fetch runs on the calling thread.
                        FontResult fetched = FontFetcher.fetchFont(str3, context, fontRequest, i8);
                        fontResultDispatcher.dispatchResult(fetched);
                        typeface = fetched.typeface;
                    } else {
                        FontFetchTask fontFetchTask = new FontFetchTask(str3, context, fontRequest, i8, 0);
                        try {
                            Future future = FontFetcher.EXECUTOR.submit(fontFetchTask);
                            Object result;
                            try {
                                // Waits at most i10 milliseconds for the pool thread.
                                result = future.get(i10, TimeUnit.MILLISECONDS);
                            } catch (ExecutionException e) {
                                // A failure inside the task leaves the method as a
                                // RuntimeException, because the catch below only handles
                                // interruption.
                                throw new RuntimeException(e);
                            } catch (InterruptedException e) {
                                throw e;
                            } catch (TimeoutException e) {
                                // A timeout is turned into an interruption, so both end in the
                                // same error path.
                                throw new InterruptedException("timeout");
                            }
                            fontResultDispatcher.dispatchResult((FontResult) result);
                            typeface = ((FontResult) result).typeface;
                        } catch (InterruptedException e) {
                            // On interruption or timeout, error code -3 is posted to the callback
                            // on the main thread and typeface stays null, so nothing is cached.
                            TypefaceCallback callback = (TypefaceCallback) fontResultDispatcher.callback;
                            ((Handler) fontResultDispatcher.handler).post(new ErrorDispatch(fontResultDispatcher, callback, -3, 5));
                        }
                    }
                } else {
                    // A cached font is still delivered through the main-thread handler before it
                    // is returned.
                    TypefaceCallback callback3 = (TypefaceCallback) fontResultDispatcher.callback;
                    ((Handler) fontResultDispatcher.handler).post(new DispatchRunnable(fontResultDispatcher, 0, callback3, cached));
                    typeface = cached;
                }
            } else {
                final TypefaceCache cache2 = FontFetcher.CACHE;
                final String str4 = ((String) fontRequest.identifier) + "-" + i8;
                Typeface cachedAsync = (Typeface) FontFetcher.CACHE.get(str4);
                if (cachedAsync == null) {
                    // Wraps the dispatcher so that the shared fetch result also reaches this
                    // caller's callback.
                    CallbackWrapper callbackWrapper = new CallbackWrapper(fontResultDispatcher, 0);
                    Object obj = FontFetcher.LOCK;
                    // Lookup and insert happen together under FontFetcher.LOCK, so only one fetch
                    // per key is started.
                    synchronized (obj) {
                        FilterIndex pending = FontFetcher.PENDING;
                        ArrayList arrayList = (ArrayList) pending.getOrDefault(str4, null);
                        if (arrayList != null) {
                            // a fetch for this key is already running; its result will reach this callback too
                            arrayList.add(callbackWrapper);
                            return null;
                        }
                        // For the first requester of this key, the waiting list is created here
                        // and the fetch is started below.
                        ArrayList arrayList2 = new ArrayList();
                        arrayList2.add(callbackWrapper);
                        pending.put(str4, arrayList2);
                    }
                    // This branch leaves typeface null, so the method returns null and the font
                    // arrives only through the callbacks.
                    FontFetchTask fontFetchTask2 = new FontFetchTask(str4, context, fontRequest, i8, 1);
                    ThreadPoolExecutor executor = FontFetcher.EXECUTOR;
                    CallbackWrapper resultWrapper = new CallbackWrapper(str4, 1);
                    // Fetch results are posted back to the calling thread's looper, or to the main
                    // looper if the caller has none.
                    Handler replyHandler = Looper.myLooper() == null ? new Handler(Looper.getMainLooper()) : new Handler();
                    executor.execute(new DispatchRunnable(replyHandler, 2, fontFetchTask2, resultWrapper));
                } else {
                    TypefaceCallback callback4 = (TypefaceCallback) fontResultDispatcher.callback;
                    ((Handler) fontResultDispatcher.handler).post(new DispatchRunnable(fontResultDispatcher, 0, callback4, cachedAsync));
                    typeface = cachedAsync;
                }
            }
        } else {
            // Resource fonts go to the SDK-specific LOADER; appUtils gets the typeface, or -3 if
            // loading returned null.
            Typeface loadResource = LOADER.loadResource(context, (ResourceFontEntry) fontEntry, resources, i8);
            if (appUtils != null) {
                if (loadResource != null) {
                    appUtils.postTypefaceResult(loadResource);
                } else {
                    appUtils.postIntResult(-3);
                }
            }
            typeface = loadResource;
        }
        // Only non-null results from the synchronous fetch, a cached font or the resource path
        // reach typefaceCache.
        if (typeface != null) {
            typefaceCache.put(createCacheKey(resources, i6, str, i7, i8), typeface);
        }
        return typeface;
    }

    public static String createCacheKey(Resources resources, int i6, String str, int i7, int i8) {
        // The key joins the package name, str, i7, the resource id i6 and i8 with dashes; for
        // example, package "p", id 7, str "f", i7 0 and i8 1 give "p-f-0-7-1". An unknown id makes
        // getResourcePackageName throw Resources.NotFoundException.
        return resources.getResourcePackageName(i6) + "-" + str + "-" + i7 + "-" + i6 + "-" + i8;
    }
}
