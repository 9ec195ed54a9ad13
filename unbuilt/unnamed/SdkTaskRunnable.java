/*
 * Runnable that runs one of eight static calls on the captured target, chosen by selector.
 */
package unnamed;

public final class SdkTaskRunnable implements Runnable {
    public final int selector;
    public final com.applovin.impl.sdk.j target;

    public SdkTaskRunnable(int i, com.applovin.impl.sdk.j jVar) {
        selector = i;
        target = jVar;
    }

    @Override
    public final void run() {
        // Selectors 0 to 6 each map to one distinct call, and the mapping does not follow name
        // order: 0 runs Ԩ and 1 runs Ϳ.
        switch (selector) {
            case 0:
                com.applovin.impl.sdk.j.Ԩ(target);
                return;
            case 1:
                com.applovin.impl.sdk.j.Ϳ(target);
                return;
            case 2:
                com.applovin.impl.sdk.j.ؠ(target);
                return;
            case 3:
                com.applovin.impl.sdk.j.Ԫ(target);
                return;
            case 4:
                com.applovin.impl.sdk.j.ֈ(target);
                return;
            case 5:
                com.applovin.impl.sdk.j.ׯ(target);
                return;
            case 6:
                com.applovin.impl.sdk.j.Ԯ(target);
                return;
            // Selector 7 and any value outside 0 to 6, including negative values, land here.
            default:
                com.applovin.impl.sdk.j.ԭ(target);
                return;
        }
    }
}
