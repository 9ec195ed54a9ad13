package unnamed;

import android.content.Context;

public final class DisplayUtils {
    private DisplayUtils() {
    }

    /**
     * MiscUtils.dpToPx in whole pixels (truncated). Example: 4 dp at density 2.75 gives 11.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) MiscUtils.dpToPx((int) dp, context);
    }
}
