/*
 * Signal source of type 61 that wraps the context's ContentResolver in a ResultAdapter and gets
 * its future from the delegate, cast to ContentSignalsSource. When the content-signals flag is off
 * or there is no resolver, it returns a future built from SignalResult(0, null, false) instead.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;

public final class ContentResolverSignals implements SignalSource {
    public final Context context;
    public final SignalDelegateBase delegate;

    public ContentResolverSignals(Context context, ConfigProvider2 provider) {
        this.delegate = provider;
        this.context = context;
    }

    @Override
    public final int getSignalType() {
        return 61;
    }

    @Override
    public final ListenableFuture getSignals() {
        if (!((Boolean) ConfigHolder3.CONFIG.provider.get(ConfigFlags.CONTENT_SIGNALS_FLAG))) {
            return com.google.android.gms.internal.ads.u52a.ࢭ(new SignalResult(0, null, false));
        }

        ContentResolver resolver = this.context.getContentResolver();
        if (resolver == null) {
            return com.google.android.gms.internal.ads.u52a.ࢭ(new SignalResult(0, null, false));
        }

        ResultAdapter listener = new ResultAdapter(resolver, 8);
        return ((ContentSignalsSource) this.delegate).getSignals(listener);
    }
}
