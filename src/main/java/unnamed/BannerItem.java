package unnamed;

/** One slide of the paywall's banner: a picture and its caption, both resource ids. */
public final class BannerItem {
    public final int imageRes;
    public final int textRes;

    public BannerItem(int imageRes, int textRes) {
        this.imageRes = imageRes;
        this.textRes = textRes;
    }
}
