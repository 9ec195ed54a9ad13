/*
 * Holds one shared set of key options, built from three fixed strings.
 */
package unnamed;

public abstract class DefaultKeys {
    public static final KeyOptions KEYS = KeyOptions.of("nm", "r", "hd");
}
