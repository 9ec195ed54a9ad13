/*
 * Handles uncaught thread exceptions by printing the throwable to standard output.
 */
package unnamed;

public final class PrintingExceptionHandler implements Thread.UncaughtExceptionHandler {
    @Override  // java.lang.Thread$UncaughtExceptionHandler
    public final void uncaughtException(Thread thread, Throwable error) {
        System.out.println(error);
    }
}
