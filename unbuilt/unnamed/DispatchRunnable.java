/*
 * Runnable that runs one of two static calls on the captured target; selector 0 picks the first
 * call and any other value picks the second.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {
    public final int selector;
    public final com.applovin.impl.qg target;

    public DispatchRunnable(com.applovin.impl.qg qgVar, int i) {
        selector = i;
        target = qgVar;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                com.applovin.impl.qg.Ϳ(target);
                return;
            default:
                com.applovin.impl.qg.Ԩ(target);
                return;
        }
    }
}
