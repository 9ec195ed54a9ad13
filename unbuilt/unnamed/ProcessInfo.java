/*
 * Static process helpers plus an abstract factory method for API clients. getProcessName finds and
 * caches the current process name, using the platform call on API 28 and later and otherwise
 * reading the first line of the process's /proc cmdline file. loadExtensionRegistry loads a
 * generated protobuf extension registry loader by class name through reflection and, when that
 * class is absent, falls back to ServiceLoader providers, passing each loaded object to
 * CastHelper.castToRegistry. The feature array, logger key and executor factory are shared statics
 * created once at class load.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.os.StrictMode;

import com.google.android.gms.common.Feature;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class ProcessInfo {
   public static final ProcessLock processLock = new ProcessLock();
   /**
    * Cached pid; 0 means it has not been read yet.
    */
   public static int processId;
   /**
    * Cached result; null means unresolved, and a failed /proc read leaves it null so the next call
    * tries again.
    */
   public static String processName;
   public static final Feature telemetryFeature = new Feature("CLIENT_TELEMETRY");
   public static final Feature[] features = new Feature[]{telemetryFeature};
   public static final DispatchKey sharedLogger = new DispatchKey(27);
   public static final ServiceFactory sharedExecutor = new ServiceFactory(11);

   public abstract ApiClient createClient(
           Context context, Looper looper, ClientConfig clientSettings, ClientCallbacks callbacks, ClientListener listener, ConnectionInfo connectionInfo);

   public static String getProcessName() {
      if (processName == null) {
         if (Build.VERSION.SDK_INT >= 28) {
            processName = Application.getProcessName();
         } else {
            // Reads the pid from the platform only once, then reuses the cached value.
            int myPid = processId != 0 ? processId : (processId = android.os.Process.myPid());
            String cmdline = null;
            if (myPid > 0) {
               BufferedReader reader = null;
               try {
                  String path = "/proc/" + myPid + "/cmdline";
                  // Disk reads are permitted only while the reader opens; the previous policy is
                  // restored in finally even if opening throws.
                  StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
                  try {
                     reader = new BufferedReader(new FileReader(path));
                  } finally {
                     StrictMode.setThreadPolicy(policy);
                  }
                  // trim strips leading and trailing characters up to U+0020, which includes the
                  // NUL that ends each /proc cmdline argument.
                  cmdline = reader.readLine();
                  Preconditions2.checkNotNull(cmdline);
                  cmdline = cmdline.trim();
               } catch (IOException e) {
               } finally {
                  DeviceInfo.closeQuietly(reader);
               }
            }
            processName = cmdline;
         }
      }

      return processName;
   }

   public static ProtoExtensionRegistry loadExtensionRegistry() {
      ClassLoader classLoader = ProcessInfo.class.getClassLoader();
      String className;
      if (ProtoExtensionRegistry.class.equals(ProtoExtensionRegistry.class)) {
         className = "com.google.protobuf.BlazeGeneratedExtensionRegistryLiteLoader";
      } else {
         if (!ProtoExtensionRegistry.class.getPackage().equals(ProcessInfo.class.getPackage())) {
            throw new IllegalArgumentException(ProtoExtensionRegistry.class.getName());
         }
         className = String.format("%s.BlazeGenerated%sLoader",
                 ProtoExtensionRegistry.class.getPackage().getName(), ProtoExtensionRegistry.class.getSimpleName());
      }

      try {
         // Passing true runs the loader class's static initializers; a missing class drops to the
         // ServiceLoader path below.
         Class<?> clazz = Class.forName(className, true, classLoader);

         try {
            Constructor<?> constructor = clazz.getConstructor();
            CastHelper.castToRegistry(constructor.newInstance());
         } catch (NoSuchMethodException e) {
            // Each reflective failure is rethrown as an IllegalStateException wrapping the cause.
            throw new IllegalStateException(e);
         } catch (InstantiationException e) {
            throw new IllegalStateException(e);
         } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
         } catch (InvocationTargetException e) {
            throw new IllegalStateException(e);
         }
      } catch (ClassNotFoundException notFound) {
         // ServiceLoader looks up providers registered for ProcessInfo in the same class loader.
         Iterator iterator =
                 ServiceLoader.load(ProcessInfo.class, classLoader).iterator();
         ArrayList registries = new ArrayList();

         while(iterator.hasNext()) {
            try {
               CastHelper.castToRegistry(iterator.next());
            } catch (ServiceConfigurationError error) {
               // A provider that fails to load is logged at SEVERE and skipped, and iteration
               // continues with the next one.
               Logger.getLogger(com.google.android.gms.internal.measurement.u37f.class.getName()).logp(
                  Level.SEVERE,
                  "com.google.protobuf.GeneratedExtensionRegistryLoader",
                  "load",
                  "Unable to load " + ProtoExtensionRegistry.class.getSimpleName(),
                  error
               );
               continue;
            }
            // castToRegistry does not return normally.
            throw null;
         }

         // The result depends on the list size: one registry is returned as is, none gives null,
         // and more are passed to a static combine(Collection) on ProtoExtensionRegistry, invoked
         // reflectively with a null receiver.
         if (registries.size() == 1) {
            return (ProtoExtensionRegistry) registries.get(0);
         } else if (registries.size() == 0) {
            return null;
         } else {
            try {
               Method combine = ProtoExtensionRegistry.class.getMethod("combine", Collection.class);
               return (ProtoExtensionRegistry) combine.invoke(null, registries);
            } catch (NoSuchMethodException e) {
               throw new IllegalStateException(e);
            } catch (IllegalAccessException e) {
               throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
               throw new IllegalStateException(e);
            }
         }
      }
      // castToRegistry does not return normally.
      throw null;
   }
}
