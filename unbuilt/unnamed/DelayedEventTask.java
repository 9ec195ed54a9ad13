/*
 * Runnable that later reports a video event to the player's event collector. The constructor used
 * sets type: each branch of run takes a snapshot of the collector's current period and sends an
 * event code with a matching notifier.
 */
package unnamed;

public final class DelayedEventTask implements Runnable {
    public final int type;
    public final VideoEventDispatcher dispatcher;
    public final int count;
    public final long timeMs;

    /**
     * Argument order chooses the event: count before timeMs gives type 0, and timeMs before count
     * gives type 1.
     */
    public DelayedEventTask(VideoEventDispatcher dispatcher, int count, long timeMs) {
        this.type = 0;
        this.dispatcher = dispatcher;
        this.count = count;
        this.timeMs = timeMs;
    }

    @Override
    public final void run() {
        int type = this.type;
        VideoEventDispatcher dispatcher = this.dispatcher;
        switch (type) {
            case 0: {
                PlaybackEventCollector collector = (PlaybackEventCollector) ((PlayerListenerAdapter) dispatcher.listener).player.eventCollector;
                EventSnapshot snapshot = collector.createEventSnapshot(collector.periodTracker.currentPeriod);
                // Event code 1018 carries count, timeMs and the same snapshot to the notifier.
                collector.sendEvent(snapshot, 1018, new DroppedFramesNotifier(count, timeMs, snapshot));
                return;
            }
            default: {
                PlaybackEventCollector collector = (PlaybackEventCollector) ((PlayerListenerAdapter) dispatcher.listener).player.eventCollector;
                // Type 1 sends code 1021 with a PendingEventNotifier built from a null payload.
                collector.sendEvent(collector.createEventSnapshot(collector.periodTracker.currentPeriod), 1021, new PendingEventNotifier((EventPayload) null));
                return;
            }
        }
    }

    public DelayedEventTask(VideoEventDispatcher dispatcher, long timeMs, int count) {
        this.type = 1;
        this.dispatcher = dispatcher;
        this.timeMs = timeMs;
        this.count = count;
    }
}
