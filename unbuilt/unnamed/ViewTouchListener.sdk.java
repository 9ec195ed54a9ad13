// Cases 0 and 1 of unnamed/ViewTouchListener.onTouch, moved here unchanged: nothing in the app builds a
// ViewTouchListener with type 0 or 1, and they reach library internals (material's search.SearchView through
// obfuscated members, not in material 1.4.0; TapTracker, an SDK-internal class that no file holds).
package unnamed;

import com.google.android.material.search.SearchView;

final class ViewTouchListenerSdkCases {
    // from ViewTouchListener.onTouch(View view, MotionEvent motionEvent), switch (type):
    /*
            case 0: {
                SearchView searchView = (SearchView) target;
                if (searchView.ԭ()) {
                    searchView.Ԭ();
                }
                return false;
            }
            case 1: {
                TapTracker tapTracker = (TapTracker) target;
                if (motionEvent.getAction() == 1) {
                    long currentTimeMillis = System.currentTimeMillis() - tapTracker.lastTapTime;
                    // a tap more than 300 ms after the previous one is not a repeated tap
                    if (currentTimeMillis < 0L || currentTimeMillis > 300L) {
                        tapTracker.isRepeatedTap = false;
                    }
                    tapTracker.handleTap();
                    tapTracker.isRepeatedTap = true;
                    tapTracker.lastTapTime = System.currentTimeMillis();
                }
                return false;
            }
    */
}
