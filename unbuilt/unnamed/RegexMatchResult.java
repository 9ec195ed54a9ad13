package unnamed;

import java.util.regex.Matcher;

/**
 * An implementation of [MatchResult] interface.
 * @param matcher The instance of java.util.regex.Matcher with the latest match results
 * @param input The character sequence that matcher is working on.
 */
public final class RegexMatchResult implements MatchResult {

    public final Matcher matcher;

    public final CharSequence input;


    public RegexMatchResult(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    /**
     * Returns the next match result or null if there are no more matches.
     */
    public final RegexMatchResult next() {
        // After an empty match, the search starts one past it so find cannot return the same empty
        // match again. For example, an empty match at 3 searches from 4.
        int i = matcher.end();
        i = i + (i == matcher.start() ? 1 : 0);
        // Matcher.find(int) throws IndexOutOfBoundsException past the input length.
        if (i > input.length()) {
            return null;
        }
        // Uses a fresh matcher, so this result stays unchanged.
        Matcher matcher2 = matcher.pattern().matcher(input);
        return (RegexMatchResult) (matcher2.find(i) ? new RegexMatchResult(matcher2, input) : null);
    }

}
