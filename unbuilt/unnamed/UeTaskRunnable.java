/*
 * When run, calls into a stored instance, and the integer given at construction picks one of two
 * actions. Mode 0 calls a static method that takes the instance, and any other mode calls its h
 * method.
 */
package unnamed;

public final class UeTaskRunnable implements Runnable {
    public final int mode;
    public final com.applovin.impl.ue target;

    public UeTaskRunnable(com.applovin.impl.ue instance, int i) {
        this.mode = i;
        this.target = instance;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                com.applovin.impl.ue.Ϳ(this.target);
                return;
            default:
                com.applovin.impl.ue instance = this.target;
                instance.h();
                return;
        }
    }
}
