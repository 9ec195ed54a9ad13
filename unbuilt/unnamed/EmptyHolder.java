/*
 * Holds a single shared four-field StringTuple, built once when the class loads.
 */
package unnamed;

public abstract class EmptyHolder {
   public static final StringTuple EMPTY = StringTuple.of("", "", "", "");
}
