/*
 * Playback callbacks where subclasses must handle start, end and pause, while play and mute
 * default to doing nothing.
 */
package unnamed;

public abstract class VideoPlaybackListener {
    public abstract void onVideoStart();

    public abstract void onVideoEnd();

    public abstract void onVideoPause();

    public void onVideoPlay() {
    }

    public void onVideoMute(boolean muted) {
    }
}
