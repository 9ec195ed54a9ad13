/*
 * Wraps a player implementation so that every method first runs the ThreadGuard check and then
 * forwards its arguments and result unchanged to the wrapped player. The wrapped player is built
 * in the constructor with this delegate passed to it. The guard's close runs whether or not that
 * construction throws.
 */
package unnamed;

import android.view.Surface;

public final class PlayerDelegate extends BasePlayer {
    public final ExoPlayerImpl player;

    /**
     * Field initializers run before the constructor body, so the guard already exists when the
     * finally block closes it.
     */
    public final ThreadGuard guard = new ThreadGuard(null);

    public PlayerDelegate(PlayerConfig playerConfig) {
        try {
            // The player field is assigned only after the wrapped player's constructor returns,
            // and that constructor receives this partly built delegate.
            this.player = new ExoPlayerImpl(playerConfig, this);
        } finally {
            // Runs even when the player's construction throws, after which the exception still
            // propagates and no instance is produced.
            guard.close();
        }
    }

    /**
     * Every accessor checks the thread before reading, so even plain getters are subject to the
     * guard.
     */
    @Override
    public final int getVideoWidth() {
        guard.assertThread();
        return this.player.getVideoWidth();
    }

    @Override
    public final int getVideoHeight() {
        guard.assertThread();
        return this.player.getVideoHeight();
    }

    @Override
    public final int getRendererCount() {
        guard.assertThread();
        return this.player.getRendererCount();
    }

    @Override
    public final int getCurrentPosition() {
        guard.assertThread();
        return this.player.getCurrentPosition();
    }

    @Override
    public final int getBufferedPosition() {
        guard.assertThread();
        return this.player.getBufferedPosition();
    }

    @Override
    public final long getDuration() {
        guard.assertThread();
        return this.player.getDuration();
    }

    @Override
    public final void prepare() {
        guard.assertThread();
        this.player.prepare();
    }

    /**
     * The index and position are passed through without validation or conversion.
     */
    @Override
    public final void seekTo(int i, long j) {
        guard.assertThread();
        ExoPlayerImpl playerImpl = this.player;
        playerImpl.seekTo(i, j);
    }

    @Override
    public final int getPlaybackState() {
        guard.assertThread();
        return this.player.getPlaybackState();
    }

    @Override
    public final long getContentPosition() {
        guard.assertThread();
        return this.player.getContentPosition();
    }

    @Override
    public final AudioFormat getAudioFormat() {
        guard.assertThread();
        return this.player.getAudioFormat();
    }

    @Override
    public final long getTotalBufferedDuration() {
        guard.assertThread();
        return this.player.getTotalBufferedDuration();
    }

    @Override
    public final VideoFormat getVideoFormat() {
        guard.assertThread();
        return this.player.getVideoFormat();
    }

    /**
     * Listeners added here are handed to the wrapped player, and removeListener is the matching
     * call to detach them.
     */
    public final void addListener(PlayerListener playerListener) {
        guard.assertThread();
        ExoPlayerImpl playerImpl = this.player;
        playerImpl.addListener(playerListener);
    }

    public final void addAnalyticsListener(AnalyticsListener analyticsListener) {
        guard.assertThread();
        ExoPlayerImpl playerImpl = this.player;
        playerImpl.addAnalyticsListener(analyticsListener);
    }

    /**
     * Returns the wrapped player's microsecond position, unlike getCurrentPosition above, which
     * returns an int.
     */
    public final long getPositionUs() {
        guard.assertThread();
        return this.player.getPositionUs();
    }

    public final long getBufferedPositionUs() {
        guard.assertThread();
        return this.player.getBufferedPositionUs();
    }

    @Override
    public final boolean isLoading() {
        guard.assertThread();
        return this.player.isLoading();
    }

    public final void stop() {
        guard.assertThread();
        this.player.stop();
    }

    public final void setPlayWhenReady(boolean z) {
        guard.assertThread();
        ExoPlayerImpl playerImpl = this.player;
        playerImpl.setPlayWhenReady(z);
    }

    public final void setVideoSurface(Surface surface) {
        guard.assertThread();
        ExoPlayerImpl playerImpl = this.player;
        playerImpl.setVideoSurface(surface);
    }

    /**
     * After release, the wrapped player still receives any later calls, because this class tracks
     * no released state.
     */
    @Override
    public final void release() {
        guard.assertThread();
        this.player.release();
    }

    public final void setVolume(float f) {
        guard.assertThread();
        ExoPlayerImpl playerImpl = this.player;
        playerImpl.setVolume(f);
    }

    public final void clearVideoSurface() {
        guard.assertThread();
        this.player.clearVideoSurface();
    }

    public final void retry() {
        guard.assertThread();
        this.player.retry();
    }

    public final void removeListener(PlayerListener playerListener) {
        guard.assertThread();
        ExoPlayerImpl playerImpl = this.player;
        playerImpl.removeListener(playerListener);
    }

    public final void reset() {
        guard.assertThread();
        this.player.reset();
    }

    @Override
    public final boolean isPlaying() {
        guard.assertThread();
        return this.player.isPlaying();
    }
}
