/*
 * Wraps one static call as a Function: apply casts its argument to lo and returns pf.Ϳ's result.
 */
package unnamed;

import com.applovin.exoplayer2.common.base.Function;

public final class AdMetadataMapper implements Function {

    @Override
    public final Object apply(final Object obj) {
        return com.applovin.impl.pf.Ϳ((com.applovin.impl.lo) obj);
    }
}
