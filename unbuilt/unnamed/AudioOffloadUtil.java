/*
 * Asks AudioManager whether the format and attributes can be played with offload and, if so,
 * builds an enabled OffloadSupport carrying the gapless flag; otherwise returns
 * OffloadSupport.NOT_SUPPORTED.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;

public abstract class AudioOffloadUtil {
    public static OffloadSupport getOffloadSupport(AudioFormat audioFormat, AudioAttributes audioAttributes, boolean gapless) {
        if (!AudioManager.isOffloadedPlaybackSupported(audioFormat, audioAttributes)) {
            return OffloadSupport.NOT_SUPPORTED;
        }
        OffloadBuilder builder = new OffloadBuilder(0);
        builder.enabled = true;
        builder.gapless = gapless;
        return builder.build();
    }
}
