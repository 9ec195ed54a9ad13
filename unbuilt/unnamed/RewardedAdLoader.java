/*
 * Starts rewarded ad loads. loadAd checks the ad unit ID and that no earlier load is still
 * running, fills the reused requestBuilder with this request, submits the work through taskRunner
 * and keeps the returned future in loadFuture. buildAdRequest turns a RewardedRequest into an
 * AdComponentBuilder carrying the context, request spec and adSettings.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.internal.client.zzs;
import com.google.android.gms.internal.ads.zzdtm;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class RewardedAdLoader implements AdLoader {
    public final Context context;
    public final Executor executor;
    public final AdTaskRunner taskRunner;
    public final ParamBuilder paramBuilder;
    public final AdRequestParams requestBuilder;
    public final AdSettings adSettings;
    public final ConnectionInfo connectionInfo;
    public final AdBuilderFactory clientFactory;
    public ListenableFuture loadFuture;

    public RewardedAdLoader(Context context, Executor executor, AdBuilderFactory clientFactory,
                            AdTaskRunner taskRunner, ParamBuilder paramBuilder, AdRequestParams requestBuilder,
                            AdSettings adSettings) {
        this.context = context;
        this.executor = executor;
        this.clientFactory = clientFactory;
        this.taskRunner = taskRunner;
        this.paramBuilder = paramBuilder;
        this.requestBuilder = requestBuilder;
        this.adSettings = adSettings;
        this.connectionInfo = clientFactory.connectionInfo();
    }

    @Override
    public final boolean loadAd(zzm adRequest, String adUnitId, MapFactory paramMapFactory, AdLoadListener adLoadCallback) {
        AdLoadParams interstitialParams = (AdLoadParams) paramMapFactory;
        Executor executor = this.executor;

        if (adUnitId == null) {
            ListItem2.logError("Ad unit ID should not be null for rewarded video ad.");
            // A null ad unit ID fails at once: an error is logged, IndexedRunnable with code 14 is
            // posted to executor, and false is returned without touching loadFuture.
            executor.execute(new IndexedRunnable(this, 14));
            return false;
        }

        Future currentFuture = this.loadFuture;
        // A new load starts only when none was started or the last one is done; a pending future
        // makes the call return false and leaves that load running.
        if (currentFuture == null || currentFuture.isDone()) {
            boolean monitoringEnabled = ((Boolean) CuiMonitoringFlags.monitoringV2Enabled.get()).booleanValue();
            AdTaskRunner taskRunner = this.taskRunner;
            AdTrace rewardedAdRenderer = null;
            // The trace is built only when the monitoring flag is on and taskRunner has a
            // component; otherwise rewardedAdRenderer stays null and reaches the callback as null.
            if (monitoringEnabled && taskRunner.component() != null) {
                AdServiceComponent adServiceComponent = (AdServiceComponent) taskRunner.component();
                AdTrace renderer = (AdTrace) adServiceComponent.rendererProvider.get();
                renderer.setAdFormat(5);
                renderer.setRequestId(adRequest.ࡡ);
                renderer.setRequestTag(adRequest.߾);
                rewardedAdRenderer = renderer;
            }

            Context currentContext = this.context;
            ProviderConstant6.configure(currentContext, adRequest.ޠ);
            ConfigFlag stateFlag = ConfigFlags.stateUpdateFlag;
            // The stored flag and the request's ޠ must both be true before the factory's flag
            // state is enabled; the cast assumes clientFactory is an AdBuilderContext.
            if ((Boolean) FlagRegistry.instance.store.get(stateFlag) && adRequest.ޠ) {
                AdBuilderContext contextHolder = (AdBuilderContext) this.clientFactory;
                ((FlagState) contextHolder.flagsProvider.get()).setEnabled(true);
            }

            // The extras bundle records the request's ࢠ value and the current wall-clock time in
            // milliseconds under two keys.
            Bundle experimentBundle = Preconditions.bundleOf(new Pair[]{
                    new Pair(zzdtm.PUBLIC_API_CALL.zza(), adRequest.ࢠ),
                    new Pair(zzdtm.DYNAMITE_ENTER.zza(), Long.valueOf(System.currentTimeMillis()))});

            AdRequestParams params = this.requestBuilder;
            // requestBuilder is one instance reused by every call, so each load overwrites the
            // unit ID, size, request and extras left by the previous one before build runs.
            params.adUnitId = adUnitId;
            params.adSize = new zzs("reward_mb", 0, 0, true, 0, 0, null, false, false, false, false, false, false, false, false);
            params.adRequest = adRequest;
            params.extras = experimentBundle;
            AdRequestSpec requestSpec = params.build();

            StatsBuilder statsBuilder = ProviderConstant6.createStats(currentContext,
                    ProviderConstant6.requestKey(requestSpec), 5, adRequest);

            RewardedRequest requestParams = new RewardedRequest();
            requestParams.spec = requestSpec;

            ApplicationContextProvider2 contextModule = new ApplicationContextProvider2(requestParams, null, 15);
            LoaderFunction requestBuilderFunc = new LoaderFunction(this, 3);

            ListenableFuture taskFuture = taskRunner.submit(contextModule, requestBuilderFunc);
            // The future is stored before the callback is attached, so the isDone check above
            // treats this load as in progress until it completes.
            this.loadFuture = taskFuture;

            LoadCallback adCallback = new LoadCallback(this, adLoadCallback, rewardedAdRenderer, statsBuilder, requestParams, 1);
            com.google.android.gms.internal.ads.u52a.ࢽ(taskFuture, adCallback, executor);
            return true;
        }
        return false;
    }

    public final AdComponentBuilder buildAdRequest(AdRequestInput input) {
        RewardedRequest requestParams = (RewardedRequest) input;
        // Both casts assume concrete types: input must be a RewardedRequest and clientFactory an
        // AdBuilderContext, or a ClassCastException is thrown.
        AdBuilderContext contextHolder = (AdBuilderContext) this.clientFactory;

        AdComponentBuilder adRequestBuilder = new AdComponentBuilder(contextHolder.appComponent, 1);

        ContextHolder contextBuilder = new ContextHolder();
        contextBuilder.context = this.context;
        contextBuilder.spec = requestParams.spec;
        contextBuilder.settings = this.adSettings;
        adRequestBuilder.contextHolder = new ContextHolder(contextBuilder);

        ConfigBuilder audienceBuilder = new ConfigBuilder();
        adRequestBuilder.configHolder = new ConfigHolder(audienceBuilder);

        return adRequestBuilder;
    }

    @Override
    public final boolean isLoading() {
        throw null;
    }
}
