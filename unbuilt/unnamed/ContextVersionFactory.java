/*
 * Factory that, on each create call, gathers a context, a shared config, a signals helper and
 * version info and packs them into a new VersionedContextSource. The three providers are stored as
 * SetSource and cast back when used, so the signals provider, passed in as a Lazy, must also be a
 * SignalsHelperProvider at runtime.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.u560;

public final class ContextVersionFactory implements Factory {
   public final SetSource contextProvider;
   public final SetSource signalsProvider;
   public final SetSource versionProvider;

   public ContextVersionFactory(TracerProvider context, Lazy signals, BundleFactory version) {
      this.contextProvider = context;
      this.signalsProvider = signals;
      this.versionProvider = version;
   }

   @Override
   public final VersionedContextSource create() {
      Context context = ((TracerProvider)this.contextProvider).getContext();
      ConfigProvider2 config = u560.Ϳ;
      // A null shared config fails here, before the signals or version providers are queried.
      CollectionUtils.checkNotNull(config);
      SignalsHelper signals = ((SignalsHelperProvider)this.signalsProvider).get();
      VersionInfoParcel version = ((BundleFactory)this.versionProvider).getVersionInfo();
      return new VersionedContextSource(context, config, signals, version);
   }
}
