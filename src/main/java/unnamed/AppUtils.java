/*
 * Keeps purchase and quota state in the private "billing" SharedPreferences file, which every
 * method opens through MiscUtils.getAppInstance(). The two setters store the subscription and
 * one-time product identifiers that hasPremiumPurchase compares against a fixed set. The two ad
 * checks each keep a rolling 24-hour window made of a stored start time plus a count.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import remove.bg.eraser.EraserApplication;

/**
 * Static helpers for the purchase state and the daily free quotas. (The members that only SDK
 * internals used are under unbuilt/unnamed/AppUtils.sdk.java.)
 */
public abstract class AppUtils {
    /**
     * Opens a new window when more than 24 hours (86,400,000 ms) have passed since enhanceTime, or
     * on first use when the stored time defaults to 0. It then stamps the current time, sets
     * enhanceCount to 1 and returns false. Inside a window it returns true only once enhanceCount
     * is 0 or below, and this method never lowers the count itself.
     */
    public static boolean shouldShowEnhanceAd() {
        EraserApplication application = EraserApplication.instance;
        Context context = MiscUtils.getAppInstance();
        SharedPreferences preferences = context.getSharedPreferences("billing", Context.MODE_PRIVATE);
        long lastTime = preferences.getLong("enhanceTime", 0);
        int cnt = preferences.getInt("enhanceCount", 0);
        if ((System.currentTimeMillis() - lastTime) > (24*60*60*1000)) {
            preferences.edit().putLong("enhanceTime", System.currentTimeMillis()).apply();
            preferences.edit().putInt("enhanceCount", 1).apply();
            return false;
        } else {
            return (cnt <= 0);
        }
    }

    /**
     * Same windowed rule as shouldShowEnhanceAd, kept under the separate eraseTime and eraseCount
     * keys so the two quotas run independently.
     */
    public static boolean shouldShowEraseAd() {
        EraserApplication application = EraserApplication.instance;
        Context context = MiscUtils.getAppInstance();
        SharedPreferences preferences = context.getSharedPreferences("billing", Context.MODE_PRIVATE);
        long lastTime = preferences.getLong("eraseTime", 0);
        int cnt = preferences.getInt("eraseCount", 0);
        if ((System.currentTimeMillis() - lastTime) > (24 * 60 * 60 * 1000)) {
            preferences.edit().putInt("eraseCount", 1).apply();
            preferences.edit().putLong("eraseTime", System.currentTimeMillis()).apply();
            return false;
        } else {
            return (cnt <= 0);
        }
    }

    /**
     * Either stored identifier can grant premium; with nothing stored, nothing matches and the
     * result is false.
     */
    public static boolean hasPremiumPurchase() {
        EraserApplication application = EraserApplication.instance;
        Context context = MiscUtils.getAppInstance();
        SharedPreferences sp = context.getSharedPreferences("billing", Context.MODE_PRIVATE);
        String skuSubs = sp.getString("sku_SUBS", "");
        String skuInapp = sp.getString("sku_INAPP", "");
        return "premium_yearly_999".equals(skuSubs)
                || "premium_weekly_399".equals(skuSubs)
                || "premium_monthly_699".equals(skuSubs)
                || "premium_yearly_2499".equals(skuSubs)
                || "premium_lifetime".equals(skuInapp);
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so
     * hasPremiumPurchase sees the new value immediately.
     */
    public static void setInAppSku(String sku) {
        EraserApplication application = EraserApplication.instance;
        Context context = MiscUtils.getAppInstance();
        SharedPreferences sp = context.getSharedPreferences("billing", Context.MODE_PRIVATE);
        sp.edit().putString("sku_INAPP", sku).apply();
    }

    public static void setSubsSku(String sku) {
        EraserApplication application = EraserApplication.instance;
        Context context = MiscUtils.getAppInstance();
        SharedPreferences sp = context.getSharedPreferences("billing", Context.MODE_PRIVATE);
        sp.edit().putString("sku_SUBS", sku).apply();
    }
}
