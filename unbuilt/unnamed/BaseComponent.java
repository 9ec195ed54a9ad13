/*
 * Base for components built from one ComponentParams bundle. The constructor copies its nine
 * dependencies into final fields, release stops the usage tracker, and dispose flushes the logger
 * before unregistering the component from the dispatcher.
 */
package unnamed;

public abstract class BaseComponent
    implements ReleasableComponent
{

    public final ClockSource clock;
    public final StorageSource storage;
    public final NetworkClient network;
    public final EventLogger logger;
    public final AnalyticsSink analytics;
    public final TaskScheduler scheduler;
    public final CacheStore cache;
    public final ObserverSetAdapter dispatcher;
    public final UsageTracker tracker;

    public BaseComponent(ComponentParams params)
    {
        clock = params.clock;
        storage = params.storage;
        network = params.network;
        logger = params.logger;
        analytics = params.analytics;
        scheduler = params.scheduler;
        cache = params.cache;
        dispatcher = params.dispatcher;
        tracker = params.tracker;
    }

    @Override
    public final void release()
    {
        tracker.stop();
    }

    /**
     * Subclasses may override this; the logger is flushed while the component is still registered
     * with the dispatcher.
     */
    public void dispose()
    {
        logger.flush();
        dispatcher.unregister(this);
    }
}
