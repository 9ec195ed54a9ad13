/*
 * Sets up the process at startup. It stores the "user_data" preferences in MiscUtils, starts App
 * Center analytics and crash reporting and MMKV, and records in DeviceInfo whether the device
 * looks like a MediaTek one. On first run it seeds default brush and eraser sizes, then
 * initialises the ad SDK, the app-open ad manager, the ad config maps and the toast library. The
 * preferences must be stored first, because the later steps read them back through MiscUtils.
 */
package remove.bg.eraser;

import android.app.Application;
import android.content.SharedPreferences;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;

import com.anythink.core.api.ATSDK;
import com.hjq.toast.Toaster;
import com.hjq.toast.style.WhiteToastStyle;
import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import remove.bg.eraser.ad.AdConfig;
import remove.bg.eraser.ad.AdOpenManager;

import unnamed.AdCache;
import unnamed.AdConfigRegistry;
import unnamed.DisplayUtils;
import unnamed.MiscUtils;
import unnamed.DeviceInfo;

public final class EraserApplication extends Application {
    public AdOpenManager adOpenManager;
    /**
     * Assigned in the constructor, so it is set as soon as the application object exists, before
     * onCreate runs.
     */
    public static EraserApplication instance;

    public EraserApplication() {
        EraserApplication.instance = this;
    }

    @Override // android.app.Application
    public final void onCreate() {
        super.onCreate();
        SharedPreferences preferences = getSharedPreferences("user_data", 0);
        Intrinsics.checkNotNullExpressionValue(preferences, "getSharedPreferences(...)");
        // This must be stored before anything reads MiscUtils.sharedPreferences; the later null
        // checks throw if it is missing.
        MiscUtils.sharedPreferences = preferences;
        Class[] services = {Analytics.class, Crashes.class};
        AppCenter.start(this, services);
        MMKV.initialize(this);
        // Detect MediaTek chipsets from the model, hardware, manufacturer or codec names
        boolean isMtk = true;
        // Each break out of this labelled block keeps isMtk true; only getting through both probes
        // without a match reaches the assignment of false. An exception in either try is
        // swallowed, so a failing probe counts as no match and the next probe still runs.
        checkMtk:
        {
            try {
                if (StringsKt.startsWith(DeviceInfo.getModel(), "MT", true)) {
                    break checkMtk;
                }
                String HARDWARE = Build.HARDWARE;
                Intrinsics.checkNotNullExpressionValue(HARDWARE, "HARDWARE");
                if (StringsKt.contains(HARDWARE, "mt", true)) {
                    break checkMtk;
                }
                String MANUFACTURER = Build.MANUFACTURER;
                Intrinsics.checkNotNullExpressionValue(MANUFACTURER, "MANUFACTURER");
                if (StringsKt.contains(MANUFACTURER, "mediatek", true)) {
                    break checkMtk;
                }
            } catch (Exception e) {
            }
            try {
                // The argument 1 is MediaCodecList.ALL_CODECS, so the search for an "OMX.MTK" name
                // covers every codec, not just the regular set.
                MediaCodecList codecList = new MediaCodecList(1);
                MediaCodecInfo[] codecInfos = codecList.getCodecInfos();
                Intrinsics.checkNotNullExpressionValue(codecInfos, "getCodecInfos(...)");
                for (MediaCodecInfo info : codecInfos) {
                    String name = info.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    if (StringsKt.contains(name, "OMX.MTK", true)) {
                        break checkMtk;
                    }
                }
            } catch (Exception e) {
            }
            isMtk = false;
        }
        DeviceInfo.isMtkDevice = isMtk;
        SharedPreferences sharedPreferences = MiscUtils.sharedPreferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        // A stored brush size of 0, which is also the default when the key is missing, marks a
        // first run. Both the brush and eraser sizes are then set to 10 dp converted to pixels.
        // The eraser size is only ever seeded together with the brush size.
        if (sharedPreferences.getInt("sp_brush_size", 0) == 0) {
            int dpToPx = DisplayUtils.dpToPx(this, 10.0f);
            SharedPreferences existing = MiscUtils.sharedPreferences;
            if (existing != null) {
                existing.edit().putInt("sp_brush_size", dpToPx).apply();
                int dpToPx2 = DisplayUtils.dpToPx(this, 10.0f);
                SharedPreferences existing3 = MiscUtils.sharedPreferences;
                if (existing3 != null) {
                    existing3.edit().putInt("sp_eraser_size", dpToPx2).apply();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                throw null;
            }
        }
        ATSDK.init(this, "YOUR_TOPON_APP_ID", "YOUR_TOPON_APP_KEY");
        this.adOpenManager = new AdOpenManager(this);
        AdCache cache = AdCache.getInstance();
        // The context is stored on the cache before any configs are added to it.
        cache.context = this;
        // The one map returned by AdConfig.init is copied into both the AdCache and the
        // AdConfigRegistry, so they start with the same entries; a null result leaves both
        // unchanged.
        HashMap<String, AdConfig> init = AdConfig.init();
        if (init != null) {
            cache.cache.putAll(init);
            AdConfigRegistry configRegistry = AdConfigRegistry.getInstance();
            configRegistry.configs.putAll(init);
        }
        Toaster.init(this, new WhiteToastStyle());
    }
}
