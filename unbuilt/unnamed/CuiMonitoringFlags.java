/*
 * Declares string-keyed flag definitions with their defaults: one double sample rate and four
 * boolean switches.
 */
package unnamed;

public abstract class CuiMonitoringFlags {
    /**
     * Default rate is 0.03; this one is built with the constructor rather than define, so it
     * carries an extra int argument, 3, that the boolean flags lack.
     */
    public static final FlagDefinition sessionSampleRate = new FlagDefinition(
            3, Double.valueOf(0.03),
            "gads:cui_monitoring_session_sample_rate");
    /**
     * All four boolean flags default to true.
     */
    public static final FlagDefinition monitoringEnabled = FlagDefinition.define("gads:cui_monitoring_enabled",
            true);
    public static final FlagDefinition monitoringV2Enabled = FlagDefinition.define("gads:cui_monitoring_v2_enabled",
            true);
    public static final FlagDefinition monitoringV3Enabled = FlagDefinition.define("gads:cui_monitoring_v3_enabled",
            true);
    public static final FlagDefinition monitoringV4Enabled = FlagDefinition.define("gads:cui_monitoring_v4_enabled",
            true);
}
