/*
 * Handles a custom tabs service binding for a CustomTabsHelper that it holds weakly. On connect it
 * stores the session and warms up the service. If the helper has an eventLogger, it builds a
 * launch intent from the session intent of the logger's helper, aims it at the default browser
 * package with the logger's URI, and starts it from the logger's context. It then unbinds and
 * clears session, session intent and connection. On disconnect it clears the session and session
 * intent.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.RemoteException;

import java.lang.ref.WeakReference;

public final class CustomTabsConnection extends CustomTabsServiceConnection {
    /**
     * Weak, so this connection does not keep the helper alive; each callback does nothing once the
     * helper is gone.
     */
    public final WeakReference hostRef;

    public CustomTabsConnection(CustomTabsHelper helper) {
        this.hostRef = new WeakReference<>(helper);
    }

    @Override
    public final void onCustomTabsServiceConnected(
            ComponentName name, CustomTabsSession session) {
        CustomTabsHelper helper = (CustomTabsHelper) this.hostRef.get();
        if (helper == null) {
            return;
        }

        helper.session = session;

        try {
            // A RemoteException from warmup is swallowed so the launch below still runs.
            session.service.warmup();
        } catch (RemoteException e) {
        }

        EventLoggerImpl eventLogger = helper.eventLogger;
        if (eventLogger != null) {
            CustomTabsHelper helper2 = (CustomTabsHelper) eventLogger.helper;
            CustomTabsSession session1 = helper2.session;
            // With no session the session intent is cleared; otherwise one is created only if
            // missing and then reused.
            if (session1 == null) {
                helper2.sessionIntent = null;
            } else if (helper2.sessionIntent == null) {
                helper2.sessionIntent = session1.createSessionIntent(null);
            }

            SessionIntent sessionIntent = helper2.sessionIntent;
            IntentWithOptions intentWithOptions =
                    new IntentBuilder(sessionIntent).build();

            String packageName = PackageUtils.getDefaultBrowserPackage(
                    (Context) eventLogger.context);

            Intent intent = intentWithOptions.intent;
            intent.setPackage(packageName);

            Context context = (Context) eventLogger.context;
            intent.setData((Uri) eventLogger.uri);

            context.startActivity(intent, intentWithOptions.optionsBundle);

            Context context1 = (Context) eventLogger.context;
            CustomTabsHelper helper3 =
                    (CustomTabsHelper) eventLogger.helper;

            // The cast requires the logger's context to be an Activity.
            Activity activity = (Activity) context1;
            CustomTabsConnection connection = helper3.connection;
            if (connection != null) {
                activity.unbindService(connection);
                helper3.session = null;
                helper3.sessionIntent = null;
                helper3.connection = null;
            }
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        CustomTabsHelper helper = (CustomTabsHelper) this.hostRef.get();
        if (helper == null) {
            return;
        }
        helper.session = null;
        helper.sessionIntent = null;
    }
}
