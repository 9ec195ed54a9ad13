/*
 * Holds a zzs instance in a ComponentBase built with the value 1.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzs;

public final class SdkParamsHolder extends ComponentBase {
    public final zzs sdkParams;

    public SdkParamsHolder(zzs params) {
        super(1);
        this.sdkParams = params;
    }
}
