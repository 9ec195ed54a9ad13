package unnamed;

/**
 * A width:height pair shown by AspectRatioView. original marks the image's own ratio.
 */
public final class AspectRatio {
    public final int width;
    public final int height;
    public boolean original;

    public AspectRatio(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
