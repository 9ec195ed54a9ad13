/*
 * Runnable that runs one of two static calls on the captured target; selector 0 picks ԩ and any
 * other value picks Ԩ.
 */
package unnamed;

public final class SmTaskRunnable implements Runnable {
    public final int selector;
    public final com.applovin.impl.sm target;

    public SmTaskRunnable(com.applovin.impl.sm smVar, int i) {
        selector = i;
        target = smVar;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                com.applovin.impl.sm.ԩ(target);
                return;
            default:
                com.applovin.impl.sm.Ԩ(target);
                return;
        }
    }
}
