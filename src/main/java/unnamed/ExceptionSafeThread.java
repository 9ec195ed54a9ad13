/*
 * Runs a Runnable on a named thread, silently discarding any Throwable it throws.
 */
package unnamed;

public final class ExceptionSafeThread extends Thread {
    public ExceptionSafeThread(Runnable runnable, String name) {
        super(runnable, name);
    }

    @Override
    public final void run() {
        try {
            super.run();
        }catch (Throwable ignored){

        }

    }
}
