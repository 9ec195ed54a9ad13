/*
 * Keeps one process-wide instance that records app and device values and answers numbered queries
 * about the device, the package and the environment. The static factory must run first: it
 * resolves a Context, creates the instance, sends the one-time values through a.meta, and sets the
 * status code k that f() exposes. Afterward the synchronized setters pass client, session and
 * token ids to a.meta only when they change. a(int, Object) maps each selector to a value,
 * returning null for codes it does not list, and the extras stored by a(Map) are shared statically
 * with b() and selector 133.
 */
package com.welvarix.ssdk.ces;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.Handler;
import android.os.LocaleList;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.welvarix.ssdk.A;
import com.welvarix.ssdk.B;
import com.welvarix.ssdk.C;
import com.welvarix.ssdk.D;
import com.welvarix.ssdk.F;
import com.welvarix.ssdk.H;
import com.welvarix.ssdk.K;
import com.welvarix.ssdk.L;
import com.welvarix.ssdk.M;
import com.welvarix.ssdk.S;
import com.welvarix.ssdk.q;
import com.welvarix.ssdk.r;
import com.welvarix.ssdk.s;
import com.welvarix.ssdk.t;
import com.welvarix.ssdk.v;
import com.welvarix.ssdk.x;
import com.welvarix.ssdk.y;
import com.welvarix.ssdk.z;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

import org.json.JSONObject;

import unnamed.EventParams;

public class c {

    public Context context;
    private int d;
    private int channel;
    private String b;
    /**
     * e, f and g hold the last client id, session id and token sent; the synchronized setters
     * compare against them to skip repeats.
     */
    private String e = null;
    private String f = null;
    private String g = null;
    /**
     * Static, so the most recent non-null map passed to a(Map) is the one b() and selector 133
     * read.
     */
    private static Map<String, Object> j;
    /**
     * Volatile so the double-checked locking in the factory does not publish a partly built
     * instance to another thread.
     */
    private static volatile c h;
    /**
     * Status code read through f(): 1 until the factory runs, 4 when no Context can be found, 0
     * after creation, or the a field of the K.a config when one is returned.
     */
    private static int k = 1;
    /**
     * Set only after a(Context) has sent all its values without an exception.
     */
    private static boolean i;
    /**
     * Config kept when the factory finds one instead of creating the instance; exposed through
     * h().
     */
    private static K.a l;

    private c(Context context, String appId) {
        this.context = context;
        this.b = appId;
    }

    /**
     * The static accessors return null until an instance exists.
     */
    public static String d() {
        if (h != null) {
            return h.b;
        }
        return null;
    }

    public static String e() {
        if (h != null) {
            return h.e;
        }
        return null;
    }

    /**
     * A null map is ignored and the previous extras stay in place.
     */
    public void a(Map<String, Object> extras) {
        if (extras != null) {
            c.j = extras;
        }
    }

    /**
     * check_clz holds class names joined by "//"; each is loaded with Class.forName and the ones
     * found are sent under key 159 as a list string. Example: "x.A//y.B" with only x.A present
     * sends "[x.A]"; if none load, or the value is missing or not a String, nothing is sent.
     */
    public void b() {
        if (j != null) {
            Object object = j.get("check_clz");
            if (object instanceof String) {
                String[] clzs = null;
                String clzNames = (String) object;
                if (!TextUtils.isEmpty(clzNames)) {
                    clzs = clzNames.split("//");
                }
                List<String> found = new ArrayList<>();
                if (clzs != null && clzs.length > 0) {
                    for (String clz : clzs) {
                        try {
                            Class.forName(clz);
                            found.add(clz);
                        } catch (ClassNotFoundException e) {
                        }
                    }
                }
                String foundClzNames = null;
                if (!found.isEmpty()) {
                    foundClzNames = found.toString();
                }
                if (!TextUtils.isEmpty(foundClzNames)) {
                    a.meta(159, null, foundClzNames);
                }
            }
        }
    }

    /**
     * Empty or unchanged tokens return early, so key 111 is sent and S.c() is called once per
     * distinct value in a row.
     */
    public synchronized void c(String token) {

        if (TextUtils.isEmpty(token) || token.equals(this.g)) {
            return;
        }
        a.meta(111, null, token);
        this.g = token;
        S.c();
    }

    /**
     * Double-checked locking: the outer check skips the lock once an instance exists, the inner
     * one stops two threads from both creating it. Each path that leaves h null returns null, so
     * the next call tries again.
     */
    public static c a(Context context, String appId, int platform, int channel, int mode) {
        if (h == null) {
            synchronized (c.class) {
                if (h == null) {
                    if (context == null) {
                        // fall back to the current application through reflection
                        Application application = null;
                        // Any reflection failure is swallowed and leaves application null, which
                        // ends in the k = 4 branch below.
                        try {
                            Class atClass = Class.forName("android.app.ActivityThread");
                            Method method = atClass.getMethod("currentApplication");
                            application = (Application) method.invoke(null, new Object[]{});

                        } catch (Throwable th) {

                        }
                        context = application != null ? application.getApplicationContext() : null;
                    }
                    if (context == null) {
                        k = 4;
                        return null;
                    }
                    // F.a is set before the config check, so it takes the platform value even when
                    // no instance is created.
                    F.a = platform;
                    K.a conf = K.a(context, "nms");
                    // Only a null config leads to creation; a non-null one stores its code in k
                    // and keeps the config in l.
                    if (conf == null) {
                        h = new c(context, appId);
                        h.channel = channel;
                        h.d = mode;
                        // The one-time values are sent while the class lock is held and before the
                        // install id.
                        h.a(context);

                        // generate and persist an install id
                        String iid = L.a(context, "iid", "");
                        // The id is stored under "iid" through L so later launches reuse it; a new
                        // random UUID is made only when none is stored.
                        if (TextUtils.isEmpty(iid)) {
                            iid = UUID.randomUUID().toString();
                            L.b(context, "iid", iid);
                        }
                        if (!TextUtils.isEmpty(iid)) {
                            a.meta(104, null, iid);
                        }
                        v.b(context);

                        // k becomes 0 before the background task is handed off.
                        k = 0;
                        com.welvarix.ssdk.c.a(new Runnable() {
                            @Override
                            public void run() {
                                v.a(v.b());
                            }
                        });

                    } else {
                        k = conf.a;
                        l = conf;
                    }
                }
            }
        }
        return h;
    }

    /**
     * Same rule as the token setter: empty or unchanged session ids return early, others are sent
     * under key 112.
     */
    public synchronized void d(String seesionId) {

        if (TextUtils.isEmpty(seesionId) || seesionId.equals(this.f)) {
            return;
        }
        a.meta(112, null, seesionId);
        this.f = seesionId;
        S.c();
    }

    public void c() {
        com.welvarix.ssdk.c.a(new Runnable() {
            @Override
            public void run() {
                x.b(context);
            }
        });
    }

    /**
     * Unlike the token and session setters, e is assigned after S.c(), so while S.c() runs the
     * field still holds the previous client id.
     */
    public synchronized void b(final String clientId) {

        if (TextUtils.isEmpty(clientId) || clientId.equals(this.e)) {
            return;
        }
        a.meta(103, null, clientId);
        S.c();
        this.e = clientId;
    }

    /**
     * Each lookup has its own catch, so a failed one sends "" for its key instead of stopping the
     * rest, and string values are trimmed. The outer catch leaves i false when a.meta itself
     * throws.
     */
    private void a(Context context) {

        if (context == null) {
            return;
        }
        if (i) {
            return;
        }
        try {
            a.meta(101, null, "1");
            a.meta(102, null, b);
            a.meta(114, null, channel);
            a.meta(105, null, x.c(context) + "");
            String packageName = null;
            try {
                packageName = context.getPackageName();
            } catch (Throwable th) {

            }
            a.meta(106, null, (packageName == null ? "" : packageName.trim()));
            String filesDirPath = null;
            try {
                filesDirPath = context.getFilesDir().getAbsolutePath();
            } catch (Throwable th) {

            }
            a.meta(107, null, (filesDirPath == null ? "" : filesDirPath.trim()));
            String sourceDir = null;
            try {
                sourceDir = context.getApplicationInfo().sourceDir;
            } catch (Throwable th) {

            }
            a.meta(108, null, (sourceDir == null ? "" : sourceDir.trim()));
            String externalStorage = null;
            try {
                externalStorage = Environment.getExternalStorageDirectory().getAbsolutePath();
            } catch (Throwable th) {

            }
            a.meta(109, null, (externalStorage == null ? "" : externalStorage.trim()));

            String dataDir = null;
            try {
                dataDir = Environment.getDataDirectory().getPath();
            } catch (Throwable th) {

            }
            a.meta(110, null, (dataDir == null ? "" : dataDir.trim()));

            i = true;
        } catch (Throwable th) {

        }
    }

    /**
     * Sets e and f directly without the repeat checks and sends all four values, but leaves g
     * unchanged, so a later c(String) with this token is still sent. Failures in the follow-up
     * steps are swallowed.
     */
    public void a(String userId, String clientId, String seesionId, String token) {
        this.e = clientId;
        this.f = seesionId;
        a.meta(113, null, userId);
        a.meta(112, null, seesionId);
        a.meta(103, null, clientId);
        a.meta(111, null, token);
        try {
            H.b();
            S.a(context, b);
            a("CZL-L1st");
        } catch (Throwable th) {

        }
    }

    /**
     * Only the source "CZL-L1st" delays the posted d task, by 10000 ms; any other value posts it
     * with no delay. When M.a().c() gives no handler, that task is skipped but the c$b task and
     * v.a() still run.
     */
    public void a(String from) {
        try {
            long delay = 0;
            if ("CZL-L1st".equals(from)) {
                delay = 10000;
            }
            Handler handler = M.a().c();
            if (handler != null) {
                handler.postDelayed(new d(context, from), delay);
            }
            com.welvarix.ssdk.c.a(new c$b(this));
            v.a();
        } catch (Throwable th) {
        }
    }

    /**
     * Selector dispatch: each code listed below returns one value, most of the string ones trimmed
     * with "" on failure; any other code returns null.
     */
    public Object a(int i, Object obj) {
        if (i == 123) {
            return B.a(context);
        }
        if (i == 121) {
            // Language code of the first entry in the default locale list.
            return LocaleList.getDefault().get(0).getLanguage();
        }
        if (i == 122) {
            String displayName = null;
            // Short standard-time name of the default time zone, trimmed; "" when the lookup
            // throws.
            try {
                displayName = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
            } catch (Throwable th) {

            }
            if (displayName != null) {
                return displayName.trim();
            }

            return "";
        }
        if (i == 126) {
            return z.a(context);
        }
        if (i == 128) {
            return "";
        }
        if (i == 120) {
            return y.b();
        }
        if (i == 124) {
            return "[]";
        }
        if (i == 130) {
            return null;
        }
        if (i == 145) {
            // wifi enabled flag followed by sim ready flag
            Context context = this.context;
            int wifi = 0;
            int sim = 0;
            // The Wi-Fi service comes from the application context, while telephony uses the
            // stored context directly.
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService("wifi");
            if (wifiManager != null && wifiManager.isWifiEnabled()) {
                wifi = 1;
            }
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                switch (telephonyManager.getSimState()) {
                    case TelephonyManager.SIM_STATE_READY:
                        sim = 1;
                        break;
                }
                // Example: Wi-Fi on with a ready SIM gives "11"; Wi-Fi on with any other SIM state
                // gives "10".
                return wifi + "" + sim;
            }

            // Reached only without a TelephonyManager, so the SIM part passed to
            // EventParams.concat is "0".
            return EventParams.concat(String.valueOf(wifi), "0");
        }
        if (i == 125) {
            return "";
        }
        if (i == 129) {
            String str = A.b(context);
            return str;
        }
        if (i == 141) {
            Context context2 = this.context;
            int brightness = -1;
            if (context2 != null) {
                try {
                    // The brightness setting is returned as a string, "-1" when the context is
                    // null or the read fails.
                    brightness = Settings.System.getInt(context2.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1);
                } catch (Throwable th) {

                }
            }
            return String.valueOf(brightness);
        }

        if (i == 131) {
            return S.a();
        }
        // obj must be a String; it becomes the source passed to a(String).
        if (i == 132) {
            a((String) obj);
            return null;
        }
        if (i == 134) {
            D d = D.a(context);
            return d.b();
        }
        if (i == 140) {
            C c = C.a(context);
            return c.c();
        }
        if (i == 144) {
            C c = C.a(context);
            return c.b();
        }
        // Serializes the extras to JSON with null values written as "". If no extras were ever
        // set, j.entrySet() throws inside the try and the result falls back to "{}".
        if (i == 133) {
            String result = null;
            try {
                JSONObject json = new JSONObject();
                Set<Map.Entry<String, Object>> entries = j.entrySet();
                Iterator<Map.Entry<String, Object>> iterator = entries.iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, Object> entry = iterator.next();
                    if (entry.getValue() == null) {
                        json.put(entry.getKey(), "");
                    } else {
                        json.put(entry.getKey(), entry.getValue());
                    }
                }
                result = json.toString();
            } catch (Throwable t) {
            }
            if (result == null) {
                result = "{}";
            }
            return result.trim();
        }
        // This try covers only codes 135 and 136; any failure there, including a package without
        // signatures, returns null instead of falling through.
        try {
            // 135 returns r.a applied to the first certificate's bytes; 136 returns those bytes
            // themselves.
            if (i == 135) {
                Signature[] sigs = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
                String sigValue = r.a(sigs[0].toByteArray());
                return sigValue;
            }
            if (i == 136) {
                Signature[] sigs = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
                byte[] sigValue = sigs[0].toByteArray();
                return sigValue;
            }
        } catch (Throwable th) {
            return null;
        }
        if (i == 201) {
            Context context3 = this.context;
            String androidId = null;
            try {
                androidId = Settings.Secure.getString(context3.getContentResolver(), Settings.Secure.ANDROID_ID);
            } catch (Throwable th) {

            }
            if (androidId != null) {
                return androidId.trim();
            }
            return "";
        }

        if (i == 202) {
            return "";
        }

        // obj must be the property name; android.os.SystemProperties.get is called by reflection
        // and null is returned when that fails.
        if (i == 236) {
            String propName = (String) obj;
            String propValue = null;
            try {
                Class clz = Class.forName("android.os.SystemProperties");
                Method m = clz.getDeclaredMethod("get", new Class[]{String.class});
                propValue = (String) m.invoke(null, propName);
            } catch (Throwable th) {

            }

            return propValue;
        }
        if (i == 142) {

            Context context4 = this.context;
            String resPath = null;
            try {
                resPath = context4.getPackageResourcePath();
            } catch (Throwable th) {
            }
            if (resPath != null) {
                return resPath.trim();
            }
            return "";
        }
        if (i == 143) {
            return B.b(context);
        }
        if (i == 146) {
            try {
                String selinux = r.b();
                return selinux;
            } catch (Throwable th) {

            }
            return null;

        }
        if (i == 147) {
            // whether the launcher activity is enabled
            boolean launcherEnabled = false;
            Context context5 = this.context;
            // Checks the first MAIN/LAUNCHER activity of this package: enabled states 0 (default)
            // and 1 (enabled) count as enabled. No match gives false, and any exception gives
            // true.
            try {
                PackageManager packageManager = context5.getPackageManager();
                Intent localIntent = new Intent("android.intent.action.MAIN", null);
                localIntent.addCategory("android.intent.category.LAUNCHER");
                localIntent.setPackage(context5.getPackageName());
                List<ResolveInfo> ril = packageManager.queryIntentActivities(localIntent, 0);
                if (ril != null && !ril.isEmpty()) {
                    ResolveInfo local = ril.get(0);
                    if (local != null) {
                        ActivityInfo activityInfo = local.activityInfo;
                        ComponentName componentName = new ComponentName(activityInfo.packageName, activityInfo.name);
                        int state = packageManager.getComponentEnabledSetting(componentName);
                        if (state == 0 || state == 1) {
                            launcherEnabled = true;
                        }
                    }
                }
            } catch (Throwable th) {
                launcherEnabled = true;
            }
            return launcherEnabled;
        }
        if (i == 148) {
            return q.a(context);
        }

        if (i == 149) {
            return s.a(context);
        }
        if (i == 150) {
            return t.a();
        }
        if (i == 151) {
            return s.c();
        }
        return null;
    }

    /**
     * Hands the same c$b task that a(String) uses to com.welvarix.ssdk.c.a, without the delayed d
     * task or v.a().
     */
    public void a() {
        com.welvarix.ssdk.c.a(new c$b(this));
    }

    /**
     * Returns the status code k described at its field.
     */
    public static int f() {
        return k;
    }

    /**
     * Returns the instance or null, without creating one.
     */
    public static c g() {
        return h;
    }

    /**
     * Null until the factory finds a config instead of creating the instance.
     */
    public static K.a h() {
        return l;
    }
}
