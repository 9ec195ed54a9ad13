/*
 * Context-backed helper that serves as an initializer returning a ContextHolder, as a loader
 * provider creating ContextModelLoader instances, and as a thin wrapper over PackageManager
 * lookups. isCallerInstantApp tells whether the process behind the current binder call is an
 * instant app.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

public final class PackageInfoProvider implements Initializer, LoaderProvider{
  public final Context context;
  public PackageInfoProvider(Context context) {
    this.context = context;
  }

  @Override
  public Object get() {
    Context context = this.context;
    return ContextHolder.from(context);
  }

  /**
   * Takes flags before the package name, the reverse of PackageManager's order; unknown packages
   * throw NameNotFoundException.
   */
  public ApplicationInfo getApplicationInfo2(int flags, String packageName) throws PackageManager.NameNotFoundException {
    return context.getPackageManager().getApplicationInfo(packageName, flags);
  }

  public PackageInfo getPackageInfo2(int flags, String packageName) throws PackageManager.NameNotFoundException {
    return context.getPackageManager().getPackageInfo(packageName, flags);
  }

  public boolean isCallerInstantApp() {
    int callingUid = Binder.getCallingUid();
    // A call from this process's own uid is answered from the local context.
    if (callingUid == android.os.Process.myUid()) {
      return ParcelWriter.isInstantApp(context);
    }
    String nameForUid;
    // Other callers are checked by package name only when instant apps are supported and the uid
    // resolves to a name; otherwise the result is false.
    if (ParcelFieldReader.supportsInstantApps() && (nameForUid = context.getPackageManager().getNameForUid(Binder.getCallingUid())) != null) {
      return context.getPackageManager().isInstantApp(nameForUid);
    }
    return false;
  }

  @Override
  public ModelLoader buildLoader(RequestOptions options) {
    return new ContextModelLoader(this.context, 0);
  }
}
