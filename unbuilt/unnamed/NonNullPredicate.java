package unnamed;

import java.util.Map;

public final class NonNullPredicate implements ElementFilter {
    public final int selector;

    public NonNullPredicate(int i) {
        selector = i;
    }

    // Mode 0 accepts map entries with a non-null key, any other mode accepts non-null strings.
    @Override
    public final boolean accept(Object obj) {
        switch (selector) {
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                return entry.getKey() != null;
            default:
                String str = (String) obj;
                return str != null;
        }
    }
}
