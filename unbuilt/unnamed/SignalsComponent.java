/*
 * Wires a set of signal providers from a parent AdBuilderContext and one RequestConfig, and builds
 * task factories from the request's payload. The constructor only assembles provider objects from
 * the parent's context, dependency and config providers and from per-config providers; nothing is
 * produced until those providers are queried. The two build methods read the payload directly and
 * pair it with a shared config object that must not be null.
 */
package unnamed;

import android.content.pm.PackageInfo;

import com.google.android.gms.internal.ads.u560;
import com.google.android.gms.internal.ads.zzbwa;
import com.google.android.gms.internal.ads.zzfla;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SignalsComponent {
   public final AdBuilderContext parentComponent;
   public final RequestConfig config;
   public final Lazy signalsConfigProvider;
   public final Lazy collectedSignalsProvider;
   public final ProviderSet5 signalsCollector;
   public final ProviderSet5 signalsBuilder;
   public final IntProvider contextHelper;
   public final ProviderSupplier requestFactory;
   public final ProviderPair infoFactory;
   public final ServiceFactory flagsHolder;
   public final ProviderSet5 outputBuilder;
   public final ProviderQuad collectorChain;

   public SignalsComponent(AdBuilderContext parent, RequestConfig config) {
      this.parentComponent = parent;
      this.config = config;
      Lazy configLazy = parent.configProvider;
      this.signalsConfigProvider = Providers.cached(new ProviderSupplier(configLazy, 8));
      // These three per-config providers are shared across the sets below: factory appears in both
      // collector and builder, and factory2 in collector and output.
      ConfigBundleProvider factory = new ConfigBundleProvider(config);
      ConfigExtrasProvider factory1 = new ConfigExtrasProvider(config);
      ConfigTargetingProvider factory2 = new ConfigTargetingProvider(config);
      DispatchKey helperKey = ListItem2.KEY;
      TracerProvider contextProvider = parent.contextProvider;
      Lazy dependencyLazy = parent.dependencyProvider;
      ServiceFactory stateFactory = PackageUtils.FACTORY;
      ProviderSet5 collectorLazy;
      // Collector set: helper key, parent context and dependency providers, the shared state
      // factory and the three per-config providers.
      this.signalsCollector = collectorLazy = new ProviderSet5(
         helperKey, contextProvider, dependencyLazy, stateFactory, factory, factory1, factory2, 12
      );
      ConfigRequestProvider factory3 = new ConfigRequestProvider(config);
      Lazy configLazy2 = parent.extraConfigProvider;
      ProviderSet5 builderLazy;
      // Builder set: same key, context, dependency and state factory, but adds the parent's extra
      // config provider and the request provider factory3.
      this.signalsBuilder = builderLazy = new ProviderSet5(
         helperKey, factory, contextProvider, configLazy2, dependencyLazy, stateFactory, factory3, 13
      );
      IntProvider intProvider;
      this.contextHelper = intProvider = new IntProvider(contextProvider);
      ProviderSupplier supplier;
      this.requestFactory = supplier = new ProviderSupplier(factory3);
      ProviderPair pair;
      this.infoFactory = pair = new ProviderPair(dependencyLazy, contextProvider, 18);
      ServiceFactory factory4;
      // Built from constants only, so it does not depend on the request config.
      this.flagsHolder = factory4 = new ServiceFactory(9, 0);
      ConfigParamsProvider factory5 = new ConfigParamsProvider(config);
      DispatchKey dispatchKey = OutputKeys.KEY;
      ProviderSet5 outputLazy;
      this.outputBuilder = outputLazy = new ProviderSet5(
         configLazy2, factory5, factory2, dispatchKey, stateFactory, factory3, dependencyLazy, 14
      );
      DispatchKey deviceKey = DeviceInfo.KEY;
      // Combines the request provider, the DeviceInfo key, extra config and dependencies.
      this.collectorChain = new ProviderQuad(factory3, deviceKey, configLazy2, dependencyLazy, 29);
      ConfigTaskProvider taskFactory = new ConfigTaskProvider(config, 3);
      Lazy gmsSignalsProvider = Providers.cached(GmsSignalsSource.PROVIDER);
      Lazy building = Providers.cached(StringLookup.PROVIDER);
      Lazy httpProvider = Providers.cached(HttpSource.PROVIDER);
      Lazy preProcessProvider = Providers.cached(DispatchConstants.PROVIDER);
      int initialSize = ProviderMap.DEFAULT_SIZE;
      // Four stage providers, each wrapped by Providers.cached, are keyed by the zzfla constants
      // in a map of capacity 4; the built map goes with the task factory and parent context into a
      // ProviderQuad.
      MapBuilder pairs = new MapBuilder(4);
      pairs.put(zzfla.GMS_SIGNALS, gmsSignalsProvider);
      pairs.put(zzfla.BUILD_URL, building);
      pairs.put(zzfla.HTTP, httpProvider);
      pairs.put(zzfla.PRE_PROCESS, preProcessProvider);
      ProviderQuad chain1 = new ProviderQuad((Factory) taskFactory, (Lazy) parent.contextProvider, (Lazy) pairs.build(), 16);
      Lazy prioritizedProvider = Providers.cached(chain1);
      int listSize = ProviderList.DEFAULT_SIZE;
      List factories = new ArrayList(1);
      factories.add(prioritizedProvider);
      // The prioritized provider is the only entry, with an empty first list; through SetSupplier
      // it is paired with the dependency provider to form collectedSignalsProvider, the only
      // result of this chain kept in a field.
      ProviderList factoryList = new ProviderList(Collections.emptyList(), factories);
      SetSupplier factoriesSupplier = new SetSupplier(factoryList);
      ProviderPair chain3 = new ProviderPair(parent.dependencyProvider, factoriesSupplier, 20);
      this.collectedSignalsProvider = Providers.cached(chain3);
   }

   /**
    * Reads the ms string from the payload's bundle, using an empty string when absent, and pairs
    * it with the shared config; the payload must be a zzbwa or the cast throws.
    */
   public final TaskFactory buildSignalsParams() {
      ConfigProvider2 configProvider = u560.Ϳ;
      CollectionUtils.checkNotNull(configProvider);
      RequestConfig config = this.config;
      zzbwa messageData = (zzbwa)config.payload;
      String messageB = messageData.ޛ.getString("ms");
      if (messageB == null) {
         messageB = "";
      }

      PackageInfo packageInfo = messageData.ޠ;
      config.get();
      return new TaskFactory(configProvider, messageB);
   }

   /**
    * Takes the payload's list field, which must be non-null, and wraps it with the shared config
    * in a TaskFactory.
    */
   public final TaskFactory buildCollectedSignals() {
      ConfigProvider2 bundleFactory = u560.Ϳ;
      CollectionUtils.checkNotNull(bundleFactory);
      zzbwa config = (zzbwa)this.config.payload;
      List messageList = config.ޟ;
      CollectionUtils.checkNotNull(messageList);
      List signalsList = (List)messageList;
      return new TaskFactory(bundleFactory, signalsList);
   }
}
