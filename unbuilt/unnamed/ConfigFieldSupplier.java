/*
 * Supplier that returns one of a ConfigHolder's set fields, chosen by a fixed index: 0 gives an
 * empty set, 1 through 13 give firstSet through thirteenthSet, and any other index gives
 * defaultSet.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class ConfigFieldSupplier implements ValueFactory {
    public final int index;
    public final ConfigHolder owner;

    public ConfigFieldSupplier(ConfigHolder holder, int i6) {
        this.index = i6;
        this.owner = holder;
    }

    @Override 
    public final Object get() {
        // The field is read on every call rather than at construction, so a later change to the
        // holder shows up in the next get; for example, index 3 returns holder.thirdSet as it is
        // at that moment.
        int i6 = this.index;
        ConfigHolder holder = this.owner;
        switch (i6) {
            case 0:
                // Index 0 does not touch the holder at all.
                Set unmodifiableSet = Collections.emptySet();
                CollectionUtils.makeUnmodifiable(unmodifiableSet);
                return unmodifiableSet;
            case 1:
                return holder.firstSet;
            case 2:
                return holder.secondSet;
            case 3:
                return holder.thirdSet;
            case 4:
                return holder.fourthSet;
            case 5:
                return holder.fifthSet;
            case 6:
                return holder.sixthSet;
            case 7:
                return holder.seventhSet;
            case 8:
                return holder.eighthSet;
            case 9:
                return holder.ninthSet;
            case 10:
                return holder.tenthSet;
            case 11:
                return holder.eleventhSet;
            case 12:
                return holder.twelfthSet;
            case 13:
                return holder.thirteenthSet;
            default:
                return holder.defaultSet;
        }
    }
}
