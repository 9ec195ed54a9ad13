/*
 * Adds no behaviour of its own: it passes its configuration, scheduled executor and entry map
 * builder straight to ScheduledTaskBase.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorComponent extends ScheduledTaskBase
{

    public ExecutorComponent(ConfigProvider2 configprovider2, ScheduledExecutorService scheduledexecutorservice, EntryMapBuilder entrymapbuilder)
    {
       	super(configprovider2, scheduledexecutorservice, entrymapbuilder);
    }
}
