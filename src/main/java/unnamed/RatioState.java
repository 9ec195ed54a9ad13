package unnamed;

/**
 * The 12 entries of the aspect-ratio list, in RatioType$Ratio order. Entry 0 is the image's own
 * ratio: ReplaceBackgroundActivity writes its value and its "W:H" label when it opens.
 */
public final class RatioState {
    public static final String[] RATIOS = {
            "1:1", "1:1", "4:5", "5:4", "3:4", "4:3", "9:16", "16:9", "2:3", "3:2", "2:1", "1:2"
    };
    public static final float[] ratioValues = {
            1f, 1f, 4f / 5f, 5f / 4f, 3f / 4f, 4f / 3f, 9f / 16f, 16f / 9f, 2f / 3f, 3f / 2f, 2f, 1f / 2f
    };
    public static String ratioLabel = RATIOS[0];

    private RatioState() {
    }
}
