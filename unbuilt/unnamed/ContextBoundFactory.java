/*
 * Factory that, on each create call, builds a new ContextSource from the TracerProvider's context
 * and a shared config object, failing if that config is null.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.u560;

public final class ContextBoundFactory implements Factory {
   public final SetSource contextProvider;

   public ContextBoundFactory(TracerProvider context) {
      this.contextProvider = context;
   }

   @Override
   public final Object create() {
      // Casts back to TracerProvider, the type the constructor takes.
      Context context = ((TracerProvider)this.contextProvider).getContext();
      ConfigProvider2 config = u560.Ϳ;
      CollectionUtils.checkNotNull(config);
      return new ContextSource(context, config);
   }
}
