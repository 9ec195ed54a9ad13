/*
 * Handles incoming binder transactions for an ads client API, choosing the work by transaction
 * code. Each case reads its arguments from the data parcel in a fixed order, checks the parcel
 * with ParcelHelper.enforceNoDataAvail, and then produces a result. Most cases pass the arguments
 * to a method on this object cast to ClientApi, while a few build the result directly through
 * AdBuilderFactory and related builders. The reply always gets a no-exception header followed by
 * the result written as a parcelable. An unknown code returns false so the caller can treat the
 * transaction as unhandled.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.view.View;

import com.google.android.gms.ads.internal.ClientApi;
import com.google.android.gms.ads.internal.client.zzs;

import java.util.HashMap;
import java.util.Objects;

/**
 * The dispatch code casts this to ClientApi for most codes, so a subclass that is not ClientApi
 * would throw ClassCastException on those codes.
 */
public abstract class ClientApiStub extends DescriptorBinderStub implements ClientApiInterface
{
	public ClientApiStub(final String string)
	{
		super(string);
	}

	/**
	 * Returns true once a case has written its reply and false for an unrecognised code. For every
	 * code, the client side must write the arguments in exactly the order this method reads them,
	 * because parcels are read sequentially.
	 */
	@Override
	public final boolean dispatchTransaction(final int code, final Parcel data, final Parcel reply)
	{
		switch (code)
		{
			case 1:
				final DebugCallback debugCallback1 = ObjectWrapper2.asDebugCallback(data.readStrongBinder());
				// Rebuilds the request object from the parcel through its CREATOR, between the
				// callback binder and the ad unit string.
				final zzs adRequest = (zzs) ParcelHelper.readParcelable(data, zzs.CREATOR);
				final String adUnitId = data.readString();
				final InitializationListener initializationListener = ParcelBinderHelper.asInitializationListener(data.readStrongBinder());
				final int theme = data.readInt();
				// Comes after the last read so it checks the parcel at its true end; moving it
				// earlier would leave arguments unread.
				ParcelHelper.enforceNoDataAvail(data);
				final AdLoaderInterface adLoader = ((ClientApi) ClientApiStub.this).ࢳ(debugCallback1, adRequest,
						adUnitId, initializationListener, theme);
				// Writes the status header before the payload because the caller reads the
				// exception status first and only then the result.
				reply.writeNoException();
				ParcelHelper.writeParcelable(reply, adLoader);
				break;
			case 2:
				final DebugCallback debugCallback2 = ObjectWrapper2.asDebugCallback(data.readStrongBinder());
				final zzs adRequest2 = (zzs) ParcelHelper.readParcelable(data, zzs.CREATOR);
				final String adUnitId2 = data.readString();
				final InitializationListener initializationListener2 = ParcelBinderHelper.asInitializationListener(data.readStrongBinder());
				final int theme2 = data.readInt();
				ParcelHelper.enforceNoDataAvail(data);
				// Reads the same five arguments in the same order as code 1; the two codes differ
				// only in which ClientApi method receives them.
				final AdLoaderInterface adLoader2 = ((ClientApi) this).ࢲ(debugCallback2, adRequest2, adUnitId2, initializationListener2, theme2);
				reply.writeNoException();
				ParcelHelper.writeParcelable(reply, adLoader2);
				break;
			case 3:
				final DebugCallback debugCallback3 = ObjectWrapper2.asDebugCallback(data.readStrongBinder());
				final String adUnitId3 = data.readString();
				final InitializationListener initializationListener3 = ParcelBinderHelper.asInitializationListener(data.readStrongBinder());
				final int theme3 = data.readInt();
				ParcelHelper.enforceNoDataAvail(data);
				// Unlike codes 1 and 2, this case has no request parcelable, so the ad unit string
				// comes straight after the callback binder.
				final IInterstitialAdManager interstitialAdManager = ((ClientApi) this).ჿ(debugCallback3, adUnitId3, initializationListener3, theme3);
				reply.writeNoException();
				ParcelHelper.writeParcelable(reply, interstitialAdManager);
				break;
			case 4:
				// Reads the argument but always replies with null
				ObjectWrapper2.asDebugCallback(data.readStrongBinder());
				ParcelHelper.enforceNoDataAvail(data);
				reply.writeNoException();
				ParcelHelper.writeParcelable(reply, null);
				break;
			case 5:
				final DebugCallback debugCallback5 = ObjectWrapper2.asDebugCallback(data.readStrongBinder());
				final DebugCallback debugCallback6 = ObjectWrapper2.asDebugCallback(data.readStrongBinder());
				ParcelHelper.enforceNoDataAvail(data);
				// Takes two wrapped callback binders and no other arguments.
				final IAdFactory adFactory = ((ClientApi) this).ˣ(debugCallback5, debugCallback6);
				reply.writeNoException();
				ParcelHelper.writeParcelable(reply, adFactory);
				break;
			case 6:
				final DebugCallback debugCallback7 = ObjectWrapper2.asDebugCallback(data.readStrongBinder());
				final InitializationListener initializationListener4 = ParcelBinderHelper.asInitializationListener(data.readStrongBinder());
				final int theme4 = data.readInt();
				ParcelHelper.enforceNoDataAvail(data);
				// The wrapped object is assumed to be a Context, and a different type fails with
				// ClassCastException here.
				final Context context1 = (Context) ObjectWrapper2.unwrap(debugCallback7);
				final AdBuilderContext adBuilderContext = AdBuilderFactory.create(context1, initializationListener4, theme4);
				// The builder is seeded with the config from the freshly created AdBuilderContext,
				// and the context is set on it before build() is called.
				final AdResultComponentBuilder componentBuilder = new AdResultComponentBuilder(adBuilderContext.config);
				// A null unwrapped context throws NullPointerException out of this method before
				// any reply is written.
				Objects.requireNonNull(context1);
				componentBuilder.context = context1;
				// The result comes from the built component's adResultProvider rather than from a
				// ClientApi method.
				final AdBuildResult adResult = (AdBuildResult) ((ValueProvider) componentBuilder.build().adResultProvider).get();
				reply.writeNoException();
				ParcelHelper.writeParcelable(reply, adResult);
				break;
			case 7:
				// Reads the argument but always replies with null
				ObjectWrapper2.asDebugCallback(data.readStrongBinder());
				ParcelHelper.enforceNoDataAvail(data);
				reply.writeNoException();
				ParcelHelper.writeParcelable(reply, null);
				break;
			case 8:
				final DebugCallback debugCallback9 = ObjectWrapper2.asDebugCallback(data.readStrongBinder());
				ParcelHelper.enforceNoDataAvail(data);
				final IVideoController videoController = ((ClientApi) this).ޖ(debugCallback9);
				reply.writeNoException();
				ParcelHelper.writeParcelable(reply, videoController);
				break;
			case 9:
				final DebugCallback debugCallback10 = ObjectWrapper2.asDebugCallback(data.readStrongBinder());
				final int theme5 = data.readInt();
				ParcelHelper.enforceNoDataAvail(data);
				// Only the callback and an int are read for this code; no listener binder is
				// expected.
				final IRewardedAd rewardedAd = ((ClientApi) this).ၼ(debugCallback10, theme5);
				reply.writeNoException();
				ParcelHelper.writeParcelable(reply, rewardedAd);
				break;
			case 10:
				final DebugCallback debugCallback11 = ObjectWrapper2.asDebugCallback(data.readStrongBinder());
				final zzs adRequest3 = (zzs) ParcelHelper.readParcelable(data, zzs.CREATOR);
				final String adUnitId4 = data.readString();
				final int theme6 = data.readInt();
				ParcelHelper.enforceNoDataAvail(data);
				// This variant reads the request, ad unit and int but no InitializationListener
				// binder.
				final AdLoaderInterface adLoader3 = ((ClientApi) this).ʽ(debugCallback11, adRequest3, adUnitId4, theme6);
				reply.writeNoException();
				ParcelHelper.writeParcelable(reply, adLoader3);
				break;
			case 11:
				final DebugCallback debugCallback12 = ObjectWrapper2.asDebugCallback(data.readStrongBinder());
				final DebugCallback debugCallback13 = ObjectWrapper2.asDebugCallback(data.readStrongBinder());
				final DebugCallback debugCallback14 = ObjectWrapper2.asDebugCallback(data.readStrongBinder());
				ParcelHelper.enforceNoDataAvail(data);
				// The three unwrapped objects must be a View and two maps from String to View; the
				// map casts are unchecked, so a wrong element type only fails later when an entry
				// is used.
				final NativeAdViewHolder nativeAdViewHolder = new NativeAdViewHolder((View) ObjectWrapper2.unwrap(debugCallback12), (HashMap<String, View>) ObjectWrapper2.unwrap(debugCallback13), (HashMap<String, View>) ObjectWrapper2.unwrap(debugCallback14));
				reply.writeNoException();
				ParcelHelper.writeParcelable(reply, nativeAdViewHolder);
				break;
			case 12:
				final DebugCallback debugCallback15 = ObjectWrapper2.asDebugCallback(data.readStrongBinder());
				final String adUnitId5 = data.readString();
				final InitializationListener initializationListener5 = ParcelBinderHelper.asInitializationListener(data.readStrongBinder());
				final int theme7 = data.readInt();
				ParcelHelper.enforceNoDataAvail(data);
				final IAdLoaderBuilder adLoaderBuilder = ((ClientApi) this).ŀ(debugCallback15, adUnitId5, initializationListener5, theme7);
				reply.writeNoException();
				ParcelHelper.writeParcelable(reply, adLoaderBuilder);
				break;
			case 13:
				final DebugCallback debugCallback16 = ObjectWrapper2.asDebugCallback(data.readStrongBinder());
				final zzs adRequest4 = (zzs) ParcelHelper.readParcelable(data, zzs.CREATOR);
				final String adUnitId6 = data.readString();
				final InitializationListener initializationListener6 = ParcelBinderHelper.asInitializationListener(data.readStrongBinder());
				final int theme8 = data.readInt();
				ParcelHelper.enforceNoDataAvail(data);
				final AdLoaderInterface adLoader4 = ((ClientApi) this).ೲ(debugCallback16, adRequest4, adUnitId6, initializationListener6, theme8);
				reply.writeNoException();
				ParcelHelper.writeParcelable(reply, adLoader4);
				break;
			case 14:
				final DebugCallback debugCallback17 = ObjectWrapper2.asDebugCallback(data.readStrongBinder());
				final InitializationListener initializationListener7 = ParcelBinderHelper.asInitializationListener(data.readStrongBinder());
				final int theme9 = data.readInt();
				ParcelHelper.enforceNoDataAvail(data);
				final RewardedAdCreator rewardedAdCreator = ((ClientApi) this).ࢾ(debugCallback17, initializationListener7, theme9);
				reply.writeNoException();
				ParcelHelper.writeParcelable(reply, rewardedAdCreator);
				break;
			case 15:
				final DebugCallback debugCallback18 = ObjectWrapper2.asDebugCallback(data.readStrongBinder());
				final InitializationListener initializationListener8 = ParcelBinderHelper.asInitializationListener(data.readStrongBinder());
				final int theme10 = data.readInt();
				ParcelHelper.enforceNoDataAvail(data);
				final IAppEventManager appEventManager = ((ClientApi) this).ʸ(debugCallback18, initializationListener8, theme10);
				reply.writeNoException();
				ParcelHelper.writeParcelable(reply, appEventManager);
				break;
			case 16:
				final DebugCallback debugCallback19 = ObjectWrapper2.asDebugCallback(data.readStrongBinder());
				final InitializationListener initializationListener9 = ParcelBinderHelper.asInitializationListener(data.readStrongBinder());
				final int theme11 = data.readInt();
				final IBinder binder = data.readStrongBinder();
				// A null binder yields a null listener. If the binder is local, its in-process
				// IH5AdsEventListener is used directly; otherwise it is wrapped in
				// H5AdsEventListenerProxy, which forwards calls across the process boundary.
				final IH5AdsEventListener h5AdsEventListener = (binder == null) ? null : ((binder.queryLocalInterface("com.google.android.gms.ads.internal.h5.client.IH5AdsEventListener") instanceof IH5AdsEventListener) ? ((IH5AdsEventListener) binder.queryLocalInterface("com.google.android.gms.ads.internal.h5.client.IH5AdsEventListener")) : new H5AdsEventListenerProxy(binder, "com.google.android.gms.ads.internal.h5.client.IH5AdsEventListener", 0));
				ParcelHelper.enforceNoDataAvail(data);
				final Context context2 = (Context) ObjectWrapper2.unwrap(debugCallback19);
				final AdBuilderContext adBuilderContext2 = AdBuilderFactory.create(context2, initializationListener9, theme11);
				Objects.requireNonNull(context2);
				// A null listener (from a null binder) throws NullPointerException here, before
				// any reply is written.
				Objects.requireNonNull(h5AdsEventListener);
				// Builds a new AdBuilderSession from the config, context and listener, and takes
				// the service from its h5AdsServiceProvider.
				final IH5AdsService h5AdsService = (IH5AdsService) new AdBuilderSession(adBuilderContext2.config, context2, h5AdsEventListener).h5AdsServiceProvider.get();
				reply.writeNoException();
				ParcelHelper.writeParcelable(reply, h5AdsService);
				break;
			case 17:
				final DebugCallback debugCallback20 = ObjectWrapper2.asDebugCallback(data.readStrongBinder());
				final InitializationListener initializationListener10 = ParcelBinderHelper.asInitializationListener(data.readStrongBinder());
				final int theme12 = data.readInt();
				ParcelHelper.enforceNoDataAvail(data);
				final IMediationAdapter mediationAdapter = ((ClientApi) this).ৼ(debugCallback20, initializationListener10, theme12);
				reply.writeNoException();
				ParcelHelper.writeParcelable(reply, mediationAdapter);
				break;
			case 18:
				final DebugCallback debugCallback21 = ObjectWrapper2.asDebugCallback(data.readStrongBinder());
				final InitializationListener initializationListener11 = ParcelBinderHelper.asInitializationListener(data.readStrongBinder());
				final int theme13 = data.readInt();
				ParcelHelper.enforceNoDataAvail(data);
				// Builds the AdBuilderContext and reads preloadedAdProvider in one expression,
				// without a ClientApi call or a null check on the unwrapped context.
				final IPreloadedAd preloadedAd = (IPreloadedAd) AdBuilderFactory.create((Context) ObjectWrapper2.unwrap(debugCallback21), initializationListener11, theme13).preloadedAdProvider.get();
				reply.writeNoException();
				ParcelHelper.writeParcelable(reply, preloadedAd);
				break;
			default:
				// Leaves the reply untouched for codes outside 1 to 18.
				return false;
		}
		return true;
	}
}
