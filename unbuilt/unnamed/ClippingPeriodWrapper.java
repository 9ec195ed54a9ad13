/*
 * Wraps a media period and keeps the positions it reports within an end bound, endUs, where
 * Long.MIN_VALUE means no bound. Calls go straight to the wrapped period, except that selectTracks
 * unwraps each ClippedSampleStream for the child and wraps what comes back, and buffered or
 * next-load positions at or past endUs become Long.MIN_VALUE. prepare registers this object as the
 * child's callback, so child events arrive here and are passed on with this in place of the child.
 * selectTracks, seekToUs and readDiscontinuity all clear pendingInitialDiscontinuityUs.
 */
package unnamed;

public final class ClippingPeriodWrapper implements PlaybackPeriod, MediaPeriodCallback {
    public final PlaybackPeriod mediaPeriod;
    public MediaPeriodCallback callback;
    /**
     * Position still to be returned by readDiscontinuity, or Long.MIN_VALUE + 1 when none is
     * pending.
     */
    public long pendingInitialDiscontinuityUs;
    public long endUs;
    /**
     * Index-aligned with the streams array last given to selectTracks; null where that slot has no
     * stream.
     */
    public ClippedSampleStream[] sampleStreams;

    public ClippingPeriodWrapper(SourcePeriod mediaSource, long endUs) {
        this.mediaPeriod = mediaSource;
        this.sampleStreams = new ClippedSampleStream[0];
        // Zero rather than the empty marker, so a discontinuity to position 0 is pending from
        // construction.
        this.pendingInitialDiscontinuityUs = 0L;
        this.endUs = endUs;
    }

    @Override
    public final void prepare(MediaPeriodCallback callback, long positionUs) {
        this.callback = callback;
        this.mediaPeriod.prepare(this, positionUs);
    }

    @Override
    public final void maybeThrowPrepareError() {
        this.mediaPeriod.maybeThrowPrepareError();
    }

    @Override
    public final TrackGroupList getTrackGroups() {
        return this.mediaPeriod.getTrackGroups();
    }

    @Override
    public final long selectTracks(
            TrackSelectionData[] range,
            boolean[] mayRetainStreamFlags,
            MediaSampleStream[] streams,
            boolean[] streamResetFlags,
            long positionUs) {
        this.sampleStreams = new ClippedSampleStream[streams.length];
        MediaSampleStream[] childStreams = new MediaSampleStream[streams.length];
        // Incoming streams are this wrapper's own ClippedSampleStream objects or null; the child
        // is handed only the streams they wrap.
        for (int i = 0; i < streams.length; i++) {
            this.sampleStreams[i] = (ClippedSampleStream) streams[i];
            childStreams[i] = this.sampleStreams[i] != null ? this.sampleStreams[i].sampleStream : null;
        }

        long enablePositionUs = this.mediaPeriod
                .selectTracks(range, mayRetainStreamFlags, childStreams, streamResetFlags, positionUs);

        if (hasPendingInitialDiscontinuity() && positionUs == 0) {
            positionUs = 0;
        }

        this.pendingInitialDiscontinuityUs = -9223372036854775807L;

        // The child may move the start only to a non-negative position inside the bound; otherwise
        // it must return positionUs unchanged.
        StateChecks.checkState(enablePositionUs == positionUs
                || (enablePositionUs >= 0
                && (this.endUs == Long.MIN_VALUE || enablePositionUs <= this.endUs)));

        for (int i = 0; i < streams.length; i++) {
            if (childStreams[i] == null) {
                this.sampleStreams[i] = null;
            } else if (this.sampleStreams[i] == null
                    || this.sampleStreams[i].sampleStream != childStreams[i]) {
                this.sampleStreams[i] = new ClippedSampleStream(this, childStreams[i]);
            }
            streams[i] = this.sampleStreams[i];
        }

        return enablePositionUs;
    }

    @Override
    public final void discardBuffer(long positionUs) {
        this.mediaPeriod.discardBuffer(positionUs);
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
        this.mediaPeriod.reevaluateBuffer(positionUs);
    }

    @Override
    public final long readDiscontinuity() {
        // The marker is cleared before the recursive call, so that call takes the child path below
        // instead of recursing again; a child discontinuity wins over the pending one, e.g. with 0
        // pending and none from the child, 0 is returned.
        if (hasPendingInitialDiscontinuity()) {
            long initialDiscontinuityUs = this.pendingInitialDiscontinuityUs;
            this.pendingInitialDiscontinuityUs = -9223372036854775807L;
            long childDiscontinuityUs = readDiscontinuity();
            return childDiscontinuityUs != -9223372036854775807L ? childDiscontinuityUs : initialDiscontinuityUs;
        }

        long discontinuityUs = this.mediaPeriod.readDiscontinuity();
        if (discontinuityUs == -9223372036854775807L) {
            return -9223372036854775807L;
        }

        StateChecks.checkState(discontinuityUs >= 0);
        StateChecks.checkState(this.endUs == Long.MIN_VALUE || discontinuityUs <= this.endUs);
        return discontinuityUs;
    }

    @Override
    public final long getBufferedPositionUs() {
        long bufferedPositionUs = this.mediaPeriod.getBufferedPositionUs();
        // The bound is exclusive: with endUs 10,000,000, a buffered position of 10,000,000 is
        // reported as Long.MIN_VALUE.
        return bufferedPositionUs != Long.MIN_VALUE
                && (this.endUs == Long.MIN_VALUE || bufferedPositionUs < this.endUs)
                ? bufferedPositionUs
                : Long.MIN_VALUE;
    }

    @Override
    public final long seekToUs(long positionUs) {
        this.pendingInitialDiscontinuityUs = -9223372036854775807L;

        // A seek clears the per-stream discontinuityRead flags along with the pending
        // discontinuity.
        for (ClippedSampleStream sampleStream : this.sampleStreams) {
            if (sampleStream != null) {
                sampleStream.discontinuityRead = false;
            }
        }

        long seekUs = this.mediaPeriod.seekToUs(positionUs);

        StateChecks.checkState(seekUs == positionUs
                || (seekUs >= 0 && (this.endUs == Long.MIN_VALUE || seekUs <= this.endUs)));

        return seekUs;
    }

    @Override
    public final long adjustSeekPositionUs(long positionUs, SeekTolerance seekParameters) {
        if (positionUs == 0) {
            return 0;
        }

        // Tolerances are clamped so the adjusted position stays in [0, endUs]: at 8,000,000 with
        // endUs 10,000,000 and tolerances of 5,000,000 each, before stays 5,000,000 and after
        // drops to 2,000,000.
        long toleranceBeforeUs = Math.max(0L, Math.min(seekParameters.toleranceBeforeUs, positionUs));
        long toleranceAfterUs = this.endUs == Long.MIN_VALUE ? Long.MAX_VALUE : this.endUs - positionUs;
        long toleranceAfterUsClamped = Math.max(0L, Math.min(seekParameters.toleranceAfterUs, toleranceAfterUs));

        // A new SeekTolerance is built only when clamping changed a value.
        if (toleranceBeforeUs != seekParameters.toleranceBeforeUs
                || toleranceAfterUsClamped != seekParameters.toleranceAfterUs) {
            seekParameters = new SeekTolerance(toleranceBeforeUs, toleranceAfterUsClamped);
        }

        return this.mediaPeriod.adjustSeekPositionUs(positionUs, seekParameters);
    }

    @Override
    public final long getNextLoadPositionUs() {
        long nextLoadPositionUs = this.mediaPeriod.getNextLoadPositionUs();
        return nextLoadPositionUs != Long.MIN_VALUE
                && (this.endUs == Long.MIN_VALUE || nextLoadPositionUs < this.endUs)
                ? nextLoadPositionUs
                : Long.MIN_VALUE;
    }

    @Override
    public final boolean continueLoading(LoadingState loadingInfo) {
        return this.mediaPeriod.continueLoading(loadingInfo);
    }

    @Override
    public final boolean isLoading() {
        return this.mediaPeriod.isLoading();
    }

    public final boolean hasPendingInitialDiscontinuity() {
        return this.pendingInitialDiscontinuityUs != -9223372036854775807L;
    }

    // MediaPeriodCallback implementation

    @Override
    public final void onPrepared(PlaybackPeriod mediaPeriod) {
        this.callback.onPrepared(this);
    }

    @Override
    public final void onContinueLoadingRequested(ContinuousLoader source) {
        this.callback.onContinueLoadingRequested(this);
    }
}
