package unnamed;

/**
 * Stand-in for the app's hidden-string table: the first commit hides its strings (URLs, header
 * and JSON keys, model input names, file names) behind numeric keys, and the decoder is not part
 * of it. This stand-in decodes nothing: every call returns the key's decimal text, so a job that
 * needs a hidden value goes on with that text and takes the code's own error path.
 */
public final class StringLookup {
    private StringLookup() {
    }

    public static String get(long key) {
        return Long.toString(key);
    }

    public static String decode(long key) {
        return get(key);
    }

    public static String lookup(long key) {
        return get(key);
    }
}
