/*
 * Loads a banner through a real-time-bidding adapter and then builds the finished ad. loadBannerAd
 * passes the bid response, adapter data and request to the adapter in holder, choosing an
 * interscroller or a plain banner load, with an RtbBannerLoadCallback over this loader. loadAd
 * reads the view and adapter fields, picks or transforms the view, builds an AdServiceComponent
 * around it, attaches the view, wires event listeners into the holder's callback and returns the
 * banner ad. Remote failures are rethrown as zzfhj.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.internal.ads.zzfhj;

import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public final class RtbBannerLoader implements AdapterAdLoader {
    /**
     * Read by loadAd in the plain banner path. This class never assigns it, so it has to be set
     * before loadAd runs.
     */
    public View view;
    /**
     * Read by loadAd in the interscroller path and cast to InterscrollerAdProxy; this class never
     * assigns it either.
     */
    public InterscrollerAd adapter;
    public final Context context;
    public final AdComponentFactory requestConfig;

    public RtbBannerLoader(Context context, AdComponentFactory requestConfig) {
        this.context = context;
        this.requestConfig = requestConfig;
    }

    @Override
    public final Object loadAd(AdServerTransaction transaction, AdConfiguration configuration, AdapterHolder holder) throws zzfhj {
        View view;
        // The interscroller path needs both the flag and the configuration to allow it; otherwise
        // the stored view is used unchanged.
        if (((Boolean) ConfigHolder3.instance.flagReader.read(ConfigFlags.INTERSCROLLER_RTB_ENABLED)).booleanValue() && configuration.interscrollerEnabled) {
            boolean z;
            try {
                view = (View) BinderObjectWrapper.unwrap(((InterscrollerAdProxy) adapter).getView());
                z = true;
                RemoteProxy proxy = (InterscrollerAdProxy) adapter;
                // The int in the reply decides whether the view is transformed: zero leaves it as
                // it is, and any other value sends it through DeferredAdTransform below.
                Parcel reply = proxy.transactForReply(proxy.obtainData(), 2);
                ClassLoader classLoader = ParcelHelper.classLoader;
                if (reply.readInt() == 0) {
                    z = false;
                }
                reply.recycle();
            } catch (RemoteException e) {
                throw new zzfhj(e);
            }
            // Checked after the remote calls, so a null view fails with its own message rather
            // than later at the attach step.
            if (view == null) {
                throw new zzfhj(new Exception("BannerRtbAdapterWrapper interscrollerView should not be null"));
            }
            if (z) {
                com.google.android.gms.internal.ads.u799 future = com.google.android.gms.internal.ads.u52a.ࢹ(com.google.android.gms.internal.ads.u52a.ࢭ(null),
                        new DeferredAdTransform(this, 4, view, configuration), com.google.android.gms.internal.ads.u560.ԫ);
                try {
                    // get blocks the loading thread until the transform finishes; a failure or an
                    // interrupt becomes zzfhj.
                    view = (View) future.get();
                } catch (InterruptedException | ExecutionException e) {
                    throw new zzfhj(e);
                }
            }
        } else {
            view = this.view;
        }
        AdapterRequestInfo requestInfo = new AdapterRequestInfo(transaction, configuration, holder.adapterName);
        // Only the first size spec is used; an empty list throws IndexOutOfBoundsException, which
        // is not wrapped.
        BannerViewInfo viewInfo = new BannerViewInfo(view, null, new AdapterHolderTask(holder, 2), (AdSizeSpec) configuration.sizeSpecs.get(0));
        BannerComponentFactory factory = (BannerComponentFactory) this.requestConfig;
        BannerComponentFactory rootComponent = factory.rootComponent;
        AdServiceComponent adServiceComponent = new AdServiceComponent(factory.baseComponent, rootComponent, requestInfo, viewInfo);
        ((ViewAttacher) adServiceComponent.viewAttacherProvider.get()).attachView(view);
        AdapterEventForwarder forwarder = (AdapterEventForwarder) holder.callback;
        // Every listener comes from the same per-ad component, except the app event relay, which
        // comes from the root component.
        forwarder.setEventListeners(new AdEventListenerSet((ClickEventListener) adServiceComponent.clickListenerProvider.get(), (ImpressionEventListener) adServiceComponent.impressionListenerProvider.get(), (OpenEventListener) adServiceComponent.openListenerProvider.get(), (LoadEventListener) adServiceComponent.loadListenerProvider.get(), adServiceComponent.createEventReporter(), (AppEventRelay) rootComponent.appEventRelayProvider.get(), (FailureEventListener) adServiceComponent.failureListenerProvider.get(), (VideoEventListener) adServiceComponent.videoListenerProvider.get(), (CloseEventListener) adServiceComponent.closeListenerProvider.get(), (RevenueEventListener) adServiceComponent.revenueListenerProvider.get()));
        return adServiceComponent.createBannerAd();
    }

    @Override
    public final void loadBannerAd(AdServerTransaction transaction, AdConfiguration configuration, AdapterHolder holder) throws zzfhj {
        try {
            RtbAdapterProxy rtbAdapter = (RtbAdapterProxy) holder.adapter;
            // Adapter params are set before either load call, so the adapter already has them when
            // the load starts.
            rtbAdapter.setAdapterParams(configuration.adapterParams);
            boolean booleanValue = ((Boolean) ConfigHolder3.instance.flagReader.read(ConfigFlags.INTERSCROLLER_RTB_ENABLED)).booleanValue();
            Context context = this.context;
            AdapterCallback callback = holder.callback;
            Object adapter = holder.adapter;
            JSONObject jSONObject = configuration.adapterData;
            // This is the same flag-and-configuration test as in loadAd, so the load type chosen
            // here matches the view path chosen there.
            if (booleanValue && configuration.interscrollerEnabled) {
                ((RtbAdapterProxy) adapter).loadInterscrollerAd(configuration.bidResponse, jSONObject.toString(), ((TransactionRequestConfig) transaction.requestContext.requestConfig).adRequest, new BinderObjectWrapper(context), new RtbBannerLoadCallback(this, holder), (AdapterListenerBinder) callback, ((TransactionRequestConfig) transaction.requestContext.requestConfig).adSize);
                return;
            }
            ((RtbAdapterProxy) adapter).loadBannerAd(configuration.bidResponse, jSONObject.toString(), ((TransactionRequestConfig) transaction.requestContext.requestConfig).adRequest, new BinderObjectWrapper(context), new RtbBannerLoadCallback(this, holder), (AdapterListenerBinder) callback, ((TransactionRequestConfig) transaction.requestContext.requestConfig).adSize);
        } catch (RemoteException e) {
            // Only RemoteException is wrapped; other runtime exceptions, such as one from a null
            // adapterData, propagate unchanged.
            throw new zzfhj(e);
        }
    }
}
