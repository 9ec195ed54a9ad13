/*
 * Load task that yields an ad manager for the app_open format in one of three ways: an
 * EmptyAdManager as a default, a manager built through a ClientApiInterface, or one from the
 * component's local factory. All three use the context, ad size, ad unit id and request captured
 * at construction, and which one runs is left to the caller.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzs;

public final class AppOpenAdLoadTask extends AdLoadTask {
   public final Context context;
   public final zzs adSize;
   public final String adUnitId;
   public final ParcelBinderHelper adRequest;
   public final SdkComponent sdkComponent;

   public AppOpenAdLoadTask(SdkComponent component, Context context, zzs adSize, String adUnitId, ParcelBinderImpl adRequest) {
      this.context = context;
      this.adSize = adSize;
      this.adUnitId = adUnitId;
      this.adRequest = adRequest;
      this.sdkComponent = component;
   }

   @Override
   public final Object createDefault() {
      // Records the app_open format against the context before handing back the empty default.
      SdkComponent.recordAdFormat(this.context, "app_open");
      return new EmptyAdManager();
   }

   @Override
   public final Object createRemote(ClientApiInterface builder) {
      return builder.createAdManager(new WrappedContext(this.context), this.adSize, this.adUnitId, this.adRequest, 243220000);
   }

   @Override
   public final Object createLocal() {
      // The component's loader must be a LocalAdFactory, or this cast throws ClassCastException.
      return ((LocalAdFactory)this.sdkComponent.loader).createLocalAdManager(this.context, this.adSize, this.adUnitId, this.adRequest, 4);
   }
}
