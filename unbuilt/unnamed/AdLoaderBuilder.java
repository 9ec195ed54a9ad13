/*
 * Collects listeners and request options for an ad loader, then turns them into a loader. Each
 * setter writes either into the listener holder or into the request params. build() snapshots the
 * listeners, encodes which of them are present as a list of type codes, lists the keys of the
 * keyed entries, fills default request options when none were set, and hands everything to
 * AdLoaderImpl. build() reads the state at the moment it is called, so setters must be called
 * before it.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.internal.client.zzgb;
import com.google.android.gms.ads.internal.client.zzs;
import com.google.android.gms.internal.ads.zzbfr;
import com.google.android.gms.internal.ads.zzbmg;

import java.util.ArrayList;

public final class AdLoaderBuilder extends AdLoaderBuilderBase
{
    public final Context context;
    public final AdBuilderFactory adLoaderFactory;
    public final AdRequestParams requestParams;
    public final CallContext listenerHolder;
    public AdEventListener2 nativeAdListener;

    public AdLoaderBuilder(final AdBuilderContext adLoaderFactory, final Context context, final String adUnitId) {
        this.requestParams = new AdRequestParams();
        this.listenerHolder = new CallContext(6);
        this.adLoaderFactory = adLoaderFactory;
        this.requestParams.adUnitId = adUnitId;
        this.context = context;
    }

    @Override
    public final AdLoader build() {
        // build reads and passes on this snapshot, not listenerHolder itself.
        final ListenerSnapshot listenerSnapshot = new ListenerSnapshot(this.listenerHolder);
        // Codes are added in a fixed order: 6, 1, 2, then 3 when at least one keyed entry exists,
        // then 7. For example, only an ad listener plus one keyed entry gives ["1", "3"], and no
        // listeners at all gives an empty list.
        final ArrayList<String> adTypes = new ArrayList<String>();
        if (listenerSnapshot.appEventListener != null) {
            adTypes.add(Integer.toString(6));
        }
        if (listenerSnapshot.adListener != null) {
            adTypes.add(Integer.toString(1));
        }
        if (listenerSnapshot.adFailedListener != null) {
            adTypes.add(Integer.toString(2));
        }
        final FilterIndex entries = listenerSnapshot.entries;
        if (!entries.isEmpty()) {
            adTypes.add(Integer.toString(3));
        }
        if (listenerSnapshot.customClickListener != null) {
            adTypes.add(Integer.toString(7));
        }
        this.requestParams.adTypes = adTypes;
        // Holds one key per keyed entry, in index order; an empty index yields an empty list.
        final ArrayList<String> customKeys = new ArrayList<String>(entries.size);
        for (int i = 0; i < entries.size; ++i) {
            customKeys.add((String)entries.keyAt(i));
        }
        this.requestParams.customKeys = customKeys;
        // Defaults are filled only when setAdRequestListener was never called or was given null
        // options.
        if (this.requestParams.requestOptions == null) {
            this.requestParams.requestOptions = zzs.ޣ();
        }
        // nativeAdListener is still null here if setNativeAdLoaderListener was never called.
        return new AdLoaderImpl(this.context, this.adLoaderFactory, this.requestParams, listenerSnapshot, this.nativeAdListener);
    }

    @Override
    public final void setAdListener(final AdListener2 adListener) {
        this.listenerHolder.adListener = adListener;
    }

    @Override
    public final void setNativeAdOptions(final zzbmg zzbmg) {
        this.requestParams.nativeAdOptions = zzbmg;
        // Setting native options also replaces the media options with a new zzgb built from fixed
        // flags, overwriting any earlier value.
        this.requestParams.mediaOptions = new zzgb(false, true, false);
    }

    @Override
    public final void setAdRequestListener(final AdRequestListener adRequestListener, final zzs requestOptions) {
        this.listenerHolder.adRequestListener = adRequestListener;
        // The listener and the options are stored together; null options leave build() to fill in
        // the defaults.
        this.requestParams.requestOptions = requestOptions;
    }

    @Override
    public final void setVideoOptions(final VideoOptions videoOptions) {
        this.requestParams.videoOptions = videoOptions;
    }

    @Override
    public final void setAdManagerListener(final zzbfr adManagerListener) {
        this.requestParams.adManagerListener = adManagerListener;
    }

    @Override
    public final void setAdManagerAdViewOptions(final AdManagerAdViewOptions adManagerAdViewOptions) {
        this.requestParams.adManagerAdViewOptions = adManagerAdViewOptions;
        // The hint is copied only for a non-null options object, so passing null clears the
        // options but keeps any earlier adViewHint.
        if (adManagerAdViewOptions != null) {
            this.requestParams.adViewHint = adManagerAdViewOptions.ޛ;
        }
    }

    @Override
    public final void setOnCustomClickListener(final CustomClickListener customClickListener) {
        this.listenerHolder.customClickListener = customClickListener;
    }

    @Override
    public final void putAdListener(final String s, final AdListenerEntry o, final AdListenerEntryExtra adListenerEntryExtra) {
        final CallContext listenerHolder = this.listenerHolder;
        // Each key put here later shows up in customKeys, and any entry at all makes build add
        // type code 3.
        final FilterIndex entries = (FilterIndex)listenerHolder.entries;
        entries.put(s, o);
        // A null extra stores nothing in extraEntries for this key.
        if (adListenerEntryExtra != null) {
            ((FilterIndex)listenerHolder.extraEntries).put(s, adListenerEntryExtra);
        }
    }

    @Override
    public final void setAppEventListener(final AppEventListener appEventListener) {
        this.listenerHolder.appEventListener = appEventListener;
    }

    @Override
    public final void setAdFailedListener(final AdFailedListener adFailedListener) {
        this.listenerHolder.adFailedListener = adFailedListener;
    }

    @Override
    public final void setPublisherAdViewOptions(final PublisherAdViewOptions publisherAdViewOptions) {
        this.requestParams.publisherAdViewOptions = publisherAdViewOptions;
        // As with the ad manager options, null clears only the options field and keeps earlier
        // hint and extra values; both option setters write adViewHint, so whichever runs last
        // decides it.
        if (publisherAdViewOptions != null) {
            this.requestParams.adViewHint = publisherAdViewOptions.ޛ;
            this.requestParams.publisherAdViewExtra = publisherAdViewOptions.ޜ;
        }
    }

    @Override
    public final void setNativeAdLoaderListener(final AdEventListener2 nativeAdListener) {
        this.nativeAdListener = nativeAdListener;
    }
}
