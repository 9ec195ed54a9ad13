/*
 * Hosts one native ad inside a FrameLayout. The constructor picks the banner or regular template
 * from an attribute and shows a loading placeholder. renderAd clears any previous ad, inflates the
 * template, binds the ad's material, and wraps the result in an ATNativeAdView that it prepares
 * and adds. onInterceptTouchEvent can swallow touches on the ad body, and onDetachedFromWindow
 * clears the current ad from its view.
 */
package remove.bg.eraser.ad.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import background.remover.eraser.removeobjects.retouch.R;

import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativePrepareExInfo;
import com.anythink.nativead.api.NativeAd;

import unnamed.NativeAdBinder;

public class NativeRenderView extends FrameLayout {

    public View adBodyView;
    /**
     * True only when the first NativeRenderView styleable attribute equals "banner". A missing
     * attribute reads as null and gives false.
     */
    public final boolean isBanner;
    public NativeAd nativeAd;
    /**
     * renderAd resets this to false on every new ad, and nothing in this class sets it to true.
     */
    public boolean interceptTouches;
    public ATNativeAdView nativeAdView;

    public NativeRenderView(@NonNull Context context) {
        this(context, null);
    }

    public NativeRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.NativeRenderView);
        String adType = typedArray.getString(0);
        typedArray.recycle();

        isBanner = "banner".equals(adType);

        setClickable(true);

        // The placeholder stays as a child until renderAd's removeAllViews replaces it.
        LayoutInflater.from(getContext()).inflate(R.layout.ad_native_layout_loading, this, true);

    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (nativeAd != null && nativeAdView != null)
            nativeAd.clear(nativeAdView);
    }



    // When interception is on, touches inside the ad body are swallowed, except for ads from networks other than 1 and 2
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {

        if (interceptTouches) {

            if (nativeAd != null && nativeAd.getAdInfo() != null && nativeAd.getAdInfo().getNetworkFirmId() != 1 && nativeAd.getAdInfo().getNetworkFirmId() != 2) {
                return super.onInterceptTouchEvent(ev);
            }

            // Raw event coordinates and getLocationOnScreen are both in screen space, so the two
            // can be compared directly. For example, a body at (0, 200) sized 1080x300 catches a
            // touch at (500, 350), so children never receive it.
            Rect rect = new Rect();
            if (adBodyView != null) {
                int[] location = new int[2];
                adBodyView.getLocationOnScreen(location);
                rect.set(location[0], location[1], location[0] + adBodyView.getWidth(), location[1] + adBodyView.getHeight());
                if (rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    return true;
                }
            }
        }

        return super.onInterceptTouchEvent(ev);
    }

    public final void renderAd(NativeAd newAd) {

        // Passing the current ad again returns without re-rendering. A different ad first clears
        // the old one from the existing ATNativeAdView.
        if (nativeAd != newAd) {
            interceptTouches = false;
            if (nativeAd != null && nativeAdView != null)
                nativeAd.clear(nativeAdView);
            nativeAd = newAd;
        } else {
            return;
        }


        try {
            removeAllViews();
            // Inflating with a null parent means the template's root layout params are not
            // applied.
            View dropView = LayoutInflater.from(getContext()).inflate(isBanner ? R.layout.at_native_banner_layout : R.layout.at_native_layout, null);
            nativeAdView = new ATNativeAdView(getContext());


            ATNativePrepareExInfo prepareInfo = new ATNativePrepareExInfo();
            // The same prepareInfo given to the binder is passed to prepare, so binding has to
            // come before prepare.
            NativeAdBinder.bind(getContext(), nativeAd.getAdMaterial(), dropView, prepareInfo);

            nativeAd.renderAdContainer(nativeAdView, dropView);
            nativeAd.prepare(nativeAdView, prepareInfo);

            addView(nativeAdView);
            // This is null if the template has no fl_ad_body. Interception then never swallows a
            // touch.
            adBodyView = findViewById(R.id.fl_ad_body);

        } catch (Exception e) {
            // By this point nativeAd already refers to newAd, so a later renderAd call with that
            // same ad returns at the early check.
            e.printStackTrace();
        }

    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }
}
