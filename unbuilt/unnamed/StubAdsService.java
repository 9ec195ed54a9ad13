/*
 * Ads settings service whose methods accept calls without acting on them. The setters and ad calls
 * do nothing. zze returns 1.0, the version string is empty, adapter statuses are an empty list and
 * test mode is false. Only setEventListener keeps its argument. initialize logs that
 * initialization was not processed and posts a callback to the main thread.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzfw;

import java.util.Collections;
import java.util.List;

public final class StubAdsService extends AdsSettingsService {
    public RewardedVideoListener eventListener;

    @Override
    public final void setRequestInfo(InitializationListener initializationListener) {
    }

    @Override
    public final void setUserId(String userId) {
    }

    @Override
    public final void setAdOptions(AdEventListener adEventListener) {
    }

    @Override
    public final float zze() {
        return 1.0f;
    }

    @Override
    public final String getVersionString() {
        return "";
    }

    @Override
    public final List getAdapterStatuses() {
        return Collections.emptyList();
    }

    @Override
    public final void initialize() {
        AdLogger.log("The initialization is not processed because MobileAdsSettingsManager is not created successfully.");
        // The PostedCallback, built with this service and the value 23, runs on the main-thread
        // handler after initialize has returned.
        MainThread.handler.post(new PostedCallback(this, 23));
    }

    @Override
    public final void setAppSettings(zzfw settings) {
    }

    @Override
    public final void setProcessName(String processName) {
    }

    @Override
    public final void openDebugMenu() {
    }

    @Override
    public final boolean isTestMode() {
        return false;
    }

    @Override
    public final void setMuted(boolean muted) {
    }

    @Override
    public final void setAppVersion(String version) {
    }

    @Override
    public final void loadAd(DebugCallback debugCallback, String name) {
    }

    @Override
    public final void setRequiresUserConsent(boolean required) {
    }

    @Override
    public final void showAd(DebugCallback debugCallback, String name) {
    }

    @Override
    public final void setEventListener(RewardedVideoListener rewardedVideoListener) {
        // The listener is kept in the public eventListener field. Nothing in this class reads it.
        this.eventListener = rewardedVideoListener;
    }

    @Override
    public final void setVolume(float volume) {
    }
}
