/*
 * Runs one of two delayed service checks chosen by taskId: 0 checks the calling thread and
 * disconnects a still-connected service after inactivity, and any other id only logs a warning
 * that tasks have been queued too long.
 */
package unnamed;

public final class ServiceWatchdogTask extends DelayedPoster {
    public final ServiceClient service;
    public final int taskId;

    public ServiceWatchdogTask(ServiceClient service, AdComponentProvider component, final int taskId) {
        super(component);
        this.taskId = taskId;
        this.service = service;
    }

    @Override
    public final void run() {
        final int type = this.taskId;
        final ServiceClient target = this.service;
        switch (type) {
            case 0:
                target.checkThread();
                // The connection check keeps an already disconnected client from being
                // disconnected again.
                if (target.isConnected()) {
                    target.logger().info.log("Inactivity, disconnecting from the service");
                    target.disconnect();
                }
                break;
            default:
                target.logger().warning.log("Tasks have been queued for a long time");
                break;
        }
    }
}
