/*
 * Binder-side implementation of the IAdsService interface. dispatchTransaction decodes transaction
 * codes 1 to 3 from the incoming parcel, resolves the response listener, and hands off to
 * handleSignals or handleRequest. Ad requests go through buildRequest, which turns the zzbvf
 * payload into an HttpResponseData, may resolve it through a ResponseLoader, runs it through a
 * DefaultPipelineFactory pipeline and maps the outcome. Signal requests build a separate pipeline
 * that starts from an empty future. Both paths end in sendResponse, which ties the pipeline result
 * to the listener. All collaborators are injected through the constructor into final fields and
 * are only read afterwards.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.zzbvb;
import com.google.android.gms.internal.ads.zzbvf;
import com.google.android.gms.internal.ads.zzfla;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

import org.json.JSONObject;

public final class AdsServiceStub extends DescriptorBinderStub implements AdsService {
    /**
     * Passed to the ListBuilder step of every ad request pipeline.
     */
    public final Context context;

    /**
     * Runs the mapping steps of buildRequest and the optional signal listener callback.
     */
    public final SignalDelegateBase executor;

    /**
     * Source of the signalContext used to build signal components.
     */
    public final ProxyHolder proxyHolder;

    /**
     * Source of the builderContext used to build ad request components.
     */
    public final RequestFactory requestFactory;

    /**
     * Attached to the signal pipeline as a listener, but only while SignalFlags.NOTIFY_LISTENER is
     * true.
     */
    public final SignalListenerHelper listenerHelper;

    public AdsServiceStub(
            Context context,
            ProxyHolder provider,
            RequestFactory factory,
            SignalListenerHelper listenerHelper,
            ConfigProvider2 executor,
            Placeholder placeholder
    ) {
        // The descriptor given to the base stub names the interface that the transaction codes
        // below belong to.
        super("com.google.android.gms.ads.internal.request.IAdsService");
        this.context = context;
        this.proxyHolder = provider;
        this.requestFactory = factory;
        this.listenerHelper = listenerHelper;
        this.executor = executor;
    }

    /**
     * Adapts the future with ChainableFuture.from and transforms it with FutureFunction(15, 0).
     * The result then goes to u52a together with a NotificationRunnable built around the listener,
     * with u560 values as the last argument of each call.
     */
    public static void sendResponse(FutureResult future, AdsResponseListener listener) {
        com.google.android.gms.internal.ads.u52a.ࢽ(
                com.google.android.gms.internal.ads.u52a.ࢹ(
                        ChainableFuture.from(future),
                        new FutureFunction(15, 0),
                        com.google.android.gms.internal.ads.u560.Ϳ
                ),
                new NotificationRunnable(
                        18,
                        listener
                ),
                com.google.android.gms.internal.ads.u560.Ԭ
        );
    }

    public final ResponseFuture buildRequest(zzbvf request, int uid) {
        // Only entries whose value reads back as a String are copied, because Bundle.getString
        // yields null for other value types. A null bundle leaves the map empty.
        HashMap map = new HashMap();
        BaseBundle bundle = request.ޝ;
        if (bundle != null) {
            for (String str : bundle.keySet()) {
                String string = bundle.getString(str);
                if (string != null) {
                    map.put(str, string);
                }
            }
        }
        HttpResponseData httpResponseData = new HttpResponseData(request.ޛ, request.ޜ, map, request.ޞ, "", request.ޟ);
        HttpRequestInput requestInput = new HttpRequestInput(request);
        RequestFactory factory = this.requestFactory;
        // getClass() is called only for its implicit null check, so a missing factory throws
        // NullPointerException here.
        factory.getClass();
        AdBuilderContext builderContext = factory.builderContext;
        AdRequestComponent component = new AdRequestComponent(builderContext, requestInput);
        Context context2 = this.context;
        SignalDelegateBase executor = this.executor;
        FutureResult future;
        // break l1 leaves with future already set by the loader path. break l2, or falling out of
        // the checks, reaches the direct path that starts from httpResponseData as it is.
        l1: {
            l2: {
                // The loader path is tried only when the ޟ flag is set, HOST_SUFFIXES is non-empty
                // and the URL in ޛ has a host.
                if (request.ޟ) {
                    String str = (String) RequestFlags.HOST_SUFFIXES.get();
                    if (!TextUtils.isEmpty(str)) {
                        String host = Uri.parse(request.ޛ).getHost();

                        if (!TextUtils.isEmpty(host)) {
                            // Suffixes are separated by ';'. With HOST_SUFFIXES set to x.com;y.org
                            // and a host of ads.y.org, the first suffix fails, the second matches,
                            // and the loader path is taken.
                            TextSplitter splitter = TextSplitter.on(new SingleCharMatcher(';'));
                            str.getClass();
                            Iterator iterator = splitter.split(str);
                            // Take the loader path as soon as the host ends with one of the configured suffixes
                            while (true) {
                                if (!iterator.hasNext()) {
                                    break l2;
                                }
                                if (host.endsWith((String) iterator.next())) {
                                    ResponseLoader loader = component.responseLoader();
                                    // The loader gets an empty Bundle and an empty JSONObject.
                                    // ResponseMapper then maps its result back onto
                                    // httpResponseData on executor.
                                    future = com.google.android.gms.internal.ads.u52a.ࢸ(loader.load(new Bundle(), new JSONObject()), new ResponseMapper(httpResponseData, 2), executor);
                                    break l1;
                                }
                            }
                        }
                    }
                }
            }

            // Direct path: httpResponseData itself is handed to u52a.ࢭ to form the starting
            // future.
            future = com.google.android.gms.internal.ads.u52a.ࢭ(httpResponseData);
        }
        DefaultPipelineFactory build;
        // Variant 0 picks the primary pipeline factory; any other value picks the secondary one.
        switch (component.variant) {
            case 0:
                build = (DefaultPipelineFactory) component.primaryTaskProvider.get();
                break;

            default:
                build = (DefaultPipelineFactory) component.secondaryTaskProvider.get();
                break;
        }
        // The pipeline starts from the chosen future under the HTTP tag and adds a ListBuilder
        // step that uses the service context.
        PipelineFuture future2 = build.begin(
                future,
                zzfla.HTTP
        ).chain(
                new ListBuilder(context2, "")
        ).build();

        // The pipeline output is mapped with FutureFunction(13) on executor, and that future is
        // what callers receive.
        return com.google.android.gms.internal.ads.u52a.ࢹ(
                future2,
                new FutureFunction(13),
                executor
        );
    }

    /**
     * Unknown codes return false without touching reply. Handled codes finish by writing a
     * no-exception status.
     */
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        AdsResponseListener listener = null;
        switch (code) {
            case 1:
                zzbvb signalRequest = (zzbvb) ParcelHelper.readTyped(data, zzbvb.CREATOR);
                IBinder binder = data.readStrongBinder();
                // A listener in the same process is used directly and a remote binder is wrapped
                // in a proxy. A null binder leaves the listener null.
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.request.IAdsServiceResponseListener");
                    if (localInterface instanceof AdsResponseListener) {
                        listener = (AdsResponseListener) localInterface;
                    } else {
                        listener = new AdsResponseListenerProxy(binder);
                    }
                }
                ParcelHelper.finishReading(data);
                handleSignals(signalRequest, listener);
                break;
            case 2:
                // Code 2 only consumes its arguments from the parcel, then is acknowledged like
                // the other codes.
                zzbvb ignoredRequest = (zzbvb) ParcelHelper.readTyped(data, zzbvb.CREATOR);
                IBinder ignoredBinder = data.readStrongBinder();
                if (ignoredBinder != null) {
                    IInterface ignoredInterface = ignoredBinder.queryLocalInterface("com.google.android.gms.ads.internal.request.IAdsServiceResponseListener");
                    if (ignoredInterface instanceof AdsResponseListener) {
                        AdsResponseListener ignoredListener = (AdsResponseListener) ignoredInterface;
                    }
                }
                ParcelHelper.finishReading(data);
                break;
            case 3:
                zzbvf adRequest = (zzbvf) ParcelHelper.readTyped(data, zzbvf.CREATOR);
                IBinder requestBinder = data.readStrongBinder();
                if (requestBinder != null) {
                    IInterface requestInterface = requestBinder.queryLocalInterface("com.google.android.gms.ads.internal.request.IAdsServiceResponseListener");
                    if (requestInterface instanceof AdsResponseListener) {
                        listener = (AdsResponseListener) requestInterface;
                    } else {
                        listener = new AdsResponseListenerProxy(requestBinder);
                    }
                }
                ParcelHelper.finishReading(data);
                handleRequest(adRequest, listener);
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }

    @Override
    public final void handleRequest(zzbvf request, AdsResponseListener listener) {
        // The calling uid is read here, still inside the incoming transaction, where Binder
        // reports the remote caller's uid.
        sendResponse(buildRequest(request, Binder.getCallingUid()), listener);
    }

    @Override
    public final void handleSignals(zzbvb request, AdsResponseListener listener) {
        // Captured at entry for the same reason, then bound into the SignalRequestInput for the
        // component.
        int callingUid = Binder.getCallingUid();
        SignalRequestInput requestInput = new SignalRequestInput(request, callingUid);
        ProxyHolder holder = this.proxyHolder;
        holder.getClass();
        AdRequestComponent component = new AdRequestComponent(holder.signalContext, requestInput);
        DefaultPipelineFactory factory;
        // The switch value is the constant 1, so the secondary provider is always used.
        switch (1) {
            case 0:
                factory = (DefaultPipelineFactory) component.primaryTaskProvider.get();
                break;

            default:
                factory = (DefaultPipelineFactory) component.secondaryTaskProvider.get();
                break;
        }
        // Starts from StaticFutures.EMPTY under the GMS_SIGNALS tag, then applies
        // ComponentFunction(component, 13), ModuleConfig(13) and FutureFunction(14), in that
        // order.
        PipelineFuture pipeline = factory.begin(
                StaticFutures.EMPTY,
                zzfla.GMS_SIGNALS
        ).transform(
                new ComponentFunction(component, 13)
        ).chain(
                new ModuleConfig(13)
        ).transform(
                new FutureFunction(14)
        ).build();

        // The listener is wired to the pipeline before the optional helper is attached, so both
        // observe the same pipeline.
        sendResponse(pipeline, listener);
        Boolean bool = (Boolean) SignalFlags.NOTIFY_LISTENER.get();
        // getClass() null-checks the flag value before it is unboxed.
        bool.getClass();
        if (bool.booleanValue()) {
            SignalListenerHelper helper = this.listenerHelper;
            Objects.requireNonNull(helper);
            pipeline.addListener(
                    new ListenerRunnable(
                            helper,
                            1
                    ),
                    this.executor
            );
        }
    }
}
