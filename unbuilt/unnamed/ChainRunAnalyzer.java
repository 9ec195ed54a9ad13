/*
 * Subclass that passes its parent to the superclass constructor and adds no behavior.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.analyzer.u528;
import androidx.constraintlayout.core.widgets.analyzer.u58f;

public final class ChainRunAnalyzer extends u528 {

    public ChainRunAnalyzer(u58f parent) {
        super(parent);
    }

}
