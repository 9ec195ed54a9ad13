/*
 * Subclasses merge a list into one Data. Class loading creates a logger tag.
 */
package unnamed;

import java.util.ArrayList;

public abstract class InputMerger {
    public static final int $stable;

    static {
        $stable = 0;
        Logger2.createTag("InputMerger");
    }

    public abstract Data merge(ArrayList list);
}
