/*
 * Static helpers cover app locale, theme-aware attribute lookups, lenient number parsing, same-uid
 * process listing, an install id, SQLite table checks and font-provider queries, and an abstract
 * base delivers font fetch outcomes to subclasses. setAppLocale lazily creates and reuses the
 * preferences handle in ProviderConstant7.prefs, and applyLocaleFromResources routes through it
 * when a resource id is given. fetchFontFamily sorts both signature lists with
 * SIGNATURE_COMPARATOR before comparing them, and verifyTable reads live columns through
 * getTableColumns. Subclasses implement onFontFetched and onFontFetchError, which
 * postTypefaceResult and postIntResult call later on the main looper rather than on the calling
 * thread.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.ContentProviderClient;
import android.content.ContentUris;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import background.remover.eraser.removeobjects.retouch.R;

import com.google.common.base.Optional;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.EmptyList;
import kotlin.time.DurationUnit;

import remove.bg.eraser.EraserApplication;

/**
 * Members of AppUtils (src/main/java/unnamed/AppUtils.java) that nothing in the app calls and
 * that reach SDK internals (kotlinx, androidx.core fonts, material, PictureSelector, GMS, Guava),
 * kept here unchanged out of the build.
 * Static helpers plus callbacks for asynchronous font fetches.
 */
public abstract class AppUtils {
    /**
     * Shared constants built once at class load; their arguments are passed through unchanged, and
     * each field holds one instance for the whole process.
     */
    public static final Tier TIER_1 = new Tier(1, 2, 0);
    public static final Tier TIER_2 = new Tier(3, 4, 1);
    public static final Tier TIER_3 = new Tier(4, 5, 2);
    public static final Tier TIER_4 = new Tier(6, 7, 3);
    public static final Tier TIER_5 = new Tier(7, 8, 4);
    public static final Tier TIER_6 = new Tier(8, 9, 5);
    public static final Tier TIER_7 = new Tier(11, 12, 6);

    public static final DispatchKey PAGE_SIZE = new DispatchKey(26);

    public static final ServiceFactory RETRY_LIMIT = new ServiceFactory(10);

    /**
     * Wraps the given context, adding a {@link DefaultContextElement} when it has none
     * under {@link ContextKeys#DEFAULT_KEY}.
     */
    public static final SuspendBlock scopeWithDefaultContext(CoroutineContextHolder contextHolder) {
        // An existing element under DEFAULT_KEY is kept as is, so wrapping an already wrapped
        // context never adds a second DefaultContextElement.
        return new SuspendBlock(
                contextHolder.get(ContextKeys.DEFAULT_KEY) == null
                        ? contextHolder.plus(new DefaultContextElement(null))
                        : contextHolder
        );
    }

    public static final void installKeyboardListener(View contentView) {
        // The kbl_keyboard_listener tag is set only after a listener is added, so a second call on
        // the same view returns here and no duplicate global layout listener is registered.
        if (Intrinsics.areEqual(contentView.getTag(R.id.kbl_keyboard_listener), true)) {
            return;
        }
        int viewHeight = contentView.getHeight();
        // Heights are recorded only when the view has already been laid out; at height 0 the
        // origin tags stay unset.
        if (viewHeight > 0) {
            contentView.setTag(R.id.kbl_origin_height, viewHeight);
            contentView.setTag(R.id.kbl_origin_visible_height, viewHeight);
        }
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardListener(contentView ,6));
        contentView.setTag( R.id.kbl_keyboard_listener,true);
    }

    public static final SignatureComparator SIGNATURE_COMPARATOR = new SignatureComparator(0);

    public static void setAppLocale(Context context, Locale locale) {
        // Language and country are joined with "$", so Locale("en", "US") is stored as "en$US" and
        // a locale without a country as "en$".
        String destLocale = locale.getLanguage() + "$" + locale.getCountry();
        // The preferences handle is created on first use with mode 0 (private) and then reused by
        // later calls.
        if (ProviderConstant7.prefs == null) {
            ProviderConstant7.prefs = context.getSharedPreferences("PictureSpUtils", 0);
        }
        // The chosen locale is saved even when it already matches the current configuration; only
        // the update below is skipped.
        ProviderConstant7.prefs.edit().putString("KEY_LOCALE", destLocale).apply();

        Resources resources = context.getResources();
        android.content.res.Configuration configuration = resources.getConfiguration();
        Locale sysLocale = configuration.locale;
        // Resources are updated only when language or country differ; isSameString treats two
        // nulls as equal and one null as different.
        if (!isSameString(sysLocale.getLanguage(), locale.getLanguage()) || !isSameString(sysLocale.getCountry(), locale.getCountry())) {
            android.util.DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            configuration.setLocale(locale);
            context.createConfigurationContext(configuration);
            // updateConfiguration changes the shared Resources in place, so strings loaded
            // afterwards through this context use the new locale.
            resources.updateConfiguration(configuration, displayMetrics);
        }
    }

    /**
     * Splits one progress value into two weights in scales[0] and scales[1]; the array needs at
     * least two slots. For 0.25 it gives 0.5 and 0, for 0.75 it gives 0 and 0.5, and at 0.5 both
     * are 0.
     */
    public static void splitProgress(float[] scales, float progress) {
        if (progress <= 0.5f) {
            scales[0] = 1 - (progress * 2);
            scales[1] = 0;
        } else {
            scales[0] = 0;
            scales[1] = (progress * 2) - 1;
        }
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            // The exception carries no message, so callers get no detail about which argument
            // failed.
            throw new IllegalArgumentException();
        }
    }



    public static final long convertDuration(long duration,  DurationUnit unit, DurationUnit targetUnit) {
        Intrinsics.checkNotNullParameter(unit, "sourceUnit");
        Intrinsics.checkNotNullParameter(targetUnit, "targetUnit");
        // Delegates to java.util.concurrent.TimeUnit.convert, which truncates toward zero and
        // saturates at Long.MIN_VALUE or Long.MAX_VALUE; 1500 milliseconds to seconds gives 1.
        return targetUnit.getTimeUnit$kotlin_stdlib().convert(duration, unit.getTimeUnit$kotlin_stdlib());
    }

    public static final void cancelScope(CoroutineScopeHolder coroutineScope) {
        // Cancellation goes through the scope's coroutine context rather than through the scope
        // object itself.
        ProviderConstant7.cancelContext(coroutineScope.getCoroutineContext());
    }

    public static boolean isSameString(String a, String b) {
        // Reference equality covers two nulls and the same instance; the length check then rejects
        // most unequal strings before equals runs.
        if (a == b) {
            return true;
        }
        if (a == null || b == null || a.length() != b.length()) {
            return false;
        }
        return a.equals(b);
    }

    public static ArrayList getSameUidProcesses(Context context) {
        int myUid = context.getApplicationInfo().uid;
        String mainProcessName = context.getApplicationInfo().processName;
        // "activity" is the ACTIVITY_SERVICE name; a service of another type is treated like a
        // missing one.
        Object systemService = context.getSystemService("activity");
        ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
        List<android.app.ActivityManager.RunningAppProcessInfo> runningProcesses = activityManager == null ? null : activityManager.getRunningAppProcesses();
        // getRunningAppProcesses may return null, which is replaced with an empty list so the
        // loops below simply run zero times.
        ArrayList allProcesses = CollectionHelper.toMutableList((Iterable) (runningProcesses == null ? EmptyList.INSTANCE : runningProcesses));

        ArrayList sameUidProcesses = new ArrayList();
        for (Object element : allProcesses) {
            android.app.ActivityManager.RunningAppProcessInfo info = (android.app.ActivityManager.RunningAppProcessInfo) element;
            // Only processes with this app's uid are kept, which can include other processes of
            // the same app.
            if (info.uid == myUid) {
                sameUidProcesses.add(element);
            }
        }

        ArrayList result = new ArrayList(ListHelper.size(sameUidProcesses));
        for (Object element : sameUidProcesses) {
            android.app.ActivityManager.RunningAppProcessInfo info = (android.app.ActivityManager.RunningAppProcessInfo) element;
            // The last flag is true only for the process whose name equals the application's
            // processName, the main process.
            result.add(new RunningProcess(info.pid, info.importance, info.processName, Intrinsics.areEqual(info.processName, mainProcessName)));
        }

        return result;
    }

    public static ColorStateList getColorStateList(Context context, EventLoggerImpl typedArray, int index) {
        // A resource id is tried first through ColorStateListCache.load; no value, id 0, or a null
        // load falls back to the TypedArray's own getColorStateList.
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList value = ColorStateListCache.load(resourceId, context);
                if (value != null) {
                    return value;
                }
            }
        }
        return typedArray.getColorStateList(index);
    }

    public static ColorStateList getColorStateListAttr(Context context, TypedArray typedArray, int index) {
        // Same lookup order as the overload above, for a platform TypedArray.
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList value = ColorStateListCache.load(resourceId, context);
                if (value != null) {
                    return value;
                }
            }
        }
        return typedArray.getColorStateList(index);
    }

    public static int getDimensionPixelSizeAttr(Context context, TypedArray typedArray, int index, int defaultSize) {
        TypedValue tv = new TypedValue();
        // Type 2 is TypedValue.TYPE_ATTRIBUTE: the value points to a theme attribute, so it is
        // resolved through the current theme instead of read directly.
        if (typedArray.getValue(index, tv) && tv.type == 2) {
            TypedArray sizeAttrArray = context.getTheme().obtainStyledAttributes(new int[]{tv.data});
            int size = sizeAttrArray.getDimensionPixelSize(0, defaultSize);
            // The temporary TypedArray is recycled before returning, as TypedArray requires once
            // it is no longer used.
            sizeAttrArray.recycle();
            return size;
        } else {
            return typedArray.getDimensionPixelSize(index, defaultSize);
        }
    }

    public static Drawable getDrawableAttr(Context context, TypedArray typedArray, int index) {
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                // A non-zero resource id is loaded through DrawableLoader first; a null result
                // falls back to typedArray.getDrawable.
                Drawable value = DrawableLoader.loadDrawable(context, resourceId);
                if (value != null) {
                    return value;
                }
            }
        }
        return typedArray.getDrawable(index);
    }

    public static FontFetchResult fetchFontFamily(Context context, FontQuery request) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = context.getPackageManager();
        Resources resources = context.getResources();
        String providerAuthority = (String) request.providerAuthority;
        ProviderInfo info = packageManager.resolveContentProvider(providerAuthority, 0);
        // An authority that no installed provider serves throws NameNotFoundException instead of
        // returning a result.
        if (info == null) {
            throw new PackageManager.NameNotFoundException("No package found for authority: " + providerAuthority);
        }
        String providerPackage = (String) request.providerPackage;
        // The provider must belong to the package named in the request; a match on authority alone
        // is rejected.
        if (!info.packageName.equals(providerPackage)) {
            throw new PackageManager.NameNotFoundException("Found content provider " + providerAuthority + ", but package was not " + providerPackage);
        }
        // Flag 64 asks PackageManager for the package signatures, which are read here as raw byte
        // arrays.
        Signature[] packageSignatures = packageManager.getPackageInfo(info.packageName, 64).signatures;
        List signatures = new ArrayList();
        for (Signature signature : packageSignatures) {
            signatures.add(signature.toByteArray());
        }

        // Both lists are sorted with the same comparator so two sets of signatures match
        // regardless of their stored order.
        Collections.sort(signatures, SIGNATURE_COMPARATOR);
        List certificates = (List) request.certificates;
        if (certificates == null) {
            // When the request carries no certificate list, the list is loaded from the resource
            // id in request.certificatesResId.
            certificates = DeviceInfo.loadCertificates(resources, request.certificatesResId);
        }

        // Look for a certificate set equal to the provider's signatures; none found clears info.
        int i = 0;
        // break search leaves the outer loop with info still set, meaning a match; reaching the
        // end of the list sets info to null. A candidate matches only if it has the same size and
        // every byte array is equal at every position after sorting.
        search:
        while (true) {
            if (i >= certificates.size()) {
                info = null;
                break;
            }
            List candidate = new ArrayList((Collection) certificates.get(i));
            Collections.sort(candidate, SIGNATURE_COMPARATOR);
            if (signatures.size() == candidate.size()) {
                int j = 0;
                while (true) {
                    if (j >= signatures.size()) {
                        break search;
                    }
                    if (!Arrays.equals((byte[]) signatures.get(j), (byte[]) candidate.get(j))) {
                        // A mismatch stops comparing this candidate and moves on to the next one.
                        break;
                    }
                    j++;
                }
            }
            i++;
        }

        if (info == null) {
            // No certificate set matched, so status 1 is returned with no fonts and the provider
            // is never queried.
            return new FontFetchResult(1, (FieldValueHolder[]) null, 1);
        }

        String authority = info.authority;
        List fonts = new ArrayList();
        Uri uri = (new Uri.Builder()).scheme("content").authority(authority).build();
        Uri fileBaseUri = (new Uri.Builder()).scheme("content").authority(authority).appendPath("file").build();

        ContentProviderClient client = context.getContentResolver().acquireUnstableContentProviderClient(uri);

        Cursor cursor = null;
        try {
            String[] projection = new String[]{"_id", "file_id", "font_ttc_index", "font_variation_settings", "font_weight", "font_italic", "result_code"};
            String[] selectionArgs = new String[]{(String) request.query};
            if (client != null) {
                try {
                    // A RemoteException leaves cursor null, which gives an empty font list with
                    // status 0 rather than an error.
                    cursor = client.query(uri, projection, "query = ?", selectionArgs, null, null);
                } catch (RemoteException e) {
                }
            }

            // An empty cursor also leaves fonts empty.
            if (cursor != null && cursor.getCount() > 0) {
                int resultCodeColumnIndex = cursor.getColumnIndex("result_code");
                fonts = new ArrayList();
                int idColumnIndex = cursor.getColumnIndex("_id");
                int fileIdColumnIndex = cursor.getColumnIndex("file_id");
                int ttcIndexColumnIndex = cursor.getColumnIndex("font_ttc_index");
                int weightColumnIndex = cursor.getColumnIndex("font_weight");
                int italicColumnIndex = cursor.getColumnIndex("font_italic");

                while(cursor.moveToNext()) {
                    // Missing columns fall back to defaults: result code 0, ttc index 0, weight
                    // 400 and italic false; italic is true only when the column holds 1.
                    int resultCode = resultCodeColumnIndex != -1 ? cursor.getInt(resultCodeColumnIndex) : 0;
                    int ttcIndex = ttcIndexColumnIndex != -1 ? cursor.getInt(ttcIndexColumnIndex) : 0;
                    Uri uriX = fileIdColumnIndex == -1 ? ContentUris.withAppendedId(uri, cursor.getLong(idColumnIndex)) : ContentUris.withAppendedId(fileBaseUri, cursor.getLong(fileIdColumnIndex));
                    int weight = weightColumnIndex != -1 ? cursor.getInt(weightColumnIndex) : 400;
                    boolean italic = italicColumnIndex != -1 && cursor.getInt(italicColumnIndex) == 1;
                    fonts.add(new FieldValueHolder(uriX, ttcIndex, weight, italic, resultCode));
                }
            }
        } finally {
            // Cursor and client are closed in finally, so they are released even when reading a
            // row throws.
            if (cursor != null) {
                cursor.close();
            }

            if (client != null) {
                client.close();
            }
        }

        FieldValueHolder[] fontInfos = (FieldValueHolder[])fonts.toArray(new FieldValueHolder[0]);
        return new FontFetchResult(0, fontInfos, 1);
    }

    public static UUID getInstallId() {
        // A missing or malformed stored value makes UUID.fromString throw, so a new random id is
        // generated and saved; later calls then read back the same id.
        String string = StringLookup.instance.getString("installId", "");
        UUID installId;
        try {
            installId = UUID.fromString(string);
        } catch (Exception err) {
            installId = UUID.randomUUID();
            String uid = installId.toString();
            SharedPreferences.Editor editor = StringLookup.instance.edit();
            editor.putString("installId", uid);
            // apply writes asynchronously, but the id returned here is the new one in either case.
            editor.apply();
        }
        return installId;
    }

    public static void replaceFragment(FragmentActivity fragmentActivity, String key, BaseFragment fragment) {
        // Nothing happens unless FragmentChecks.isValid accepts the activity and key.
        if (FragmentChecks.isValid(fragmentActivity, key)) {
            FragmentManagerRef fragmentManager = fragmentActivity.mFragments.getSupportFragmentManager();
            fragmentManager.getClass();
            BackStackTransaction beginTransaction = new BackStackTransaction(fragmentManager);
            // The fragment is added into R.id.fragment_container with the key as its tag; the
            // existing fragment there is not removed by this transaction.
            beginTransaction.add(R.id.fragment_container, fragment, key, 1);
            // The transaction is placed on the back stack under the key, so pressing back pops it;
            // a transaction that forbids the back stack throws instead of committing.
            if (beginTransaction.allowAddToBackStack) {
                beginTransaction.addToBackStack = true;
                beginTransaction.name = key;
                beginTransaction.commit(true);
            } else {
                throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
            }
        }
    }

    public static boolean isLargeFontScale(Context context) {
        // The threshold is inclusive: a fontScale of 1.3 gives true and 1.15 gives false.
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }


    public static void applyLocaleFromResources(Context context, int languageResId, int countryResId) {
        // The language id wins over the country id; 0 counts as a valid id, and only negative
        // values skip to the next branch.
        if (languageResId >= 0) {
            Locale dest = ConfigUtils.localeOf(languageResId);
            AppUtils.setAppLocale(context, dest);
        } else if (countryResId >= 0) {
            Locale dest = ConfigUtils.localeOf(countryResId);
            AppUtils.setAppLocale(context, dest);
        } else {
            Resources resources = context.getResources();
            android.content.res.Configuration config = resources.getConfiguration();
            DisplayMetrics dm = resources.getDisplayMetrics();

            // In the fallback the system default locale is applied directly and nothing is written
            // to preferences, unlike the two branches above.
            config.setLocale(Locale.getDefault());
            context.createConfigurationContext(config);
            resources.updateConfiguration(config, dm);
        }
    }



    /**
     * Starts the block with the given receiver and resumes it with the unit value.
     * A failure is passed to the completion and then rethrown.
     */
    public static void resumeCoroutine(ReceiverSuspendBlock block, Object receiver, CompletionContinuation completion) {
        try {
            ConfigUtils.resume(CoroutineIntrinsics.intercepted(CoroutineIntrinsics.createCoroutineUnintercepted(block, receiver, completion)), Result.constructor_impl(UnitValue.INSTANCE), null);
        } catch (Throwable e) {
            // The completion receives the failure before the exception is rethrown, so both it and
            // the caller see the error.
            completion.resumeWith(Result.constructor_impl(ResultKt.createFailure(e)));
            throw e;
        }
    }

    public static double parseDoubleOrZero(String s) {
        if (s != null) {
            try {
                // Leading and trailing whitespace are trimmed; any text that fails to parse, such
                // as "abc", returns 0.0 instead of throwing.
                return Double.parseDouble(s.toString().trim());
            } catch (Exception err1) {
                return 0.0;
            }
        }
        return 0.0;
    }

    public static int parseIntOrZero(Object o) {
        if (o != null) {
            try {
                String s = o.toString().trim();
                // Everything from the last dot onward is dropped, so "12.7" gives 12 and "-3.9"
                // gives -3; "1.2.3" becomes "1.2", fails to parse and gives 0.
                if (s.contains(".")) {
                    return Integer.parseInt(s.substring(0, s.lastIndexOf(".")));
                } else {
                    return Integer.parseInt(s);
                }
            } catch (Exception err1) {
                return 0;
            }
        }
        return 0;
    }

    public static long parseLongOrZero(Object o) {
        if (o != null) {
            try {
                String s = o.toString().trim();
                // Same truncation as parseIntOrZero, but into a long; values beyond the long range
                // fail and give 0.
                if (s.contains(".")) {
                    return Long.parseLong(s.substring(0, s.lastIndexOf(".")));
                } else {
                    return Long.parseLong(s);
                }
            } catch (Exception err1) {
                return 0;
            }
        }
        return 0;
    }

    public static String numberToString(Number number) {
        try {
            // A null number throws NullPointerException here, which the catch turns into an empty
            // string.
            return number.toString();
        } catch (Exception err1) {
            return "";
        }
    }

    public static HashSet getTableColumns(SQLiteDatabase sqLiteDatabase, String str) {
        HashSet set = new HashSet();
        // LIMIT 0 returns no rows, yet the cursor still reports every column name of the table.
        Cursor cursorRawQuery = sqLiteDatabase.rawQuery("SELECT * FROM " + str + " LIMIT 0", null);
        try {
            Collections.addAll(set, cursorRawQuery.getColumnNames());
            cursorRawQuery.close();
            return set;
        } catch (Throwable th) {
            // The cursor is closed on the failure path too before the error is passed on.
            cursorRawQuery.close();
            throw th;
        }
    }

    public static Set toUnmodifiableSet(Object[] array) {
        int length = array.length;
        HashSet newHashSet = new HashSet(length);
        for (Object obj : array) {
            // A null element throws NullPointerException and a repeated element throws
            // IllegalArgumentException naming it; an empty array gives an empty set.
            Objects.requireNonNull(obj);
            if (!newHashSet.add(obj)) {
                throw new IllegalArgumentException("duplicate element: " + obj);
            }
        }
        return Collections.unmodifiableSet(newHashSet);
    }

    public static void restrictDatabaseFilePermissions(AppLogger logger, SQLiteDatabase sQLiteDatabase) {
        synchronized (DispatchConstants.class) {
        }
        File file = new File(sQLiteDatabase.getPath());
        int permissions = PermissionConstants.DEFAULT_MODE;
        // Read and write are first cleared for everyone and then granted to the owner only;
        // reversing the order would also clear the owner's bits. Each failed step is logged and
        // the rest still run.
        if (!file.setReadable(false, false)) {
            logger.warnLogger.warn("Failed to turn off database read permission");
        }
        if (!file.setWritable(false, false)) {
            logger.warnLogger.warn("Failed to turn off database write permission");
        }
        if (!file.setReadable(true, true)) {
            logger.warnLogger.warn("Failed to turn on database read permission for owner");
        }
        if (!file.setWritable(true, true)) {
            logger.warnLogger.warn("Failed to turn on database write permission for owner");
        }

    }

    public static void verifyTable(AppLogger logger, SQLiteDatabase sQLiteDatabase, String str, String str2, String str3, String[] strArr) {
        Cursor cursor = null;
        boolean zMoveToFirst = false;
        try {
            try {
                // Looks the table up by name in SQLITE_MASTER; a query error is logged and treated
                // like a missing table.
                cursor = sQLiteDatabase.query("SQLITE_MASTER", new String[]{"name"}, "name=?", new String[]{str}, null, null, null);
                zMoveToFirst = cursor.moveToFirst();
            } catch (SQLiteException e) {
                logger.warnLogger.log(str, "Error querying for table", e);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (!zMoveToFirst) {
            // str2 is the creation statement and runs only when the table was not found.
            sQLiteDatabase.execSQL(str2);
        }
        try {
            Set tableColumns = getTableColumns(sQLiteDatabase, str);
            // Each required name in str3 must be present; the names are split on commas without
            // trimming, so "id, name" looks for " name".
            for (String column : str3.split(",")) {
                if (!tableColumns.remove(column)) {
                    throw new SQLiteException("Table " + str + " is missing required column: " + column);
                }
            }
            if (strArr != null) {
                // strArr is read as pairs of column name and SQL statement, so its length must be
                // even; the statement runs only when that column is missing.
                for (int i = 0; i < strArr.length; i += 2) {
                    if (!tableColumns.remove(strArr[i])) {
                        sQLiteDatabase.execSQL(strArr[i + 1]);
                    }
                }
            }
            // Columns left over after removing the required and optional names are logged as
            // extras, not treated as an error.
            if (!tableColumns.isEmpty()) {
                logger.warnLogger.log(str, "Table has extra columns. table, columns", TextUtils.join(", ", tableColumns));
            }
        } catch (SQLiteException e2) {
            // Any SQLiteException from the column checks is logged and then rethrown to the
            // caller.
            logger.errorLogger.error(str, "Failed to verify columns on table that was just created");
            throw e2;
        }
    }

    /**
     * Receives a fetched typeface together with a flag.
     */
    public abstract void onTypefaceReady(Typeface result, boolean isImmutable);

    public void postIntResult(final int result) {
        // The callback is posted rather than called, so onFontFetchError always runs later on the
        // main thread, even when this is called from the main thread.
        Handler mMainHandler = new Handler(Looper.getMainLooper());
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                onFontFetchError(result);
            }
        });
    }

    public void postTypefaceResult(final Typeface typeface) {
        // Like postIntResult, the typeface reaches onFontFetched only after a post to the main
        // looper.
        Handler mMainHandler = new Handler(Looper.getMainLooper());
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                onFontFetched(typeface);
            }
        });
    }

    /**
     * Receives a fetched typeface; posted to the main thread.
     */
    public abstract void onFontFetched(Typeface typeface);

    /**
     * Receives the reason of a failed font fetch; posted to the main thread.
     */
    public abstract void onFontFetchError(int reason);


    /**
     * volatile makes a value written by one thread visible to reads on other threads without
     * locking.
     */
    public static volatile Optional cachedOptional;
}
