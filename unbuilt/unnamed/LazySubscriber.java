/*
 * Registers with a message bus lazily and at most once, keeping the pending future it creates.
 */
package unnamed;

public final class LazySubscriber
{
    public final MessageBus bus;
    public PendingFuture listener;
    
    public LazySubscriber(final MessageBus bus) {
        super();
        this.bus = bus;
    }
    
    public final void subscribe() {
        // A non-null listener marks an earlier subscription, so later calls do nothing.
        if (listener == null) {
            final SettablePendingFuture future = new SettablePendingFuture();
            listener = future;
            // Both registered completers wrap the same future, so whichever fires first settles
            // it.
            bus.getDispatcher().addListeners(new FutureCompleter(future), new FutureCompleter(future));
        }
    }
}
