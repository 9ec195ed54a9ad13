package unnamed;

/** The user's purchase state as the ad and editor code asks for it. */
public final class UserState {
    private UserState() {
    }

    public static boolean isPremium() {
        return AppUtils.hasPremiumPurchase();
    }
}
