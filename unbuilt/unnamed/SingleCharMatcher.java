/*
 * Matches exactly one character, and prints itself as a CharMatcher.is call with that character
 * written as a Unicode escape.
 */
package unnamed;

public final class SingleCharMatcher extends CharMatcher {
    public final char character;

    public SingleCharMatcher(char c) {
        this.character = c;
    }

    @Override
    public final String toString() {
        char[] StringSignatureToCharArray = {'\\', 'u', 0, 0, 0, 0};
        int i = this.character;
        // after the backslash-u prefix, write the four hex digits of the character, lowest nibble last
        for (int i2 = 0; i2 < 4; i2++) {
            StringSignatureToCharArray[5 - i2] = "0123456789ABCDEF".charAt(i & 15);
            i >>= 4;
        }
        String copyValueOf = String.copyValueOf(StringSignatureToCharArray);
        return EventParams.format("CharMatcher.is('", copyValueOf, "')");
    }

    @Override
    public final boolean matches(char c) {
        return c == this.character;
    }
}
