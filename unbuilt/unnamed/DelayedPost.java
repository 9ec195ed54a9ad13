/*
 * Runnable that, when run, posts a new HandlerTask wrapping this object to the Handler of the
 * MultiHandler's target. The two long values stay on this object.
 */
package unnamed;

public final class DelayedPost implements Runnable {
    public final MultiHandler second;
    public final long first;
    public final long delayMillis;

    public DelayedPost(MultiHandler multiHandler, long first, long delayMillis) {
        this.second = multiHandler;
        this.first = first;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void run() {
        ((HandlerOwner) this.second.target).getHandler().post(new HandlerTask(this, 0));
    }
}
