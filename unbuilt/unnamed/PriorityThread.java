/*
 * Thread with two modes: one runs a given Runnable after setting its own priority, the other
 * passes the stored string to a new TextProcessor.
 */
package unnamed;

public final class PriorityThread extends Thread {
    public final int mode;
    public final Object task;

    public PriorityThread(BackgroundThreadFactory factory, Runnable runnable) {
        super(runnable);
        this.mode = 0;
        this.task = factory;
    }

    public PriorityThread(String str) {
        super();
        this.mode = 1;
        this.task = str;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // The priority is set inside run because the call changes the priority of the
                // calling thread, which here is this one.
                android.os.Process.setThreadPriority(9);
                super.run();
                return;
            default:
                new TextProcessor(null).process((String) this.task);
                return;
        }
    }
}
