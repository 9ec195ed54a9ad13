/*
 * Declares two boolean flags for item-scoped custom parameters, one for the client side and one
 * for the service side, both created from one factory on the measurement authority URI with true
 * as their default.
 */
package unnamed;

public final class MeasurementFlags implements FlagProvider {
    public static final BooleanFlag ITEM_SCOPED_CLIENT_FLAG;
    public static final BooleanFlag ITEM_SCOPED_SERVICE_FLAG;

    static {
        FlagFactory flagFactory = new FlagFactory(null, UriUtils.fromAuthority("com.google.android.gms.measurement"), "", "", true, false, true, false, null);
        ITEM_SCOPED_CLIENT_FLAG = flagFactory.createFlag("measurement.item_scoped_custom_parameters.client", true);
        ITEM_SCOPED_SERVICE_FLAG = flagFactory.createFlag("measurement.item_scoped_custom_parameters.service", true);
    }
}
