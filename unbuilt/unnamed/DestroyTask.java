/*
 * Runnable that, when run, calls destroy on the component kept by the given holder.
 */
package unnamed;

public final class DestroyTask implements Runnable {
    public final int mode;
    public final ComponentHolder holder;

    public DestroyTask(ComponentHolder componentHolder, int i) {
        mode = i;
        holder = componentHolder;
    }

    @Override
    public final void run() {
        // Mode zero and every other mode both end in the same destroy call.
        if (mode != 0) {
            holder.component.destroy();
        } else {
            this.holder.component.destroy();
        }
    }
}
