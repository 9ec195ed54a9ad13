/*
 * Process-wide holder for a telemetry configuration, created lazily on first request.
 */
package unnamed;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;

public final class TelemetryConfigHolder {
    public static TelemetryConfigHolder instance;
    public static final RootTelemetryConfiguration DEFAULT_CONFIG = new RootTelemetryConfiguration(0, false, false, 0, 0);
    /**
     * config has no initializer, so it is null until assigned; DEFAULT_CONFIG holds zero and false
     * values.
     */
    public RootTelemetryConfiguration config;

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized TelemetryConfigHolder getInstance() {
        if (instance == null) {
            instance = new TelemetryConfigHolder();
        }
        return instance;
    }
}
