/*
 * Copies the ad's title, description and call-to-action text into the layout. It adds the icon
 * view and, where the layout has a media frame, the media view. It then fills prepareInfo with the
 * parent view, the click list, the CTA view and any close view. Views are added to the containers,
 * not swapped in.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import background.remover.eraser.removeobjects.retouch.R;

import com.anythink.nativead.api.ATNativeMaterial;
import com.anythink.nativead.api.ATNativePrepareExInfo;

import java.util.ArrayList;

/**
 * Fills a native ad layout (at_native_layout or at_native_banner_layout) from the ad's material and
 * names its clickable views in the prepare info.
 */
public final class NativeAdBinder {
    private NativeAdBinder() {
    }

    public static void bind(Context context, ATNativeMaterial material, View view, ATNativePrepareExInfo prepareInfo) {
        TextView title = view.findViewById(R.id.native_ad_title);
        TextView body = view.findViewById(R.id.native_ad_body);
        TextView cta = view.findViewById(R.id.native_ad_call_to_action);
        ViewGroup icon = view.findViewById(R.id.native_ad_icon);
        ViewGroup media = view.findViewById(R.id.fl_ad_body);
        title.setText(material.getTitle());
        body.setText(material.getDescriptionText());
        cta.setText(material.getCallToActionText());
        View iconView = material.getAdIconView();
        // With no icon view the icon container stays empty but is still put in the click list
        // below.
        if (iconView != null) {
            icon.addView(iconView);
        }
        // The banner layout has no media body.
        if (media != null) {
            View mediaView = material.getAdMediaView(media);
            if (mediaView != null) {
                media.addView(mediaView);
            }
        }
        // Only the three texts and the icon container are clickable; the media frame is not
        // listed.
        ArrayList<View> clickViews = new ArrayList<>();
        clickViews.add(title);
        clickViews.add(body);
        clickViews.add(cta);
        clickViews.add(icon);
        prepareInfo.setParentView(view);
        prepareInfo.setClickViewList(clickViews);
        prepareInfo.setCtaView(cta);
        // Only layouts that contain iv_ad_close register a close view.
        View close = view.findViewById(R.id.iv_ad_close);
        if (close != null) {
            prepareInfo.setCloseView(close);
        }
    }
}
