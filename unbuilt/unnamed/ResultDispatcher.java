/*
 * Callback that casts its argument to s0 and forwards it, with the stored holder and key, to r0.ؠ
 * when selector is 0 and to r0.ރ otherwise.
 */
package unnamed;

public final class ResultDispatcher implements com.applovin.impl.hc.a {
    public final int selector;
    public final com.applovin.impl.s0.a holder;
    public final String key;

    public ResultDispatcher(com.applovin.impl.s0.a holder, String str, int i) {
        this.selector = i;
        this.holder = holder;
        this.key = str;
    }

    @Override
    public final void a(Object obj) {
        int i = this.selector;
        com.applovin.impl.s0.a target = this.holder;
        String str = this.key;
        // Any argument that is not an s0 throws ClassCastException here, before either branch
        // runs.
        com.applovin.impl.s0 result = (com.applovin.impl.s0) obj;
        switch (i) {
            case 0:
                com.applovin.impl.r0.ؠ(target, str, result);
                return;
            default:
                com.applovin.impl.r0.ރ(target, str, result);
                return;
        }
    }
}
