package unnamed;

import java.util.HashMap;

import remove.bg.eraser.ad.AdConfig;

/** The ad configs by placement id, as EraserApplication reads them from AdConfig.init(). */
public final class AdConfigRegistry {
    private static final AdConfigRegistry instance = new AdConfigRegistry();

    public final HashMap<String, AdConfig> configs = new HashMap<>();

    public static AdConfigRegistry getInstance() {
        return instance;
    }
}
