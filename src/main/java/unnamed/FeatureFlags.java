package unnamed;

/**
 * The app's feature switches. Where their values came from is not in the first commit; each is a
 * constant chosen from what its callers do. Premium is the purchase check itself.
 */
public final class FeatureFlags {
    private FeatureFlags() {
    }

    public static boolean isPremium() {
        return AppUtils.hasPremiumPurchase();
    }

    /** The paywall gates the daily free erase/enhance on the main screen. */
    public static boolean isBillingEnabled() {
        return true;
    }

    /** The paywall gates the erase save on the result screen. */
    public static boolean isEnabled() {
        return true;
    }

    /** Enhancement runs the on-device model; the result save is gated by the paywall. */
    public static boolean isOnDeviceEnabled() {
        return true;
    }

    /** A picked image opens RemoveBackgroundActivity, as the album route does. */
    public static boolean isRemoveBackgroundEnabled() {
        return true;
    }

    /** Erase keeps its auto tool and mode toggle. */
    public static boolean isSimpleMode() {
        return false;
    }

    /** The remove-background screen draws its mask on drawBoard. */
    public static boolean isNewDrawMaskEnabled() {
        return true;
    }

    /** The result screen shows the remaining free erases. */
    public static boolean isRemainingEnabled() {
        return true;
    }
}
