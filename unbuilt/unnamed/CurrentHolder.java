/*
 * Keeps one ThreadContext per thread. On the first call from a thread, currentOrCreate creates and
 * stores a CurrentThreadContext bound to that thread, and later calls from it return the same
 * object.
 */
package unnamed;

public abstract class CurrentHolder {
    public static final ThreadLocal CURRENT = new ThreadLocal();

    public static ThreadContext currentOrCreate() {
        ThreadContext context;
        ThreadLocal threadLocal = CURRENT;
        context = (ThreadContext) threadLocal.get();
        if (context == null) {
            context = new CurrentThreadContext(Thread.currentThread());
            threadLocal.set(context);
        }
        return context;
    }
}
