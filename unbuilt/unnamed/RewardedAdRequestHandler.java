/*
 * Loads rewarded ads through a mediation adapter and wires them up. requestAd first passes the
 * config's extra data to the adapter, then starts a rewarded-interstitial or a plain rewarded load
 * depending on the request's format type. createAd then builds a per-ad component, points the
 * holder's listener at a composite of that component's listeners, and returns the ad the component
 * creates. A RemoteException from the adapter is logged and ends the call.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.AdFormat;

import org.json.JSONObject;

public final class RewardedAdRequestHandler implements MediationAdLoader {
    public final Context context;
    public final AdComponent component;

    public RewardedAdRequestHandler(Context context, AdComponent component) {
        this.context = context;
        this.component = component;
    }

    @Override
    public final Object createAd(AdResponse response, AdSourceConfig config, AdapterHolder holder) {
        // The ad is built first so the module can wrap it and the event emitter can be attached to
        // it below.
        MediationRewardedAd rewardedAd = new MediationRewardedAd(config, (RewardedAdapter) holder.adapter, AdFormat.REWARDED);
        AdRequestContext requestContext = new AdRequestContext(response, config, holder.adapterName);
        RewardedAdModule module = new RewardedAdModule(rewardedAd);
        // The failure listener comes from the parent component, while every other listener comes
        // from the new per-ad component.
        AdComponent parent = component.parent;
        RewardedAdComponent adComponent = new RewardedAdComponent(component.module, parent, requestContext, module);
        InstanceProvider eventEmitterProvider = adComponent.eventEmitterProvider;
        // The emitter is fetched from the same provider twice, once for the ad and once for the
        // composite, so whether both get one instance depends on that provider.
        rewardedAd.eventEmitter = (AdEventEmitter) eventEmitterProvider.get();
        ((AdListenerTarget) holder.listener).setAdListener(new CompositeAdListener(
                (AdClickListener) adComponent.clickListenerProvider.get(),
                (AdImpressionListener) adComponent.impressionListenerProvider.get(),
                (AdEventEmitter) eventEmitterProvider.get(),
                (AdOpenListener) adComponent.openListenerProvider.get(),
                (AdCloseListener) adComponent.closeListenerProvider.get(),
                (AdLoadListener) adComponent.loadListenerProvider.get(),
                (AdFailureListener) parent.failureListenerProvider.get(),
                (AdRewardListener) adComponent.rewardListenerProvider.get(),
                (AdLeftApplicationListener) adComponent.leftApplicationListenerProvider.get(),
                (AdVideoListener) adComponent.videoListenerProvider.get(),
                (AdMetadataListener) adComponent.metadataListenerProvider.get()));
        return adComponent.createAd();
    }

    @Override
    public final void requestAd(AdResponse response, AdSourceConfig config, AdapterHolder holder) {
        RequestTargeting targeting;
        int format;
        // Extra data must reach the adapter before any load starts; if applying it throws
        // RemoteException, the error is logged and no load begins.
        try {
            ((RewardedAdapter) holder.adapter).applyExtraData(config.extraData);
            targeting = response.targeting;
            format = ((AdRequestParams) targeting.params).formatInfo.type;
        } catch (RemoteException e) {
            AdLogger.logRemoteError();
            return;
        }
        Context context = this.context;
        AdListenerBase listener = holder.listener;
        Object adapter = holder.adapter;
        JSONObject serverParameters = config.serverParameters;
        try {
            // Format type 3 takes the rewarded-interstitial path, and any other value loads a
            // plain rewarded ad with the same arguments.
            if (format == 3) {
                ((RewardedAdapter) adapter).loadRewardedInterstitialAd(config.bidResponse, serverParameters.toString(), ((AdRequestParams) targeting.params).adRequest, new WrappedContext(context), new RewardedLoadCallback(holder), (AdapterListener) listener);
                return;
            }
            ((RewardedAdapter) adapter).loadRewardedAd(config.bidResponse, serverParameters.toString(), ((AdRequestParams) targeting.params).adRequest, new WrappedContext(context), new RewardedLoadCallback(holder), (AdapterListener) listener);
            // Returning on success skips the log below, so only a caught RemoteException falls
            // through to it.
            return;
        } catch (RemoteException e) {
        }
        AdLogger.logRemoteError();
    }
}
