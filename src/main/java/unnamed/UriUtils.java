package unnamed;

import android.widget.ImageView;

/**
 * Image view helpers of the tutorial.
 */
public final class UriUtils {
    private UriUtils() {
    }

    /**
     * The tutorial's image is a plain ImageView (not a gesture view as in the editors), so there is no zoom or
     * pan to set up: the demo image only takes the taps that TutorialClickListener handles.
     */
    public static void setupGesture(ImageView imageView) {
    }
}
