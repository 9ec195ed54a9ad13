/*
 * Contract for an object that binds Android views to tracking. It covers registering and
 * unregistering views with clickable and non-clickable maps, and producing JSON for clicks and
 * impressions. It also covers feeding in touches, saving and restoring through a Bundle, pause,
 * resume and destroy, and plugging in listeners. Only signatures are declared, so call order and
 * failure behaviour rest with implementations.
 */
package unnamed;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.util.Map;

import org.json.JSONObject;

public interface NativeAdTracker {
    void attachTouchView(View view);

    /**
     * The click and impression builders take identical arguments and differ only by name.
     */
    JSONObject buildClickJson(View view, Map map, Map map2, ImageView.ScaleType scaleType);

    JSONObject buildImpressionJson(View view, Map map, Map map2, ImageView.ScaleType scaleType);

    void destroy();

    int getAdFormat();

    boolean hasRestorableState(Bundle bundle);

    void handleTouch(MotionEvent event, View view);

    boolean isAttached();

    boolean isTrackingActive();

    void loadState(Bundle bundle);

    void pause();

    /**
     * registerMediaViewAt takes these same arguments plus a trailing int.
     */
    void registerMediaView(View mainImageView, View clickableMediaView, Map clickableViews, Map nonClickableViews, boolean isVideoAd, ImageView.ScaleType scaleType);

    void registerMediaViewAt(View mainImageView, View clickableMediaView, Map clickableViews, Map nonClickableViews, boolean isVideoAd, ImageView.ScaleType scaleType, int zIndex);

    void registerViews(View mainView, Map clickableViews, Map nonClickableViews, ImageView.ScaleType scaleType);

    void registerViewsWithListeners(View mainImageView, Map clickableViews, Map nonClickableViews, View.OnTouchListener onTouchListener, View.OnClickListener onClickListener);

    void resume();

    void saveState(Bundle bundle);

    void setAdEventListener(AdEventListener adEventListener);

    void setConnectionCallback(ConnectionCallback connectionCallback);

    void setTrackingTag(String tag);

    void setVideoListener(VideoListener listener);

    void startTracking();

    void stopTracking();

    void unregisterView(View view);

    void unregisterViews();
}
