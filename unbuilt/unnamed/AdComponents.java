/*
 * Immutable holder that groups a request config, a signals provider and a reporting sink so they
 * travel as one object; constructor order matches field order.
 */
package unnamed;

public final class AdComponents {
    public final AdRequestConfig requestConfig;
    public final SignalsProvider signalsProvider;
    public final ReportingSink reportingSink;

    public AdComponents(AdRequestConfig requestConfig,
                        SignalsProvider signalsProvider,
                        ReportingSink reportingSink) {
        this.requestConfig = requestConfig;
        this.signalsProvider = signalsProvider;
        this.reportingSink = reportingSink;
    }
}
