/*
 * Single-method contract that configures consent from a flag, a Context and ConsentInfo, and may
 * throw AdConfigurationException.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.AdConfigurationException;

public interface ConsentChecker {
    void configure(boolean z, Context context, ConsentInfo consentInfo) throws AdConfigurationException;
}
