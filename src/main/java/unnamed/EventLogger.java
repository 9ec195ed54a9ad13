package unnamed;

import android.content.Context;

import com.microsoft.appcenter.analytics.Analytics;

/** The app's analytics events, sent through App Center Analytics. */
public final class EventLogger {
    private static final EventLogger instance = new EventLogger();

    public static EventLogger getInstance() {
        return instance;
    }

    public void logEvent(Context context, String name) {
        Analytics.trackEvent(name);
    }
}
