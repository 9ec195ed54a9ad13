/*
 * Immutable holder for an executor, callbacks, a request processor and a config. The constructor
 * takes the processor before the callbacks, unlike the field order, so check argument order at
 * call sites.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ServiceDependencies {
    public final Executor executor;
    public final ServiceCallbacks callbacks;
    public final RequestProcessor requestProcessor;
    public final ServiceConfig config;

    public ServiceDependencies(Executor executor,
                        RequestProcessor requestProcessor,
                        ServiceCallbacks callbacks,
                        ServiceConfig config) {
        this.executor = executor;
        this.callbacks = callbacks;
        this.requestProcessor = requestProcessor;
        this.config = config;
    }
}
