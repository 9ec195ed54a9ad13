/*
 * Static checks on the Google Play services package. One method builds a context for the package.
 * Another decides on its first call whether the package's signatures pass SignatureChecker and
 * caches that answer in static fields. A third reports whether the package is being installed, or
 * is installed and enabled.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class GmsPackageHelper {

    public static final AtomicBoolean initialized = new AtomicBoolean();
    public static final AtomicBoolean loggedOnce = new AtomicBoolean();

    public static boolean gmsChecked;
    public static boolean gmsValid;
    /**
     * Returns null when the package is not present on the device.
     */
    public static Context createGmsContext(Context ctx) {
        try {
            return ctx.createPackageContext("com.google.android.gms",3);
        } catch (PackageManager.NameNotFoundException e) {
        }
        return null;
    }

    public static boolean isGmsValid(Context ctx) {
        // The outcome is computed only on the first call; gmsChecked is set in finally, so even a
        // missing package is remembered and leaves gmsValid false for all later calls.
        if (!gmsChecked) {
            try {
                PackageInfo packageInfo = PackageManagerWrappers.of(ctx).getPackageInfo(
                        64,
                        "com.google.android.gms"
                );
                SignatureChecker.init(ctx);

                // Valid only when the package exists, fails hasGoogleSignature with false and
                // passes it with true.
                if (packageInfo != null &&
                        !SignatureChecker.hasGoogleSignature(packageInfo, false) &&
                        SignatureChecker.hasGoogleSignature(packageInfo, true)) {
                    gmsValid = true;
                } else {
                    gmsValid = false;
                }
            } catch (PackageManager.NameNotFoundException e) {
            } finally {
                gmsChecked = true;
            }
        }

        // Non-user builds always pass this check
        return gmsValid || !"user".equals(Build.TYPE);
    }

    public static boolean isGmsInstalledOrPending(Context context) {
        // First check if GMS is in the process of being installed by the PackageInstaller
        List<PackageInstaller.SessionInfo> sessions;
        try {
            PackageInstaller packageInstaller = context.getPackageManager().getPackageInstaller();
            sessions = packageInstaller.getAllSessions();
        } catch (Exception e) {
            // A failure while listing sessions returns false at once and skips the
            // installed-package check below.
            return false;
        }
        for (PackageInstaller.SessionInfo session : sessions) {
            // Any pending session for the package counts as true, even if an installed copy is
            // disabled.
            if ("com.google.android.gms".equals(session.getAppPackageName())) {
                return true;
            }
        }

        // Otherwise, validate that GMS is installed & enabled
        PackageManager pm = context.getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo("com.google.android.gms", 8192);
            return info.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            // GMS not installed
            return false;
        }
    }
}
