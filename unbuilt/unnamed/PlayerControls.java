/*
 * A Binder interface for controlling media playback: it reports state, duration, position, volume,
 * mute and whether it is playing or looping, and offers play, pause, stop, looping control and
 * track info.
 */
package unnamed;

import android.os.IInterface;

public interface PlayerControls extends IInterface
{
    int getState();
    
    float getDuration();
    
    float getCurrentPosition();
    
    boolean isPlaying();
    
    void play();
    
    void stop();
    
    void pause();
    
    boolean isLooping();
    
    void setLooping(final boolean p0);
    
    float getVolume();
    
    /**
     * Track info is set and read through this paired setter and getter.
     */
    void setTrackInfo(final TrackInfo p0);
    
    TrackInfo getTrackInfo();
    
    boolean isMuted();
}
