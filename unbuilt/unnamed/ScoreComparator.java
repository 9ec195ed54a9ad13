/*
 * Orders items by descending score: compare returns score(b) minus score(a). With scores a=5 and
 * b=3 it returns -2, so a comes first.
 */
package unnamed;

import java.util.Comparator;
import java.util.regex.Pattern;

public final class ScoreComparator implements Comparator {
    public final Scorer scorer;

    public ScoreComparator(Scorer scorer) {
        this.scorer = scorer;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        Pattern pattern = ScorePatterns.PATTERN;
        Scorer current = this.scorer;
        return current.score(obj2) - current.score(obj);
    }
}
