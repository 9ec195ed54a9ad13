/*
 * Receives a MediaSize result and copies its positive width and height onto a LocalMedia. It then
 * forwards the media's resulting dimensions as a two-int array to an optional downstream callback.
 */
package unnamed;

import com.luck.picture.lib.entity.LocalMedia;

public final class MediaSizeCallback implements ResultCallback {

    public final int mode;
    public final LocalMedia media;
    public final ResultCallback callback;

    public MediaSizeCallback(LocalMedia mediaItem, ResultCallback resultCallback, int mode) {
        this.mode = mode;
        this.media = mediaItem;
        this.callback = resultCallback;
    }

    /**
     * Non-positive sizes leave the stored value alone. For example, width 1080 and height 0, on
     * media holding 0 by 1920, yields 1080 by 1920, and the callback receives [1080, 1920].
     */
    public final void applySize(MediaSize size) {
        if (this.mode != 0) {
            int w = size.width;
            if (w > 0) {
                this.media.ࡤ = w;
            }

            int h = size.height;
            if (h > 0) {
                this.media.ࡥ = h;
            }

            // A null callback only skips forwarding; the media fields are still updated.
            if (this.callback != null) {
                int[] dimensions = {this.media.ࡤ, this.media.ࡥ};
                this.callback.onResult(dimensions);
            }
        } else {
            int w = size.width;
            if (w > 0) {
                this.media.ࡤ = w;
            }

            int h = size.height;
            if (h > 0) {
                this.media.ࡥ = h;
            }

            if (this.callback != null) {
                int[] dimensions = {this.media.ࡤ, this.media.ࡥ};
                this.callback.onResult(dimensions);
            }
        }
    }

    @Override
    public void onResult(Object result) {
        if (this.mode != 0) {
            applySize((MediaSize) result);
        } else {
            applySize((MediaSize) result);
        }
    }
}
